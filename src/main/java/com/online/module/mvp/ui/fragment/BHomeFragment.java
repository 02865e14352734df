/*
 * Builds a home screen with pull-to-refresh, a banner carousel, advert and category grids, a
 * horizontal hot-category row, a notice ticker, a special-session grid, a gold advert image and a
 * ViewPager2 of BHomeRecommendFragment pages tied to a TabLayout. initUI wires the views and asks
 * the presenter for data. The presenter answers through responseHomeBanner,
 * responseAdvertiseBanner and responseHomeData, which store the lists in fields and fill or hide
 * the sections. Clicks either start an activity directly or go through jump and
 * setBannerHocusView, which build an AdventJumpParamBean for DeepLinkHandler. A refresh
 * re-requests the data and asks each child page to reload, and refreshViewFinish ends the refresh
 * animation.
 */
package com.online.module.mvp.ui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter;
import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.contract.BHomeContract;
import com.online.module.mvp.presenter.BHomePresenter;
import com.online.module.mvp.ui.activity.BHomeNoviceZoneActivity;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.DetailSpecialActivity;
import com.online.module.mvp.ui.activity.NoticeActivity;
import com.online.module.mvp.ui.adapter.AppHomeBannerAdapter;
import com.online.module.mvp.ui.adapter.BHomeCategoryItemAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.AnnounceMentBean;
import com.lansalix.www.bean.CategoryBean;
import com.lansalix.www.bean.MainActivityBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.www.bean.v32.HomeHot;
import com.lansalix.www.databinding.FragmentBhomeBinding;
import com.lansalix.www.mui.activity.MallSpecialActivity;
import com.lansalix.www.ui.CatalogueActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.www.ui.hunt.CalendarActivity;
import com.lansalix.www.ui.myview.BaseScollTextView;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import app.adapter.AdvertisementAdapter;
import app.adapter.HomeSpecialAdapter;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

import app.util.CommonUtils;
import app.util.DeepLinkHandler;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import onekeylogin.OneKeyLoginHelper;

/**
 * 拍卖-首页
 */
public class BHomeFragment extends BaseBindingMVPCompatFragment<FragmentBhomeBinding, BHomeContract.BHomePresenter, BHomeContract.BHomeModel>
        implements BHomeContract.BHomeView {

    /**
     * Latest banner list from responseHomeBanner. getBanner reads it both when the response
     * arrives and after the delayed height pass, so whichever runs last shows the carousel.
     */
    private List<HomeFocus> bannerList;
    private AppHomeBannerAdapter mBannerAdapter;
    /**
     * One BHomeRecommendFragment per tab value, built in initUI. onRefreshChildFragmentData relies
     * on every entry being that type.
     */
    private List<BaseBindingCompatFragment> mFragments; // fragments
    private ViewPagerFragmentBindingAdapter mStateAdapter; // adapter
    /**
     * Tab titles from R.array.bhome_tabs_value. Its length sets both the page count and the tab
     * labels, so the two always match.
     */
    private String[] mTabValues; // tabs
    private AdvertisementAdapter mAdvertisementAdapter;
    /**
     * Adapter for the category grid in the included category layout. It is created on the first
     * non-empty category list and reused afterwards through setItems.
     */
    private AdvertisementAdapter mTabCategoryAdapter;
    private List<AdvertisementBean> mAdvertList;
    /**
     * Category list from the last home response. Clicks in the category grid pass it to jump with
     * the clicked position.
     */
    private List<AdvertisementBean> mCategoryTabList;
    private BHomeCategoryItemAdapter mBHomeCategoryItemAdapter;
    /**
     * Backing list handed to mBHomeCategoryItemAdapter. Later responses replace the adapter's data
     * through clear and addData.
     */
    private List<CategoryBean> hotCategoryList;
    /**
     * Last app bar offset seen by the offset listener. Repeated equal values are ignored.
     */
    private int mTempVerticaloffset = 0;
    /**
     * Page chosen by the user, updated by changeCallback. initUI restores the pager to it without
     * animation when the view is rebuilt.
     */
    private int mCurrentPosition = 0;
    private HomeSpecialAdapter mSpecialAdapter;
    /**
     * Ticker lines built from the announcement list, each one a type label and the title joined by
     * "@&&".
     */
    private List<String> mNoticeMsgs;
    /**
     * Advert shown in mGoldImgView. The throttled click handler in initListener reads it when the
     * image is tapped.
     */
    private AdvertisementBean goldAdvert;

    /**
     * Inflates the view binding without attaching it, so the base fragment attaches the root
     * itself.
     */
    @Override
    protected FragmentBhomeBinding initBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return FragmentBhomeBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * The returned presenter is what getMPresenter yields. Every presenter call here is guarded
     * against it being null.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BHomePresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    /**
     * 初始化 UI
     *
     * @param savedInstanceState Bundle
     */
    public void initUI(@Nullable Bundle savedInstanceState) {

        // Refreshes the tab-hiding view supplied by the base class when it exists. onHiddenChanged
        // makes the same call whenever the fragment is shown again.
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().refresh();
        }

        // These two requests are sent only here, on view creation, and not on pull-to-refresh.
        if (getMPresenter() != null) {
            getMPresenter().getServiceTimes();
            getMPresenter().getCmsQimoStatus();
        }

        // 设置刷新功能
        getBinding().mMainSmartRefreshLayout.setEnableLoadMore(false);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild their fragments.
        getBinding().mViewPager.setOffscreenPageLimit(3);
        // Banner and gold image sizes depend on the measured width, so this schedules a delayed
        // pass instead of sizing now.
        setBannerHeight();
        // 初始化
        mFragments = new ArrayList<>();
        mTabValues = getResources().getStringArray(R.array.bhome_tabs_value);
        // Example: a tab array with four values gives pages for indices 0 to 3, and each page
        // receives its own index.
        for (int i = 0; i < mTabValues.length; i++) {
            mFragments.add(BHomeRecommendFragment.newInstance(i));
        }
        mStateAdapter = new ViewPagerFragmentBindingAdapter(this, mFragments);
        // The pager neither saves nor restores its own state. After recreation it starts from the
        // adapter built here and from mCurrentPosition.
        getBinding().mViewPager.setSaveEnabled(false);
        getBinding().mViewPager.setAdapter(mStateAdapter);
        getBinding().mViewPager.setCurrentItem(mCurrentPosition, false);

        initCategoryTabsRecyclerView();

        // 初始化 GridView
        initRecycleView();

        // 获取轮播图广告信息
        if (getMPresenter() != null) {
            getMPresenter().getIndexBanner();
            getMPresenter().getAdMobileAdverts();
            getMPresenter().getHomePubIndex();
            getMPresenter().getCardAccount();
            getMPresenter().getAbroad();
        }

        // The tab mediator in initListener reads mTabValues and needs the adapter in place, so it
        // runs after the pager is set up.
        initListener();

        initAppBarStatus();

        // Categories load last. A refresh loads them again only while BaseApplication.customParams
        // is null.
        if (getMPresenter() != null) {
            getMPresenter().getCategorysList();
        }
    }

    private void initAppBarStatus() {
        // Posting waits until the app bar is laid out, so its CoordinatorLayout params and
        // behavior are attached. The binding is fetched again in case the view has been destroyed
        // meanwhile.
        getBinding().collectionFindAppbar.post(new Runnable() {
            @Override
            public void run() {
                FragmentBhomeBinding binding = getBindingOrNull();
                if (binding != null) {
                    View mCollectionFindAppbar = binding.collectionFindAppbar;
                    if (mCollectionFindAppbar != null) {
                        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mCollectionFindAppbar.getLayoutParams();
                        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                        if (behavior != null) {
                            // Returning true lets the user drag the app bar by touch in every
                            // state, rather than leaving that choice to the default behavior.
                            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return true;
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    /**
     * 初始化 CategoryTabsRecyclerView
     */
    private void initCategoryTabsRecyclerView() {

        hotCategoryList = new ArrayList<>();

        // A horizontal list that shows the hot categories from the home response.
        getBinding().mQuickCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mBHomeCategoryItemAdapter = new BHomeCategoryItemAdapter(R.layout.app_home_category_item_adapter, hotCategoryList);

        getBinding().mQuickCategoryRecyclerView.setAdapter(mBHomeCategoryItemAdapter);

        mBHomeCategoryItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Ignores taps on positions with no item. Otherwise the category id and name go to
                // the search-result screen with fromType 1.
                CategoryBean item = (CategoryBean) baseQuickAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                BHomeJumpSearchResultParamsBean bHomeJumpSearchResultParamsBean = new BHomeJumpSearchResultParamsBean();
                bHomeJumpSearchResultParamsBean.setCategoryId(item.getCategoryId());
                bHomeJumpSearchResultParamsBean.setCateggoryName(item.getCategoryName());
                bHomeJumpSearchResultParamsBean.setFromType(1);
                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(requireContext(), bHomeJumpSearchResultParamsBean);
            }
        });
    }

    /**
     * 初始化 监听事件
     */
    private void initListener() {

        // 刷新
        getBinding().mMainSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Stops the ticker's timer before data is reloaded. The next home response sets
                // new ticker data.
                if (getBinding().mIncludeCategoryLayout.mScollTextView != null) {
                    getBinding().mIncludeCategoryLayout.mScollTextView.stopHandlerTime();
                }
                // Reloads this screen's sections, then asks each child page to reload, then
                // broadcasts event code 10006 on the default EventBus.
                pullDatas();
                onRefreshChildFragmentData();
                EventBus.getDefault().post(new AppMessageEvent<>(10006));
                if (BaseApplication.customParams == null) {
                    if (getMPresenter() != null) {
                        getMPresenter().getCategorysList();
                    }
                }
            }
        });

        // Each tab gets its title from mTabValues at the same index. Long-press is turned off, and
        // on API 26 and later the tooltip is cleared so it does not appear.
        new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(mTabValues[position]);
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        }).attach();

        // 设置视图监听事件
        getBinding().mViewPager.registerOnPageChangeCallback(changeCallback);

        getBinding().collectionFindAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skips repeated offsets so that only real changes are recorded.
                if (mTempVerticaloffset == verticalOffset) {
                    return;
                }
                mTempVerticaloffset = verticalOffset;
            }
        });

        // 分类点击事件
        getBinding().mIncludeCategoryLayout.mCategoryGradeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the list from the last home response. jump returns at once if that list is
                // null or empty.
                jump(mCategoryTabList, position);
            }
        });


        getBinding().mIncludeSpecialLayout.btnMoreSpecial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CalendarActivity.class);
                startActivity(intent);
            }
        });

        getBinding().mIncludeCategoryLayout.mNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NoticeActivity.class);
                startActivity(intent);
            }
        });

        // throttleFirst lets the first tap through and drops taps within the next two seconds, so
        // quick double taps open the catalogue screen only once.
        Observable<Unit> observable = RxViewClicks.clicks(getBinding().mToSearchPageBtn);
        observable.throttleFirst(2, TimeUnit.SECONDS).subscribe(click -> {
            //跳转到目录页
            CatalogueActivity.launch(requireContext());
        });

        // Wraps the single gold advert in a one-item list so it can go through the same jump path
        // as grid items. Taps before any advert has arrived do nothing.
        RxViewClicks.clicks(getBinding().mGoldImgView).throttleFirst(2, TimeUnit.SECONDS).subscribe(click -> {
            if (goldAdvert != null) {
                List<AdvertisementBean> mAdvertList = new ArrayList<>();
                mAdvertList.add(goldAdvert);
                jump(mAdvertList, 0);
            }
        });
    }

    /**
     * 初始化 RecycleView
     */
    private void initRecycleView() {
        // A fully transparent selector, so pressed grid cells show no highlight.
        getBinding().mGridView.setSelector(new ColorDrawable(0));
        // 分2列GridView
        getBinding().mGridView.setNumColumns(2);
        // Only attaches the click listener. The grid's data comes later from
        // responseAdvertiseBanner.
        jumpHtml();
    }

    private void setBannerHeight() {
        try {
            if (getBinding().mBannerView != null && getBinding().mMainSmartRefreshLayout != null) {
                // The 100 ms delay gives the refresh layout time to be measured. A width of 0
                // would give zero-height views.
                getBinding().mMainSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FragmentBhomeBinding binding = getBindingOrNull();
                        if (binding != null) {
                            int width = binding.mMainSmartRefreshLayout.getWidth();
                            LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) binding.mBannerView.getLayoutParams();
                            // Scales a 375-by-130 ratio to the current width, so a width of 1080
                            // px gives 1080 / 375 × 130 = 374.4, cut to 374 px.
                            bannerLayoutParams.height = (int) ((width / 375f) * 130);
                            binding.mBannerView.setLayoutParams(bannerLayoutParams);

                            // Shows or hides the banner now that its height is set, using whatever
                            // list has arrived so far.
                            getBanner();

                            View mGoldImgView = binding.mGoldImgView;
                            if (mGoldImgView != null) {
                                LinearLayout.LayoutParams mGoldImgViewLayoutParams = (LinearLayout.LayoutParams) mGoldImgView.getLayoutParams();
                                int dp2px = ScreenUtils.dp2px(getActivity(), 24);
                                int refreshWidth = width - dp2px;
                                // Uses the width minus 24 dp of margin at a 375-by-60 ratio. If
                                // dp2px gives 72 for a width of 1080, then 1008 / 375 × 60 =
                                // 161.28, giving 161 px.
                                mGoldImgViewLayoutParams.height = (int) ((refreshWidth / 375f) * 60);
                                binding.mGoldImgView.setLayoutParams(mGoldImgViewLayoutParams);
                            }
                        }
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getBanner() {
        // This can run from a delayed task or a network response after the view is gone, so it
        // returns when the fragment is detached or has no view.
        if (!isAdded() || getView() == null) {
            return;
        }
        // With no banners the whole carousel is hidden rather than left empty.
        if (bannerList == null || bannerList.size() == 0) {
            getBinding().mBannerView.setVisibility(View.GONE);
            return;
        }
        getBinding().mBannerView.setVisibility(View.VISIBLE);
        onRefreshBannerAdapter();
    }

    private void jumpHtml() {
        getBinding().mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads mAdvertList when clicked, so it always uses the list from the latest
                // responseAdvertiseBanner.
                jump(mAdvertList, position);
            }
        });
    }

    /**
     * 列表项跳转
     *
     * @param dataList 数据集合
     * @param position 位置
     */
    public void jump(List<AdvertisementBean> dataList, int position) {
        // Returns at once for null or empty lists. position must be a valid index into a non-empty
        // list.
        if (dataList == null || dataList.size() <= 0) {
            return;
        }

        AdvertisementBean data = dataList.get(position);
        if (data == null) {
            return;
        }

        // Each field is read from the camelCase getter first, and the snake_case getter is used
        // when that is empty or null. Both data shapes lead to the same jump.
        String linkUrl = data.getLinkUrl();

        if (CommonUtils.isEmptyOrNull(linkUrl)) {
            linkUrl = data.getLink_url();
        }

        // Matched by substring in this order, so a URL containing both "latestDeal" and
        // "gradequery" sets apiVersion 3. These globals are set before the login check, so they
        // change even when the jump stops for login.
        if (StringUtils2.nullToEmpty(linkUrl).contains("latestDeal")) {
            BaseApplication.userName = "";
            BaseApplication.apiVersion = "3";
        } else if (StringUtils2.nullToEmpty(linkUrl).contains("gradequery")) {
            BaseApplication.userName = "";
            BaseApplication.apiVersion = "2";
        } else if (StringUtils2.nullToEmpty(linkUrl).contains("AIRecognition")) {
            BaseApplication.userName = "";
            BaseApplication.apiVersion = "6";
        }

        // Logged-in users skip this check. For others, either needLogin spelling equal to "1"
        // opens the login theme and cancels the jump.
        if (!BaseApplication.isLogin) {
            if ("1".equals(StringUtils2.nullToEmpty(data.getNeedLogin()))
                    || "1".equals(StringUtils2.nullToEmpty(data.getNeed_login()))) {
                //需要登录
                OneKeyLoginHelper.resetAuthTheme(getActivity());
                return;
            }
        }

        String linkType = data.getLinkType();

        if (CommonUtils.isEmptyOrNull(linkType)) {
            linkType = data.getLink_type();
        }

        String imgUrl = data.getImgUrl();
        if (CommonUtils.isEmptyOrNull(imgUrl)) {
            imgUrl = data.getImg_url();
        }

        // Gathers the resolved link, type, title, id, image, header type, type and needLogin flag.
        // DeepLinkHandler then decides where to go.
        AdventJumpParamBean paramBean = new AdventJumpParamBean();
        paramBean.setLinkUrl(linkUrl);
        paramBean.setLinkType(linkType);

        paramBean.setTitle(data.getTitle());
        paramBean.setMsgId(data.getId());

        paramBean.setImgUrl(imgUrl);
        paramBean.setHeaderType(data.getHeadType());

        paramBean.setType(data.getType());
        // Only the camelCase needLogin value is passed on here, even when the snake_case one
        // triggered the login check.
        paramBean.setNeedLogin(data.getNeedLogin());

        DeepLinkHandler deepLinkHandler = new DeepLinkHandler(getContext());

        deepLinkHandler.handleAdvert(paramBean);
    }

    /**
     * 刷新banner
     */
    private void onRefreshBannerAdapter() {
        // A new adapter is built on every banner response, so the click listener always sees the
        // current list.
        mBannerAdapter = new AppHomeBannerAdapter(bannerList);
        mBannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Ignores clicks whose data is not a HomeFocus, which also covers null.
                if (data == null || !(data instanceof HomeFocus)) {
                    return;
                }
                HomeFocus bannerBean = (HomeFocus) data;
                setBannerHocusView(bannerBean);
            }
        });
        // The adapter is built before this check, but it is attached only while the fragment is
        // added to an activity.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        getBinding().mBannerView.setAdapter(mBannerAdapter).setIndicator(new CircleIndicator(getActivity()));
    }

    /**
     * 滑动监听
     */
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Remembers the chosen page so that initUI can restore it after the view is rebuilt.
            mCurrentPosition = position;
        }
    };


    /**
     * The refresh set of requests. Their responses arrive through the response methods below.
     */
    public void pullDatas() {
        if (getMPresenter() != null) {
            getMPresenter().getIndexBanner(); //首页轮播
            getMPresenter().getAdMobileAdverts();
            getMPresenter().getHomePubIndex();
            getMPresenter().getAbroad();
        }
    }

    @Override
    public void refreshViewFinish() {
        // The presenter may call back after the view is gone, so this returns when the fragment is
        // detached or has no view.
        if (!isAdded() || getView() == null) {
            return;
        }
        getBinding().mMainSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, so shown tabs and child pages refresh
        // without a full rebuild.
        if (!hidden) {
            if (getOnClickHiddenTabLayoutView() != null) {
                getOnClickHiddenTabLayoutView().refresh();
            }
            onRefreshChildFragmentData();
        }
    }

    /**
     * 刷新子界面
     */
    private void onRefreshChildFragmentData() {
        if (mFragments != null) {
            // Goes through the pages in tab order and stops at the first one that is null or not
            // added, so the pages after it are skipped too.
            for (BaseBindingCompatFragment fragment : mFragments) {
                // The cast holds because initUI fills mFragments only with BHomeRecommendFragment
                // instances.
                BHomeRecommendFragment bHomeRecommendFragment = (BHomeRecommendFragment) fragment;
                if (bHomeRecommendFragment != null && bHomeRecommendFragment.isAdded()) {
                    bHomeRecommendFragment.onRefreshData();
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters the page callback before super runs, while the binding can still be reached.
        FragmentBhomeBinding binding = getBindingOrNull();
        if (binding != null) {
            ViewPager2 mViewPager = binding.mViewPager;
            if (mViewPager != null) {
                mViewPager.unregisterOnPageChangeCallback(changeCallback);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void responseHomeData(MainActivityBean bean) {
        indexShowData(bean);
    }

    private void indexShowData(MainActivityBean bean) {
        // A null response hides the category and special sections. A non-null one shows them
        // again, and the code below hides the parts that turn out empty.
        if (bean != null) {
            // Sections hidden by an earlier null response are shown again.
            if (View.GONE == getBinding().mIncludeCategoryLayout.mCatetoryMainLayout.getVisibility()) {
                getBinding().mIncludeCategoryLayout.mCatetoryMainLayout.setVisibility(View.VISIBLE);
            }
            if (View.GONE == getBinding().mIncludeSpecialLayout.viewSpecial.getVisibility()) {
                getBinding().mIncludeSpecialLayout.viewSpecial.setVisibility(View.VISIBLE);
            }
            getSpecialData(bean.getHotSpecialList());
            mCategoryTabList = bean.getCategoryList();
            if (mCategoryTabList != null && mCategoryTabList.size() > 0) {
                // More than eight categories use five columns, otherwise four. For example, nine
                // items fill two rows as five and four, and eight items fill two rows of four.
                if (mCategoryTabList.size() > 8) {
                    getBinding().mIncludeCategoryLayout.mCategoryGradeView.setNumColumns(5);
                } else {
                    getBinding().mIncludeCategoryLayout.mCategoryGradeView.setNumColumns(4);
                }
                getBinding().mIncludeCategoryLayout.mCategoryGradeView.setVisibility(View.VISIBLE);
                if (mTabCategoryAdapter == null) {
                    mTabCategoryAdapter = new AdvertisementAdapter(getContext(), mCategoryTabList);
                    mTabCategoryAdapter.setMode(1);
                    getBinding().mIncludeCategoryLayout.mCategoryGradeView.setAdapter(mTabCategoryAdapter);
                } else {
                    mTabCategoryAdapter.setItems(mCategoryTabList);
                }
            } else {
                getBinding().mIncludeCategoryLayout.mCategoryGradeView.setVisibility(View.GONE);
            }

            List<CategoryBean> hotCategoryList = bean.getHotCategoryList();

            if (hotCategoryList != null && hotCategoryList.size() > 0) {
                getBinding().mQuickCategoryLayout.setVisibility(View.VISIBLE);
                // Clears the old data and notifies before adding the new list, so repeated
                // responses replace the row instead of adding to it.
                if (mBHomeCategoryItemAdapter != null && mBHomeCategoryItemAdapter.getData() != null) {
                    mBHomeCategoryItemAdapter.getData().clear();
                    mBHomeCategoryItemAdapter.notifyDataSetChanged();
                }
                mBHomeCategoryItemAdapter.addData(hotCategoryList);
            } else {
                getBinding().mQuickCategoryLayout.setVisibility(View.GONE);
            }

            List<AnnounceMentBean> announceMentBeans = bean.getAnnouncementList();
            // The notice list is rebuilt on every response. A null announcement list adds no
            // notices, and the gold advert below is still updated.
            mNoticeMsgs = new ArrayList<>();
            // Skips null items. An anType of "1" gets the first label and any other value gets the
            // second label.
            for (int i = 0; announceMentBeans != null && i < announceMentBeans.size(); i++) {
                AnnounceMentBean item = announceMentBeans.get(i);
                if (item == null) {
                    continue;
                }
                String anType = StringUtils2.nullToEmpty(item.getAnType());
                String mNoticeMsg = StringUtils2.nullToEmpty(item.getTitle());
                if ("1".equals(anType)) {
                    //公告
                    mNoticeMsg = "公告" + "@&&" + mNoticeMsg;
                } else {
                    //头条
                    mNoticeMsg = "头条" + "@&&" + mNoticeMsg;
                }
                mNoticeMsgs.add(mNoticeMsg);
            }
            // When no notices were built, the ticker keeps its earlier data and listener.
            if (mNoticeMsgs != null && mNoticeMsgs.size() > 0) {
                getBinding().mIncludeCategoryLayout.mScollTextView.setData(mNoticeMsgs);
                getBinding().mIncludeCategoryLayout.mScollTextView.setOnItemClickListener(new BaseScollTextView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView tv) {
                        // The tapped position is checked against the bounds of the announcement
                        // list. It then opens a web page for the notice or headline path with that
                        // item's id.
                        if (announceMentBeans != null && announceMentBeans.size() > 0
                                && announceMentBeans.size() > position && announceMentBeans.get(position) != null) {
                            String id = announceMentBeans.get(position).getId();
                            String anType = announceMentBeans.get(position).getAnType();
                            String hrefUrl = "";
                            if ("1".equals(anType)) {
                                //公告
                                hrefUrl = "https://h5.auction.example/webapp/index.html#/notice/" + id;
                            } else {
                                //头条
                                hrefUrl = "https://h5.auction.example/webapp/index.html#/topline/" + id;
                            }
                            // The two flags decide how WebActivity handles sharing for this page.
                            WebActivity.launchWithShareFlags(getContext(), hrefUrl, true, false);
                        }
                    }
                });
            }
            // Saved for the gold image click handler. A null advert hides the image, so the stale
            // advert is not shown.
            goldAdvert = bean.getBannerAdvert();
            if (goldAdvert != null) {
                getBinding().mGoldImgView.setVisibility(View.VISIBLE);
                ImageLoader.loadImageInContext(requireContext(), getBinding().mGoldImgView, goldAdvert.getImgUrl());
            } else {
                getBinding().mGoldImgView.setVisibility(View.GONE);
            }
        } else {
            // Both sections are hidden. The category grid and special grid adapters keep their
            // last data.
            getBinding().mIncludeCategoryLayout.mCatetoryMainLayout.setVisibility(View.GONE);
            getBinding().mIncludeSpecialLayout.viewSpecial.setVisibility(View.GONE);
        }
    }

    private void getSpecialData(List<HomeHot> data) {
        // An empty list hides the special section even though indexShowData just made it visible,
        // so this call decides whether it is finally shown.
        if (data == null || data.size() == 0) {
            getBinding().mIncludeSpecialLayout.viewSpecial.setVisibility(View.GONE);
            return;
        }
        if (mSpecialAdapter == null) {
            mSpecialAdapter = new HomeSpecialAdapter(getContext(), data);
            getBinding().mIncludeSpecialLayout.gvSpecial.setAdapter(mSpecialAdapter);
        } else
            mSpecialAdapter.setItems(data);
        // The listener is set again on every response. It reads the item from the adapter when
        // clicked, so it uses the current data.
        getBinding().mIncludeSpecialLayout.gvSpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mSpecialAdapter == null) {
                    return;
                }
                HomeHot hotData = (HomeHot) mSpecialAdapter.getItem(position);
                Intent intent = new Intent(getContext(), DetailSpecialActivity.class);
                String specialId = hotData.getId();
                String groupTitle = hotData.getName();
                String imageUrl = hotData.getIndexLink();
                intent.putExtra("specialId", specialId);
                intent.putExtra("name", groupTitle);
                intent.putExtra("groupTitle", groupTitle);
                intent.putExtra("imageUrl", imageUrl);
                String stage = hotData.getStage();
                // A stage of "2" is left out of the "stage" extra, but it is always sent as
                // "shareStage".
                if (!"2".equals(stage)) {
                    intent.putExtra("stage", stage);
                }
                intent.putExtra("shareStage", stage);

                intent.putExtra("isBplus", false);
                startActivity(intent);
            }
        });
    }

    @Override
    public void responseAdvertiseBanner(List<AdvertisementBean> dataList) {
        if (!isAdded() || getView() == null) {
            return;
        }
        // Keeps the list so that grid clicks in jumpHtml use it. The adapter is created once and
        // refilled afterwards.
        this.mAdvertList = dataList;
        if (mAdvertList != null && mAdvertList.size() > 0) {
            getBinding().mGridView.setVisibility(View.VISIBLE);
            if (mAdvertisementAdapter == null) {
                mAdvertisementAdapter = new AdvertisementAdapter(getContext(), mAdvertList);
                getBinding().mGridView.setAdapter(mAdvertisementAdapter);
            } else {
                mAdvertisementAdapter.setItems(mAdvertList);
            }
        } else {
            getBinding().mGridView.setVisibility(View.GONE);
        }

    }

    @Override
    public void responseHomeBanner(List<HomeFocus> bannerList) {
        // Stores the list first, because getBanner reads the field and may also be called again
        // from the delayed height pass.
        this.bannerList = bannerList;
        getBanner();
    }

    /**
     * 点击首页banner图，跳转到对应的详情界面
     *
     * @param data 每个banner数据
     */
    private void setBannerHocusView(HomeFocus data) {
        Intent intent;
        String type = data.getType();
        // Banners with no type do nothing. Type names are matched case-sensitively, except
        // "webview", which ignores case.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        // For special sessions, the key is the specialId, and the value and image fields are
        // copied into the "name" and "imageUrl" extras.
        if (type.equals("specialTopicId")) {
            //专场 DetailSpecialActivity
            //key : textValue即为所跳转专题activity的specialId
            //value : 是专题名。
            String specialId = data.getKey();
            String imageUrl = data.getValue();
            String name = data.getImage();
            intent = new Intent(getContext(), DetailSpecialActivity.class);
            intent.putExtra("specialId", specialId);
            intent.putExtra("name", imageUrl);
            intent.putExtra("imageUrl", name);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (type.equals("auctionId")) {
            //单品 CollectInfoActivity
            // value : auctionId
            String auctionSourceId = data.getKey();
            String auctionId = data.getValue();
            intent = new Intent(getContext(), CollectInfoActivity.class);
            intent.putExtra("id", auctionSourceId);
            intent.putExtra("auctionId", auctionId);
            startActivity(intent);
        } else if (type.equals("mallSpecial")) {
            //MallSpecialActivity
            String specialId = data.getKey();
            String imageUrl = data.getValue();
            MallSpecialActivity.start(getContext(), specialId, imageUrl);
        } else if (type.equals("newbieZone")) {
            //新手专场BHomeNoviceZoneActivity
            BHomeNoviceZoneActivity.jumpBHomeNoviceZoneActivity(getActivity());
        } else if (type.equalsIgnoreCase("webview")) {
            //WebActivity
            String title = data.getValue();
            String url = data.getUrl();
            String key = data.getImage();
            // A web banner with an empty URL is ignored. Otherwise the value field is used as the
            // title and the image field as the extra key.
            if (TextUtils.isEmpty(url)) {
                return;
            }
            WebActivity.launchWithTitle(getContext(), title, url, key);
        } else {
            // Any other type is handled by DeepLinkHandler as a NATIVE_APP link, with the value
            // field as the link (empty string when null).
            AdventJumpParamBean adventJumpParamBean = new AdventJumpParamBean();
            adventJumpParamBean.setLinkType("NATIVE_APP");
            adventJumpParamBean.setLinkUrl(StringUtils2.nullToEmpty(data.getValue()));
            DeepLinkHandler deepLinkHandler = new DeepLinkHandler(getContext());
            deepLinkHandler.handleAdvert(adventJumpParamBean);
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or size change alters the width, so the banner and gold image heights are
        // worked out again after the delay.
        setBannerHeight();
    }

    public void onResetListener() {
        // Notifies the three adapters only when all of them exist and the fragment is added. If
        // any section has not loaded yet, nothing is notified.
        if (mSpecialAdapter != null && mAdvertisementAdapter != null && mTabCategoryAdapter != null && isAdded()) {
            mSpecialAdapter.notifyDataSetChanged();
            mAdvertisementAdapter.notifyDataSetChanged();
            mTabCategoryAdapter.notifyDataSetChanged();
        }
    }
}
