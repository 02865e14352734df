/*
 * Gives typed access to the views of the fragment_b_home_search_result layout, whose root is a
 * FrameLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * finds ten required views by ID anywhere below the root and passes them to the private
 * constructor. If any one is missing, bind throws a NullPointerException naming its ID, so no
 * instance exists with a null field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZRecyclerView;

public final class FragmentBHomeSearchResultBinding implements ViewBinding {
  /**
   * The FrameLayout root; getRoot returns it, and it is not among the ten views found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final ZImageView mCleanValueBtn;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final ZRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final CollapsingToolbarLayout mToolbarLayout;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentBHomeSearchResultBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull ZImageView mCleanValueBtn,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull EmptyPageView mEmptyView,
      @NonNull LinearLayout mFilterLayout, @NonNull ZRecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull CollapsingToolbarLayout mToolbarLayout) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mEmptyView = mEmptyView;
    this.mFilterLayout = mFilterLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mToolbarLayout = mToolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_b_home_search_result, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBHomeSearchResultBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the thrown message names the
    // missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so later views are not checked once
      // one is missing.
      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      // This resource is named in camel case, like mCoordinatorLayout, mSearchValueEt and
      // mToolbarLayout, while the rest use snake case; the layout IDs must match these exact
      // names.
      id = R.id.mCleanValueBtn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.m_empty_view;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      ZRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_search_layout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mToolbarLayout;
      CollapsingToolbarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outer element is not a
      // FrameLayout, even after all ten lookups pass.
      return new FragmentBHomeSearchResultBinding((FrameLayout) rootView, collectionFindAppbar,
          mCleanValueBtn, mCoordinatorLayout, mEmptyView, mFilterLayout, mRecyclerView,
          mRefreshLayout, mSearchLayout, mSearchValueEt, mToolbarLayout);
    }
    // For example, a layout without m_search_layout passes the first seven lookups and fails on
    // the eighth, so the message names m_search_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
