/*
 * Binds the market search result screen, whose layout root is a drawer, to typed fields for its
 * toolbar, search box, filter controls, refresh container, list and empty page. inflate builds the
 * view tree and hands it to bind. bind walks the ids in a fixed order, so an error reports only
 * the first missing one. On success it returns one object holding every view, with getRoot giving
 * the drawer itself.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityMarketSearchResultBinding implements ViewBinding {
  /**
   * Holds the same DrawerLayout instance as mDrawerLayout, since both are set from the root passed
   * to bind.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView mBackBtn;

  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final ZMTextView mFilterBtn;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ZClearEditText mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Toolbar mTitleToolbar;

  @NonNull
  public final LinearLayout mToolSearchLayout;

  private ActivityMarketSearchResultBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView mBackBtn, @NonNull DrawerLayout mDrawerLayout,
      @NonNull EmptyPageView mEmptyView, @NonNull ZMTextView mFilterBtn,
      @NonNull FrameLayout mFilterFramelayout, @NonNull RecyclerView mRecyclerView,
      @NonNull ZClearEditText mSearchValueEt, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull Toolbar mTitleToolbar, @NonNull LinearLayout mToolSearchLayout) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mDrawerLayout = mDrawerLayout;
    this.mEmptyView = mEmptyView;
    this.mFilterBtn = mFilterBtn;
    this.mFilterFramelayout = mFilterFramelayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleToolbar = mTitleToolbar;
    this.mToolSearchLayout = mToolSearchLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at the inflated drawer; attaching
    // through the inflater would return the parent, and the drawer cast in bind would then apply
    // to the wrong view.
    View root = inflater.inflate(R.layout.activity_market_search_result, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves the first missing id in id
    // for the message below.
    missingId: {
      id = R.id.mBackBtn;
      TextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      // The drawer is the layout root itself, so it needs no id lookup and cannot trigger the
      // missing-view error. Only the cast can fail, if the root is not a DrawerLayout.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mEmptyView;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mFilterBtn;
      ZMTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.mFilterFramelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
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

      id = R.id.mTitleToolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // The last required child; if the lookups before it all succeed but this one returns null,
      // the message names this id.
      id = R.id.mToolSearchLayout;
      LinearLayout mToolSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolSearchLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public drawer field, so
      // callers can open or close the drawer without calling getRoot.
      return new ActivityMarketSearchResultBinding((DrawerLayout) rootView, mBackBtn, mDrawerLayout,
          mEmptyView, mFilterBtn, mFilterFramelayout, mRecyclerView, mSearchValueEt,
          mSmartRefreshLayout, mTitleToolbar, mToolSearchLayout);
    }
    // Resolves the numeric id to its resource name so the exception says which view the layout
    // lacks, rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
