/*
 * Binds the fragment_search_data_item layout, a FrameLayout root holding an empty-state page and
 * an expandable list. The inflate overloads build the tree and defer to bind, which looks up the
 * empty view first and the list second. If either is absent it throws a NullPointerException
 * naming that ID, so a constructed binding always has both views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

public final class FragmentSearchDataItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final ExpandableListView mSearchListView;

  private FragmentSearchDataItemBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyPageView mEmptyView, @NonNull ExpandableListView mSearchListView) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mSearchListView = mSearchListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDataItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error: with both views absent, the message names m_empty_view,
      // because the break happens before the list lookup runs.
      id = R.id.m_empty_view;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.m_search_list_view;
      ExpandableListView mSearchListView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchListView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentSearchDataItemBinding((FrameLayout) rootView, mEmptyView, mSearchListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
