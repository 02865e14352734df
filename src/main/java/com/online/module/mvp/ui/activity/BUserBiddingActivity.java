/*
 * Shows a user's bidding records as two tabbed pages that share one sort control and show count
 * badges on the tabs. initView builds the sort popup first, then the tabs, then the click
 * listeners, so the listeners find the popup and the fragment list already built. The sort button
 * reads and writes the order type held by whichever fragment mCurrentPosition points at. Switching
 * tabs copies that fragment's type back onto the button label. Each onResume asks the presenter
 * for counts, which arrive in responseTradeCornerMarkValues to relabel the tabs and possibly move
 * the selection.
 */
package com.online.module.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import adapter.pager.TitledFragmentAdapter;
import popup.callback.PopupCallback;
import popup.ActionSheetDialog;

import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.contract.BUserBiddingContract;
import com.online.module.mvp.presenter.BUserBiddingPresenter;
import com.online.module.mvp.ui.fragment.BUserBiddingFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserBiddingBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.popupwindow.TradePopupWindow;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: B端个人中心，竞价记录
 */
public class BUserBiddingActivity extends BaseBindingMVPCompatActivity<ActivityBuserBiddingBinding, BUserBiddingContract.BUserBiddingPresenter, BUserBiddingContract.BUserBiddingModel>
        implements BUserBiddingContract.BUserBiddingView {
    /**
     * Holds the sort-layout click subscription so onDestroy can dispose it and stop clicks from
     * reaching a destroyed activity.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private Activity act;
    /**
     * Content of the sort popup; it shows which sort item is checked and reports the chosen
     * position back through its click listener.
     */
    private TradePopupWindow mTradePopupWindow;
    private List<Fragment> mFragments;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    //标签标题
    private String[] mTradeTabTitles;
    //主要用于打角标
    private List<Integer> mTabCounts;
    //默认打开的Tab
    private Integer mDefaultTab = 0;
    /**
     * Index of the selected tab, kept in step by onTabSelected; the sort button and the popup
     * listener use it to pick the fragment whose order type they read or change.
     */
    private int mCurrentPosition = 0;

    /**
     * Popup wrapper anchored to the sort arrow; it is built once in initView and reused for every
     * show and dismiss.
     */
    private BasePopupView mBasePopupView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        mTradePopupWindow = new TradePopupWindow(act);
        // Shifts the popup up by the qb_px_16 dimension relative to the arrow, and draws no shadow
        // background behind it.
        mBasePopupView = new ActionSheetDialog.PopupBuilder(act)
                .offsetY(-(int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16))
                .hasShadowBg(false)
                .atView(this.getBinding().mTradeSortIv)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        // On dismiss the arrow turns from 180 to 360 degrees, which looks the same
                        // as 0, so the next onShow can start again from 0 without a visible jump.
                        ObjectAnimator.ofFloat(BUserBiddingActivity.this.getBinding().mTradeSortIv, "rotation", 180f, 360f).setDuration(200).start();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        // Flips the arrow to point the other way over 200 ms while the popup is
                        // open.
                        ObjectAnimator.ofFloat(BUserBiddingActivity.this.getBinding().mTradeSortIv, "rotation", 0f, 180f).setDuration(200).start();
                    }
                })
                .asCustom(mTradePopupWindow);
        initTabLayout();
        initlistener();
    }

    private void initTabLayout() {
        mFragments = new ArrayList<>();
        // Two pages are created with type arguments 1 and 2; their order must match the title
        // array so each tab label lines up with its page.
        mFragments.add(BUserBiddingFragment.newInstance(1));
        mFragments.add(BUserBiddingFragment.newInstance(2));
        mTradeTabTitles = getResources().getStringArray(R.array.user_bidding_tabs_value);
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, mTradeTabTitles);
        this.getBinding().mBtradeViewPager.setAdapter(myFragmentPagerAdapter);
        this.getBinding().mBtradeTableLayout.setupWithViewPager(this.getBinding().mBtradeViewPager);
        this.getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) (getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30)));
        this.getBinding().mBtradeTableLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.getBinding().mBtradeViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is stored first, because the sort click handler and the popup
                // listener read mCurrentPosition to find the active fragment.
                mCurrentPosition = tab.getPosition();
                BUserBiddingFragment fragment = (BUserBiddingFragment) mFragments.get(mCurrentPosition);
                if (fragment != null) {
                    // Skips the label sync and the focus call for a fragment that is not yet
                    // attached to the activity.
                    if (fragment.isAdded()) {
                        // Each fragment keeps its own order type, so switching tabs rewrites the
                        // button label; for example, a fragment sorted by type 2 shows the third
                        // label.
                        setTradeSortBtnValue(fragment.getOrderByType());
                        fragment.setFocusableView();
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selects the starting tab, which is index 0 unless mDefaultTab was changed earlier.
        this.getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
    }

    private void initlistener() {
        mDisposable.add(
                RxViewClicks.clicks(this.getBinding().mTradeSortLayout).subscribe(unit -> {
                    if (mBasePopupView != null) {
                        // Ignores clicks while the popup is already open, so repeated taps do not
                        // show it twice.
                        if (!mBasePopupView.isShow()) {
                            int orderByType = ((BUserBiddingFragment) mFragments.get(mCurrentPosition)).getOrderByType();
                            // Marks the current fragment's order type in the list before showing
                            // it, so the popup reflects the page the user is on rather than the
                            // last choice made on another tab.
                            mTradePopupWindow.checkSortItem(orderByType);
                            mBasePopupView.show();
                        }
                    }
                }));
        mTradePopupWindow.setClickListener(new TradePopupWindow.ItemClickListener() {
            @Override
            public void onClickPopupWindowItem(int position) {
                BUserBiddingFragment fragment = (BUserBiddingFragment) mFragments.get(mCurrentPosition);
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        // The popup position is used directly as the order type, so positions 0, 1
                        // and 2 map to the same values that setTradeSortBtnValue labels.
                        fragment.setOrderByType(position);
                    }
                }
                // Updates the button label, then closes the popup once the choice has been
                // applied.
                setTradeSortBtnValue(position);
                if (mBasePopupView != null) {
                    if (mBasePopupView.isShow()) {
                        mBasePopupView.dismiss();
                    }
                }
            }
        });
    }

    public static void jumpBUserBiddingActivity(Context mContext) {
        Intent intent = new Intent(mContext, BUserBiddingActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK; an activity context keeps the new screen in the
        // caller's task.
        if (!(mContext instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * The presenter's view callbacks for progress, toast and keyboard do nothing on this screen.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserBiddingPresenter.newInstance();
    }

    @Override
    protected ActivityBuserBiddingBinding initBinding(LayoutInflater inflater) {
        // Sets the dark status bar mode before the layout is inflated.
        StatusBarUtils.setStatusBarDarkMode(this, true);
        return ActivityBuserBiddingBinding.inflate(inflater);
    }

    @Override
    protected void onDestroy() {
        // Disposes before super so that no click emission runs during teardown.
        mDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.getMPresenter() != null) {
            // Counts are requested only once the tabs exist, because the response handler writes
            // into what initTabLayout built; the request repeats on every resume to refresh the
            // badges.
            if (mFragments != null) {
                this.getMPresenter().getTradeCornerMarkData();
            }
        }
    }

    @Override
    public void responseTradeCornerMarkValues(BTradeCornerMarkBean response) {
        // Reuses one list across responses and clears it, so each response starts from an empty
        // list and index i holds this response's count.
        if (mTabCounts == null) {
            mTabCounts = new ArrayList<>();
        } else {
            mTabCounts.clear();
        }
        Integer biddingCount = StringUtils2.toInteger(response.getBiddingCount());
        Integer watchingCount = StringUtils2.toInteger(response.getWatchingCount());
        Integer consignCount = StringUtils2.toInteger(response.getConsignCount());
        // Adds the counts in bidding, watching, consign order; the loop below reads them back by
        // tab index.
        mTabCounts.add(biddingCount);
        mTabCounts.add(watchingCount);
        mTabCounts.add(consignCount);
        for (int i = 0; i < mTradeTabTitles.length; i++) {
            TabLayout.Tab tab = this.getBinding().mBtradeTableLayout.getTabAt(i);
            Integer value2int = StringUtils2.toInteger(mTabCounts.get(i));
            // Worked cases: a count of 5 gives title(5), 150 gives title(99+), and 0 or less shows
            // the bare title.
            if (value2int > 0) {
                tab.setText(mTradeTabTitles[i] + "(" + (value2int > 99 ? "99+" : value2int) + ")");
            } else {
                tab.setText(mTradeTabTitles[i]);
            }
        }
        // The first non-empty tab is chosen by count, in order. If the bidding count is 0 but
        // watching has entries, open tab 1. If both are 0 and consign has entries, open tab 1 too,
        // the second of the two tabs. Otherwise the current tab stays as it is.
        if (biddingCount == 0 && watchingCount > 0) {
            mDefaultTab = 1;
            this.getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
        } else if (biddingCount == 0 && watchingCount == 0 && consignCount > 0) {
            mDefaultTab = 1;
            this.getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
        }
    }

    /**
     * Maps an order type to the sort button text; the default label sits with case 0, so any value
     * other than 1 or 2, such as -1 or 5, shows the same text as 0.
     */
    private void setTradeSortBtnValue(int type) {
        switch (type) {
            default:
            case 0:
                this.getBinding().mTradeSortBtn.setText("结标时间");
                break;
            case 1:
                this.getBinding().mTradeSortBtn.setText("价格高的");
                break;
            case 2:
                this.getBinding().mTradeSortBtn.setText("价格低的");
                break;
        }
    }
}
