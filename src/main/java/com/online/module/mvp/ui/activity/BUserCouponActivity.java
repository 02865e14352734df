/*
 * Shows coupons in three tabs, each a BUserCouponFragment created with index 0, 1 or 2. A view
 * pager holds the fragments, and its adapter takes the tab titles from a string array resource.
 * The tab layout is then bound to the pager.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import adapter.pager.TitledFragmentAdapter;

import androidx.fragment.app.Fragment;

import com.online.module.mvp.ui.fragment.BUserCouponFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBUserCouponBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class BUserCouponActivity extends BaseBindingCompatActivity<ActivityBUserCouponBinding> {

    private List<Fragment> mFragmentList;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    private int mCurrentPosition = 0;
    private String[] mTabTitles;

    public static void jumpBUserCouponActivity(Context context) {
        Intent intent = new Intent(context, BUserCouponActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is needed only when starting from a non-Activity context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The array's entries are expected to line up in order with the three fragments added
        // below.
        mTabTitles = getResources().getStringArray(R.array.user_coupon_tab_txt);
        getBinding().mTablayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_45));
        mFragmentList = new ArrayList<>();
        mFragmentList.add(BUserCouponFragment.newInstance(0));
        mFragmentList.add(BUserCouponFragment.newInstance(1));
        mFragmentList.add(BUserCouponFragment.newInstance(2));
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragmentList, mTabTitles);
        // With three pages, a limit of 2 keeps the other two within range from any page, so no
        // fragment is destroyed when swiping.
        getBinding().mViewPager.setOffscreenPageLimit(2);
        getBinding().mViewPager.setAdapter(myFragmentPagerAdapter);
        // Creates one tab per adapter page, titled from mTabTitles, and keeps tab selection and
        // swiping in sync.
        getBinding().mTablayout.setupWithViewPager(getBinding().mViewPager);
    }

    @Override
    protected ActivityBUserCouponBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityBUserCouponBinding.inflate(layoutInflater);
    }

}
