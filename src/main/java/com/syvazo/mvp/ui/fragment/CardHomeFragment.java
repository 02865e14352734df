/*
 * Shows the card home screen: a pull-to-refresh page with an ad banner, a scrolling notice strip
 * and two tabbed child pages in a ViewPager2. initView builds the pager, starts the first load
 * through the presenter and onRefreshData, then wires the listeners; later pulls run onRefreshData
 * again. Results come back through the CardRecordView callbacks: showRecordAll fills the banner,
 * showRecords fills the notice strip, and several callbacks end the refresh animation. The banner
 * and notice lists are kept in fields so that banner re-sizing and notice clicks can read the
 * latest data.
 */
package com.syvazo.mvp.ui.fragment;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.syvazo.bean.CardNoticeBean;
import com.syvazo.mvp.ui.activity.CardNoticeListActivity;
import com.syvazo.mvp.ui.activity.CardSearchActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telsabex.mvp.ui.adapter.ViewPagerFragmentBindingAdapter;
import com.online.module.mvp.ui.adapter.AppHomeBannerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.lansalix.www.R;
import com.lansalix.www.bean.AdventJumpParamBean;
import com.lansalix.www.databinding.FragmentCardHome3Binding;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.www.ui.myview.BaseScollTextView;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.card.mvp.CardRecordView;
import app.card.mvp.CardRefundPresenter;
import app.card.mvp.CardWithdrawApi;
import app.util.DeepLinkHandler;
import app.auction.presenter.HomePresenter;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

/**
 * 卡圈-首页
 */
public class CardHomeFragment extends BaseBindingMVPCompatFragment<FragmentCardHome3Binding, CardRefundPresenter, CardWithdrawApi> implements
        CardRecordView {
    private ViewPagerFragmentBindingAdapter pagerAdapter; //适配器
    private List fragments; //集合
    /**
     * Index of the selected tab; it starts at 0, pageChangeCallback updates it, and initView
     * passes it to setCurrentItem.
     */
    private int currentPage = 0;//当前页
    private String[] tabTitles;

    private AppHomeBannerAdapter bannerAdapter; // banner
    private List banners; // banner数据
    private List notices = new ArrayList(); // 公告/新闻头条
    private List noticeTexts = new ArrayList(); // 公告/新闻头条text

    //选项卡页面切换 初始化时和点击时触发
    private ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPage = position;
        }
    };

    public static CardHomeFragment newInstance() {
        return new CardHomeFragment();
    }

    @Override
    public BasePresenter initPresenter() {
        return HomePresenter.Companion.newInstance();
    }

    @Override
    protected FragmentCardHome3Binding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCardHome3Binding.inflate(inflater, container, false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Asks the host, when one is registered, to hide its tab layout before this page sets
        // itself up.
        if (getOnClickHiddenTabLayoutView() != null) {
            this.getOnClickHiddenTabLayoutView().onHiddenTabLayout();
        }

        setBannerHeight(); // 设置banner的高度

        // Only pull-down refresh is used; load-more stays off, so finishLoadMore calls below do
        // nothing visible.
        getBinding().mMainSmartRefreshLayout.setEnableLoadMore(false);

        fragments = new ArrayList();
        // The order of this array must match the order in which fragments are added below, because
        // onConfigureTab reads the title at the same position; it needs at least two entries.
        tabTitles = getResources().getStringArray(R.array.card_home_tabs_value);

        fragments.add(CardHomeSpecialFragment.newInstance());
        fragments.add(CardPriceHomeFragment.newInstance());

        pagerAdapter = new ViewPagerFragmentBindingAdapter(this, fragments);
        // With state saving off, ViewPager2 does not restore its own position after recreation, so
        // the page shown is the one set from currentPage just below.
        getBinding().mViewPager.setSaveEnabled(false);
        getBinding().mViewPager.setAdapter(pagerAdapter);
        getBinding().mViewPager.setCurrentItem(currentPage, false);

        // At this point the child fragments are usually not yet added, so onRefreshData skips them
        // and only the presenter call runs.
        onRefreshData(); // 刷新数据

        if (getMPresenter() != null) {
            getMPresenter().getServiceTimes(); // 获取服务器当前时间
            getMPresenter().refund();
        }

        initListener();
    }

    private void initListener() {
        getBinding().mMainSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() { // 刷新事件
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        // throttleFirst lets the first tap through and drops any others for two seconds, so a
        // quick double tap opens the notice list once.
        RxViewClicks.clicks(getBinding().mNoticeMoreBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            CardNoticeListActivity.Launcher.start(requireContext());
        });
        // The header's search box opens the card search (hot words, history).
        RxViewClicks.clicks(getBinding().mAccountAppbarlayout).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> CardSearchActivity.start(requireContext()));

        /**
         * 给TabLayout设置具体标签及绑定ViewPager
         */
        new TabLayoutMediator(getBinding().mTablayout, getBinding().mViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);

                tab.view.setLongClickable(false); // 禁用TabLayout的长按事件
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Tooltips exist only from API 26 (O), so the call is guarded.
                    tab.view.setTooltipText(null); // 禁用TabLayout的长按提示
                }
            }
        }).attach();

        getBinding().mViewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * 刷新数据
     */
    private void onRefreshData() {
        // Stops the notice strip's timer before new notices arrive; showRecords later gives it
        // fresh data.
        if (getBinding().mScollTextView != null) {
            getBinding().mScollTextView.stopHandlerTime();
        }

        if (getMPresenter() != null) {
            getMPresenter().confirmRefund();
        }

        // 子页面的刷新数据
        if (fragments != null) {
            if (fragments.get(0) instanceof CardHomeSpecialFragment) {
                CardHomeSpecialFragment cardChildHomeFragment = (CardHomeSpecialFragment) fragments.get(0);

                if (cardChildHomeFragment != null) {
                    // Only pages that are attached to the pager are told to reload; a page not yet
                    // created is skipped.
                    if (cardChildHomeFragment.isAdded()) {
                        cardChildHomeFragment.onRefreshData();
                    }
                }
            }

            if (fragments.get(1) instanceof CardPriceHomeFragment) {
                CardPriceHomeFragment cardChildHomeFragment = (CardPriceHomeFragment) fragments.get(1);

                if (cardChildHomeFragment != null) {
                    if (cardChildHomeFragment.isAdded()) {
                        cardChildHomeFragment.onRefreshAllData();
                    }
                }
            }
        }
    }

    /**
     * 完成刷新数据
     */
    public void finishRefreshing() {
        // Ends both the refresh and the load-more states, so every presenter result can call it
        // whatever started the request.
        getBinding().mMainSmartRefreshLayout.finishRefresh();
        getBinding().mMainSmartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showRecordPart(List datas) {

    }

    @Override
    public void showRecords(List records) {
        // The new list replaces the old one, so the click listener below always reads the latest
        // notices by index.
        this.notices = records;
        this.noticeTexts = new ArrayList();

        if (notices == null || notices.size() == 0) {
            getBinding().mNoticeLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().mNoticeLayout.setVisibility(View.VISIBLE);

        // Each entry gets an announcement label when its subtype is "1" and a headline label
        // otherwise, joined to the title with the same separator.
        for (int i = 0; i < notices.size(); i++) {
            CardNoticeBean bean = (CardNoticeBean) notices.get(i);
            String noticeType = StringUtils2.toSafeString(bean.getSubType());
            String noticeTitle = StringUtils2.toSafeString(bean.getTitle());
            String pretext;
            if ("1".equals(noticeType)) {
                pretext = "公告@&&" + noticeTitle;
            } else {
                pretext = "头条@&&" + noticeTitle;
            }
            noticeTexts.add(pretext);
        }

        if (noticeTexts != null && noticeTexts.size() > 0) {
            getBinding().mScollTextView.setData(noticeTexts);

            getBinding().mScollTextView.setOnItemClickListener(new BaseScollTextView.OnItemClickListener() {
                @Override
                public void onItemClick(int index, TextView text) {

                    if (notices == null || notices.size() <= 0) {
                        return;
                    }
                    // Guards the index against a list that has since been replaced with a shorter
                    // one, and skips null entries.
                    if (notices != null && notices.size() > index) {
                        if (notices.get(index) == null) {
                            return;
                        }
                        String id = ((CardNoticeBean) notices.get(index)).getId();

                        // Opens the notice web page by appending the notice id to a fixed base
                        // address.
                        WebActivity.launchWithShareFlags(requireContext(),
                                "https://h5.cardshop.example/cardwebapp/index.html#/notice/" + id, true, false);
                    }
                }
            });
        }
    }

    @Override
    public void showRecordsDetail(List list) {

    }

    @Override
    public void showRecordList(List list) {
        // The list itself is not shown here; the callback only ends the pull-to-refresh animation.
        finishRefreshing();
    }

    @Override
    public void showRecordPage(List list) {

    }

    @Override
    public void showRecordAll(List list) {
        // An empty or null list hides the banner. Otherwise the list is stored and getBanner
        // builds a new adapter from it.
        if (list != null && list.size() != 0) {
            getBinding().mBannerView.setVisibility(View.VISIBLE);
            banners = list;
            getBanner();
        } else {
            getBinding().mBannerView.setVisibility(View.GONE);
        }
    }

    private void getBanner() {
        if (banners == null || banners.size() == 0) {
            getBinding().mBannerView.setVisibility(View.GONE);
            return;
        }

        getBinding().mBannerView.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, so each refresh or size change rebinds the banner
        // to the current list.
        bannerAdapter = new AppHomeBannerAdapter(banners);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only AdventJumpParamBean items are handled; clicks on any other data type are
                // ignored.
                if (data != null && data instanceof AdventJumpParamBean) {
                    AdventJumpParamBean bean = (AdventJumpParamBean) data;
                    (new DeepLinkHandler(getContext())).handleAdvert(bean);
                }
            }
        });

        // The adapter is bound only while the fragment is attached to an activity, since
        // CircleIndicator needs the activity as its context.
        if (isAdded() && getActivity() != null) {
            getBinding().mBannerView.setAdapter(bannerAdapter)
                    .setIndicator(new CircleIndicator(getActivity()));
        }
    }

    @Override
    public void refreshRecords() {
        finishRefreshing();
        // Also marks load-more as finished with no more data, although load-more is already turned
        // off.
        getBinding().mMainSmartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void clearDataView() {

    }

    @Override
    public void setRecordsEmpty(boolean empty) {

    }

    @Override
    public void finishLoading() {
        finishRefreshing();
    }

    /**
     * 设置banner的高度
     */
    private void setBannerHeight() {
        try {
            if (getBinding().mBannerView != null && getBinding().mMainSmartRefreshLayout != null) {
                // The post waits 100 ms so the refresh layout has been measured; before layout its
                // width is 0 and the banner height would be 0.
                getBinding().mMainSmartRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The tab bar replaces this fragment: a view gone within the 100 ms has nothing to size.
                        if (getView() == null) {
                            return;
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().mBannerView.getLayoutParams();
                        // Keeps a 375:160 aspect ratio. For example, a 1080 px width gives 1080 /
                        // 375 = 2.88, times 160 = 460.8, which is cut to 460 px.
                        params.height = (int) ((getBinding().mMainSmartRefreshLayout.getWidth() / 375f) * 160f);
                        getBinding().mBannerView.setLayoutParams(params);
                        // Binds the banner again after re-sizing, in case the banner data arrived
                        // before the height was set.
                        getBanner(); // 获取banner
                    }
                }, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or screen-size change alters the width, so the banner height is worked out
        // again.
        setBannerHeight(); // 设置banner的高度
    }
}
