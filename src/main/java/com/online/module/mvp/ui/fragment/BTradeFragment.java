/*
 * Hosts the trade screen, which shows either three tabbed user pages or a tourist page, depending
 * on the login flag in BaseApplication. initView reads the arguments, builds the sort popup and
 * picks a layout. onResume rebuilds the layout when the flag has changed since the last build.
 * Each user page calls back here to re-request corner-mark counts. The presenter answers through
 * responseTradeCornerMarkValues, which puts the counts into the tab titles and may move the
 * selection to a tab that has items. The sort button and popup always act on the page at
 * mCurrentPosition.
 */
package com.online.module.mvp.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.contract.BTradeContract;
import com.online.module.mvp.presenter.BTradePresenter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.FragmentBtradeLayoutBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatFragment;
import com.lansalix.ylxcommonlib.widgets.popupwindow.TradePopupWindow;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

import app.rx.RxViewClicks;
import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import adapter.pager.TitledFragmentAdapter;
import popup.callback.PopupCallback;
import shop.callback.SubscriptRefreshListener;
import popup.ActionSheetDialog;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class BTradeFragment extends BaseBindingMVPCompatFragment<FragmentBtradeLayoutBinding, BTradeContract.BTradePresenter, BTradeContract.BTradeModel> implements BTradeContract.BTradeView {


    /**
     * Set true in initView and cleared only when the first corner-mark response jumps to the
     * second tab, so that jump happens at most once per view.
     */
    private boolean isFirstInit = false;
    /**
     * 传递默认选中的界面下标值
     */
    private static final String B_TRADE_DEFAULT_TAB_BTN = "b_trade_default_tab_btn";

    /**
     * 传递界面返回参数，是否显示出返回按钮
     */
    private static final String B_TRADE_ISSHOW_BACK_BTN = "b_trade_isShow_back_btn";

    /**
     * 是否隐藏或将显示返回
     */
    private boolean isHiddenOrShowBack;

    private BTradeTouristFragment mTouristFragment;

    private TradePopupWindow mTradePopupWindow;

    private BasePopupView mBasePopupView;

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private List<Fragment> mFragments;
    private TitledFragmentAdapter myFragmentPagerAdapter;

    private String[] mTradeTabTitles;
    /**
     * Reused between responses and holds three counts in tab order: bidding, watching, consign.
     */
    private List<Integer> mTabCounts;

    private Integer mDefaultTab = 0;

    /**
     * The login state the current layout was built for, compared against BaseApplication.isLogin
     * in onResume.
     */
    private boolean isAlreadyLogin = false;

    /**
     * Index of the selected tab, used to find the page that sort changes and refreshes apply to.
     */
    private int mCurrentPosition = 0;

    /**
     * 隐藏或展示tab栏与ViewPage
     *
     * @param isLogin true 已经登录
     */
    private void hiddenOrShowTabLayoutView(boolean isLogin) {
        // INVISIBLE rather than GONE keeps the hidden views' space in the layout.
        getBinding().mTradeTabsLayout.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        getBinding().mBtradeViewPager.setVisibility(isLogin ? View.VISIBLE : View.INVISIBLE);
        getBinding().mTouristMainLayout.setVisibility(!isLogin ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 初始化登录后的界面：显示TabLayout、ViewPager及各Fragment
     */
    private void initTabLayout() {

        hiddenOrShowTabLayoutView(true);

        mFragments = new ArrayList<>();
        mFragments.add(BTradeUserFragment.newInstance(1));
        mFragments.add(BTradeUserFragment.newInstance(2));
        mFragments.add(BTradeUserFragment.newInstance(3));

        // Registers badge-refresh callbacks on the new pages before the adapter attaches them.
        onRefreshSubscript();

        mTradeTabTitles = getResources().getStringArray(R.array.btrade_tabs_value);

        myFragmentPagerAdapter = new TitledFragmentAdapter(getChildFragmentManager(), mFragments, mTradeTabTitles);
        // With three pages, a limit of 3 keeps every page alive, so each keeps its own order type
        // while the user switches tabs.
        getBinding().mBtradeViewPager.setOffscreenPageLimit(3);
        getBinding().mBtradeViewPager.setAdapter(myFragmentPagerAdapter);
        getBinding().mBtradeTableLayout.setupWithViewPager(getBinding().mBtradeViewPager);


        if (isAdded()) {
            // getResources() throws on a fragment that is not attached, so the indicator width is
            // only set while attached.
            getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));
        }
        getBinding().mBtradeTableLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().mBtradeViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The page may not be attached yet on the first selection; in that case only the
                // position is recorded.
                mCurrentPosition = tab.getPosition();

                BTradeUserFragment mFragment = ((BTradeUserFragment) mFragments.get(mCurrentPosition));

                if (mFragment == null || !mFragment.isAdded()) {
                    return;
                }

                setTradeSortBtnValue(mFragment.getOrderByType());
                mFragment.setFocusableView();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // mDefaultTab comes from the arguments (0 if none) or from a previous corner-mark
        // response.
        getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();

        if (getMPresenter() != null) {
            getMPresenter().getTradeCornerMarkData();
        }

    }

    /**
     * 初始化游客界面
     */
    private void initTouristLayout() {

        hiddenOrShowTabLayoutView(false);

        mTouristFragment = new BTradeTouristFragment();

        // commitAllowingStateLoss lets this run from onResume without throwing if the host state
        // was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.m_tourist_main_layout, mTouristFragment).commitAllowingStateLoss();

    }


    private void initlistener() {

        // Clicks are ignored while the popup is missing or already open; otherwise the popup first
        // checks the current page's order type, so it opens showing that page's sort.
        mDisposable.add(RxViewClicks.clicks(getBinding().mTradeSortLayout).subscribe(unit -> {

            if (mBasePopupView == null || mBasePopupView.isShow()) {
                return;
            }

            BTradeUserFragment mFragment = ((BTradeUserFragment) mFragments.get(mCurrentPosition));

            int orderBy_k = mFragment.getOrderByType();
            mTradePopupWindow.checkSortItem(orderBy_k);
            mBasePopupView.show();
        }));

        // Applies the chosen order to the current page only if it is attached, but always updates
        // the button label and closes the popup.
        mTradePopupWindow.setClickListener(new TradePopupWindow.ItemClickListener() {
            @Override
            public void onClickPopupWindowItem(int orderBy_k) {

                BTradeUserFragment mFragment = ((BTradeUserFragment) mFragments.get(mCurrentPosition));

                if (mFragment != null && mFragment.isAdded()) {
                    mFragment.setOrderByType(orderBy_k);
                }

                setTradeSortBtnValue(orderBy_k);
                if (mBasePopupView != null && mBasePopupView.isShow()) {
                    mBasePopupView.dismiss();
                }
            }
        });
    }


    public static BTradeFragment newInstance() {
        return new BTradeFragment();
    }

    /**
     * Each user page gets a callback that asks the presenter for fresh counts, so a change on any
     * page updates all tab badges.
     */
    private void onRefreshSubscript() {

        //设置角标接口进行刷新
        for (int i = 0; i < mFragments.size(); i++) {
            BTradeUserFragment mUserFragment = (BTradeUserFragment) mFragments.get(i);
            mUserFragment.setBTradeRefreshInterface(new SubscriptRefreshListener() {
                @Override
                public void onRefreshSubscript() {
                    if (getMPresenter() != null) {
                        getMPresenter().getTradeCornerMarkData();
                    }
                }

            });

        }
    }

    /**
     * 设置用户点击的排序按钮值
     *
     * @param mValue ORDER_BY_K
     */
    private void setTradeSortBtnValue(int mValue) {
        // 1 shows the high-price label, 2 the low-price label, and any other value, including 0,
        // the closing-time label.
        switch (mValue) {
            case 1: {
                getBinding().mTradeSortBtn.setText("价格高的");
                break;
            }
            case 2: {
                getBinding().mTradeSortBtn.setText("价格低的");
                break;
            }
            default: {
                getBinding().mTradeSortBtn.setText("结标时间");
                break;
            }
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BTradePresenter.newInstance();
    }

    @Override
    protected FragmentBtradeLayoutBinding initBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBtradeLayoutBinding.inflate(inflater, container, false);
    }

    /**
     * Arguments survive fragment recreation and are read back in initView.
     */
    public static BTradeFragment newInstance(boolean isShowBackBtn, int defaultTab) {

        BTradeFragment mFragment = new BTradeFragment();
        Bundle args = new Bundle();
        args.putBoolean(B_TRADE_ISSHOW_BACK_BTN, isShowBackBtn);
        args.putInt(B_TRADE_DEFAULT_TAB_BTN, defaultTab);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirstInit = true;
        ScreenUtils.adaptStatusBar(getBinding().mTitleLayoutView, getActivity());

        if (getArguments() != null) {
            isHiddenOrShowBack = getArguments().getBoolean(B_TRADE_ISSHOW_BACK_BTN, false);
            mDefaultTab = getArguments().getInt(B_TRADE_DEFAULT_TAB_BTN, 0);
        }

        getBinding().mTitleLayoutView.setBackVisible(isHiddenOrShowBack);

        // Lets the host react each time this screen is set up or shown again, here and in
        // onHiddenChanged.
        if (getOnClickHiddenTabLayoutView() != null) {
            getOnClickHiddenTabLayoutView().onClickHiddenTabLayout();
        }

        mTradePopupWindow = new TradePopupWindow(getActivity());

        final float xOff = getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16);

        // The popup is anchored to the sort icon and shifted left by the qb_px_16 dimension. Its
        // callbacks rotate the icon 0→180° on show and back on dismiss, each over 200 ms.
        mBasePopupView = new ActionSheetDialog.PopupBuilder(getActivity())
                .offsetX(-(int) xOff)
                .hasShadowBg(false)
                .atView(getBinding().mTradeSortIv)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);

                        ObjectAnimator.ofFloat(getBinding().mTradeSortIv, "rotation", 180f, 0f).setDuration(200).start();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);

                        ObjectAnimator.ofFloat(getBinding().mTradeSortIv, "rotation", 0f, 180f).setDuration(200).start();

                    }
                })
                .asCustom(mTradePopupWindow);

        // The sort popup is created before this branch, so initlistener can attach to it whichever
        // layout is built.
        isAlreadyLogin = BaseApplication.isLogin;
        if (isAlreadyLogin) {
            initTabLayout();
        } else {
            initTouristLayout();
        }
        initlistener();
    }

    @Override
    public void onDestroyView() {
        // clear() rather than dispose() leaves the final CompositeDisposable usable, so a
        // recreated view can add new click subscriptions to it.
        mDisposable.clear();
        super.onDestroyView();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {

            if (getOnClickHiddenTabLayoutView() != null) {
                getOnClickHiddenTabLayoutView().onClickHiddenTabLayout();
            }

            // Re-showing the fragment reloads only the visible page, not all three.
            if (mFragments != null && mCurrentPosition >= 0) {
                BTradeUserFragment mFragment = ((BTradeUserFragment) mFragments.get(mCurrentPosition));
                //重新显示时刷新当前页数据
                if (mFragment != null && mFragment.isAdded()) {
                    mFragment.onRefreshAllData();
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        //用户登录状态是否一致，一致则不重新刷新界面
        if (isAlreadyLogin != BaseApplication.isLogin) {
            if (BaseApplication.isLogin) {
                initTabLayout();
            } else {
                initTouristLayout();
            }
            isAlreadyLogin = BaseApplication.isLogin;
        }
    }

    @Override
    public void responseTradeCornerMarkValues(BTradeCornerMarkBean mData) {

        // The response can arrive after the view is gone; binding access would then fail.
        if (!isAdded() || getView() == null) {
            return;
        }

        if (mTabCounts == null) {
            mTabCounts = new ArrayList<>();
        } else {
            mTabCounts.clear();
        }


        Integer bNumbers = StringUtils2.toInteger(mData.getBiddingCount());
        Integer jxNumbers = StringUtils2.toInteger(mData.getWatchingCount());
        Integer attenNumbers = StringUtils2.toInteger(mData.getConsignCount());
        mTabCounts.add(bNumbers);
        mTabCounts.add(jxNumbers);
        mTabCounts.add(attenNumbers);

        // Example: counts 0, 5, 150 give the titles plain, "(5)" and "(99+)". A count of 0 keeps
        // the plain title.
        for (int i = 0; i < mTradeTabTitles.length; i++) {
            TabLayout.Tab mTab = getBinding().mBtradeTableLayout.getTabAt(i);
            Integer subNum = StringUtils2.toInteger(mTabCounts.get(i));
            if (subNum > 0) {
                mTab.setText(mTradeTabTitles[i] + "(" + ((subNum > 99) ? ("99+") : subNum) + ")");
            } else {
                mTab.setText(mTradeTabTitles[i]);
            }
        }


        // First response only. If nothing is being bid on but something is watched, jump to the
        // second tab and skip the consign check below.
        if (bNumbers == 0 && jxNumbers > 0 && isFirstInit) {
            isFirstInit = false;
            mDefaultTab = 1;
            getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
            return;
        }

        // Not limited to the first response. Whenever the first two counts are 0 and consign is
        // above 0, the third tab is selected again, e.g. counts 0, 0, 3 select tab 2.
        if (bNumbers == 0 && jxNumbers == 0 && attenNumbers > 0) {
            mDefaultTab = 2;
            getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
        }
    }
}
