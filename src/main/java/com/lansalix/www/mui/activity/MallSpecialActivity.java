/*
 * Shows one promotional special: a header with banner image, title, share button and cut-off time,
 * above a grid of the special's products loaded ten at a time inside a pull-to-refresh scroll
 * view. initView binds the views and creates one productList that the grid adapter also holds.
 * setListener wires the back, filter, item and share clicks. fillData starts two independent GET
 * requests, one for the special's details and one for a product page. Pages are appended to
 * productList while pageIndex and the server's totalCount decide whether a pull-up loads more. A
 * pull-down refresh resets the page and list and runs fillData again, and a detail screen
 * returning result 303 updates the clicked product's attention flag.
 */
package com.lansalix.www.mui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.lansalix.www.R;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.mui.bean.MallDetailBean;
import com.lansalix.www.mui.bean.MallResultData;
import com.lansalix.www.mui.bean.MallSpecialListbean;
import com.lansalix.www.mui.fragment.MallFilterFragment;
import com.lansalix.www.ui.base.BaseOkHttpActivity;
import com.lansalix.www.ui.myview.DownMenuPopupWindow;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.util.GsonUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import app.util.ImageDisplayUtil;
import app.util.ResultParser;
import app.util.ShareHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.image2.ImageLoader;
import app.util2.ScreenUtils;
import mall.adapter.MallGridAdapter;

/**
 * 单个专题推广活动
 */
public class MallSpecialActivity extends BaseOkHttpActivity {

    /**
     * Assigned in initView; the listeners and request handlers below use them without null checks.
     */
    TextView tvBack;
    TextView tvTitle;
    ImageView filterButton;
    ImageView mainImage;
    MultiGridView gridView;

    PullToRefreshScrollView refreshScrollView;

    DrawerLayout drawerLayout;
    LinearLayout emptyLayout;
    TextView customServiceButton;
    TextView cutOffTimeText;
    ImageView emptyImage;
    RelativeLayout headLayout;

    private MallSpecialActivity activity;
    private MallFilterFragment filterFragment;
    /**
     * Raw list of MallDetailBean shared with the adapter: pages are appended with addAll, it is
     * cleared on pull-down refresh, and click and result code index into it by grid position.
     */
    private List productList;
    private MallGridAdapter adapter;
    /**
     * Server-reported total, compared with productList.size() to decide whether a pull-up requests
     * another page.
     */
    private int totalCount = 0;//总记录数
    /**
     * Page number sent with the next product request; it rises by one after each SUCCESS response
     * and goes back to 1 on pull-down refresh.
     */
    private int pageIndex = 1;
    private String specialId;
    private String specialName;
    /**
     * Name returned by the server; it is the share title and fills the header only when the intent
     * gave no name.
     */
    private String specialName2;
    private Typeface typeface;
    /**
     * False while a product request is in flight, so a pull-up in that time does not start a
     * second request with the same pageIndex.
     */
    private boolean loaded = false;//列表是否已加载
    /**
     * Lets onActivityResult find the product that was opened; -1 means none is pending.
     */
    private int clickedPosition = -1;//记录最近点击的位置
    /**
     * Both are null until loadSpecialInfo succeeds; after that optString makes them at least "".
     */
    private String description;
    private String thumbnailUrl;

    @Override
    protected void initView() {
        activity = this;
        setContentView(R.layout.activity_mallspecial);
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        filterButton = (ImageView) findViewById(R.id.m_filter_btn);
        filterButton.setVisibility(View.VISIBLE);
        mainImage = (ImageView) findViewById(R.id.m_main_image_iv);
        gridView = (MultiGridView) findViewById(R.id.mgv_content);
        refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.lv_special);
        drawerLayout = (DrawerLayout) findViewById(R.id.m_drawer_layout);
        emptyLayout = (LinearLayout) findViewById(R.id.mNoRedPacket);
        customServiceButton = (TextView) findViewById(R.id.m_custom_service_btn);
        cutOffTimeText = (TextView) findViewById(R.id.m_cut_of_time_txt);
        emptyImage = (ImageView) findViewById(R.id.m_empty_iv);
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);

        // Top padding equal to the status bar height pushes the title bar contents below the
        // status bar area.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        headLayout.setPadding(0, statusBarHeight, 0, 0);

        // Extras come from start(); specialId is concatenated into both request paths.
        specialId = getIntent().getStringExtra("mall_special_id");
        specialName = getIntent().getStringExtra("mall_special_name");
        tvTitle.setText(specialName);

        // Locked closed so swiping cannot open the filter drawer; the filter button opens it with
        // openDrawer, which the lock does not block.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // This button acts as the share button; its click builds a ShareHelper.
        customServiceButton.setVisibility(View.VISIBLE);
        customServiceButton.setText(getString(R.string.sharp));

        // Puts the filter fragment inside the drawer's container.
        filterFragment = new MallFilterFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.m_filter_framelayout, filterFragment).commit();

        // The list is created before the adapter so both refer to the same instance that later
        // responses fill.
        productList = new ArrayList();
        adapter = new MallGridAdapter(activity, productList);
        gridView.setAdapter(adapter);

        setupPullToRefresh();
    }

    @Override
    protected void setListener() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(Gravity.END);
            }
        });

        gridView.setOnItemClickListener(new DownMenuPopupWindow.OnDownMenuItemClickListener() {
            @Override
            public void onItemClick(AdapterView adapterView, View view, int position, long id) {
                // The position indexes productList directly, and it is saved before launching
                // details so the returned attention state can be written back to the same item.
                String productNo = ((MallDetailBean) productList.get(position)).getProductNo();
                clickedPosition = position;
                GMallDetailsActivity.startMallDetail(activity, productNo, 1);
            }
        });

        customServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normalised to "" because the share button can be tapped before the special info
                // has loaded.
                description = !CommonUtils.isEmptyOrNull(description) ? description : "";
                new ShareHelper(MallSpecialActivity.this, specialId, thumbnailUrl, specialName2, description, "", "mall_single_special");
            }
        });
    }

    @Override
    protected void fillData() {
        // The two requests run independently, so their responses may arrive in either order.
        loadSpecialInfo();
        loadProductList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without an intent there is no attention flag to read.
        if (data == null) {
            return;
        }

        // Only result code 303 carries the attention state; other codes are ignored.
        if (resultCode == 303) {
            // Example: tapping item 4 saves 4; on return with isAttention true, item 4 is marked,
            // the position resets to -1 so a later result cannot touch it, and the grid redraws.
            if (clickedPosition != -1) {
                boolean attention = data.getBooleanExtra("isAttention", false);
                ((MallDetailBean) productList.get(clickedPosition)).setAttention(attention);
                clickedPosition = -1;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 加载专题信息
     */
    private void loadSpecialInfo() {
        // The special id is a path segment here, while the product list sends it as a query
        // parameter.
        String path = "/mallproduct/getMallBySpecialId/" + specialId;
        UrlHelper urlHelper = new UrlHelper(app, "root", path, "GET");
        // 1002 comes back as msg.what, and the handler ignores any other message; each request has
        // its own Handler.
        HttpRequestTask task = new HttpRequestTask(1002,
                app, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                if (msg.what == 1002) {
                    // Two checks: HTTP-level success, then the envelope's status field must be
                    // SUCCESS.
                    if (HttpUtil.isSuccessCode(msg.arg1)) {
                        String resultJson = (String) msg.obj;
                        if (!CommonUtils.isEmptyOrNull(resultJson)) {
                            MallResultData resultData = ResultParser.parse(resultJson);
                            if (resultData == null) {
                                return;
                            }

                            String status = resultData.getStatus();
                            String detail = resultData.getDetail();
                            // The envelope's data is a JSON string that is parsed again below.
                            String data = (String) resultData.getData();

                            if ("SUCCESS".equals(status)) {
                                if (!CommonUtils.isEmptyOrNull(data)) {
                                    try {
                                        JSONObject dataObject = new JSONObject(data);
                                        // thumbnailImgUrl is read twice: once for the banner image
                                        // and once kept for sharing.
                                        String bigImgUrl = dataObject.optString("thumbnailImgUrl");
                                        specialName2 = dataObject.optString("name");
                                        String endAt = dataObject.optString("endAt");
                                        thumbnailUrl = dataObject.optString("thumbnailImgUrl");
                                        description = dataObject.optString("description");

                                        // INVISIBLE, not GONE, keeps the line's space in the
                                        // header when there is no end time.
                                        if (!CommonUtils.isEmptyOrNull(endAt)) {
                                            cutOffTimeText.setVisibility(View.VISIBLE);
                                            cutOffTimeText.setText("截止时间: " + endAt);
                                        } else {
                                            cutOffTimeText.setVisibility(View.INVISIBLE);
                                        }

                                        // The title passed in the intent wins; the server name
                                        // only fills a blank title.
                                        if (CommonUtils.isEmptyOrNull(specialName)
                                                && !CommonUtils.isEmptyOrNull(specialName2)) {
                                            tvTitle.setText(specialName2);
                                        }

                                        ImageDisplayUtil.displayThumbnail400(activity, mainImage, bigImgUrl);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                // On a non-SUCCESS status the server's detail text is shown as a
                                // toast.
                                CommonUtils.showToast(app, detail);
                            }
                        }
                    }
                }
            }
        });
        task.execute(urlHelper);
    }

    /**
     * 加载商品列表
     */
    private void loadProductList() {
        // Page size is fixed at 10, and pageIndex is the page being asked for.
        String path = "/mallproduct/getProductList?specialId=" + specialId + "&page="+pageIndex+"&pageSize=10";
        UrlHelper urlHelper = new UrlHelper(app, "root", path, "GET");
        // Cleared here and set again in the handler, which stops pull-up from loading while this
        // request is pending.
        loaded = false;
        HttpRequestTask task = new HttpRequestTask(1002,
                app, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Done before any check, so every message this handler receives, including
                // failures and early returns, ends the refresh spinner and allows the next
                // pull-up.
                loaded = true;
                refreshScrollView.onRefreshComplete();
                if (msg.what == 1002) {
                    if (HttpUtil.isSuccessCode(msg.arg1)) {
                        String resultJson = (String) msg.obj;
                        if (!CommonUtils.isEmptyOrNull(resultJson)) {
                            MallResultData resultData = ResultParser.parse(resultJson);
                            if (resultData == null) {
                                return;
                            }

                            String status = resultData.getStatus();
                            String detail = resultData.getDetail();
                            String data = (String) resultData.getData();

                            if ("SUCCESS".equals(status)) {
                                // Incremented on any SUCCESS before data is checked, so a
                                // successful response with empty data still moves to the next
                                // page.
                                pageIndex++;
                                if (!CommonUtils.isEmptyOrNull(data)) {
                                    MallSpecialListbean mallSpecialListbean = GsonUtil.gson.fromJson(data, new TypeToken<MallSpecialListbean>() {
                                    }.getType());

                                    // 处理数据
                                    if (mallSpecialListbean != null) {
                                        // Total is refreshed with each page so later pull-ups
                                        // compare against the newest count.
                                        totalCount = mallSpecialListbean.getTotal();
                                        List<MallDetailBean> mallDetailBeans = mallSpecialListbean.getList();
                                        // An empty page switches the footer labels to the
                                        // load-finished text, and the list keeps its existing
                                        // items.
                                        if (mallDetailBeans != null && mallDetailBeans.size() > 0) {
                                            productList.addAll(mallDetailBeans);
                                        } else {
                                            setLoadingLabels(false, true, getString(R.string.xlistview_load_finish),
                                                    getString(R.string.xlistview_load_finish),
                                                    getString(R.string.xlistview_load_finish));
                                        }

                                        if (adapter == null) {
                                            productList = new ArrayList<>();
                                            adapter = new MallGridAdapter(activity, productList);
                                            gridView.setAdapter(adapter);
                                        } else {
                                            // Hands the adapter the same list after addAll so the
                                            // grid shows the new page.
                                            adapter.setData(productList);
                                        }
                                        // After a pull-down refresh clears the list, an empty
                                        // first page shows the empty view instead of the grid.
                                        if (productList != null && productList.size() > 0) {
                                            showProductList();
                                        } else {
                                            showEmptyView();
                                        }
                                    }
                                }
                            } else {
                                CommonUtils.showToast(app, detail);
                            }
                        }
                    }
                }
            }
        });
        task.execute(urlHelper);
    }

    /**
     * 显示列表
     */
    private void showProductList(){
        gridView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    /**
     * 显示为空
     */
    private void showEmptyView(){
        ImageLoader.loadImageInActivity(activity, emptyImage, com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
        emptyLayout.setVisibility(View.VISIBLE);
        gridView.setVisibility(View.GONE);
    }

    /**
     * pullToRefresh 下拉刷新操作
     */
    private void setupPullToRefresh() {
        // Enables the bottom pull gesture, which is used for loading more.
        refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // Lets the user keep scrolling the loaded grid while a page is loading.
        refreshScrollView.setScrollingWhileRefreshingEnabled(true);
        // Assigned before the label calls because setLoadingLabels applies this typeface.
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        // The first call sets header (start) labels; the second sets footer (end) labels.
        setLoadingLabels(true, false, getString(R.string.xlistview_header_hint_normal),
                getString(R.string.xlistview_header_hint_loading),
                getString(R.string.xlistview_header_hint_ready));
        setLoadingLabels(false, true, getString(R.string.xlistview_up_load_more),
                getString(R.string.xlistview_refresh_load_data),
                getString(R.string.xlistview_load_more));

        // 实现下拉刷新和加载更多的监听器
        refreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Restores the footer's load-more labels, which may have been switched to
                // load-finished.
                setLoadingLabels(false, true, getString(R.string.xlistview_up_load_more),
                        getString(R.string.xlistview_refresh_load_data),
                        getString(R.string.xlistview_load_more));
                // Resets paging and empties the shared list, then tells the adapter, before
                // fillData reloads the special info and page 1.
                pageIndex = 1;
                if(productList != null){
                    productList.clear();
                    if(adapter != null){
                        adapter.setData(productList);
                    }
                }
                fillData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Example: totalCount 23 with 20 items loaded requests page 3; with 23 loaded the
                // finish branch runs.
                if (productList.size() < totalCount ){
                    // A pull during a pending request is ignored.
                    if(loaded){
                        loadProductList();
                    }
                } else {
                    // The one-second delay lets the indicator show briefly before closing; the
                    // destroyed check stops the runnable touching views after the screen has
                    // finished.
                    refreshScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity == null || activity.isDestroyed()) {
                                return;
                            }

                            refreshScrollView.onRefreshComplete();
                            setLoadingLabels(false, true, getString(R.string.xlistview_load_finish),
                                    getString(R.string.xlistview_load_finish),
                                    getString(R.string.xlistview_load_finish));
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * 设置label
     */
    private void setLoadingLabels(boolean pullDownRefresh, boolean pullUpRefresh,
                                  String pullLabel, String refreshingLabel,
                                  String releaseLabel) {
        // Each call fetches the proxy for the chosen ends: (true, false) updates only the header
        // and (false, true) only the footer. Typeface, cleared drawable and the three labels are
        // set on that proxy.
        refreshScrollView.getLoadingLayoutProxy(pullDownRefresh, pullUpRefresh).setTextTypeface(typeface);
        refreshScrollView.getLoadingLayoutProxy(pullDownRefresh, pullUpRefresh).setLoadingDrawable(null);
        refreshScrollView.getLoadingLayoutProxy(pullDownRefresh, pullUpRefresh).setPullLabel(pullLabel);
        refreshScrollView.getLoadingLayoutProxy(pullDownRefresh, pullUpRefresh).setRefreshingLabel(refreshingLabel);
        refreshScrollView.getLoadingLayoutProxy(pullDownRefresh, pullUpRefresh).setReleaseLabel(releaseLabel);
    }

    /**
     * 启动本界面
     */
    public static void start(Context context, String specialId, String specialName) {
        // Callers outside an activity get FLAG_ACTIVITY_NEW_TASK, which Android requires to start
        // an activity from a non-activity context.
        Intent intent = new Intent(context, MallSpecialActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Keys must match those read in initView.
        intent.putExtra("mall_special_id", specialId);
        intent.putExtra("mall_special_name", specialName);
        context.startActivity(intent);
    }
}
