/*
 * Shows a search landing screen with a tappable search bar, a block of hot search tags and a list
 * of recommended adverts, both filled from one GET to the mall/searchTips endpoint. fillData
 * starts the request, and its success callback parses the reply into a PublicSearchBean. The tag
 * list goes to showSearchTags, which binds CrossView through HotTagAdapter, and the advert list
 * goes to showSpecialList, which binds SpecialAdvertAdapter. Tapping a tag or the search bar opens
 * SearchActivity with searchType, and tapping an advert routes its link through DeepLinkHandler.
 */
package com.lansalix.www.publickui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.publickui.bean.PublicSearchBean;
import com.lansalix.www.publickui.view.CrossView;
import com.lansalix.www.ui.SearchActivity;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

import java.util.List;

import adapter.pager.SpecialAdvertAdapter;
import app.util.CommonUtils;
import app.util.DeepLinkHandler;
import app.util.GsonUtil;
import app.util.HttpUtil;
import app.util.ResultParser;

public class PublicSearchActivity extends BaseActivity {

    ImageView backIv;
    MeasureListView recommendListView;
    RelativeLayout searchBar;
    CheckBox lookMoreBtn;
    CrossView hotTagView;
    ProgressBar progressBar;
    LinearLayout llLayout;
    private SpecialAdvertAdapter advertAdapter;
    private PublicSearchActivity activity;
    private HotTagAdapter tagAdapter;
    private List specialList;
    /**
     * Search category passed on to SearchActivity; it is set in initView from the launching
     * intent.
     */
    private int searchType = 0;

    @Override
    protected void initView() {
        activity = this;
        // The incoming value is shifted up by one: with no extra this gives 0 + 1 = 1, and an
        // extra of 2 gives 3.
        searchType = getIntent().getIntExtra("frome_search_type", 0) + 1;
        setContentView(R.layout.activity_public_search);
        backIv = (ImageView) findViewById(R.id.back_iv);
        searchBar = (RelativeLayout) findViewById(R.id.btnSearchBar);
        hotTagView = (CrossView) findViewById(R.id.m_hot_tag_view);
        llLayout = (LinearLayout) findViewById(R.id.m_ll_layout);
        lookMoreBtn = (CheckBox) findViewById(R.id.m_look_more_btn);
        recommendListView = (MeasureListView) findViewById(R.id.m_recommend_list_view);
        progressBar = (ProgressBar) findViewById(R.id.m_progress_bar);

        // Tags start out held to two lines; the look-more toggle switches this limit between 2 and
        // 0.
        hotTagView.setLimitLine(2);
        hotTagView.setVerticalSpace(15);
        hotTagView.setHorizontalSpace(15);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, including the one built in getWebData.
        OkGo.getInstance().cancelTag(this);//取消请求
    }

    @Override
    protected void setListener() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(activity, null, searchType);
            }
        });

        //查看更多
        lookMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state picks the limit. Checked gives a two-line limit with the
                // look-more label, while unchecked passes 0 with the collapse label, and
                // notifyDataSetChanged makes CrossView lay out again under the new limit.
                int limit = 0;
                if (lookMoreBtn.isChecked()) {
                    lookMoreBtn.setText("查看更多");
                    limit = 2;
                } else {
                    lookMoreBtn.setText("收起");
                    limit = 0;
                }
                hotTagView.setLimitLine(limit);
                hotTagView.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void fillData() {
        getWebData();
    }

    /**
     * 显示搜索标签
     */
    private void showSearchTags(final List tags) {
        // Null hides the tag area and the toggle; getWebData only calls this with a non-empty
        // list.
        if (tags == null) {
            llLayout.setVisibility(View.GONE);
            lookMoreBtn.setVisibility(View.GONE);
            return;
        }
        // The adapter is built once and keeps the list from the first call; later calls only
        // refresh the view.
        if (tagAdapter == null) {
            tagAdapter = new HotTagAdapter(activity, tags);
            hotTagView.setCrossViewAdapter(tagAdapter);
        }
        // With 5 tags the toggle stays hidden; with 6 or more it appears.
        if (tagAdapter.getViewCounts() >= 6) {//6个及以上标签，显示查看更多按钮
            lookMoreBtn.setVisibility(View.VISIBLE);
        } else {
            lookMoreBtn.setVisibility(View.GONE);
        }
        hotTagView.notifyDataSetChanged();
        // Setting the listener after the refresh still works because HotTagAdapter reads it on
        // each tap. A click passes the tapped tag text, or an empty string if the list is empty.
        tagAdapter.setTagClickListener(new HotTagAdapter.TagClickListener() {
            @Override
            public void onItemClick(int position) {
                SearchActivity.start(activity, tags.size() > 0 ? (String) tags.get(position) : "", searchType);
            }
        });
    }

    /**
     * 显示推荐
     */
    private void showSpecialList() {
        // As with the tags, the adapter is created once, with the list held at that time.
        if (advertAdapter == null) {
            advertAdapter = new SpecialAdvertAdapter(activity, specialList);
            recommendListView.setAdapter(advertAdapter);
        }
        recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the activity's current specialList at tap time, not the list the adapter
                // was built with.
                MallHomeSpecialAdvert data = (MallHomeSpecialAdvert) specialList.get(position);
                if (data != null) {
                    String imgUrl = data.getImgUrl(),
                            advertId = data.getId(),
                            advertTitle = data.getTitle(),
                            linkUrl = data.getLinkUrl(),
                            linkType = data.getLinkType(),
                            headType = data.getHeadType(),
                            titleType = data.getType();
                    data.getRemark();
                    // The advert's remark is cleared before its link is handled, and the list is
                    // redrawn afterwards.
                    data.setRemark("");
                    DeepLinkHandler handler = new DeepLinkHandler(activity);
                    handler.handleLink(linkUrl, linkType, advertTitle, advertId, imgUrl, headType, titleType, false);
                    if (advertAdapter != null) {
                        advertAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 请求网络数据[ 搜索标签 + 推荐 ]
     */
    private void getWebData() {
        // Builds the URL and headers for the searchTips endpoint as a GET under the root service.
        UrlHelper addressListUrlHelper = new UrlHelper(
                this.app, "root", "mall/searchTips", "GET");
        GetRequest<String> request = OkGo.<String>get(addressListUrlHelper.getHttpUrl())
                .tag(this)
                .headers(addressListUrlHelper.getHttpHeaderMap());
        request.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On failure only the spinner is hidden, so the tag and advert areas keep their
                // current state.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<String> response) {
                progressBar.setVisibility(View.INVISIBLE);
                // Each step is checked in turn: HTTP success code, non-empty body, a parsed
                // result, status SUCCESS, then a non-empty data string that Gson turns into a
                // PublicSearchBean. A failing check before the status stops without any message,
                // while a status other than SUCCESS shows its detail text as a toast.
                if (HttpUtil.isSuccessCode(response.code())) {
                    String body = response.body();
                    if (!CommonUtils.isEmptyOrNull(body)) {
                        MallResultData resultData = ResultParser.parse(body);
                        if (resultData != null) {
                            String status = resultData.getStatus();
                            String msg = resultData.getDetail();
                            // The data field holds a JSON string, which is parsed a second time
                            // below.
                            String data = (String) resultData.getData();
                            if ("SUCCESS".equals(status)) {
                                if (!CommonUtils.isEmptyOrNull(data)) {
                                    PublicSearchBean homeBean = GsonUtil.gson.fromJson(
                                            data, new TypeToken<PublicSearchBean>() {
                                            }.getType());
                                    if (homeBean != null) {
                                        List<String> searchKeyList = homeBean.getSearchKeyList();
                                        // A missing or empty tag list skips showSearchTags,
                                        // leaving the tag area as it was laid out.
                                        if (searchKeyList != null && searchKeyList.size() > 0) {
                                            showSearchTags(searchKeyList);
                                        }
                                        // The advert list is stored and shown whenever the bean
                                        // parses, whether or not tags were present.
                                        specialList = homeBean.getSpecialList();
                                        showSpecialList();
                                    }
                                }
                            } else {
                                CommonUtils.showToast(app, msg);
                            }
                        }
                    }
                }
            }
        });
    }
}
