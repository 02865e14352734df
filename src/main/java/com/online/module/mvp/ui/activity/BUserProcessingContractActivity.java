/*
 * Shows contracts in progress in tabs, with one search box shared by all tabs. The ViewPager holds
 * one BUserProcessingContractFragment for each TAB_STATUS value. A search starts from the
 * keyboard's search action, from the search button or from a tab change. Each of these hides the
 * keyboard and sends the trimmed text only to the fragment on the visible page. The pager and the
 * search both rely on mFragments.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.online.module.mvp.ui.fragment.BUserProcessingContractFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserProcessingContractBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;

import app.rx.RxViewClicks;
import adapter.pager.TitledFragmentAdapter;
import keyboard.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

//进行中的合同
public class BUserProcessingContractActivity extends BaseBindingCompatActivity<ActivityBuserProcessingContractBinding> {

    /**
     * Each value is passed in order to one fragment. The tab titles array is matched to this list
     * by position, so both must keep the same length and order.
     */
    private static final int[] TAB_STATUS = {-1, 0, 3, 7, 11, 12};
    private List<Fragment> mFragments;
    private TitledFragmentAdapter mPagerAdapter;

    @Override
    protected void initView(Bundle instance) {
        // Tabs are built first because every search path reads mFragments.
        initTabs();
        initSearch();
    }

    private void initSearch() {
        getBinding().mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Any other action returns false, so
                // the text view handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //执行搜索
                    doSearch();
                    return true;
                } else {
                    return false;
                }
            }
        });
        BUserProcessingContractActivity activity = this;
        // throttleFirst passes the first tap and drops any further taps for two seconds, so a
        // burst of taps runs a single search.
        RxViewClicks.clicks(getBinding().mSearchBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> activity.doSearch());
    }

    private void doSearch() {
        KeyboardUtils.hideSoftInput(getBinding().mSearchEdit);
        searchCurrentFragment();
    }

    private void initTabs() {
        mFragments = new ArrayList<>();
        for (int status : TAB_STATUS) {
            mFragments.add(BUserProcessingContractFragment.newInstance(status));
        }
        String[] tabTitles = getResources().getStringArray(R.array.buser_processing_contract_tabs_value);
        mPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        // The limit equals the tab count, six here, so the pager never drops a page as offscreen.
        getBinding().mViewPager.setOffscreenPageLimit(TAB_STATUS.length);
        getBinding().mViewPager.setAdapter(mPagerAdapter);
        getBinding().mTabLayout.setupWithViewPager(getBinding().mViewPager);
        getBinding().mTabLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30));
        getBinding().mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab runs the current box text against the newly shown fragment, so
                // each tab the user opens is filtered by the same keywords.
                KeyboardUtils.hideSoftInput(getBinding().mSearchEdit);
                searchCurrentFragment();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public static void jumpActivity(Context context) {
        Intent intent = new Intent(context, BUserProcessingContractActivity.class);
        // A non-Activity context, such as the application context, can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBuserProcessingContractBinding initBinding(LayoutInflater layoutInflater) {
        return ActivityBuserProcessingContractBinding.inflate(layoutInflater);
    }

    private void searchCurrentFragment() {
        // A null editable counts as an empty string. Surrounding spaces are trimmed, so a box
        // holding only spaces searches with an empty keyword.
        String keywords = getBinding().mSearchEdit.getText() != null ? getBinding().mSearchEdit.getText().toString().trim() : "";
        int currentPosition = getBinding().mViewPager.getCurrentItem();
        // These checks make the call do nothing when the current pager position has no matching
        // fragment of this type.
        if (currentPosition < mFragments.size()) {
            Fragment fragment = mFragments.get(currentPosition);
            if (fragment instanceof BUserProcessingContractFragment) {
                ((BUserProcessingContractFragment) fragment).search(keywords);
            }
        }
    }
}
