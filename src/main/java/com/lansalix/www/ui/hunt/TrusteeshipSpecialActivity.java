/*
 * Shows a pull-to-refresh list of auction specials for one of three stages (selling, preview,
 * dealing), with a count badge on each stage tab and an ad banner above the list. initView builds
 * the views and loads the banner, first from a SharedPreferences cache and then from the network.
 * setListener wires the stage radio group, pull-down refresh, scroll paging and item taps.
 * fillData requests the tab counts and the first page. Each page response is parsed into
 * calendarData and posted as okCode to messageHandler, which merges it into specials by id and
 * manages the footer, badge and empty hint. page, stage, listRequestSeq and listLoading are shared
 * between the listeners and the callbacks.
 */
package com.lansalix.www.ui.hunt;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.CalendarBean;
import com.lansalix.www.bean.UrlHelper;
import com.lansalix.www.publickui.banner.ConvenientBanner;
import com.lansalix.www.publickui.banner.holder.CBViewHolderCreator;
import com.lansalix.www.publickui.banner.holder.Holder;
import com.lansalix.www.publickui.banner.listener.OnItemClickListener;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.base.BaseActivity;
import com.lansalix.www.ui.myview.BadgeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import app.adapter.SpecialAdapter;

import app.image2.ImageLoader;

import app.net.ErrorCloseCallback;
import app.net.HttpResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.CommonUtils;
import app.util.DeepLinkHandler;
import app.util.GsonUtil;
import app.util.HttpRequestTask;
import app.util.HttpUtil;
import app.util.Logger;
import util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation only tells lint to accept APIs up to KitKat in this class, such as isDestroyed in
 * BannerHolder. It adds no runtime version check.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class TrusteeshipSpecialActivity extends BaseActivity {
    private ImageView backIcon,selectorIcon;
    private TextView hintText;

    private LinearLayout emptyLayout;
    private RadioGroup subscribeGroup;
    private RadioButton sellRadio,previewRadio,dealRadio;
    private TextView sellText,previewText,dealText;
    /**
     * Replaced by resetList on every reset. messageHandler creates one when adapterCreated is
     * false.
     */
    private SpecialAdapter adapter;
    private ConvenientBanner banner;
    /**
     * Set to this in initView and used as the Context inside anonymous listeners, handlers and
     * BannerHolder.
     */
    private TrusteeshipSpecialActivity activity;
    private MyApp app;
    /**底部无更多数据视图*/
    protected LinearLayout footerView;
    /**
     * Starts true, so scroll paging stays off until a non-empty page arrives and sets it false. It
     * is set true again when the footer is added at the end of the data.
     */
    protected boolean footerShown = true;
    /**页索引。从1开始*/
    public int page = 1;
    /**一页记录数*/
    public int pageSize = 20;
    /**
     * 拍卖会列表
     */
    private List <CalendarBean.Special> specials;

    /**
     * 本次加载的专场列表
     */
    private List <CalendarBean.Special> loadedList;

    /**
     * 状态码
     */
    public final int okCode = 200;
    /**
     * Besides the cases posted directly, messageHandler also receives the HTTP code of failed list
     * or count requests as its what, so these values double as response codes.
     */
    public final int internalErrorCode = 500;
    public final int networkErrorCode = 402;
    public final int serverBusyCode = 505;

    /**
     * 拍卖会当前状态
     */
    /** 无效状态值 */
    public final int stageNone = 0;
    /**
     * stageSell and stageSellCode share the value 2. The stage value is sent as the stage query
     * parameter in initData.
     */
    public final int stageSell = 2;
    /** 正在销售 */
    public final int stageSellCode = 2;
    /** 正在预展 */
    public final int stagePreview = 1;
    /** 正在交易 */
    public final int stageDeal = 3;
    /**
     * Changed by the radio group listener after resetList and before initData, so each request
     * carries the newly chosen stage.
     */
    public int stage = stageSell;

    /**
     * Set by loadBanners. It is false only when exactly one ad has an image, so zero images also
     * leave it true. onResume reads it to decide whether to restart turning.
     */
    private boolean bannerLooping;
    private List <AdvertisementBean> bannerList;

    /**
     * Written by the list request callback just before it posts okCode, then read by
     * messageHandler. Both handlers are created on the main thread.
     */
    private CalendarBean calendarData;
    /**
     * 正在销售的数量
     */
    protected String sellTotal;

    /**
     * 正在预展的数量
     */
    protected String previewTotal;

    /**
     * 正在交易的数量
     */
    protected String tradeTotal;

    /** 当前状态下的专场总数 */
    protected String totalText;

    /**
     * Each badge is attached to one of the three stage labels by getBageView in initView.
     */
    public BadgeView sellBadge, previewBadge, dealBadge;

    /** 是否需要重新加载数据 */
    protected boolean needReload;

    /** 额外参数 */
    public String extraParams = "";

    /**
     * Holds the last banner JSON under "m_trusteeship_Banner", so the banner can be drawn before
     * the network answers.
     */
    private SharedPreferences prefs;
    /** 设置标签页数量 */
    public final int msgSetTabNum = 111;
    private PullToRefreshListView listView;
    /**
     * False after resetList, so the next non-empty page sets a fresh adapter on the list.
     */
    private boolean adapterCreated = false;

    /**
     * Compared with stage in initData. Tab counts are refetched only when the two differ.
     */
    protected int lastStage = stageSell;
    /**
     * True from the moment a list request is sent until its current response arrives or resetList
     * runs. While true, the scroll listener will not request another page.
     */
    private boolean listLoading;
    /**
     * Incremented by every list request and by resetList. A callback whose captured seq no longer
     * matches was superseded and is ignored.
     */
    private int listRequestSeq;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread
     * creating the activity. Network callbacks post codes here instead of updating views
     * themselves.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case networkErrorCode:
                    CommonUtils.showToast(activity, "网络不可用，请检查");
                    break;

                case internalErrorCode:

                    CommonUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    break;

                case serverBusyCode:

                    CommonUtils.showToast(activity, "服务器繁忙，请稍后再试");
                    break;

                case okCode:

                    // The total from the list response overrides whatever loadTabCounts last put
                    // on the current stage's badge. The other two badges are left alone.
                    totalText = calendarData.getTotal();
                    if (stage == stageSell) {
                        setBadgeNumber(sellBadge, totalText);
                    } else if (stage == stagePreview) {
                        setBadgeNumber(previewBadge, totalText);
                    } else if (stage == stageDeal) {
                        setBadgeNumber(dealBadge, totalText);
                    }

                    // Replaces the empty list built in initView with the server's list for this
                    // page.
                    loadedList = calendarData.getList();
                    if (loadedList != null) {
                        int len = loadedList.size();
                        if (len > 0) {
                            // Turns scroll paging back on because more rows may follow.
                            footerShown = false;
                            // Drops from loadedList any special whose id is already shown, then
                            // appends the rest to specials.
                            appendSpecials(loadedList);
                            // The adapter is set once per reset. Later pages only notify it, which
                            // keeps the scroll position.
                            if (!adapterCreated) {
                                adapter = new SpecialAdapter(activity, specials);
                                listView.setAdapter(adapter);
                            }
                            adapterCreated = true;
                            adapter.notifyDataSetChanged();
                            listView.onRefreshComplete();
                            // ListView.removeFooterView simply returns false when the footer is
                            // not attached, so this is harmless on the first page.
                            listView.getRefreshableView().removeFooterView
                                    (footerView);
                            // Clears only the server's list. specials already holds its own
                            // references to the items through addAll.
                            loadedList.clear();

                            showStageHint();
                        } else {
                            if (adapter == null) {
                                adapter = new SpecialAdapter(activity, new ArrayList<CalendarBean.Special>());
                                listView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();

                            }
                            listView.onRefreshComplete();

                            // If nothing was ever loaded, the stage-specific empty hint is shown.
                            if (specials.size() == 0) {
                                //如果列表中没有数据的时候，呈现出提示
                                specials.clear();
                                showStageHint();
                            
                            } else {
                                // The footer is added once. Setting footerShown stops further
                                // paging. For example, if page 3 comes back empty after 40 rows,
                                // the footer appears and page stays at 3 until the next reset.
                                if (!footerShown) {
                                    listView.getRefreshableView()
                                            .addFooterView(footerView);
                                    footerShown = true;
                                }
                            }
                        }

                    } else {
                        listView.onRefreshComplete();
                        if (specials.size() == 0) {
                            CommonUtils.showToast(activity, getString(R.string.no_data));
                        } else {
                            if (!footerShown) {
                                listView.getRefreshableView()
                                        .addFooterView(footerView);
                                footerShown = true;
                            }
                        }
                    }
                    break;
                // Posted by loadTabCounts once the three totals are stored.
                case msgSetTabNum:
                    setCurrentTabNum();
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trusteeship_calendar);
        // app, activity and prefs are set before loadBanner runs further down, because it reads
        // all three.
        app = (MyApp) getApplication();
        activity = this;

        prefs = getSharedPreferences("HuntFragment_banner", MODE_PRIVATE);
        hintText=(TextView)findViewById(R.id.tv_hint);
        selectorIcon=(ImageView)findViewById(R.id.tv_selector_calendar);
        // 拍卖会状态选择
        subscribeGroup = (RadioGroup) findViewById(R.id.rg_subscribe);
        sellRadio = (RadioButton) findViewById(R.id.rb_sell);
        previewRadio = (RadioButton) findViewById(R.id.rb_preview);
        dealRadio = (RadioButton) findViewById(R.id.rb_deal);
        sellText = (TextView) findViewById(R.id.tv_sell);
        // Each badge starts at 0 until a count response arrives.
        sellBadge = getBageView(sellText);
        sellBadge.setBadgeCount(0);
        previewText = (TextView) findViewById(R.id.tv_preview);
        previewBadge = getBageView(previewText);
        previewBadge.setBadgeCount(0);
        dealText = (TextView) findViewById(R.id.tv_deal);
        dealBadge = getBageView(dealText);
        dealBadge.setBadgeCount(0);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        // Made visible by showEmptyHint only while specials is empty.
        emptyLayout = (LinearLayout) findViewById(R.id.pb_subscribe);

        banner = (ConvenientBanner) findViewById(R.id.mBannerViewPager);
        bannerList = new ArrayList();
        /** 拍卖会列表 */
        specials = new ArrayList<CalendarBean.Special>();

        loadedList = new ArrayList<CalendarBean.Special>();
     

        listView = (PullToRefreshListView) findViewById(R.id.ptrl_calendar);
        // Only pull-down refresh is enabled. Further pages come from the scroll listener instead
        // of a pull-up gesture.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy();
        startLabels.setRefreshingLabel("更新中");
        startLabels.setReleaseLabel("下拉更新");
        startLabels.setPullLabel("下拉更新");
        // Runs before the footer is inflated. Only the banner views and prefs are needed here.
        loadBanner();

        // 加载底部到视图
        footerView = (LinearLayout) LayoutInflater.from(this).inflate(
                R.layout.lv_footer_no_data,
                null);
        // A clickable footer consumes its own taps, so they never reach the list's item listener.
        // There, position - 1 would point past the end of specials.
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截底部视图的点击
            }
        });
    }

    /**
     * Parses a JSON array of ads and shows only those with a non-empty image URL. It sets looping
     * from that count and configures the banner pages, indicator and click handling. An empty or
     * null result hides the banner. Any exception is caught, leaving the banner as it was.
     */
    private void loadBanners(String data) {
        try {
            List <AdvertisementBean> tem = GsonUtil.gson.fromJson(data,
                                                                  new TypeToken<List<AdvertisementBean>>() {
                                                                  }.getType());
            // bannerList keeps every parsed ad, while imgList below keeps only the ones that can
            // be drawn.
            bannerList = tem;
            if (tem != null && tem.size() != 0) {
                banner.setVisibility(View.VISIBLE);
                final List <AdvertisementBean> imgList = new ArrayList();
                for (int i = 0; i < bannerList.size(); i++) {
                    AdvertisementBean ad = bannerList.get(i);
                    if (!TextUtils.isEmpty(ad.getImg_url())) {
                        if (activity != null) {
                            imgList.add(ad);
                        }
                    }
                }
                // With 3 image ads the banner turns and shows indicator dots. With exactly 1 it
                // stays still and the dots are hidden.
                if (imgList.size() != 1) {
                    bannerLooping = true;
                } else {
                    bannerLooping = false;
                }

                if (!bannerLooping) {
                    banner.stopTurning();
                } else {
                    if (!banner.isTurning()) {
                        // Turns every 3000 ms. The isTurning check prevents starting it twice when
                        // both the cache and the network call this method.
                        banner.startTurning(3000);
                    }
                }
                // Each page gets a BannerHolder, whose createView makes the image and UpdateUI
                // loads the ad's picture.
                banner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new BannerHolder();
                    }

                }, imgList)
                        .setPageIndicator(new int[]{R.drawable.banner_uncheck, R.drawable.banner_check})
                        .setPointViewVisible(bannerLooping)
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // position indexes imgList, the same list handed to setPages, so
                                // taps map to the ad that was drawn.
                                if (imgList.size() > 0) {
                                    AdvertisementBean bean = imgList.get(position);
                                    if (bean != null) {
                                        String link_url = bean.getLink_url();
                                        String link_type = bean.getLink_type();
                                        String link_title = bean.getTitle();
                                        String link_id = bean.getId();
                                        String img_url = bean.getImg_url();
                                        String headType = bean.getHeadType();
                                        String type = bean.getType();
                                        new DeepLinkHandler(activity).handleLink(link_url, link_type,
                                                                                 link_title,
                                                                                 link_id, img_url,
                                                                                 headType,
                                                                                 type,
                                                                                 false);
                                    }
                                }
                            }
                        });
            } else {
                banner.setVisibility(View.GONE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Draws the cached banner JSON straight away when there is any, then fetches a fresh list (ad
     * type 12). A fresh list that is shown is also written back to the cache. Every failure path
     * hides the banner, even if the cached copy was shown.
     */
    private void loadBanner() {
        String content_data = prefs.getString("m_trusteeship_Banner", "");
        if (!CommonUtils.isEmptyOrNull(content_data)) {
            loadBanners(content_data);
        }
        UrlHelper downurlhelper = new UrlHelper(app, "cms", "ad/mobile/advert?type=12", "GET");
        if (NetworkUtils.isNetworkAvailable(activity)) {
            GetRequest request = OkGo.get(downurlhelper.getHttpUrl())
                                     .headers(downurlhelper.getHttpHeaderMap());
            request.execute(new ErrorCloseCallback() {
                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    banner.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Response response) {
                    if (response != null) {
                        boolean isSuccess = response.isSuccessful();
                        if (!isSuccess) {
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        String result = (String) response.body();
                        if (!CommonUtils.isEmptyOrNull(result)) {
                            try {
                                JSONObject resultJsonObj = new JSONObject(result);
                                // This service reports success as resultCode "0". The counts
                                // endpoint instead uses status "SUCCESS".
                                String status = resultJsonObj.getString("resultCode");

                                if (!status.equals("0")) {
                                    banner.setVisibility(View.GONE);
                                    return;
                                }
                                // isNull is true for both a missing key and a JSON null.
                                if (resultJsonObj.isNull("data")) {
                                    banner.setVisibility(View.GONE);
                                    return;
                                }
                                String data = resultJsonObj.getString("data");
                                if (!CommonUtils.isEmptyOrNull(data)) {
                                    loadBanners(data);
                                    // Stored after it has been shown, so the next launch can draw
                                    // it from prefs before the request returns.
                                    prefs.edit().putString("m_trusteeship_Banner", data).apply();
                                } else {
                                    banner.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                banner.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    /**
     * 获取红点
     */
    private BadgeView getBageView(View view) {
        BadgeView badge = new BadgeView(this);
        badge.setTargetView(view);
        //为空时不隐藏
        badge.setHideOnNull(false);
        badge.setTextAppearance(this, R.style.text_red_num);
        badge.setBadgeGravity(Gravity.RIGHT);
        return badge;
    }

    /**
     * Modifies the list it is given: duplicates are removed through the iterator before the rest
     * is appended. For example, if specials holds ids A and B and a page brings B and C, only C is
     * added.
     */
    protected void appendSpecials(List <CalendarBean.Special> loadedList) {
        Iterator<CalendarBean.Special> it = loadedList.iterator();
        while (it.hasNext()) {
            CalendarBean.Special curSpecial = it.next();
            if (containsSpecial(specials, curSpecial)) {
                it.remove();
            }
        }

        specials.addAll(loadedList);
    }

    /**
     * 清空列表中所有内容
     *
     */
    public void resetList() {
        specials.clear();
        // The new adapter wraps the same specials list, which has just been cleared.
        adapter = new SpecialAdapter(activity, specials);
        listView.setAdapter(adapter);
        adapterCreated = false;
        page = 1;
        listRequestSeq++;
        listLoading = false;
    }

    /**
     * 检查某专场是否列表中
     */
    protected boolean containsSpecial(List <CalendarBean.Special> list, CalendarBean.Special item) {
        int lng = list.size();
        if (item != null) {
            for (int i = 0; i < lng; i++) {
                if (item.getId().equals(list.get(i).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void setListener() {

        //返回
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //状态选择
        subscribeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_sell) {
                    resetList();
                    stage = stageSell;
                    initData();
                } else if (checkedId == R.id.rb_preview) {
                    resetList();
                    stage = stagePreview;
                    initData();
                } else if (checkedId == R.id.rb_deal) {
                    resetList();
                    stage = stageDeal;
                    initData();
                }

            }
        });

        //列表项点击
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView <?> parent, View view, int position, long id) {
                // The pull-to-refresh header takes list position 0, so tapping the first row gives
                // position 1 and reads specials[0].
                CalendarBean.Special special = specials.get(position - 1);
                String specialId = special.getId();
                String url = HttpResource.getResource("mZzzh5");
                // The special's id is appended as the id query parameter of the "mZzzh5" page.
                WebActivity.launchWithShareUrl(activity, url + "?id=" + specialId, true);
            }
        });
        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                // A pull restarts from page 1 with the current stage.
                resetList();
                initData();
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the header and any footer, so with 20
                // rows plus the header (count 21) a load starts when the last visible position is
                // 19 or 20. footerShown blocks it until a non-empty page has arrived and again
                // once the end is reached.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >
                        view.getCount() - 3 && !footerShown && !listLoading) {
                    // page is raised before the request. If the request fails, initData's callback
                    // lowers it again.
                    page++;
                    initData();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
            }
        });

        selectorIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = HttpResource.getResource("mZzzh5");
                // "ruleExplain" is appended directly to the same base URL that the item taps use.
                WebActivity.launchWithShareFlags(activity, url + "ruleExplain", true, true);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turning restarts only when loadBanners decided the banner should loop.
        if (banner != null && !banner.isTurning() && bannerLooping) {
            banner.startTurning(3000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (banner != null) {
            // Stopped while the activity is not in the foreground. onResume restarts it.
            banner.stopTurning();
        }
    }

    /** 同步设置当前标签页上的数字 */
    protected void setCurrentTabNum() {
        setBadgeNumber(sellBadge, sellTotal);
        setBadgeNumber(previewBadge, previewTotal);
        setBadgeNumber(dealBadge, tradeTotal);
    }

    /**
     * 获取每个标签页上的数字
     */
    protected void loadTabCounts() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            String url = "V1/mark?isFreeMarket=3";
            Logger.debug("CalendarActivity", "downUrl:" + url);
            UrlHelper downurlhelper = new UrlHelper(app, "special", url, "GET");

            HttpRequestTask task = new HttpRequestTask(1002, this, new Handler() {

                @Override
                public void handleMessage(android.os.Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case 1002:
                            String result = (String) msg.obj;
                            // arg1 carries the HTTP status code, and obj carries the response
                            // body.
                            int code = msg.arg1;
                            if (code == 200) {
                                try {
                                    JSONObject resultJsonObj = new JSONObject(result);
                                    String status = resultJsonObj.getString("status");

                                    if (status.equals("SUCCESS")) {
                                        String data = resultJsonObj.getString("data");
                                        JSONObject dataJsonObj = new JSONObject(data);
                                        sellTotal = dataJsonObj.getString("sellTotal");
                                        previewTotal = dataJsonObj.getString("previewTotal");
                                        tradeTotal = dataJsonObj.getString("tradeTotal");
                                    }
                                    // A JSON error on the way skips this post, leaving the badges
                                    // unchanged.
                                    messageHandler.sendEmptyMessage(msgSetTabNum);
                                } catch (JSONException e) {

                                    e.printStackTrace();
                                }
                            } else {
                                messageHandler.sendEmptyMessage(msg.arg1);
                            }
                            break;
                        // These what values come from HttpRequestTask for failures without an HTTP
                        // response. The messages are shown on the application context.
                        case 10000:
                            //网络不可用
                            CommonUtils.showToast(app, getString(R.string.netcheck_failure));
                            break;
                        case 10006:
                            //网络连接超时
                            CommonUtils.showToast(app, getString(R.string.connection_timeout));
                            break;
                        case 19999:
                            //其他错误
                            CommonUtils.showToast(app, (String) msg.obj);
                            break;
                    }
                }
            });

            task.execute(downurlhelper);

        } else {
            CommonUtils.showToast(this, getString(R.string.no_network));
        }
    }

    /**
     * On the first call lastStage already equals stage, so initData does not request the counts a
     * second time.
     */
    @Override
    protected void fillData() {
        loadTabCounts();
        initData();
    }


    /**
     * 设置红点的值
     */
    public void setBadgeNumber(BadgeView badge, String total) {
        if (total == null || CommonUtils.isEmptyOrNull(total)) {
            return;
        }
        int badgeNum = Integer.parseInt(total);
        if (badgeNum >= 0 && badgeNum < 1000) {
            badge.setBadgeCount(badgeNum);
        } else if (badgeNum >= 1000) {
            badge.setBadgeCount("999+");
        } else {
            badge.setBadgeCount(0);
        }
    }

    /**
     * 空內容显示
     */
    public void showEmptyHint(String hint) {
        if (specials.size() > 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            hintText.setText(hint);
        }
    }

    /**
     * 根据当前状态码决定提示信息
     */
    public void showStageHint() {
        if (stage == stageSell) {
            showEmptyHint(getString(R.string.stage02));
        } else if (stage == stagePreview) {
            showEmptyHint(getString(R.string.stage01));
        } else if (stage == stageDeal) {
            showEmptyHint(getString(R.string.stage03));
        }
    }

    /**
     * 获取专场列表
     */
    protected void initData() {
        if (NetworkUtils.isNetworkAvailable(this)) {

            // 状态切换后重新加载标签页数量数据
            if (needReload) {
                // With needReload set, extraParams survives while the stage is unchanged. In every
                // other case it is cleared before the URL is built.
                if (lastStage != stage) {
                    extraParams = "";
                    loadTabCounts();
                    lastStage = stage;
                    needReload = false;
                }
            } else {
                extraParams = "";
                // Counts are refetched only when the stage actually changed since the last
                // request.
                if (lastStage != stage) {
                    loadTabCounts();
                    lastStage = stage;
                    needReload = false;
                }
            }

            // For the sell stage on page 1 this gives
            // "V1?stage=2&from=lansalix&isFreeMarket=3&page=1&perPage=20". Since extraParams is
            // appended as is, a non-empty value has to start with "&" to stay a separate
            // parameter.
            String url = "V1?stage=" + stage + "&from=lansalix&isFreeMarket=3&page=" + page + "&perPage=" +
                    pageSize + extraParams + "";
            // Set before the request goes out so a second scroll cannot start an overlapping page
            // load.
            listLoading = true;
            // seq and reqPage are captured so the callback can recognise a superseded request and
            // know which page to roll back from.
            final int seq = ++listRequestSeq;
            final int reqPage = page;
            Logger.debug("CalendarActivity", "downUrl:" + url);
            UrlHelper downurlhelper = new UrlHelper(app, "special", url, "GET");

            HttpRequestTask task = new HttpRequestTask(1002, this, new Handler() {

                @Override
                public void handleMessage(android.os.Message msg) {
                    super.handleMessage(msg);
                    // A reset or newer request has already moved listRequestSeq on, so this
                    // response is discarded without touching page or the list.
                    if (seq != listRequestSeq) {
                        return;
                    }
                    listLoading = false;
                    // Any failure returns page to the one before this request, never below 1. For
                    // example, if page 3 fails, page becomes 2 and the next scroll asks for 3
                    // again.
                    if (msg.what != 1002 || !HttpUtil.isSuccessCode(msg.arg1)) {
                        page = Math.max(1, reqPage - 1);
                    }
                    switch (msg.what) {
                        case 1002:
                            int code = msg.arg1;
                            String result = (String) msg.obj;

                            // Only a body that parses to a non-null CalendarBean posts okCode. A
                            // parse failure posts an error code instead, so the handler's
                            // list-update code never runs.
                            if (HttpUtil.isSuccessCode(code)) {
                                Logger.debug("TAG", result.toString());
                                try {
                                    calendarData = GsonUtil.gson.fromJson(result,
                                            new TypeToken<CalendarBean>() {
                                            }.getType());
                                    // A null parse result posts nothing, so the list keeps its
                                    // current rows.
                                    if (calendarData != null) {
                                        messageHandler.sendEmptyMessage(okCode);
                                    }
                                } catch (Exception e) {
                                    // Makes the same rollback as above, then ends the refresh
                                    // spinner and reports a server error toast.
                                    page = Math.max(1, reqPage - 1);
                                    listView.onRefreshComplete();
                                    messageHandler.sendEmptyMessage(internalErrorCode);
                                }
                            } else {
                                // Ends the refresh spinner and forwards the HTTP code, so codes
                                // 402, 500 and 505 produce their toasts.
                                listView.onRefreshComplete();
                                messageHandler.sendEmptyMessage(msg.arg1);
                            }
                            break;
                        case 10000:
                            //网络不可用
                            CommonUtils.showToast(app, getString(R.string.netcheck_failure));
                            break;
                        case 10006:
                            //网络连接超时
                            CommonUtils.showToast(app, getString(R.string.connection_timeout));
                            break;
                        case 19999:
                            //其他错误
                            CommonUtils.showToast(app, (String) msg.obj);
                            break;
                    }
                }
            });

            task.execute(downurlhelper);

        } else {
            CommonUtils.showToast(this, getString(R.string.no_network));
        }
    }

    /**
     * Each holder owns one image view. createView must run before UpdateUI because bindBanner
     * loads into that field.
     */
    private class BannerHolder implements Holder {

        private ZImageView image;

        public void bindBanner(Context context, int position, AdvertisementBean data) {
            if (data != null) {
                String url = data.getImg_url();
                // Skips image loading once the activity is destroyed, which can happen when a page
                // is bound late.
                if (activity != null && !activity.isDestroyed()) {
                    // The ad URL is passed through CommonUtils.encodeUrl before it is loaded.
                    ImageLoader.loadImageInActivity(activity, image, CommonUtils.encodeUrl(url));
                }
            }
        }

        @Override
        public void UpdateUI(Context context, int position, Object data) {
            AdvertisementBean ad = (AdvertisementBean) data;
            bindBanner(context, position, ad);
        }

        @Override
        public View createView(Context context) {
            // The image is built on the activity rather than the passed context, and FIT_XY
            // stretches it to fill the banner page.
            image = new ZImageView(activity);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            return image;
        }
    }

}
