/*
 * Drives the mall home screen: a banner carousel, three advert sections and a tab strip over a
 * ViewPager2 of recommend child fragments, all inside a pull-to-refresh layout. initView(Bundle)
 * goes to initUI, which builds the tabs and pager, schedules banner sizing, creates the empty
 * advert adapters, wires the listeners and asks the presenter for categories and the home index.
 * The presenter answers through responseHomeData, which fills the banner and advert sections and
 * ends the refresh. currentPage links the page callback to the refresh listener, and bannerList is
 * shared between responseHomeData and the delayed banner-sizing task.
 */
package com.lansalix.www.mui.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsabex.mvp.ui.activity.GMallDetailsActivity;
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.mvp.contract.MallHomeContract;
import com.online.module.mvp.presenter.MallHomePresenter;
import com.online.module.mvp.ui.activity.BHomeNoviceZoneActivity;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.adapter.AppHomeBannerAdapter;
import com.online.module.mvp.ui.fragment.BMallHomeRecommendFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentMallHomeBinding;
import com.lansalix.www.mui.activity.MallSpecialActivity;
import com.lansalix.www.mui.activity.MallSpecialMoreActivity;
import com.lansalix.www.mui.bean.MallHomeBanner;
import com.lansalix.www.mui.bean.MallHomeBean;
import com.lansalix.www.mui.bean.MallHomeSpecialAdvert;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatFragment;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import app.adapter.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util2.StringUtils2;

import mall.adapter.MallAdvertAdapter;
import mall.adapter.MallSpecialAdvertAdapter;
import mall.adapter.MallTimerAdvertAdapter;

public class MallHomeFragment extends BaseBindingMVPCompatFragment<FragmentMallHomeBinding, MallHomeContract.MallHomePresenter, MallHomeContract.MallHomeModel>
        implements MallHomeContract.MallHomeView {

    private ViewPagerFragmentBindingAdapter pagerAdapter;
    private List<BaseBindingCompatFragment> fragments;
    /**
     * Index of the selected tab, written by pageChangeCallback and read by the refresh listener to
     * choose which child fragment to reload.
     */
    private int currentPage = 0;
    /**
     * Loaded from a string array in initUI; its length sets how many child fragments are created,
     * and the tab mediator indexes it by page position.
     */
    private String[] tabTitles;

    private AppHomeBannerAdapter bannerAdapter;
    /**
     * Latest banner list from the home data; while it is null or empty, getBanner hides the
     * carousel.
     */
    private List<MallHomeBanner> bannerList;

    private int appBarOffset = 0;

    private MallTimerAdvertAdapter advertAdapter;
    private MallSpecialAdvertAdapter specialAdvertAdapter;
    private MallAdvertAdapter enterAdvertAdapter;

    private final String bannerSpKey = "mall_banner_sp";

    public MallHomeFragment() {
    }

    @Override
    protected FragmentMallHomeBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentMallHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initUI(savedInstanceState);
    }

    /**
     * Sets up the three advert containers; the special-advert list scrolls horizontally with 3dp
     * gaps, converted with system display metrics and truncated, so a density of 2.0 gives 6px.
     */
    private void initView() {
        int spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, Resources.getSystem().getDisplayMetrics()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getBinding().mallSpecialAdvertRv.setLayoutManager(layoutManager);
        getBinding().mallSpecialAdvertRv.addItemDecoration(new SpacingItemDecoration(spacing));

        // Every adapter starts empty and is filled later by responseHomeData, so all of them must
        // exist before the index request is sent.
        enterAdvertAdapter = new MallAdvertAdapter(requireContext(), new ArrayList<>());
        getBinding().mallEnterAdvertGv.setAdapter(enterAdvertAdapter);

        advertAdapter = new MallTimerAdvertAdapter(requireContext(), new ArrayList<>());
        getBinding().mallAdvertGv.setAdapter(advertAdapter);

        specialAdvertAdapter = new MallSpecialAdvertAdapter(this, new ArrayList<>());
        getBinding().mallSpecialAdvertRv.setAdapter(this.specialAdvertAdapter);
    }

    private void initListener() {
        // Only pull-down refresh is used; loading more is switched off.
        getBinding().mMainSmartRefreshLayout.setEnableLoadMore(false);
        getBinding().mMainSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull re-requests categories and the home index; the spinner stops only when
                // responseHomeData receives non-null data.
                if (getMPresenter() != null) {
                    getMPresenter().getUserCategories();
                    getMPresenter().getMallHomeIndex();
                }

                // Only the visible tab's child is reloaded; the cast holds because initUI puts
                // only BMallHomeRecommendFragment instances into the list.
                BMallHomeRecommendFragment childFragment = (BMallHomeRecommendFragment) fragments.get(currentPage);
                if (childFragment != null && childFragment.isAdded()) {
                    childFragment.onRefreshData();
                }
            }
        });

        // attach needs the ViewPager2 to already have an adapter, which initUI sets before calling
        // initListener.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
                // Turning off long click and, on API 26 and above, the tooltip stops a held tab
                // from popping up its title.
                tab.view.setLongClickable(false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    tab.view.setTooltipText(null);
                }
            }
        });

        tabLayoutMediator.attach();

        // Unregistered in onDestroyView so the callback does not outlive the view.
        getBinding().mViewPager.registerOnPageChangeCallback(pageChangeCallback);

        getBinding().collectionFindAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Repeated identical offsets are ignored; only a changed offset is stored.
                if (appBarOffset == verticalOffset) {
                    return;
                }
                appBarOffset = verticalOffset;
            }
        });

        getBinding().moreSpecialBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MallSpecialMoreActivity.class);
            startActivity(intent);
        });
    }

    /**
     * Hides the carousel when there are no banners; otherwise it builds a fresh adapter with a
     * click handler on every call. It is called both from responseHomeData and from the delayed
     * sizing task.
     */
    private void getBanner() {
        if (bannerList == null || bannerList.size() == 0) {
            getBinding().mBannerViewPager.setVisibility(View.GONE);
        } else {
            getBinding().mBannerViewPager.setVisibility(View.VISIBLE);
            bannerAdapter = new AppHomeBannerAdapter(bannerList);
            bannerAdapter.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // Clicks carrying null or a non-MallHomeBanner object do nothing.
                    if (data == null) {
                        return;
                    }
                    if (!(data instanceof MallHomeBanner)) {
                        return;
                    }
                    MallHomeBanner bannerEntity = (MallHomeBanner) data;
                    handleBannerClick(bannerEntity);
                }
            });
            // The adapter and indicator are attached only while the fragment is added to a live
            // activity, because the indicator needs that activity.
            if (isAdded() && getActivity() != null) {
                getBinding().mBannerViewPager.setAdapter(bannerAdapter).setIndicator(new CircleIndicator(getActivity()));
            }

        }
    }

    /**
     * Reloads child fragments in list order and stops at the first one that is null or not added,
     * so the children after it are skipped as well.
     */
    private void onRefreshChildFragmentData() {
        if (fragments != null) {
            for (BaseBindingCompatFragment fragment : fragments) {
                BMallHomeRecommendFragment childFragment = (BMallHomeRecommendFragment) fragment;
                if (childFragment != null && childFragment.isAdded()) {
                    childFragment.onRefreshData();
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public BasePresenter initPresenter() {
        return MallHomePresenter.newInstance();
    }

    public void initUI(Bundle savedInstanceState) {
        // If the inherited getter returns a listener, it is told the page is showing;
        // onHiddenChanged repeats this.
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().onPageShown();
        }

        //设置轮播图的高度为视图宽度的42%
        setBannerHeight();

        if (getMPresenter() != null) {
            // Categories are requested first; the index request waits until the adapters and
            // listeners exist.
            getMPresenter().getUserCategories();
        }

        fragments = new ArrayList<>();
        tabTitles = getResources().getStringArray(R.array.bmall_home_tabs_value);
        for (int i = 0; i < tabTitles.length; i++) {
            // Each child receives its tab position i, so the titles and the children stay aligned
            // by index.
            fragments.add(BMallHomeRecommendFragment.newInstance(i));
        }

        pagerAdapter = new ViewPagerFragmentBindingAdapter(this, fragments);

        // Keeps up to three pages on each side of the current one alive.
        getBinding().mViewPager.setOffscreenPageLimit(3);
        // The pager does not save or restore its own state, so the starting page always comes from
        // currentPage.
        getBinding().mViewPager.setSaveEnabled(false);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        getBinding().mViewPager.setCurrentItem(currentPage, false);

        initView();
        initListener();

        //数据请求
        if (getMPresenter() != null) {
            getMPresenter().getMallHomeIndex();
        }
    }

    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            // Records the selected tab for the next pull-to-refresh.
            currentPage = position;
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation changes the width, so the banner height is calculated again.
        setBannerHeight();
    }

    /**
     * Runs after 100 ms so the refresh layout has been measured and reports a real width. The try
     * only wraps the posting, not the later run.
     */
    private void setBannerHeight() {

        try {
            if (getBinding().mBannerViewPager != null && getBinding().mMainSmartRefreshLayout != null) {
                getBinding().mMainSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The tab may have been left (its view gone) within the delay.
                        if (getView() == null) {
                            // The delayed task can fire after the view is gone; without this check
                            // getBinding would be read on a destroyed view.
                            return;
                        }
                        //按375:160的宽高比设置banner的高度
                        int width = getBinding().mMainSmartRefreshLayout.getWidth();
                        // The cast requires the banner's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().mBannerViewPager.getLayoutParams();
                        // Keeps a 375:160 ratio; for a width of 1080, 1080 / 375 = 2.88 and 2.88 ×
                        // 160 = 460.8, which is truncated to 460 px.
                        layoutParams.height = (int) ((width / 375f) * 160);
                        getBinding().mBannerViewPager.setLayoutParams(layoutParams);
                        // Rebuilds the banner after resizing, using whatever bannerList holds at
                        // that moment.
                        getBanner();
                    }
                }, 100L);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        // The binding may already be cleared, so the nullable getter is used, and the callback is
        // removed before super tears the view down.
        FragmentMallHomeBinding binding = getBindingOrNull();
        if (binding != null && binding.mViewPager != null) {
            binding.mViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the listener is notified and the child fragments are
        // reloaded.
        if (!hidden) {
            if (getOnClickHiddenTabLayoutView() != null) {
                getOnClickHiddenTabLayoutView().onPageShown();
            }
            this.onRefreshChildFragmentData();
        }
    }

    /**
     * Routes a banner by its index type: 1 opens a special page with childKey and childValue, 2
     * opens goods details with childKey and a fixed 1, and 3 opens a web page with childKey as
     * both titles and the banner link.
     */
    private void handleBannerClick(MallHomeBanner bannerEntity) {
        int clickType = bannerEntity.getIndexType();
        String bannerTitle = bannerEntity.getChildKey();
        String bannerType = bannerEntity.getChildValue();
        String bannerUrl = bannerEntity.getBannerLink();
        String bannerWord = bannerEntity.getIndexChild();
        bannerWord = StringUtils2.toText(bannerWord);

        switch (clickType) {
            case 1:
                //跳转专题页面
                MallSpecialActivity.start(requireContext(), bannerTitle, bannerType);
                break;
            case 2:
                //跳转商品详情
                GMallDetailsActivity.startMallDetail(requireContext(), bannerTitle, 1);
                break;
            case 3:
                //跳转网页
                WebActivity.launchWithTitle(requireContext(), bannerTitle, bannerTitle, bannerUrl);
                break;
            // Types 4 and 5 both open search results with indexChild, passed through
            // StringUtils2.toText, as the search word. Type 6 opens the novice zone, and any other
            // type does nothing.
            case 4:
            case 5:
                //跳转搜索结果页面
                BHomeJumpSearchResultParamsBean bannerType4 = new BHomeJumpSearchResultParamsBean();
                bannerType4.setSearchWord(bannerWord);
                bannerType4.setFromKeyType(1);
                bannerType4.setFromType(0);
                BHomeSearchResultActivity.jumpBHomeSearchResultActivity(getActivity(), bannerType4);
                break;
            case 6:
                //跳转新用户专区页面
                BHomeNoviceZoneActivity.jumpBHomeNoviceZoneActivity(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void responseHomeData(MallHomeBean data) {
        // The response can arrive after the view is destroyed; touching the binding then would
        // fail.
        if (!isAdded() || getView() == null) {
            return;
        }

        // Null data leaves every section as it was and does not end the refresh animation.
        if (data != null) {
            finishRefreshing();

            this.bannerList = data.getBannerList();
            // This can run before the banner has been sized; the delayed sizing task calls
            // getBanner again afterwards.
            getBanner();

            //入口广告
            List<MallHomeSpecialAdvert> enterAdvertList = data.getMallEnterAdvertList();
            // A null or empty list hides the section, while a non-empty list shows it and replaces
            // the adapter's items.
            if (enterAdvertList == null || enterAdvertList.size() == 0) {
                getBinding().mallEnterAdvertGv.setVisibility(View.GONE);
            } else {
                getBinding().mallEnterAdvertGv.setVisibility(View.VISIBLE);
                if (enterAdvertAdapter != null) {
                    enterAdvertAdapter.setItems(enterAdvertList);
                }
            }

            //广告
            List<MallHomeSpecialAdvert> advertList = data.getMallAdvertList();
            if (advertList == null || advertList.size() == 0) {
                getBinding().mAdvertLayout.setVisibility(View.GONE);
            } else {
                getBinding().mAdvertLayout.setVisibility(View.VISIBLE);
                if (advertAdapter != null) {
                    advertAdapter.setItems(advertList);
                }
            }

            //特殊专区广告
            List<MallHomeSpecialAdvert> specialAdvertList = data.getMallSpecialAdvertList();
            if (specialAdvertAdapter != null) {
                // The list is passed on even when it is null.
                specialAdvertAdapter.setData(specialAdvertList);
            }

            // Only a non-null empty list hides the recommend area; a null list leaves it visible.
            if (specialAdvertList != null && specialAdvertList.size() == 0) {
                getBinding().mRecommendLayout.setVisibility(View.GONE);
                getBinding().mallSpecialAdvertRv.setVisibility(View.GONE);
            } else {
                getBinding().mRecommendLayout.setVisibility(View.VISIBLE);
                getBinding().mallSpecialAdvertRv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops the pull-to-refresh animation; responseHomeData calls it for each non-null response.
     */
    public void finishRefreshing() {
        getBinding().mMainSmartRefreshLayout.finishRefresh();
    }
}
