/*
 * Shows a user's orders split by status in a tabbed pager of four fragments, with tab titles taken
 * from a string array resource. A static launcher passes the index of the tab to open as an intent
 * extra. initView reads that index once when the screen is built. onNewIntent reads it again when
 * the running activity receives a new intent, then selects that tab and asks the matching fragment
 * to reload.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.online.module.mvp.ui.fragment.BUserDispatchFragment;
import com.online.module.mvp.ui.fragment.BUserTradeFinishFragment;
import com.online.module.mvp.ui.fragment.BUserWaitDeliverFragment;
import com.online.module.mvp.ui.fragment.BUserWaitPayFragment;
import com.online.module.mvp.ui.fragment.BUserWaitReceiverFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.UserActivityWaitDealLayoutBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.pager.TitledFragmentAdapter;

public class BUserWaitDealActivity extends BaseBindingCompatActivity<UserActivityWaitDealLayoutBinding> {

    private BUserWaitPayFragment waitPayFragment;//商品已下单，等待付款中

    private BUserTradeFinishFragment tradeFinishFragment;//交易完成
    private BUserWaitDeliverFragment deliverFragment;//待发货
    private BUserDispatchFragment waitDispatchFragment;//待配送
    private BUserWaitReceiverFragment waitReceiverFragment;//待收货



    private List<Fragment> fragments = new ArrayList<>();
    private String[] mMainTabTitles;

    private TitledFragmentAdapter myFragmentPagerAdapter;
    private static final String M_USER_WAIT_DEAL_DEFAULT_TAB = "M_USER_WAIT_DEAL_DEFAULT_TAB";
    private int mDefaultTab = 0;

    /**
     * defaultTab must be an index from 0 to 3, because the tab is looked up by position and
     * selected without a null check. A non-Activity context, such as an application context, needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    public static void jumpActivity(Context context, int defaultTab) {
        Intent intent = new Intent(context, BUserWaitDealActivity.class);
        if(!(context instanceof Activity)){
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(M_USER_WAIT_DEAL_DEFAULT_TAB, defaultTab);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mDefaultTab = getIntent().getIntExtra(M_USER_WAIT_DEAL_DEFAULT_TAB, 0);

        waitPayFragment = new BUserWaitPayFragment();//待付款
        waitReceiverFragment = new BUserWaitReceiverFragment();//待收货
        tradeFinishFragment = new BUserTradeFinishFragment();//交易完成
        deliverFragment = new BUserWaitDeliverFragment(); // 待发货

        // The order of these adds fixes the tab indices: 0 is awaiting payment, 1 awaiting
        // delivery, 2 awaiting receipt and 3 finished. It must match the order of the title array
        // and the index checks in onNewIntent.
        fragments.add(waitPayFragment);//代付款
        fragments.add(deliverFragment);
        fragments.add(waitReceiverFragment);//代收货
        fragments.add(tradeFinishFragment);//交易完成

        mMainTabTitles = getResources().getStringArray(R.array.user_wait_deal_tabs);
        myFragmentPagerAdapter = new TitledFragmentAdapter(
                getSupportFragmentManager(), fragments, mMainTabTitles);

        getBinding().viewPager.setAdapter(myFragmentPagerAdapter);
        // With a limit of 4 and only four pages, every page is kept once it has been created.
        getBinding().viewPager.setOffscreenPageLimit(4);
        // This builds the tabs from the adapter's page titles, so it must run before any tab is
        // fetched by index.
        getBinding().mTablayout.setupWithViewPager(getBinding().viewPager);
        // select the requested default tab
        getBinding().mTablayout.getTabAt(mDefaultTab).select();
        getBinding().mTablayout.setSelectedTabIndicatorWidth((int)getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the intent that first created the
        // activity, so the old tab index would be read.
        setIntent(intent);
        if (intent != null) {
            mDefaultTab = getIntent().getIntExtra(M_USER_WAIT_DEAL_DEFAULT_TAB, 0);
            getBinding().mTablayout.getTabAt(mDefaultTab).select();
            // Only tabs 0, 1 and 3 reload; tab 2 is just selected. For example,
            // jumpActivity(context, 1) on an open screen selects tab 1 and calls
            // deliverFragment.onRefreshData if that fragment is attached.
            if (mDefaultTab == 1) {
                if (deliverFragment != null && deliverFragment.isAdded()) {
                    deliverFragment.onRefreshData();
                }
            }
            if (mDefaultTab == 3) {
                if (tradeFinishFragment != null && tradeFinishFragment.isAdded()) {
                    tradeFinishFragment.onRefreshData();
                }
            }
            if(mDefaultTab == 0){
                if (waitPayFragment != null && waitPayFragment.isAdded()) {
                    waitPayFragment.onRefreshPayData();
                }
            }
        }
    }

    @Override
    protected UserActivityWaitDealLayoutBinding initBinding(LayoutInflater inflater) {
        return UserActivityWaitDealLayoutBinding.inflate(inflater);
    }
}
