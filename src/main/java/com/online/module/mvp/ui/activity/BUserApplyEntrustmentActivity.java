/*
 * Shows the B-side entrustment applications in tabs: five BUserApplyEntrustmentFragment pages,
 * created with arguments -1 through 3, sit in a view pager whose tabs take their titles from a
 * string-array resource. A caller picks the starting tab by passing its index to
 * jumpBUserApplyEntrustmentActivity, and initView reads it from the intent before building the
 * tabs.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.online.module.mvp.ui.fragment.BUserApplyEntrustmentFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserApplyEntrustmentBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import java.util.ArrayList;
import java.util.List;

import adapter.pager.TitledFragmentAdapter;

public class BUserApplyEntrustmentActivity extends BaseBindingCompatActivity<ActivityBuserApplyEntrustmentBinding> {

    private TitledFragmentAdapter myFragmentPagerAdapter;
    public static final String DEFAULT_TAB_INDEX_KEY = "DEFAULT_TAB_INDEX_KEY";
    private List<Fragment> mFragments;
    private String[] mTradeTabTitles;
    /**
     * Index of the tab selected on open; 0 when the intent carries no index.
     */
    private Integer mDefaultTab = 0;

    /**
     * position is the tab to open on, expected within 0 to 4, the indexes of the five pages built
     * below.
     */
    public static void jumpBUserApplyEntrustmentActivity(Context context, int position) {
        Intent intent = new Intent(context, BUserApplyEntrustmentActivity.class);
        intent.putExtra(DEFAULT_TAB_INDEX_KEY, position);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mDefaultTab = intent.getIntExtra(DEFAULT_TAB_INDEX_KEY, 0);
        initTabLayout();
    }

    private void initTabLayout() {
        mTradeTabTitles = getResources()
                .getStringArray(R.array.buser_apply_entrustment_tabs_value);
        //初始化tablayout
        mFragments = new ArrayList<>();
        // Pages are added in tab order; the argument passed to each is what tells the pages apart.
        mFragments.add(BUserApplyEntrustmentFragment.newInstance(-1));
        mFragments.add(BUserApplyEntrustmentFragment.newInstance(0));
        mFragments.add(BUserApplyEntrustmentFragment.newInstance(1));
        mFragments.add(BUserApplyEntrustmentFragment.newInstance(2));
        mFragments.add(BUserApplyEntrustmentFragment.newInstance(3));
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, mTradeTabTitles);
        // ViewPager keeps this many pages on each side of the current one, so with 5 all five
        // pages stay alive and switching tabs does not recreate them.
        getBinding().mBuserViewPager.setOffscreenPageLimit(5);
        getBinding().mBuserViewPager.setAdapter(myFragmentPagerAdapter);
        getBinding().mBtradeTableLayout.setupWithViewPager(getBinding().mBuserViewPager);
        getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));
        // Runs after setupWithViewPager, which is what creates the tabs looked up here.
        getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
    }

    /**
     * Height of the title bar; View.getHeight returns 0 until the layout pass has measured it.
     */
    public int getAppHeaderLayoutViewHeight() {
        return getBinding().mTitleLayoutView.getHeight();
    }

    @Override
    protected ActivityBuserApplyEntrustmentBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserApplyEntrustmentBinding.inflate(inflater);
    }
}
