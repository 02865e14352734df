/*
 * Runs a newcomer zone screen whose grid list carries a separately inflated header view: a banner,
 * two grids, two lists and a three-button radio group. The header sections are filled by
 * getNewNoviceZoneData through responseNoviceZoneView. The grid below is filled by
 * getNewNoviceZoneBidpicker or getNewNoviceZoneProducts(1/2) through onRefreshBeforeClear,
 * updateData and onLoadingEnd. The shared field mTabIndex picks which list request runs, how item
 * clicks navigate and whether prices show decimals. A second, pinned copy of the radio group
 * appears once the header scrolls away, and a single listener keeps the two groups checked on the
 * same tab.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BHomeNoviceZoneBean;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.BHomeZoviceZoneActivityBean;
import com.online.module.bean.BHomeZoviceZoneAdvertsBean;
import com.online.module.bean.BHomeZoviceZoneNewbieInfoBean;
import com.online.module.mvp.contract.BHomeNoviceZoneContract;
import com.online.module.mvp.presenter.BHomeNoviceZonePresenter;
import com.online.module.mvp.ui.adapter.BHomeNoviceZoneActivityAdapter;
import com.online.module.mvp.ui.adapter.BHomeNoviceZoneBiddingAdapter;
import com.online.module.mvp.ui.adapter.BHomeNoviceZoneQuotaAdapter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBHomeNoviceZoneBinding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.AlternatingSpacingDecoration;
import com.lansalix.ylxcommonlib.widgets.AppGridLayoutManager;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util.DeepLinkHandler;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.dialog3.DialogManager;
import app.image2.ImageLoader;
import onekeylogin.OneKeyLoginHelper;

/**
 * @description 新手专区
 */
public class BHomeNoviceZoneActivity extends BaseBindingMVPCompatActivity<ActivityBHomeNoviceZoneBinding, BHomeNoviceZoneContract.BHomeNoviceZonePresenter, BHomeNoviceZoneContract.BHomeNoviceZoneModel>
        implements BHomeNoviceZoneContract.BHomeNoviceZoneView {

    /**
     * Set to this activity in initView and used as the context for inflation, adapters and
     * launches; it stays null until initView runs, which onEventRefresh checks.
     */
    private BHomeNoviceZoneActivity act;
    /**
     * Inflated without a parent and added as the header of mBiddingAdapter, so it is adapter
     * position 0 in the grid; its bottom edge drives the pinned group in onScrolled and the drag
     * icon position in onWindowFocusChanged.
     */
    private View mHeaderView;
    private Banner mRadiusBanner;
    private MultiGridView mQuotaGridview;
    private MultiGridView mIntegralGridview;
    private ZImageView mFirstQuestionBtn;
    private ZImageView mSecondQuestionBtn;
    /**
     * Header copy of the tab group; the pinned copy with the same buttons lives in the binding's
     * mRGIncludeLayout.
     */
    private RadioGroup mNoDealRg;
    private RadioButton mNoDealAllRb;
    private RadioButton mNoDealLpRb;
    private RadioButton mNoDealCpRb;
    private RelativeLayout mQuickRibbingLayout;
    private RelativeLayout mBuyAndGiveLayout;
    private MeasureListView mExchangesListView;
    private MeasureListView mGiftsListView;
    /**
     * Two spans, kept as a field because onScrolled asks it for the first visible position.
     */
    private AppGridLayoutManager gridLayoutManager;

    /**
     * Selected tab: 0 for mNoDealAllRb, 1 for mNoDealLpRb, 2 for mNoDealCpRb; starts at 0 to match
     * the button checked at startup.
     */
    private int mTabIndex;
    private FrameLayout mQuotaLayout;
    private FrameLayout mIntegralLayout;

    /**
     * Grid adapter for the tab list; the other four adapters feed the header sections.
     */
    private BHomeNoviceZoneBiddingAdapter mBiddingAdapter;
    private BHomeNoviceZoneQuotaAdapter mQuotaAdapter;
    private BHomeNoviceZoneQuotaAdapter mScoresAdapter;
    private BHomeNoviceZoneActivityAdapter mExchangesAdapter;
    private BHomeNoviceZoneActivityAdapter mGiftsAdapter;

    /**
     * True from initView until the first window focus has placed the drag icon; while true,
     * onResume skips its reload, so the first start relies only on initView's requests.
     */
    private boolean isFirstLoadView =false;
    /**
     * Created lazily on the first non-empty banner and reused by every later banner click.
     */
    private DeepLinkHandler mAdventJumpActivityUtils;

    /**
     * The header adapters start with empty lists and are filled later by responseNoviceZoneView
     * through setListData.
     */
    private void initHeaderView() {
        mHeaderView = LayoutInflater.from(act).inflate(R.layout.activity_b_home_novice_zone_hlayout,null);
        mRadiusBanner = mHeaderView.findViewById(R.id.m_radius_banner);
        mQuotaGridview = mHeaderView.findViewById(R.id.m_quota_gridview);
        mQuotaLayout = mHeaderView.findViewById(R.id.m_quota_layout);
        mIntegralGridview = mHeaderView.findViewById(R.id.m_integral_gridview);
        mIntegralLayout = mHeaderView.findViewById(R.id.m_integral_layout);
        mFirstQuestionBtn = mHeaderView.findViewById(R.id.m_first_question_btn);
        mSecondQuestionBtn = mHeaderView.findViewById(R.id.m_second_question_btn);
        mQuickRibbingLayout = mHeaderView.findViewById(R.id.m_quick_ribbing_layout);
        mBuyAndGiveLayout = mHeaderView.findViewById(R.id.m_buy_and_give_layout);
        mNoDealRg = mHeaderView.findViewById(R.id.m_no_deal_rg);
        mExchangesListView = mHeaderView.findViewById(R.id.m_exchanges_listview);
        mGiftsListView = mHeaderView.findViewById(R.id.m_gifts_listview);
        mNoDealAllRb = mHeaderView.findViewById(R.id.m_no_deal_all_rb);
        mNoDealLpRb = mHeaderView.findViewById(R.id.m_no_deal_lp_rb);
        mNoDealCpRb = mHeaderView.findViewById(R.id.m_no_deal_cp_rb);
        // Checked before initHeaderListener attaches the listener, so this default selection sends
        // no request.
        mNoDealAllRb.setChecked(true);

        mQuotaAdapter = new BHomeNoviceZoneQuotaAdapter(act, new ArrayList<BHomeZoviceZoneNewbieInfoBean>());
        mQuotaGridview.setAdapter(mQuotaAdapter);
        mScoresAdapter = new BHomeNoviceZoneQuotaAdapter(act, new ArrayList<BHomeZoviceZoneNewbieInfoBean>());
        mIntegralGridview.setAdapter(mScoresAdapter);
        mExchangesAdapter = new BHomeNoviceZoneActivityAdapter(act, new ArrayList<BHomeZoviceZoneActivityBean>());
        mExchangesListView.setAdapter(mExchangesAdapter);
        mGiftsAdapter = new BHomeNoviceZoneActivityAdapter(act, new ArrayList<BHomeZoviceZoneActivityBean>());
        mGiftsListView.setAdapter(mGiftsAdapter);
        initHeaderListener();
    }

    private void initHeaderListener() {
        setRgClick(mNoDealRg);
        // throttleFirst lets only the first tap in each 2-second window through, so a double tap
        // opens one page.
        RxViewClicks.clicks(mFirstQuestionBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            WebActivity.launchWithShareFlags(act, "https://h5.mall.example/appactivity/index.html#/newer/intro-quota", false, true);
        });
        RxViewClicks.clicks(mSecondQuestionBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            WebActivity.launchWithShareFlags(act, "https://h5.mall.example/appactivity/index.html#/newer/intro-score", false, true);
        });

    }

    /**
     * Static entry point for opening this screen from any context.
     */
    public static void jumpBHomeNoviceZoneActivity(Context mCurrentAct) {
        Intent mLoginIntent = new Intent(mCurrentAct, BHomeNoviceZoneActivity.class);
        if (!(mCurrentAct instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            mLoginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mCurrentAct.startActivity(mLoginIntent);
    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void onEmptyView() {

    }

    @Override
    public void onLoadingFail() {

    }

    @Override
    public void onLoadingEnd() {
        // Stops load-more for the current tab; setRgClick turns it back on with
        // setNoMoreData(false) when the tab changes.
        getBinding().mSmartRefresLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showProgressDialog(String text) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String text) {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // Called by the base class to obtain the presenter that getMPresenter later returns.
        return BHomeNoviceZonePresenter.newInstance(); // 请使用指定的实例创建P层
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order matters: the header must exist before it is added to the adapter and before
        // initListener wires the radio groups.
        act = this;
        isFirstLoadView = true;

        initHeaderView();
        // The pinned group is checked before initListener attaches its listener, so no extra
        // request is made here.
        getBinding().mRGIncludeLayout.mNoDealAllRb.setChecked(true);
        gridLayoutManager = new AppGridLayoutManager(act, 2);
        getBinding().mRecyclerView.setLayoutManager(gridLayoutManager);
        // Zero change duration removes the crossfade when an item is rebound in place.
        getBinding().mRecyclerView.getItemAnimator().setChangeDuration(0);
        mBiddingAdapter = new BHomeNoviceZoneBiddingAdapter(R.layout.bhome_novice_zone_adapter_item_layout, new ArrayList<BHomeSearchDetailBean>());
        mBiddingAdapter.setDecimalPoint(false);
        // Spacing decoration built from the qb_px_9 and qb_px_12 dimensions, converted to whole
        // pixels.
        getBinding().mRecyclerView.addItemDecoration(new AlternatingSpacingDecoration((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_9),
                (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_12)));
        getBinding().mRecyclerView.setAdapter(mBiddingAdapter);
        // Added after setAdapter; the header takes adapter position 0, which onScrolled relies on.
        mBiddingAdapter.addHeaderView(mHeaderView);
        initListener();

        // Passing null only ends any refresh animation and returns, since the null check exits
        // before any section is touched.
        responseNoviceZoneView(null);
        if (getMPresenter() != null) {
            // Initial loads: the header data and the list for tab 0.
            getMPresenter().getNewNoviceZoneData();
            getMPresenter().getNewNoviceZoneBidpicker();
        }
    }

    private void initListener() {
        mBiddingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BHomeSearchDetailBean data = (BHomeSearchDetailBean) adapter.getData().get(position);
                String id = StringUtils2.orEmpty(data.getId());
                String productNo = StringUtils2.orEmpty(data.getProductNo());
                // Tab 0 items open CollectInfoActivity by id; tabs 1 and 2 open the mall detail
                // page by product number.
                if (mTabIndex == 0) {
                    CollectInfoActivity.launch(act, id);
                } else {
                    GMallDetailsActivity.startMallDetail(act, productNo, 1);
                }
            }
        });
        mBiddingAdapter.setOnShoppintClick(new BHomeNoviceZoneBiddingAdapter.OnShoppintClick() {
            @Override
            public void addShoppingCar(String productId) {
                // A user who is not logged in gets the one-key login flow instead; the presenter
                // reports the cart result back through addShoppingToCarStatus.
                if (!BaseApplication.isLogin) {
                    OneKeyLoginHelper.resetAuthTheme(act);
                } else {
                    if (getMPresenter() != null) {
                        getMPresenter().addShoppingToCar(productId);
                    }
                }
            }
        });
        getBinding().mSmartRefresLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the request for the current tab.
                onRefresnData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the header data and calls the presenter's onRefresh
                // before the list request for the current tab.
                if (getMPresenter() != null) {
                    getMPresenter().getNewNoviceZoneData();
                    getMPresenter().onRefresh();
                }
                onRefresnData();
            }
        });
        getBinding().mDragIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.launchWithShareFlags(act, "https://h5.mall.example/appactivity/index.html#/newer/gift", false, false);

            }
        });


        // Shows the pinned tab group once the header has mostly scrolled off the top of the list.
        getBinding().mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getBinding().mRgLayout == null || mBiddingAdapter == null) {
                    return;
                }
                // Position 0 is the header, so a first visible position of 1 or more means the
                // header is fully off screen.
                int first = gridLayoutManager.findFirstVisibleItemPosition();
                //第一个已完全隐藏，Headerview的高度代表一个item的高度
                if (first >= 1) {
                    getBinding().mRgLayout.setVisibility(View.VISIBLE);
                } else if (first == 0) {
                    View firstView = gridLayoutManager.findViewByPosition(first);
                    int bottom = firstView.getBottom();
                    // With the header still partly visible, the pinned group appears once the
                    // header's bottom edge is at or above qb_px_55; if that dimension is 55 px, a
                    // bottom of 40 shows it and a bottom of 300 hides it.
                    if (bottom <= (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_55)) {
                        getBinding().mRgLayout.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE; setRgClick reads exactly VISIBLE or
                        // INVISIBLE to tell which group the user touched.
                        getBinding().mRgLayout.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
        // The pinned group shares the same listener as the header group.
        setRgClick(getBinding().mRGIncludeLayout.mNoDealRg);
    }

    /**
     * Sends the list request that matches mTabIndex; any other index sends nothing.
     */
    private void onRefresnData() {
        if (getMPresenter() != null) {
            if (mTabIndex == 0) {
                getMPresenter().getNewNoviceZoneBidpicker();
            } else if (mTabIndex == 1) {
                getMPresenter().getNewNoviceZoneProducts(1);
            } else if (mTabIndex == 2) {
                getMPresenter().getNewNoviceZoneProducts(2);
            }
        }
    }

    /**
     * One listener serves both groups. For example, tapping mNoDealLpRb on the pinned group while
     * mTabIndex is 0 sets the index to 1, turns decimals on, requests products(1), then checks
     * mNoDealLpRb in the header group.
     */
    private void setRgClick(RadioGroup noDealRg) {
        noDealRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The other group's sync checks the tab already loading: it loads nothing again.
                if ((checkedId == R.id.m_no_deal_lp_rb ? 1 : checkedId == R.id.m_no_deal_cp_rb ? 2 : 0) == mTabIndex) {
                    return;
                }
                // Runs before mTabIndex changes, so the presenter's onRefresh happens ahead of the
                // request for the new tab.
                if (getMPresenter() != null) {
                    getMPresenter().onRefresh();
                }
                // Re-enables load-more, which onLoadingEnd may have switched off for the previous
                // tab.
                getBinding().mSmartRefresLayout.setNoMoreData(false);
                if (checkedId == R.id.m_no_deal_all_rb) {
                    mTabIndex = 0;
                    // Tab 0 prices show without decimals; the two product tabs show them.
                    mBiddingAdapter.setDecimalPoint(false);
                    if (getMPresenter() != null) {
                        getMPresenter().getNewNoviceZoneBidpicker();
                    }
                } else if (checkedId == R.id.m_no_deal_lp_rb) {
                    mTabIndex = 1;
                    mBiddingAdapter.setDecimalPoint(true);
                    if (getMPresenter() != null) {
                        getMPresenter().getNewNoviceZoneProducts(1);
                    }
                } else if (checkedId == R.id.m_no_deal_cp_rb) {
                    mTabIndex = 2;
                    mBiddingAdapter.setDecimalPoint(true);
                    if (getMPresenter() != null) {
                        getMPresenter().getNewNoviceZoneProducts(2);
                    }
                }

                //同步另一组RadioGroup的选中状态
                if (getBinding().mRgLayout.getVisibility() == View.VISIBLE) {
                    if (mTabIndex == 0) {
                        mNoDealAllRb.setChecked(true);
                    } else if (mTabIndex == 1) {
                        mNoDealLpRb.setChecked(true);
                    } else if (mTabIndex == 2) {
                        mNoDealCpRb.setChecked(true);
                    }
                } else if (getBinding().mRgLayout.getVisibility() == View.INVISIBLE) {
                    if (mTabIndex == 0) {
                        getBinding().mRGIncludeLayout.mNoDealAllRb.setChecked(true);
                    } else if (mTabIndex == 1) {
                        getBinding().mRGIncludeLayout.mNoDealLpRb.setChecked(true);
                    } else if (mTabIndex == 2) {
                        getBinding().mRGIncludeLayout.mNoDealCpRb.setChecked(true);
                    }

                }
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The banner cycles only while the screen is started; onStop pauses it.
        mRadiusBanner.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mRadiusBanner.stop();
    }

    @Override
    public void onRefreshBeforeClear() {
        // Empties the list in place so the next updateData starts a fresh list, and tells the
        // adapter which tab the coming items belong to.
        if (mBiddingAdapter != null && mBiddingAdapter.getData() != null) {
            mBiddingAdapter.getData().clear();
            mBiddingAdapter.setTabIndex(mTabIndex);
        }
    }

    @Override
    public void updateData(List<BHomeSearchDetailBean> bList) {
        // Appends the delivered page to the grid and ends the load-more animation.
        mBiddingAdapter.addData(bList);
        getBinding().mSmartRefresLayout.finishLoadMore();
    }

    @Override
    public void responseNoviceZoneView(BHomeNoviceZoneBean mData) {
        // Ends the refresh animation before the null check, so a null or failed load still stops
        // the spinner.
        getBinding().mSmartRefresLayout.finishRefresh();
        if (mData == null) {
            return;
        }
        //广告banner
        initBanner(mData.getAdverts());

        //额度
        List<BHomeZoviceZoneNewbieInfoBean> quotas = mData.getQuotas();
        // Quotas and scores are shown whenever the list is non-null, even if empty; exchanges and
        // gifts below need at least one item.
        if (quotas != null) {
            mQuotaAdapter.setListData(quotas);
            mQuotaLayout.setVisibility(View.VISIBLE);
        } else {
            mQuotaLayout.setVisibility(View.GONE);
        }

        //数据新手积分会回来的参数格式直接使用额度的即可
        List<BHomeZoviceZoneNewbieInfoBean> scores = mData.getScores();
        if (scores != null) {
            mScoresAdapter.setListData(scores);
            mIntegralLayout.setVisibility(View.VISIBLE);
        } else {
            mIntegralLayout.setVisibility(View.GONE);
        }

        //快速换贷
        List<BHomeZoviceZoneActivityBean> valueExchanges = mData.getValueExchanges();
        if (valueExchanges != null && valueExchanges.size() > 0) {
            mExchangesAdapter.setListData(valueExchanges);
            mQuickRibbingLayout.setVisibility(View.VISIBLE);
        } else {
            mQuickRibbingLayout.setVisibility(View.GONE);
        }
        //买赠专区
        List<BHomeZoviceZoneActivityBean> buyGifts = mData.getBuyGifts();
        if (buyGifts != null && buyGifts.size() > 0) {
            mGiftsAdapter.setListData(buyGifts);
            mBuyAndGiveLayout.setVisibility(View.VISIBLE);
        } else {
            mBuyAndGiveLayout.setVisibility(View.GONE);
        }

    }

    private void initBanner(List<BHomeZoviceZoneAdvertsBean> adverts) {
        // A null or empty list hides the banner; otherwise a new adapter replaces the previous one
        // on every call.
        if (adverts == null || adverts.size() == 0) {
            mRadiusBanner.setVisibility(View.GONE);
        } else {
            if (mAdventJumpActivityUtils == null) {
                mAdventJumpActivityUtils = new DeepLinkHandler(act);
            }
            mRadiusBanner.setVisibility(View.VISIBLE);
            BannerImageAdapter<BHomeZoviceZoneAdvertsBean> bHomeHomeActivityBeanBannerImageAdapter = new BannerImageAdapter<BHomeZoviceZoneAdvertsBean>(adverts) {

                @Override
                public void onBindView(BannerImageHolder holder, BHomeZoviceZoneAdvertsBean data, int position, int size) {
                    // orEmpty turns a missing image URL into an empty string before it is handed
                    // to the loader.
                    String imgUrl = StringUtils2.orEmpty(data.getImgUrl());
                    ImageLoader.loadImageInActivity(act, holder.imageView, imgUrl);
                }
            };
            bHomeHomeActivityBeanBannerImageAdapter.setOnBannerListener(new OnBannerListener<BHomeZoviceZoneAdvertsBean>() {
                @Override
                public void OnBannerClick(BHomeZoviceZoneAdvertsBean data, int position) {
                    if (data == null) {
                        return;
                    }
                    // Every field is normalised to a non-null string before handleLink receives it
                    // along with a false final flag.
                    String linkUrl = StringUtils2.orEmpty(data.getLinkUrl());
                    String linkType = StringUtils2.orEmpty(data.getLinkType());
                    String title = StringUtils2.orEmpty(data.getTitle());
                    String id = StringUtils2.orEmpty(data.getId());
                    String imgUrl = StringUtils2.orEmpty(data.getImgUrl());
                    String headType = StringUtils2.orEmpty(data.getHeadType());
                    String type = StringUtils2.orEmpty(data.getType());
                    mAdventJumpActivityUtils.handleLink(linkUrl,linkType,title,id,imgUrl,headType,type,false);
                }
            });
            mRadiusBanner.setAdapter(bHomeHomeActivityBeanBannerImageAdapter);


        }

    }

    @Override
    protected ActivityBHomeNoviceZoneBinding initBinding(LayoutInflater layoutInflater) {
        // Sets light status bar mode before the layout is inflated.
        StatusBarUtils.setStatusBarLightMode(this, true);
        return ActivityBHomeNoviceZoneBinding.inflate(layoutInflater);
    }

    /**
     * Despite its name, passing true enables the buttons and false disables them, in both the
     * header and the pinned groups.
     */
    public void disableRadioGroup(boolean isEnable) {
        for (int i = 0; i < mNoDealRg.getChildCount(); i++) {
            mNoDealRg.getChildAt(i).setEnabled(isEnable);
        }
        for (int i = 0; i < mNoDealRg.getChildCount(); i++) {
            getBinding().mRGIncludeLayout.mNoDealRg.getChildAt(i).setEnabled(isEnable);
        }
    }

    /**
     * 设置rg是否可以点击
     *
     * @param success
     */
    @Override
    public void setRadioGroupEnable(boolean success) {
        disableRadioGroup(success);
        // On failure, both the refresh and load-more animations are ended so neither spinner keeps
        // running.
        if (!success) {
            getBinding().mSmartRefresLayout.finishRefresh();
            getBinding().mSmartRefresLayout.finishLoadMore();
        }
    }

    /**
     * 添加购物车成功与否的回调
     *
     * @param success
     * @param msg
     */
    @Override
    public void addShoppingToCarStatus(boolean success, String msg) {
        if (success) {
            // Success shows a fixed string resource; failure shows the message supplied by the
            // presenter.
            ToastUtils.show(getString(R.string.bhome_novice_zone_add_car_txt));
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped on the first show while isFirstLoadView is still true; afterwards, logged-in
        // users get the header data reloaded each time the screen resumes.
        if (!isFirstLoadView) {
            if (BaseApplication.isLogin) {
                if (getMPresenter() != null) {
                    getMPresenter().getNewNoviceZoneData();
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs once, at the first focus after initView, when the header has a measured layout.
        if (hasFocus && isFirstLoadView) {
            // Places the drag icon just below the header; a header bottom of 800 px plus a 6 px
            // qb_px_6 gives a top margin of 806.
            float topSpace = mHeaderView.getBottom() + getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_6);
            // The cast requires mDragIv to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().mDragIv.getLayoutParams();
            layoutParams.topMargin = (int) topSpace;
            getBinding().mDragIv.setLayoutParams(layoutParams);
            getBinding().mDragIv.setVisibility(View.VISIBLE);
            // Clearing the flag makes this placement happen once and allows onResume reloads from
            // then on.
            isFirstLoadView = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog held by DialogManager, stops the adapter's timer and closes the
        // progress dialog before the base teardown.
        DialogManager.getInstance().dismiss();
        if (mBiddingAdapter != null) {
            mBiddingAdapter.destoryTimer();
        }
        ZProgressDialog.stop();
        super.onDestroy();
    }

    /**
     * EventBus subscriber: only events with fromCode 1100 reload the header data, and only once
     * initView has set act.
     */
    @Subscribe
    public void onEventRefresh(AppMessageEvent event) {
        if (event.getFromCode() == 1100) {
            if (act != null) {
                if (getMPresenter() != null) {
                    getMPresenter().getNewNoviceZoneData();
                }
            }

        }
    }
}
