/*
 * Shows the user's bids and followed items as two fragment tabs in a ViewPager, each tab title
 * showing a count reported by its fragment. A shared sort button opens a popup anchored to an
 * arrow icon. The popup pre-checks the current tab fragment's sort value, and picking an item
 * pushes the new order into that fragment and relabels the button. currentTabPosition, kept up to
 * date by the tab listener, decides which fragment the sort controls act on. The sort-click
 * subscription is held in a CompositeDisposable that onDestroy disposes. onResume asks the
 * presenter for corner-mark data once the fragments exist.
 */
package com.syvazo.mvp.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.syvazo.mvp.ui.customview.OnIntCallback;
import com.syvazo.mvp.ui.fragment.CardTradeFollowFragment;
import com.syvazo.mvp.ui.fragment.CardTradeUserFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityCardUserBiddingBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.popupwindow.TradePopupWindow;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import app.card.mvp.CardRechargeModel;
import app.card.mvp.CardTradeMarkPresenter;

import app.auction.presenter.TradeCornerPresenter;

import app.util2.StringUtils2;

import popup.callback.PopupCallback;

import adapter.pager.TitledFragmentAdapter;

import app.rx.RxViewClicks;

import popup.ActionSheetDialog;

/**
 * 我的出价
 */
public class CardUserBiddingActivity extends BaseBindingMVPCompatActivity<ActivityCardUserBiddingBinding, CardTradeMarkPresenter, CardRechargeModel> {

    private TitledFragmentAdapter pagerAdapter;
    /**
     * Index 0 is the bids fragment and index 1 is the follow fragment, matching tab positions, so
     * fragments.get(currentTabPosition) finds the page shown.
     */
    private List fragments;
    private Activity activity;

    @Override
    protected ActivityCardUserBiddingBinding initBinding(LayoutInflater inflater) {
        return ActivityCardUserBiddingBinding.inflate(inflater);
    }

    @Override
    public BasePresenter initPresenter() {
        // The returned presenter is the one onResume reaches through getMPresenter.
        return TradeCornerPresenter.Companion.create();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, CardUserBiddingActivity.class);
        if (!(context instanceof Activity)) starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super ends the sort-button click subscription so it can no longer fire.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fragments check skips the request until initTabLayout has built the tab list.
        if (getMPresenter() != null && fragments != null)
            getMPresenter().getTradeCornerMarkData();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        sortPopup = new TradePopupWindow(activity);
        // The popup is anchored to the sort arrow, shifted up by a dimension, and drawn without a
        // shadow. Its show and dismiss callbacks flip the arrow 0 to 180 degrees and back over 200
        // ms.
        sortPopupView = new ActionSheetDialog.PopupBuilder(activity)
                .offsetY(-(int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_16))
                .hasShadowBg(false)
                .atView(getBinding().mTradeSortIv)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        ObjectAnimator.ofFloat(getBinding().mTradeSortIv, "rotation", 180, 0).setDuration(200).start();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        super.onShow(popupView);
                        ObjectAnimator.ofFloat(getBinding().mTradeSortIv, "rotation", 0, 180).setDuration(200).start();
                    }
                })
                .asCustom(sortPopup);

        // sortPopup must exist before initlistener runs, because initlistener registers an item
        // listener on it.
        initTabLayout();
        initlistener();
    }


    /**
     * The tab index that initTabLayout selects at startup.
     */
    private Integer selectedTab = 0;

    private void initTabLayout() {
        this.fragments = new ArrayList();
        CardTradeUserFragment.newInstance();
        CardTradeUserFragment userFragment = CardTradeUserFragment.newInstance();
        // The bids fragment reports its count here. For example, 3 gives "出价(3)", while 0 or a
        // negative value gives the plain title.
        userFragment.setCallback(new OnIntCallback() {
            @Override
            public void onResult(int i) {
                if (StringUtils2.orZero(i) > 0) {
                    getBinding().mBtradeTableLayout.getTabAt(0).setText("出价(" + i + ")");
                } else {
                    getBinding().mBtradeTableLayout.getTabAt(0).setText("出价");
                }
            }
        });
        CardTradeFollowFragment followFragment = CardTradeFollowFragment.Companion.newInstance();
        // The follow fragment reports its count the same way for tab 1.
        followFragment.setListener(new OnIntCallback() {
            @Override
            public void onResult(int i) {
                if (StringUtils2.orZero(i) > 0) {
                    getBinding().mBtradeTableLayout.getTabAt(1).setText("关注(" + i + ")");
                } else {
                    getBinding().mBtradeTableLayout.getTabAt(1).setText("关注");
                }
            }
        });
        fragments.add(userFragment);
        fragments.add(followFragment);
        // Titles come from a string array resource, and setupWithViewPager labels the tabs from
        // the pager adapter built with them.
        tabTitles = getResources().getStringArray(R.array.card_user_bidding_tabs_value);
        pagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);

        getBinding().mBtradeViewPager.setAdapter(pagerAdapter);
        getBinding().mBtradeTableLayout.setupWithViewPager(getBinding().mBtradeViewPager);

        getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));
        getBinding().mBtradeTableLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(getBinding().mBtradeViewPager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the new position for the sort handlers. The label shows the selected
                // fragment's sort value if that fragment is attached, and the default (0)
                // otherwise.
                currentTabPosition = tab.getPosition();
                Fragment fragment = (Fragment) fragments.get(currentTabPosition);
                int sortType = 0;
                if (fragment != null && fragment.isAdded()) {
                    if (fragment instanceof CardTradeUserFragment) {
                        // The bids fragment stores its sort as an order-by type, while the follow
                        // fragment uses a filter index. Both feed the same label mapping.
                        sortType = ((CardTradeUserFragment) fragment).getOrderByType();
                        ((CardTradeUserFragment) fragment).setFocusableView();
                    }
                    if (fragment instanceof CardTradeFollowFragment) {
                        sortType = ((CardTradeFollowFragment) fragment).getFilterIndex();
                        ((CardTradeFollowFragment) fragment).setFocusableView();
                    }
                    setTradeSortBtnValue(sortType);
                } else {
                    setTradeSortBtnValue(sortType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Selects the initial tab from selectedTab.
        getBinding().mBtradeTableLayout.getTabAt(selectedTab).select();
    }

    /**
     * Shared by the tab listener, the sort-button handler and the popup item handler.
     */
    private int currentTabPosition = 0;
    private String[] tabTitles;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private TradePopupWindow sortPopup;
    private BasePopupView sortPopupView;

    private void initlistener() {
        disposables.add(RxViewClicks.clicks(getBinding().mTradeSortLayout).subscribe(unit -> {
            // Opens the popup only when it is not already showing and the current fragment is
            // attached. The entry matching the fragment's current sort is checked first.
            if (sortPopupView != null && !sortPopupView.isShow()) {
                Object object = fragments.get(currentTabPosition);
                if (object == null) return;
                Fragment fragment = (Fragment) object;
                if (fragment != null && fragment.isAdded()) {
                    int sortType = 0;
                    if (fragment instanceof CardTradeUserFragment) {
                        sortType = ((CardTradeUserFragment) fragment).getOrderByType();
                    } else if (fragment instanceof CardTradeFollowFragment) {
                        sortType = ((CardTradeFollowFragment) fragment).getFilterIndex();
                    }
                    sortPopup.checkSortItem(sortType);
                    sortPopupView.show();
                }
            }
        }));

        sortPopup.setClickListener(new TradePopupWindow.ItemClickListener() {
            @Override
            public void onClickPopupWindowItem(int pos) {
                // Both fragment types receive the picked position through setOrderByType, the
                // label is updated to match, and the popup is dismissed. Nothing happens if the
                // current fragment is not attached.
                Object object = fragments.get(currentTabPosition);
                if (object == null) return;
                Fragment fragment = (Fragment) object;
                if (fragment != null && fragment.isAdded()) {
                    if (fragment instanceof CardTradeUserFragment) {
                        ((CardTradeUserFragment) fragment).setOrderByType(pos);
                    } else if (fragment instanceof CardTradeFollowFragment) {
                        ((CardTradeFollowFragment) fragment).setOrderByType(pos);
                    }
                    setTradeSortBtnValue(pos);
                    if (sortPopupView != null && sortPopupView.isShow()) sortPopupView.dismiss();
                }
            }
        });
    }

    /**
     * Maps a sort value to the button label: 1 shows higher price first, 2 shows lower price
     * first, and any other value, including 0, shows end time.
     */
    private void setTradeSortBtnValue(int type) {
        switch (type) {
            case 1:
                getBinding().mTradeSortBtn.setText("价格高的");
                break;
            case 2:
                getBinding().mTradeSortBtn.setText("价格低的");
                break;
            default:
                getBinding().mTradeSortBtn.setText("结标时间");
                break;
        }
    }


    /**
     * The toast, progress and keyboard hooks below are no-ops on this screen.
     */
    @Override
    public void showToast(String toastStr) {

    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void hideKeybord() {

    }

}
