/*
 * Hosts the entrusted-settlement screen: a tab strip over a ViewPager, with one
 * BUserEntrustedSettlementFragment for each title in the buser_settlement_tabs_value array, plus
 * one search box shared by every tab. Both search actions and tab changes lead to onRefreshData.
 * It reads the box, stores the trimmed text in the static mSearchValue and passes it to the
 * fragment at mCurrentPosition. mCurrentPosition must match the visible page, so it is seeded from
 * the launch extra and afterwards changed only by the page-change listener.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.online.module.mvp.ui.fragment.BUserEntrustedSettlementFragment;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserMallCollectionBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

import java.util.ArrayList;
import java.util.List;

import adapter.pager.TitledFragmentAdapter;

import app.util.SoftInputUtils;

import app.util2.StringUtils2;

public class BUserEntrustedSettlementActivity extends BaseBindingCompatActivity<ActivityBuserMallCollectionBinding> {

    /**
     * Intent extra naming the tab to open on. It is read with a default of 0 and must be a valid
     * index into the tab titles, because initTabLayout selects that tab directly.
     */
    public static final String DEFAULT_TAB_INDEX_KEY = "DEFAULT_TAB_INDEX_KEY";

    private Integer mDefaultTab = 0;
    private String[] mTradeTabTitles;
    private List<Fragment> mFragments;
    private TitledFragmentAdapter myFragmentPagerAdapter;
    private int mCurrentPosition = 0;
    private BUserEntrustedSettlementActivity act;
    /**
     * Trimmed text captured just before each edit, so the after-change callback can detect a
     * change from non-empty to empty.
     */
    private String oldSearchValue = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        getBinding().mTitleLayoutView.setCenterTitle("委托结算");
        mDefaultTab = getIntent().getIntExtra(DEFAULT_TAB_INDEX_KEY, 0);
        mCurrentPosition = mDefaultTab;

        initTabLayout();

        getBinding().mSearchEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {

            @Override
            public void beforeTextChanged(CharSequence s) {
                oldSearchValue = StringUtils2.toSafeString(s.toString().trim());
            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                mSearchValue = StringUtils2.toSafeString(s.toString().trim());
                // Reload the list once the search text has been cleared
                if (!TextUtils.isEmpty(oldSearchValue) && mSearchValue.length() == 0) {
                    onRefreshData();
                }
            }

            @Override
            public void onTouchUp() {
            }

        });

        getBinding().mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the search and done keys run a query. Returning false leaves the event
                // unconsumed, so the editor's default handling still runs.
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
                mCurrentPosition = position;
                // Clearing the box before refreshing means the newly shown tab loads without a
                // filter, since onRefreshData reads the box itself. If the box held text, the
                // clear also fires the emptied-search refresh above, already aimed at the new
                // position.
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
        mTradeTabTitles = getResources().getStringArray(R.array.buser_settlement_tabs_value);

        // One fragment per title, each given its own index, so fragment i lines up with tab title
        // i in the adapter.
        for (int i = 0; i < mTradeTabTitles.length; i++) {
            mFragments.add(BUserEntrustedSettlementFragment.newInstance(i));
        }

        myFragmentPagerAdapter = new TitledFragmentAdapter(getSupportFragmentManager(), mFragments, mTradeTabTitles);
        getBinding().mBuserViewPager.setAdapter(myFragmentPagerAdapter);
        getBinding().mBtradeTableLayout.setupWithViewPager(getBinding().mBuserViewPager);
        getBinding().mBtradeTableLayout.setSelectedTabIndicatorWidth((int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_34));
        // This runs before initView registers the page-change listener, so the initial selection
        // does not reach onPageSelected. mCurrentPosition was already set to the same index.
        getBinding().mBtradeTableLayout.getTabAt(mDefaultTab).select();

    }

    public static void jumpBUserEntrustedSettlementActivity(Context context) {

        Intent intent = new Intent(context, BUserEntrustedSettlementActivity.class);
        // Starting an activity from a non-Activity context such as the application requires
        // FLAG_ACTIVITY_NEW_TASK. No tab extra is added, so this launcher always opens tab 0.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected ActivityBuserMallCollectionBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserMallCollectionBinding.inflate(inflater);
    }

    public static String mSearchValue;

    private void onRefreshData() {
        mSearchValue = StringUtils2.toSafeString(getBinding().mSearchEt.getText().toString().trim());
        // Only the current page's fragment is refreshed. Other tabs are refreshed when they become
        // selected.
        Fragment fragment = mFragments.get(mCurrentPosition);
        if (fragment instanceof BUserEntrustedSettlementFragment) {
            ((BUserEntrustedSettlementFragment) fragment).onRefreshData(mSearchValue);
        }
    }

}
