/*
 * Shows search results in two tabs, on-sale and sold, each a SearchResultFragment, with a
 * right-side drawer holding a MallFilterFragment. initView reads the query from the launching
 * intent into static fields, builds both fragments with argument bundles, binds them to a
 * ViewPager and styles the tab strip. setListener uses the views and fragments initView creates,
 * so it must run after it. Search, clear, filter and activity results all go to the fragment
 * picked by currentTab. The public updateTabCount, updateFilter and openDrawer methods let outside
 * code set tab counts, load filter data and show the drawer.
 */
package com.lansalix.www.mui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.mui.fragment.MallFilterFragment;
import com.lansalix.www.mui.fragment.SearchResultFragment;
import com.lansalix.www.ui.base.BaseOkHttpActivity;
import com.lansalix.www.ui.myview.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.pager.TabFragmentAdapter;
import keyboard.KeyboardUtils;
import app.util.CommonUtils;
import app.util.Logger;

public class MallSearchResultActivity extends BaseOkHttpActivity {

    ImageView backButton;
    ImageView clearButton;
    EditText searchEditText;
    /**
     * Static, so every instance shares these values and they outlive the activity; initView
     * overwrites them from the intent, and the clear and search handlers overwrite them again.
     */
    public static String searchText,searchCategory;
    /**
     * Read from the intent in initView and set to false once a keyboard search is run.
     */
    public static boolean isUseEditText = false;

    private SearchResultFragment onSaleFragment;
    private SearchResultFragment soldFragment;

    private List<Fragment> fragments;
    /**
     * One count per tab; initView adds two zeros, so updateTabCount's set calls at index 0 and 1
     * need initView to have run first.
     */
    private List<Integer> tabCounts = new ArrayList<>();
    private String[] tabTitles = {"在售", "成交"};
    private TabFragmentAdapter tabAdapter;
    private List<TextView> tabBadges;

    DrawerLayout drawerLayout;
    TabLayout tabLayout;
    ViewPager viewPager;

    private MallFilterFragment filterFragment;

    /**
     * 0 is the on-sale tab and 1 the sold tab, matching the order in fragments.
     */
    private int currentTab = 0;

    private Double searchPrice = 0D;

    /**
     * Defaults to -1 when the intent has no type; only the on-sale bundle receives it.
     */
    private int searchType = -1;

    /**
     * Keeps this activity so anonymous listeners can pass it as a Context, because inside them
     * this is the listener.
     */
    private MallSearchResultActivity activity;

    /**
     * Builds one badge per tab title, and only on the first call; later calls see a non-null list
     * and do nothing.
     */
    private void initBadgeViews(){
        if(tabBadges == null){
            tabBadges = new ArrayList<>();
            for (int i = 0; i < tabTitles.length; i++) {
                TextView tv = new BadgeView(this);
                tv.setTextSize(10f);
                tabBadges.add(tv);
            }
        }
    }

    /**
     * For each tab, detaches the old custom view from its parent before installing a fresh one
     * from the adapter's createTabView.
     */
    private void refreshTabViews(){
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View v = tab.getCustomView();
            if(v != null){
                ViewGroup vp = (ViewGroup) v.getParent();
                if(vp != null){
                    vp.removeView(v);
                }
            }
            tab.setCustomView(tabAdapter.createTabView(i));
        }
        // The new views start unselected, so the current tab's view is marked selected again; this
        // needs createTabView to return a non-null view.
        tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getCustomView().setSelected(true);
    }

    @Override
    protected void setListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearButton.requestFocus();
                clearButton.setFocusable(true);
                clearButton.setFocusableInTouchMode(true);
                // Clearing the text makes searchText the empty string, and the category is also
                // emptied before the current tab reloads.
                searchEditText.setText("");
                searchText = searchEditText.getText().toString().trim();
                searchCategory = "";
                // Only the current tab resets paging and reloads; the other tab refreshes when it
                // is selected, and that reload does not reset paging.
                if(currentTab == 0){
                    onSaleFragment.resetPaging();
                    onSaleFragment.reload();
                }else{
                    soldFragment.resetPaging();
                    soldFragment.reload();
                }
            }
        });

        //EditText的搜索键监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction (TextView v,int actionId, KeyEvent event){

                boolean handled = false;
                // Only the keyboard's search action is handled; any other action returns false, so
                // the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    isUseEditText = false;

                    // 处理事件
                    searchText = searchEditText.getText().toString().trim();
                    searchCategory = "";
                    if(currentTab == 0){
                        onSaleFragment.resetPaging();
                        onSaleFragment.reload();
                    }else{
                        soldFragment.resetPaging();
                        soldFragment.reload();
                    }

                    // The analytics event is sent only for a non-empty query, with "user_search_q"
                    // as both the event id and the map key.
                    if(!TextUtils.isEmpty(searchText)){
                        Map<String,Object> map=new HashMap<>();
                        map.put("user_search_q",  searchText);
                        MobclickAgent.onEventObject(activity, "user_search_q", map);
                    }
                    KeyboardUtils.hideSoftInput(searchEditText);
                    searchEditText.clearFocus();
                    handled = true;
                }
                return handled;
            }
        });

        //过滤按钮的回调
        filterFragment.setOkClickListener(new MallFilterFragment.OnOkClickListener() {
            @Override
            public void onOkClik(String category, boolean other) {
                // The chosen category goes only to the fragment of the current tab, and the drawer
                // closes afterwards.
                if(currentTab == 0){
                    onSaleFragment.updateQuery(category);
                }else{
                    soldFragment.updateQuery(category);
                }
                drawerLayout.closeDrawers();//关闭过滤界面
            }
        });

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Opening the drawer moves focus onto it.
                drawerLayout.requestFocus();
                drawerLayout.setFocusable(true);
                drawerLayout.setFocusableInTouchMode(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Closing the drawer hides any keyboard opened while it was shown.
                KeyboardUtils.hideSoftInput(drawerLayout);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logger.log("===" + "onTabSelected" + "===" + tab.getPosition());
                // currentTab is updated before the reload, so later search, clear and filter
                // actions target the newly selected fragment.
                currentTab = tab.getPosition();
                if(tab.getPosition() == 0){
                    onSaleFragment.reload();
                }else{
                    soldFragment.reload();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logger.log("===" + "onTabUnselected" + "===" + tab.getPosition());
                searchEditText.clearFocus();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logger.log("===" + "onTabReselected" + "===" + tab.getPosition());
            }
        });
    }

    //加载过滤条件
    public void updateFilter(List products,List zones,List other){
        filterFragment.loadData(products,zones,other);
    }

    public void openDrawer(){
        // Opens the drawer docked on the right edge.
        drawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * With isFull, both counts are stored. Otherwise only the current tab's count changes and the
     * other argument is ignored: with currentTab 1, updateTabCount(false, 5, 8) leaves index 0 as
     * it was and sets index 1 to 8. The tab views are rebuilt either way.
     */
    public void updateTabCount(boolean isFull, int onSale, int sold){
        if(isFull){
            tabCounts.set(0, onSale);
            tabCounts.set(1, sold);
        }else{
            if(currentTab == 0){
                tabCounts.set(0, onSale);
            }else{
                tabCounts.set(1, sold);
            }
        }
        refreshTabViews();
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void initView() {
        activity = this;
        setContentView(com.lansalix.www.R.layout.activity_mallsearchresult);

        // Missing extras give a null text and category, a search type of -1, a price of 0 and
        // false for isUseEditText.
        searchText = getIntent().getStringExtra("search_text_value");
        searchCategory =getIntent().getStringExtra("search_category_value");
        searchType =getIntent().getIntExtra("GSR_SEARCH_TYPE", -1);
        searchPrice = getIntent().getDoubleExtra("SEARCH_PRICE_TXT", 0d);
        isUseEditText = getIntent().getBooleanExtra("search_is_use_edit_txt",false);

        drawerLayout = (DrawerLayout)findViewById(R.id.m_drawer_layout);
        backButton = (ImageView) findViewById(R.id.m_back_btn);
        searchEditText = (EditText) findViewById(R.id.m_search_et);
        clearButton = (ImageView) findViewById(R.id.m_clear_btn);
        tabLayout = (TabLayout) findViewById(R.id.m_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.m_view_pager);

        clearButton.setVisibility(View.VISIBLE);
        filterFragment = new MallFilterFragment();
        // A plain commit throws if the state was already saved, so this runs during initView,
        // before that can happen.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_filter_framelayout, filterFragment).commit();

        // The search box stays blank when the intent carried no query text.
        if (searchText != null && !CommonUtils.isEmptyOrNull(searchText)) {
            searchEditText.setText(searchText);
        }

        //添加顶部tab
        fragments = new ArrayList<Fragment>();

        // 初始化Fragment并设置给Adapter
        onSaleFragment = new SearchResultFragment();
        soldFragment = new SearchResultFragment();

        // Fills index 0 and 1 before the adapter gets the list and before updateTabCount can set
        // them.
        tabCounts.add(0);
        tabCounts.add(0);
        Bundle bOnSale = new Bundle();
        bOnSale.putString("search_text_value", searchText);
        bOnSale.putString("search_category_value", searchCategory);
        bOnSale.putDouble("SEARCH_PRICE_TXT",searchPrice);

        // The on-sale bundle uses status 1 and also carries the intent's price and search type;
        // the sold bundle uses status 3, a price of 0 and no search type.
        bOnSale.putInt("search_product_status",1);
        bOnSale.putInt("GSR_SEARCH_TYPE",searchType);

        Bundle bSold = new Bundle();
        bSold.putString("search_text_value", searchText);
        bSold.putString("search_category_value", searchCategory);
        bSold.putDouble("SEARCH_PRICE_TXT",0D);

        bSold.putInt("search_product_status",3);

        onSaleFragment.setArguments(bOnSale);
        soldFragment.setArguments(bSold);

        // The order here decides the tab index: 0 is on-sale and 1 is sold, the same values
        // currentTab uses.
        fragments.add(onSaleFragment);
        fragments.add(soldFragment);
        tabAdapter = new TabFragmentAdapter(this, getSupportFragmentManager(), fragments, tabTitles, tabCounts);
        viewPager.setAdapter(tabAdapter);
        // Creates one tab per adapter page, so the loop below and refreshTabViews can find tabs 0
        // and 1.
        tabLayout.setupWithViewPager(viewPager);

        // Relies on the TabLayout's first child being the LinearLayout that holds the tab views.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.search_tablayout_line));
        linearLayout.setDividerPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                Resources.getSystem().getDisplayMetrics()));
        int leftDip = 30;
        int rightDip = 30;
        // Converts 30dp to pixels with the system display metrics; at a density of 3.0 that gives
        // 90px on each side.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = linearLayout.getChildAt(i);

            // A width of 0 with weight 1 splits the strip evenly among the tabs, inside the 30dp
            // margins.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutParams.leftMargin = left;
            layoutParams.rightMargin = right;
            tab.setLayoutParams(layoutParams);
        }

        // Badges are created before the tab views are first built.
        initBadgeViews();
        refreshTabViews();
    }

    public static void startSearchResult(Context context, String filter, String category, boolean isUseSearchEV) {
        Intent intent = new Intent(context, MallSearchResultActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // No search type or price is passed, so initView falls back to -1 and 0.
        intent.putExtra("search_text_value", filter);
        intent.putExtra("search_category_value", category);
        intent.putExtra("search_is_use_edit_txt", isUseSearchEV);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes only to the fragment of the currently selected tab.
        if(currentTab == 0){
            onSaleFragment.onActivityResult(requestCode, resultCode, data);
        }else{
            soldFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
