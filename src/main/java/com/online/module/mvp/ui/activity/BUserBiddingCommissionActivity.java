/*
 * Shows bidding commissions split into five status pages in a tab strip, opening on a tab index
 * passed through the launch intent. jumpBUserBiddingCommissionActivity stores the index under
 * DEFAULT_TAB_INDEX_KEY. initView reads it back with 0 as the fallback, and initTabLayout builds
 * the pages and selects that tab.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import adapter.pager.TitledFragmentAdapter;

import com.online.module.mvp.ui.fragment.BUserBiddingCommissionFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserBiddingCommissionBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BUserBiddingCommissionActivity extends BaseBindingCompatActivity<ActivityBuserBiddingCommissionBinding> {
    //标签标题
    private String[] mTradeTabTitles;
    private List<Fragment> mFragments;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    private Integer mDefaultTab = 0;
    /**
     * Intent extra key shared by the launcher method and initView for the starting tab index.
     */
    public static final String DEFAULT_TAB_INDEX_KEY = "DEFAULT_TAB_INDEX_KEY";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mDefaultTab = getIntent().getIntExtra(DEFAULT_TAB_INDEX_KEY, 0);
        initTabLayout();
    }

    @Override
    protected ActivityBuserBiddingCommissionBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserBiddingCommissionBinding.inflate(inflater);
    }

    private void initTabLayout() {
        mFragments = new ArrayList<>();
        // Each page gets a status filter string; the five entries must line up with the order of
        // the titles array.
        mFragments.add(BUserBiddingCommissionFragment.newInstance("ALL"));
        mFragments.add(BUserBiddingCommissionFragment.newInstance("PREVIEW"));
        mFragments.add(BUserBiddingCommissionFragment.newInstance("BIDDING"));
        mFragments.add(BUserBiddingCommissionFragment.newInstance("DEAL"));
        mFragments.add(BUserBiddingCommissionFragment.newInstance("NONDEAL"));
        mTradeTabTitles = getResources().getStringArray(R.array.buser_bidding_commision_tabs_value);
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, mTradeTabTitles);
        // A limit of 5 covers the four pages beside the current one, so all five fragments stay
        // alive and switching tabs does not rebuild them.
        this.getBinding().mBuserViewPager.setOffscreenPageLimit(5);
        this.getBinding().mBuserViewPager.setAdapter(myFragmentPagerAdapter);
        this.getBinding().mBtradeTableLayout.setupWithViewPager(this.getBinding().mBuserViewPager);
        this.getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) (getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30)));
        // Guards against out-of-range indexes: an extra of 7 finds no tab, so the strip keeps its
        // initial selection.
        if(this.getBinding().mBtradeTableLayout.getTabAt(mDefaultTab) != null){
            this.getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
        }
    }

    public int getAppHeaderLayoutViewHeight() {
        // Returns the title bar's measured height, which is 0 if called before the first layout
        // pass.
        return this.getBinding().mTitleLayoutView.getHeight();
    }

    public static void jumpBUserBiddingCommissionActivity(Context act, int defaultTabIndex) {
        Intent intent = new Intent(act, BUserBiddingCommissionActivity.class);
        intent.putExtra(DEFAULT_TAB_INDEX_KEY, defaultTabIndex);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(act instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        act.startActivity(intent);
    }
}
