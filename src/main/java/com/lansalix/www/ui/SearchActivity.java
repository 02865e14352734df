/*
 * A search screen with three tabbed result pages and a history list that takes the result area's
 * place when no keyword is set. initView reads the keyword and starting tab from the launch
 * intent, builds the pager, selects a tab, then calls searchKeyword to show either results or
 * saved history. Text edits, tab changes, the keyboard search key and history taps all go through
 * search. It reads the selected tab position and hands the keyword to that tab's fragment. History
 * is one comma-joined string in the "History" preferences under "search"; it is written when a
 * result item is picked and read back capped at ten entries.
 */
package com.lansalix.www.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.ui.base.BaseOkHttpActivity;

import app.adapter.HistoryAdapter;
import app.search.SearchDataFragment;
import app.search.SearchNewsFragment;
import app.util.CommonUtils;
import adapter.pager.TitledFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseOkHttpActivity {

  ImageView backButton;
  EditText searchEditText;
  ImageView clearTextButton;
  RelativeLayout searchBar;
  TabLayout tabLayout;
  ViewPager viewPager;
  ListView historyListView;
  LinearLayout resultContainer;

  public SearchActivity activity;
  private SharedPreferences preferences;
  private LayoutInflater inflater;
  private String keyword;
  /**
   * Besides mirroring the selected tab, it is passed to the data fragments minus one, so tab 1
   * sends 0 and tab 2 sends 1.
   */
  private int fromType = 0;// 当前选中的标签页下标

  // 清除历史记录条目
  private TextView clearHistoryButton;
  private SearchDataFragment auctionFragment;
  private SearchDataFragment purchaseFragment;
  private SearchNewsFragment historyFragment;
  /**
   * Insertion order in initView fixes the tab positions 0, 1 and 2 that search switches on.
   */
  private List fragments;
  private TitledFragmentAdapter pagerAdapter;
  private String[] tabTitles;
  private LinearLayout clearFooter;
  /**
   * Backs the history rows; tap positions index into it, and it stays null until updateHistoryList
   * first runs.
   */
  private List historyData;
  private HistoryAdapter historyAdapter;

  @Override
  protected void initView() {
    activity = this;
    preferences = getSharedPreferences("History", Context.MODE_PRIVATE);
    inflater = LayoutInflater.from(activity);

    // Both extras are the ones start() puts; without them the keyword is null and the tab is 0.
    keyword = getIntent().getStringExtra("search_name");
    fromType = getIntent().getIntExtra("search_from_type", 0);
    setContentView(R.layout.activity_search);
    backButton = findViewById(R.id.m_back_btn);
    searchEditText = findViewById(R.id.m_search_et);
    clearTextButton = findViewById(R.id.m_clear_btn);
    searchBar = findViewById(R.id.btnSearchBar);
    tabLayout = findViewById(R.id.m_tab_layout);
    viewPager = findViewById(R.id.m_view_pager);
    historyListView = findViewById(R.id.m_history_list_view);
    resultContainer = findViewById(R.id.m_search_linear_layout);
    clearTextButton.setVisibility(View.VISIBLE);

    // 底部
    historyAdapter = new HistoryAdapter(activity);
    clearFooter = (LinearLayout) inflater.inflate(R.layout.search_clear_footer, null);
    clearHistoryButton = clearFooter.findViewById(R.id.clear_search);
    // The guard keeps the list at a single clear-history footer.
    if (historyListView.getFooterViewsCount() == 0) {
      historyListView.addFooterView(clearFooter);
    }
    // Titles are paired with fragments by index, so the string array is expected to hold one title
    // per fragment.
    tabTitles = getResources().getStringArray(R.array.search_tab_txt);
    fragments = new ArrayList<>();
    auctionFragment = new SearchDataFragment();
    auctionFragment.setLabel("暂无竞买相关藏品");
    purchaseFragment = new SearchDataFragment();
    purchaseFragment.setLabel("暂无购买相关藏品");
    historyFragment = new SearchNewsFragment();
    // Adds the news page as position 0 ahead of the two data pages.
    fragments.add(historyFragment);
    fragments.add(auctionFragment);
    fragments.add(purchaseFragment);
    pagerAdapter =
        new TitledFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);


    // Child 0 of the TabLayout is the strip holding the tab views, so dividers and layout params
    // are set on its children.
    LinearLayout tabLinearLayout = (LinearLayout) tabLayout.getChildAt(0);
    tabLinearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    tabLinearLayout.setDividerDrawable(
        ContextCompat.getDrawable(SearchActivity.this, R.drawable.search_tablayout_line));
    tabLinearLayout.setDividerPadding(
        (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_10));
    int margin = (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_30);
    for (int i = 0; i < tabLayout.getTabCount(); i++) {
      View tablayoutView = tabLinearLayout.getChildAt(i);
      // Width 0, height MATCH_PARENT and weight 1 give every tab an equal share after its
      // side margins.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
      params.leftMargin = margin;
      params.rightMargin = margin;
      tablayoutView.setLayoutParams(params);
    }


    // A start tab of 0 is replaced by tab 1, so tab 0 is never the initial page; for example
    // start(ctx, "x", 2) opens on tab 2.
    if (fromType != 0) {
      TabLayout.Tab tab = tabLayout.getTabAt(fromType);
      tab.select();
    } else {
      TabLayout.Tab tab1 = tabLayout.getTabAt(1);
      tab1.select();
    }
    searchKeyword();

  }

  /**
   * Returns null when nothing is stored and, as a side effect, shows or hides the history list.
   * split drops trailing empty strings, so "b,a," yields [b, a]; the list from Arrays.asList is
   * fixed-size.
   */
  private List readHistory() {
    List historyList = null;
    String text = preferences.getString("search", "");

    if (!CommonUtils.isEmptyOrNull(text)) {
      setHistoryVisible(true);
      historyList = Arrays.asList(text.split(","));
    } else {
      setHistoryVisible(false);
    }
    return historyList;
  }

  private void showSearchResult() {
    resultContainer.setVisibility(View.VISIBLE);
    historyListView.setVisibility(View.GONE);
  }


  /**
   * Builds the intent whose two extras initView reads.
   */
  public static void start(Context context, String keyword, int curTab) {
    Intent intent = new Intent(context, SearchActivity.class);
    intent.putExtra("search_name", keyword);
    intent.putExtra("search_from_type", curTab);
    context.startActivity(intent);
  }

  @Override
  protected void fillData() {


  }

  @Override
  protected void setListener() {
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Every tab selection reruns search with the current keyword, so the newly shown page gets it.
    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        search(keyword);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Each edit searches at once, so emptying the field switches the screen back to history.
        keyword = s.toString();
        search(keyword);
      }
    });
    searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        /**
         * 判断是否是“搜索”键
         */
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

          // 在这里执行搜索操作
          keyword = searchEditText.getText().toString().trim();
          // The analytics event is sent only for a non-empty trimmed keyword. Returning false
          // leaves the default editor-action handling in place.
          search(keyword);
          if (!TextUtils.isEmpty(keyword)) {
            Map<String, Object> p = new HashMap<>();
            p.put("user_search_q", keyword);//搜索关键字
            MobclickAgent.onEventObject(activity, "user_search_q", p);
          }
        }
        return false;
      }
    });
    historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (historyData != null) {

          try {
            // The footer row sits at position size(), so this check keeps footer taps out of the
            // list lookup.
            if (position < historyData.size()) {
              keyword = ((String) historyData.get(position)).trim();
              searchEditText.setText(keyword);
              searchEditText.setSelection(keyword.length());
              search(keyword);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    });

    // Picking an item on any of the three pages saves the keyword that produced it.
    auctionFragment.setClickListener(new SearchDataFragment.ItemClickListener() {
      @Override
      public void onItemSelected() {
        saveHistory(keyword);
      }
    });
    purchaseFragment.setClickListener(new SearchDataFragment.ItemClickListener() {
      @Override
      public void onItemSelected() {
        saveHistory(keyword);
      }
    });
    historyFragment.setClickListener(new SearchNewsFragment.NewsClickListener() {
      @Override
      public void onItemSelected() {
        saveHistory(keyword);
      }
    });

    clearHistoryButton.setOnClickListener(new View.OnClickListener() {


      /**
       * 清空历史搜索词汇
       */
      @Override
      public void onClick(View v) {
        clearHistory();
      }
    });
    clearTextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        searchEditText.setText("");
        keyword = "";
      }
    });
  }

  /**
   * 清空历史记录
   */
  public void clearHistory() {
    // An Editor applies clear() before its puts, so the stored history ends up as an empty
    // "search" value. Passing null is fine here because deleteSearch=true ignores the list.
    preferences.edit().putString("search", "").clear().apply();
    updateHistoryList(null, true);
  }

  /**
   * 显示历史记录
   */
  public void showHistory() {
    // Refreshes the rows only when readHistory found stored text.
    List value = readHistory();
    if (value != null) {
      updateHistoryList(value, false);
    }
  }

  /**
   * Used once at startup for the launch keyword. It primes both data fragments with the keyword
   * and fromType - 1, which is -1 when the start tab was 0.
   */
  public void searchKeyword() {
    if (!CommonUtils.isEmptyOrNull(keyword)) {
      showSearchResult();//显示搜索结果
      searchEditText.setText(keyword);
      searchEditText.setSelection(keyword.length());
      auctionFragment.setSearchParams(keyword, fromType - 1);
      purchaseFragment.setSearchParams(keyword, fromType - 1);
    } else {
      showHistory();
      showHistoryList();
    }
  }

  /**
   * With deleteSearch false, historyList must be non-null. At most ten entries are kept, newest
   * first because saveHistory prepends; for example, 12 stored words show the first 10 as a
   * subList view.
   */
  public void updateHistoryList(List historyList, boolean deleteSearch) {
    if (deleteSearch) {
      historyData = new ArrayList();
      historyListView.setVisibility(View.GONE);
    } else {
      historyData = historyList.size() > 10 ? historyList.subList(0, 10) : historyList;
    }
    historyAdapter.setItems(historyData);
    historyListView.setAdapter(historyAdapter);
    historyAdapter.notifyDataSetChanged();
  }

  /**
   * 保存记录
   *
   * @param text 输入的文字
   */

  public void saveHistory(String text) {
    // Prepends "text," unless that exact substring is already stored. For example, "b,a," plus "c"
    // becomes "c,b,a,".
    if (text == "") {
      return;
    }
    String longHistory;
    if (null != preferences) {
      SharedPreferences.Editor editor = preferences.edit();
      longHistory = preferences.getString("search", ""); // 读取历史记录
      if (!longHistory.contains(text + ",")) { // 当历史记录不存在
        longHistory = text + "," + longHistory;
        editor.putString("search", longHistory);
      }
      editor.apply();
    } else {
      SharedPreferences.Editor editor = preferences.edit();
      longHistory = text + ",";
      editor.putString("search", longHistory);
      editor.apply();
    }
  }

  public void search(String keyword) {
    // The tab position is read first, so fromType always matches the page that receives the
    // keyword.
    fromType = tabLayout.getSelectedTabPosition();
    if (!CommonUtils.isEmptyOrNull(keyword)) {
      showSearchResult(); // 显示搜索结果

      switch (fromType) {
        // On the news page the keyword is always stored, but loadNews is called only once the
        // fragment reports it has loaded.
        case 0:
          if (!historyFragment.isLoaded()) {
            historyFragment.setKeyword(keyword);
          } else {
            historyFragment.setKeyword(keyword);
            historyFragment.loadNews();
          }
          break;
        case 1:
          // The request is sent only when the fragment has a loader; otherwise the fragment just
          // keeps the parameters.
          auctionFragment.setSearchParams(keyword, fromType - 1);
          if (auctionFragment.hasLoader()) {
            auctionFragment.requestSearchData();
          }
          break;
        case 2:
          purchaseFragment.setSearchParams(keyword, fromType - 1);
          if (purchaseFragment.hasLoader()) {
            purchaseFragment.requestSearchData();
          }
          break;
      }
    } else {
      // An empty or null keyword leads to the history view instead of a request.
      showHistory();
      showHistoryList();
    }
  }

  /**
   * 隐藏或显示历史记录列表
   *
   * @param visible true 显示历史记录列表，false 隐藏
   */
  public void setHistoryVisible(boolean visible) {
    if (visible) {
      historyListView.setVisibility(View.VISIBLE);
    } else {
      historyListView.setVisibility(View.GONE);
    }
  }

  //显示历史记录列表
  public void showHistoryList() {
    resultContainer.setVisibility(View.GONE);
    historyListView.setVisibility(View.VISIBLE);
  }
}
