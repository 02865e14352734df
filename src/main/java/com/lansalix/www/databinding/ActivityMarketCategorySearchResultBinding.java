/*
 * Binds the views of the activity_market_category_search_result layout, whose root is a
 * DrawerLayout, to typed non-null fields. inflate inflates the layout and passes its root to bind.
 * bind casts the root, then finds six required children by id, and either constructs the binding
 * or throws naming the first id not found. The drawer root is reachable through both getRoot and
 * mDrawerLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

public final class ActivityMarketCategorySearchResultBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the root returned by getRoot. bind sets it from a cast of the root view, not
   * from an id lookup.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ZClearEditText mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityMarketCategorySearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mDrawerLayout, @NonNull EmptyPageView mEmptyView,
      @NonNull FrameLayout mFilterFramelayout, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull ZClearEditText mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mDrawerLayout = mDrawerLayout;
    this.mEmptyView = mEmptyView;
    this.mFilterFramelayout = mFilterFramelayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketCategorySearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCategorySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, as in the other binding, so the parent only supplies layout params; a
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_market_category_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCategorySearchResultBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a DrawerLayout throws
    // ClassCastException even when children are also missing.
    DrawerLayout mDrawerLayout = (DrawerLayout) rootView;
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still holding that view's
      // id. For example, with mRecyclerView absent, the three earlier views were found and
      // mRecyclerView is the one reported.
      id = R.id.mEmptyView;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mFilterFramelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZClearEditText mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMarketCategorySearchResultBinding((DrawerLayout) rootView, mDrawerLayout,
          mEmptyView, mFilterFramelayout, mHeaderLayout, mRecyclerView, mSearchValueEt,
          mSmartRefreshLayout);
    }
    // Only reached via a break. The message ends with the resource name, for example one ending in
    // id/mSearchValueEt, and the exception type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
