/*
 * Shows the user's follow lists as two tabs over a ViewPager, titled from the main_tab_titles
 * array: a compete-follow fragment first and a mall-follow fragment second. The header's extra
 * button forwards to the first fragment's filter screen, and a tab listener shows that button only
 * while the first tab is selected.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.online.module.mvp.ui.fragment.BUserCompeteFollowFragment;
import com.online.module.mvp.ui.fragment.BUserMallFollowFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBUserFollowBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.pager.TitledFragmentAdapter;

/**
 * @Description: 关注Activity
 */
public class BUserFollowActivity extends BaseBindingCompatActivity<ActivityBUserFollowBinding> {

    private String[] mTabTitles;
    private List<Fragment> mFragmentList;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    /**
     * Kept as a field so the header button can reach the first tab's fragment directly.
     */
    private BUserCompeteFollowFragment mFollowFragment;

    public static void jumpBUserFollowActivity(Context context) {

        Intent intent = new Intent(context, BUserFollowActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mTabTitles = getResources().getStringArray(R.array.main_tab_titles);
        getBinding().mTablayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));
        mFragmentList = new ArrayList<>();
        mFollowFragment = BUserCompeteFollowFragment.newInstance();
        // Order matters: the tab listener and the header button both assume this fragment sits at
        // position 0.
        mFragmentList.add(mFollowFragment);
        mFragmentList.add(BUserMallFollowFragment.newInstance());

        // The adapter pairs fragments and titles by position, so the first two entries of the
        // title array label these two pages.
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTabTitles);
        getBinding().mViewPager.setAdapter(myFragmentPagerAdapter);
        getBinding().mTablayout.setupWithViewPager(getBinding().mViewPager);

        initListener();
    }

    private void initListener() {

        getBinding().mHeadLayout.getOtherBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jumpFilterActivity is called only while the fragment is attached to the
                // activity; otherwise the click does nothing.
                if (mFollowFragment != null && mFollowFragment.isAdded()) {
                    mFollowFragment.jumpFilterActivity();
                }
            }
        });

        getBinding().mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The filter button only applies to the first tab
                if (tab.getPosition() == 0) {
                    getBinding().mHeadLayout.getOtherBtn().setVisibility(View.VISIBLE);
                } else {
                    getBinding().mHeadLayout.getOtherBtn().setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected ActivityBUserFollowBinding initBinding(LayoutInflater inflater) {
        return ActivityBUserFollowBinding.inflate(inflater);
    }
}
