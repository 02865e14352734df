/*
 * Holds the fragment_search_news layout's empty-state page and pull-to-refresh news list under a
 * FrameLayout root. The inflate overloads produce the tree and call bind, which resolves
 * m_empty_view and then m_news_list_view below the root. The first view not found is named in a
 * NullPointerException; otherwise the private constructor stores both views with the root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

public final class FragmentSearchNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final PullToRefreshListView mNewsListView;

  private FragmentSearchNewsBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyPageView mEmptyView, @NonNull PullToRefreshListView mNewsListView) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mNewsListView = mNewsListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is left to the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_empty_view;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      // Reached only after the empty view was found, so a failure from here on names
      // m_news_list_view.
      id = R.id.m_news_list_view;
      PullToRefreshListView mNewsListView = ViewBindings.findChildViewById(rootView, id);
      if (mNewsListView == null) {
        break missingId;
      }

      return new FragmentSearchNewsBinding((FrameLayout) rootView, mEmptyView, mNewsListView);
    }
    // getResourceName expands the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
