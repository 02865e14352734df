/*
 * Binds the activity_zy_already_get layout, whose root is a RelativeLayout, to five typed
 * references: an AppHeaderLayoutView, a ListView, a ZClearEditText, a FrameLayout and a
 * SmartRefreshLayout. Both inflate overloads pass through bind. bind finds each child by id in a
 * fixed order. It either returns a fully filled instance or throws, naming the first id it could
 * not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

public final class ActivityZyAlreadyGetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final ZClearEditText mSearchEt;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityZyAlreadyGetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ListView mListView,
      @NonNull ZClearEditText mSearchEt, @NonNull FrameLayout mSearchLayout,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mListView = mListView;
    this.mSearchEt = mSearchEt;
    this.mSearchLayout = mSearchLayout;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyAlreadyGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyAlreadyGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root and not the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_zy_already_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyAlreadyGetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
    missingId: {
      id = R.id.mHeaderLayout;
      // findChildViewById searches below the root, not the root itself. Each id here must
      // therefore belong to a descendant of the RelativeLayout.
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_list_view;
      ListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      // The lookup is generic. A view that has this id but another class is caught only by the
      // implicit cast on this assignment, as a ClassCastException.
      ZClearEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. It is checked only after all five
      // lookups have passed.
      return new ActivityZyAlreadyGetBinding((RelativeLayout) rootView, mHeaderLayout, mListView,
          mSearchEt, mSearchLayout, mSmartRefreshLayout);
    }
    // Example: if mHeaderLayout and m_list_view are found but mSearchEt is not, id is
    // R.id.mSearchEt and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
