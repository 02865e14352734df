/*
 * Shows a product search result list with sorting, a filter drawer, a cart badge and a saved
 * keyword history. initView turns the intent extras into one GSearchParamsBean, searchParams,
 * which every handler then changes in place before asking the presenter to run
 * requestSearchWithParams with it. A reload always calls the presenter's onRefresh first and then
 * requests, while load-more only requests. The presenter answers through the ShopCouponView
 * callbacks, which stop the refresh or load spinners and clear, fill or empty the adapter.
 * Keywords typed into the search box are stored as a JSON list in shared preferences, newest first
 * and capped at twenty.
 */
package com.telsabex.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsabex.bean.GSearchParamsBean;
import com.telsabex.bean.GSearchResultBean;
import com.telsabex.mvp.ui.adapter.GSearchResultAdapter;
import com.telsabex.mvp.ui.fragment.SearchFilterFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityGSearchResultBinding;
import com.lansalix.www.mui.activity.MallCartActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.FilterCallback;
import app.home.SearchResultPresenter;
import keyboard.KeyboardUtils;
import app.rx.RxViewClicks;
import app.util.GsonUtil;
import util.SpUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;
import shop.SearchParamsPresenter;
import shop.ShopCouponView;
import shop.ShopOrderApi;

/**
 * 商品搜索结果
 */
public class GSearchResultActivity extends BaseBindingMVPCompatActivity<ActivityGSearchResultBinding, SearchParamsPresenter, ShopOrderApi> implements ShopCouponView {

  /**
   * Set at the start of initView and used as the Context by the listeners and the history code.
   */
  private GSearchResultActivity activityContext;

  private String categoryIds;
  private String categoryCharacterId;
  private String searchKeyword;
  /**
   * Set to true by a keyboard search and passed once to the filter fragment in showCouponList,
   * which then clears it.
   */
  private boolean searchTriggered;
  /**
   * The single query object: it is created in initView, and each sort, keyword and filter handler
   * changes it in place, so every request sees the latest state.
   */
  private GSearchParamsBean searchParams;
  private SearchFilterFragment filterFragment;
  private EmptyPageView emptyView;
  private GSearchResultAdapter resultAdapter;

  private final String searchHistoryKey = "GHOME_SEARCH_HISTORY_DATA";
  //历史搜索值
  private List searchHistory;
  private Integer cartCount = 0;
  /**
   * Stays -1 when the intent carries no search type, as with startBySearchValues.
   */
  private int searchType = -1;

  /**
   * These four view callbacks are empty, so presenter calls to show or hide a dialog, toast or
   * keyboard do nothing on this screen.
   */
  @Override
  public void showProgressDialog(final String msg) {

  }

  @Override
  public void showToast(final String msg) {

  }

  @Override
  public void hideProgressDialog() {

  }

  @Override
  public void hideKeybord() {

  }

  @Override
  public BasePresenter initPresenter() {
    return SearchResultPresenter.create();
  }

  @Override
  protected @NotNull ActivityGSearchResultBinding initBinding(@NotNull LayoutInflater layoutInflater){
    StatusBarUtils.setStatusBarMode(this, Boolean.TRUE);
    return ActivityGSearchResultBinding.inflate(layoutInflater);
  }

  /**
   * Moves the keyword to the front and saves the whole list. For example, [a, b, c] plus b becomes
   * [a, c] and then [b, a, c]. An empty keyword is ignored.
   */
  private void addHistoryData(String keyword) {
    if (TextUtils.isEmpty(keyword)) {
      return;
    }
    if (searchHistory == null) {
      searchHistory = new ArrayList();
    }
    // Removing first keeps a repeated keyword from being stored twice.
    if (searchHistory.size() > 0 && searchHistory.contains(keyword)) {
      searchHistory.remove(keyword);
    }
    searchHistory.add(0, keyword);
    // With 21 entries the list is cut to its first twenty, dropping the oldest.
    if (searchHistory.size() > 20) {
      searchHistory = searchHistory.subList(0, 20);
    }

    Gson gson = new Gson();
    String result = gson.toJson(searchHistory);
    if (!TextUtils.isEmpty(result)) {
      SpUtils.put(activityContext, searchHistoryKey, result);
    }
  }

  /**
   * Must run after resultAdapter and filterFragment exist, because it registers listeners on both;
   * initView creates them first.
   */
  private void initListener() {
    getBinding().mBackBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    getBinding().mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Load-more requests with the same params but skips onRefresh, unlike the pull-to-refresh
        // path below.
        if (getMPresenter() != null) {
          getMPresenter().requestSearchWithParams(searchParams);
        }
      }

      @Override
      public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        if (getMPresenter() != null) {
          getMPresenter().onRefresh();
          getMPresenter().requestSearchWithParams(searchParams);
        }
      }
    });

    resultAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Guards the position against the current list size before reading the item.
        if (resultAdapter.getData() != null
                && resultAdapter.getData().size() > position
                && resultAdapter.getData().size() > 0) {
          GSearchResultBean gSearchResultBean = resultAdapter.getData().get(position);
          if (gSearchResultBean != null) {
            String productNo = StringUtils2.nullToEmpty(gSearchResultBean.getProductNo());
            // Opens the product detail with request code 1. A null product number is passed on as
            // an empty string.
            GMallDetailsActivity.startMallDetailForResult(activityContext, productNo, 1);
          }
        }
      }
    });
    // throttleFirst lets only the first tap in any two-second window through, so quick repeat taps
    // open one screen.
    RxViewClicks.clicks(getBinding().mShoppingCarBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
      if (BaseApplication.isLogin) {
        MallCartActivity.startCart(activityContext);
      } else {
        OneKeyLoginHelper.startLogin(activityContext);
      }
    });
    //执行搜索
    getBinding().mSearcchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Zero is used to reset both the minimum and the maximum price.
        double value = 0.00d;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          // A new keyword clears the category, the characteristic and the price filters from the
          // intent or the drawer. The sort order is kept, so the current sort still applies.
          searchKeyword = getBinding().mSearcchEt.getText().toString().trim();
          searchTriggered = true;
          searchParams.setQ(searchKeyword);
          searchParams.setCategoryId("");
          searchParams.setCharactersStr("");
          searchParams.setCategoriesStr("");
          searchParams.setMinPrice(value);
          searchParams.setMaxPrice(value);
          onRefreshData();
          KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
          addHistoryData(searchKeyword);
          // Returning true consumes the search action. Other actions return false and keep their
          // default handling.
          return true;
        }
        return false;
      }
    });
    getBinding().mDefaultBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // If price sorting was active, its arrow icon is set back to the unchecked one.
        if (getBinding().mPriceBtn.isChecked()) {
          setTextDrable(R.mipmap.gsearch_price_unchecked_icon);
        }
        getBinding().mPriceBtn.setChecked(false);
        getBinding().mSalesBtn.setChecked(false);
        getBinding().mDefaultBtn.setChecked(true);
        // An empty orderBy means the default order is already in effect, so tapping again does not
        // reload.
        if (TextUtils.isEmpty(searchParams.getOrderBy())) {
          return;
        }
        searchParams.setOrder(null);
        searchParams.setOrderBy(null);
        onRefreshData();
      }
    });
    getBinding().mSalesBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (getBinding().mPriceBtn.isChecked()) {
          setTextDrable(R.mipmap.gsearch_price_unchecked_icon);
        }
        getBinding().mDefaultBtn.setChecked(false);
        getBinding().mPriceBtn.setChecked(false);
        getBinding().mSalesBtn.setChecked(true);
        // Tapping while sales sorting is already active does nothing. Otherwise it sorts by
        // salesCount descending and reloads.
        if (!TextUtils.isEmpty(searchParams.getOrder())) {
          if (searchParams.getOrder().equalsIgnoreCase("salesCount")) {
            return;
          }
        }
        searchParams.setOrder("salesCount");
        searchParams.setOrderBy("desc");
        onRefreshData();
      }
    });
    getBinding().mPriceBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Switching to price from another order, or from none, clears orderBy, so the first tap
        // sorts ascending and later taps alternate. For example, from salesCount/desc, orderBy
        // becomes null, then "", which is not asc, so asc is chosen.
        if (!TextUtils.isEmpty(searchParams.getOrder())) {
          //非当前筛选条件,清空
          if (!searchParams.getOrder().equalsIgnoreCase("price")) {
            searchParams.setOrderBy(null);
          }
        } else {
          searchParams.setOrderBy(null);
        }
        getBinding().mDefaultBtn.setChecked(false);
        getBinding().mSalesBtn.setChecked(false);

        searchParams.setOrder("price");
        // nullToEmpty lets a null orderBy be compared without a null check.
        String orderBy = StringUtils2.nullToEmpty(searchParams.getOrderBy());
        if (orderBy.equalsIgnoreCase("asc")) {
          setTextDrable(R.mipmap.gsearch_price_desc_icon);
          searchParams.setOrderBy("desc");
        } else {
          setTextDrable(R.mipmap.gsearch_price_asc_icon);
          searchParams.setOrderBy("asc");
        }
        getBinding().mPriceBtn.setChecked(true);
        onRefreshData();
      }
    });
    getBinding().mFilterBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getBinding().mDrawerLayout.openDrawer(5);
      }
    });

    getBinding().mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(@NonNull @NotNull View drawerView, float slideOffset) {

      }

      @Override
      public void onDrawerOpened(@NonNull @NotNull View drawerView) {

      }

      // The keyboard is hidden on every close, whether by swipe or by closeFilterDrawer.
      @Override
      public void onDrawerClosed(@NonNull @NotNull View drawerView) {
        //隐藏软键盘
        KeyboardUtils.hideKeyboard(getBinding().mSearcchEt);
      }

      @Override
      public void onDrawerStateChanged(int newState) {

      }
    });

    // When logged in, calls the presenter with the product and position, then logs an "__add_cart"
    // analytics event with the item name. When logged out, it opens login.
    resultAdapter.setProductClickListener(new GSearchResultAdapter.ProductClickListener() {
      @Override
      public void onProductClick(String productNo, int position) {
        if (BaseApplication.isLogin) {
          if (getMPresenter() != null) {
            getMPresenter().requestSearch(productNo, position);
          }
          GSearchResultBean gSearchResultBean = resultAdapter.getItem(position);
          // A missing item only skips the analytics event, because the presenter request has
          // already been made.
          if (gSearchResultBean == null) {
            return;
          }
          Map<String, Object> map = new HashMap<>();
          map.put("item", StringUtils2.nullToEmpty(gSearchResultBean.getName()));
          MobclickAgent.onEventObject(activityContext, "__add_cart", map);
        } else {
          OneKeyLoginHelper.startLogin(activityContext);
        }
      }
    });
    filterFragment.setFilterListener(new FilterCallback() {
      @Override
      public void onFilterApplied(GSearchParamsBean filterParams) {
        // Only the price range and the category and characteristic strings are copied over, so the
        // keyword, sort and categoryId stay. A null result just closes the drawer.
        if (filterParams != null) {
          searchParams.setMinPrice(filterParams.getMinPrice());
          searchParams.setMaxPrice(filterParams.getMaxPrice());
          searchParams.setCategoriesStr(filterParams.getCategoriesStr());
          searchParams.setCharactersStr(filterParams.getCharactersStr());
          onRefreshData();
        }
        closeFilterDrawer();
      }
    });
  }

  /**
   * Shared reload for sort, keyword and filter changes. It does nothing while the presenter is
   * null.
   */
  private void onRefreshData() {
    if (getMPresenter() != null) {
      getMPresenter().onRefresh();
      getMPresenter().requestSearchWithParams(searchParams);
    }
  }

  /**
   * Both are finished so that whichever spinner is running stops. Each result callback calls this.
   */
  private void finishRefreshAndLoad() {
    getBinding().mSmartRefreshLayout.finishRefresh();
    getBinding().mSmartRefreshLayout.finishLoadMore();
  }

  @Override
  protected void initView(final Bundle savedInstanceState) {
    activityContext = this;
    //设置沉浸式栏目高度
    ScreenUtils.setImmersiveHeight(getBinding().mTitleToolbar, this, (int) getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_54));
    getBinding().mTitleToolbar.setBackgroundColor(ContextCompat.getColor(activityContext, com.lansalix.ylxcommonlib.R.color.flag_color_DD4444));
    searchParams = new GSearchParamsBean();
    //请求Api标识
    searchParams.setPlatform("LIGHTHOUSE");
    categoryIds = getIntent().getStringExtra("GSR_CATEGORY_IDS");
    categoryCharacterId = getIntent().getStringExtra("GSR_CATEGORY_CHARACTERID");
    searchKeyword = getIntent().getStringExtra("GSR_SEARCH_VALUES");
    searchType = getIntent().getIntExtra("GSR_SEARCH_TYPE", -1);
    searchParams.setCharactersStr(categoryCharacterId);
    searchParams.setFromType(searchType);
    // A comma in categoryIds marks a list, so "12,15" goes to categoriesStr. A single id, null or
    // empty value goes to categoryId.
    if (!TextUtils.isEmpty(categoryIds) && categoryIds.contains(",")) {
      searchParams.setCategoriesStr(categoryIds);
    } else {
      searchParams.setCategoryId(categoryIds);
    }
    // The keyword is used only without a category or characteristic. Otherwise it is cleared, so
    // the search box stays empty.
    if (TextUtils.isEmpty(categoryIds) && TextUtils.isEmpty(categoryCharacterId)) {
      searchParams.setQ(searchKeyword);
    } else {
      searchKeyword = "";
    }


    // History is read as one JSON string. The "" default skips loading and leaves searchHistory
    // null.
    String localHistory = (String) SpUtils.get(activityContext, searchHistoryKey, "");
    if (!TextUtils.isEmpty(localHistory)) {
      // 反序列化
      Type type = new TypeToken<List<String>>() {
      }.getType();
      searchHistory = GsonUtil.gson.fromJson(localHistory, type);
    }
    if (!TextUtils.isEmpty(searchKeyword)) {
      getBinding().mSearcchEt.setText(searchKeyword);
    }

    // The default sort button starts checked, matching params that have no order set.
    getBinding().mDefaultBtn.setChecked(true);
    resultAdapter = new GSearchResultAdapter(R.layout.gsearch_result_adapter_item_layout, new ArrayList<>());
    getBinding().mRecyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
    getBinding().mRecyclerView.setAdapter(resultAdapter);

    // The fragment must exist before initListener attaches its filter listener.
    initFilterFragment();
    initListener();

    // The first search runs without onRefresh.
    if (getMPresenter() != null) {
      getMPresenter().requestSearchWithParams(searchParams);
    }
  }

  public void closeFilterDrawer() {
    if (getBinding().mDrawerLayout != null) {
      getBinding().mDrawerLayout.closeDrawers();
    }
  }

  private void initFilterFragment() {
    filterFragment = SearchFilterFragment.newInstance();
    // Puts the filter fragment into the m_filter_layout container.
    getSupportFragmentManager().beginTransaction()
            .add(R.id.m_filter_layout, filterFragment).commit();
  }

  //带有分类和特性Id
  public static void startByCategory(Context context, String categoryIds, String characterId, int fromType) {
    Intent intent = new Intent(context, GSearchResultActivity.class);
    intent.putExtra("GSR_CATEGORY_IDS", categoryIds);
    intent.putExtra("GSR_CATEGORY_CHARACTERID", characterId);
    intent.putExtra("GSR_SEARCH_TYPE", fromType);
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * Bounds are set from the drawable's minimum size because setCompoundDrawables draws only with
   * explicit bounds. The icon goes in the right-hand slot of the price button.
   */
  private void setTextDrable(int icon) {
    Drawable drawable = getResources().getDrawable(icon);
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    getBinding().mPriceBtn.setCompoundDrawables(null, null, drawable, null);
  }

  //带有关键词查询
  public static void startBySearchValues(Context context, String categoryIds, String characterId, String selectedCategoryKey) {
    Intent intent = new Intent(context, GSearchResultActivity.class);
    intent.putExtra("GSR_CATEGORY_IDS", categoryIds);
    intent.putExtra("GSR_CATEGORY_CHARACTERID", characterId);
    intent.putExtra("GSR_SEARCH_VALUES", selectedCategoryKey);
    if (!(context instanceof Activity)) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @Override
  public void addShoppingToCarStatus(boolean success, String msg) {
    // On success the local count goes up by one and the badge is redrawn. On failure the
    // presenter's message is shown.
    if (success) {
      cartCount++;
      showCouponCount(cartCount);
      ToastUtils.show(getString(R.string.bhome_novice_zone_add_car_txt));
    } else {
      ToastUtils.show(msg);
    }
  }

  @Override
  public void showCouponCount(Integer count) {
    // Null counts as zero. The badge is INVISIBLE, which keeps its layout space, when the count is
    // not positive.
    cartCount = StringUtils2.nullToZero(count);
    if (StringUtils2.nullToZero(count) > 0) {
      getBinding().mNumTxt.setText(count.toString());
      getBinding().mNumTxt.setVisibility(View.VISIBLE);
    } else {
      getBinding().mNumTxt.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void showCouponList(List result) {
    // The list is passed to the filter fragment as categories. The flag is then reset, so only the
    // first list after a keyboard search carries true.
    filterFragment.setCategories(result, searchTriggered);
    searchTriggered = false;
  }

  @Override
  public void updateData(List result) {
    finishRefreshAndLoad();
    // addData appends results. A refresh clears the old ones through onRefreshBeforeClear.
    resultAdapter.addData(result);
  }

  @Override
  public void onEmptyView() {
    finishRefreshAndLoad();
    // The empty view is created once and reused on later empty results.
    if (emptyView == null) {
      emptyView = new EmptyPageView(activityContext);
      emptyView.setEmptyIcon(com.lansalix.ylxcommonlib.R.mipmap.app_list_empty_view_img);
    }
    if (resultAdapter != null) {
      resultAdapter.setEmptyView(emptyView);
    }
  }

  @Override
  public void onLoadingEnd() {
    finishRefreshAndLoad();
    // Marks paging as finished, so further load-more is disabled.
    getBinding().mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
  }

  @Override
  public void onLoadingFail() {
    finishRefreshAndLoad();
  }

  @Override
  public void onRefreshBeforeClear() {
    // Clears the adapter's list in place and redraws every row.
    if (resultAdapter != null && resultAdapter.getData() != null) {
      resultAdapter.getData().clear();
      resultAdapter.notifyDataSetChanged();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on each resume, but only for a logged-in user.
    if (BaseApplication.isLogin && getMPresenter() != null) {
      getMPresenter().requestSearchHistory();
    }
  }
}
