/*
 * Hosts three pages in a ViewPager with matching tabs: BUserMallCollectionFragment created with 0,
 * the same fragment created with 1, and BUserMallCollectionSellOutFragment, titled from a string
 * array. The search box keeps its trimmed text in the public static mSearchValue. onRefreshData
 * asks the fragment at mCurrentPosition to reload. A reload happens on the IME search or done
 * action, when the box goes from non-empty to empty, and on a page change, which also clears the
 * search.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.online.module.mvp.ui.fragment.BUserMallCollectionFragment;
import com.online.module.mvp.ui.fragment.BUserMallCollectionSellOutFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserMallCollectionBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

import java.util.ArrayList;
import java.util.List;

import app.util.SoftInputUtils;

import app.util2.StringUtils2;

import adapter.pager.TitledFragmentAdapter;

//委托藏品：一口价
public class BUserMallCollectionActivity extends BaseBindingCompatActivity<ActivityBuserMallCollectionBinding> {

    /**
     * Index 0 and 1 hold the collection fragments and index 2 holds the sell-out fragment;
     * onRefreshData relies on this order.
     */
    private List<Fragment> mFragments;
    private String[] mTradeTabTitles;
    private TitledFragmentAdapter myFragmentPagerAdapter;

    /**
     * The starting tab index read from the intent, defaulting to 0.
     */
    private Integer mDefaultTab = 0;
    /**
     * Index of the visible page; onPageSelected keeps it up to date.
     */
    private int mCurrentPosition = 0;
    /**
     * Static, so one value is shared by all instances and can be read from outside the class.
     */
    public static String mSearchValue;
    /**
     * Text as it was before the latest edit, used to spot the box being emptied.
     */
    private String mOldSearchValue = "";

    public static final String DEFAULT_TAB_INDEX_KEY = "DEFAULT_TAB_INDEX_KEY";

    /**
     * defaultIndex picks the starting tab among the three pages.
     */
    public static void jumpBUserBiddingCommissionActivity(Context context, int defaultIndex) {
        Intent intent = new Intent(context, BUserMallCollectionActivity.class);
        intent.putExtra(DEFAULT_TAB_INDEX_KEY, defaultIndex);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mTitleLayoutView.setCenterTitle("委托藏品(一口价)");
        mDefaultTab = getIntent().getIntExtra(DEFAULT_TAB_INDEX_KEY, 0);
        // Set by hand because the page listener is added only after initTabLayout selects the
        // default tab, so onPageSelected does not run for that first selection.
        mCurrentPosition = mDefaultTab;
        initTabLayout();
        getBinding().mSearchEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void onAfterTextChanged(Editable s) {
                mSearchValue = StringUtils2.safeString(s.toString().trim());
                // Only a change from some text to no text reloads; typing alone does not. For
                // example, deleting the last "a" of "a" gives an old value of "a" and a new value
                // of "", which triggers a reload.
                if (mOldSearchValue.length() > 0 && mSearchValue.length() == 0) {
                    onRefreshData();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s) {
                mOldSearchValue = StringUtils2.safeString(s.toString().trim());

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onTouchUp() {

            }

        });
        getBinding().mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reloads and hides the keyboard on search or done. Returning false lets the
                // default editor action still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    onRefreshData();
                    SoftInputUtils.hideKeyboard(getBinding().mSearchEt);
                }
                return false;
            }
        });
        getBinding().mBuserViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Changing page clears the stored query and the box, then reloads the new page
                // without a search filter.
                mCurrentPosition = position;
                mSearchValue = "";
                getBinding().mSearchEt.setText("");
                onRefreshData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {

        mFragments = new ArrayList<>();
        mFragments.add(BUserMallCollectionFragment.newInstance(0));
        mFragments.add(BUserMallCollectionFragment.newInstance(1));
        mFragments.add(BUserMallCollectionSellOutFragment.newInstance());
        mTradeTabTitles = getResources().getStringArray(R.array.buser_mall_collection_tabs_value);
        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, mTradeTabTitles);
        // A limit of 3 keeps every page alive, so switching tabs does not recreate the fragments
        // held in mFragments.
        getBinding().mBuserViewPager.setOffscreenPageLimit(3);
        getBinding().mBuserViewPager.setAdapter(myFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so getTabAt only works
        // after this call.
        getBinding().mBtradeTableLayout.setupWithViewPager(getBinding().mBuserViewPager);
        getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_34));
        getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
    }

    /**
     * Selecting a tab moves the pager. Once the page listener is set, a change of page resets the
     * search and reloads the new page.
     */
    public void switchTab(int defaultTab) {
        if (getBinding().mBtradeTableLayout != null) {
            mDefaultTab = defaultTab;
            getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();
        }
    }

    /**
     * Calls onRefreshAllData on the visible fragment, casting it to one of the two fragment types.
     */
    private void onRefreshData() {
        Fragment fragment = mFragments.get(mCurrentPosition);
        if (fragment instanceof BUserMallCollectionFragment) {
            ((BUserMallCollectionFragment) fragment).onRefreshAllData();
        } else if (fragment instanceof BUserMallCollectionSellOutFragment) {
            ((BUserMallCollectionSellOutFragment) fragment).onRefreshAllData();
        }
    }

    @Override
    protected ActivityBuserMallCollectionBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserMallCollectionBinding.inflate(inflater);
    }
}
