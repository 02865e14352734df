/*
 * Gives typed access to the views of the trade-finish screen layout. inflate builds the tree from
 * R.layout.fragment_trade_finish_layout and hands its root to bind, which finds the empty-page
 * view, list, refresh layout, search field and search container by id. bind either returns a
 * binding holding all five plus the LinearLayoutCompat root, or throws naming the first id it
 * could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentTradeFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyPageView emptyView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZClearEditText mSearchEt;

  @NonNull
  public final FrameLayout mSearchLayout;

  private FragmentTradeFinishLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyPageView emptyView, @NonNull RecyclerView mListView,
      @NonNull ZSmartRefreshLayout mRefreshLayout, @NonNull ZClearEditText mSearchEt,
      @NonNull FrameLayout mSearchLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mListView = mListView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchEt = mSearchEt;
    this.mSearchLayout = mSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // attaching is a separate step; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_trade_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeFinishLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds exactly the id that
      // failed; with several views missing, only the first in this order is reported.
      id = R.id.empty_view;
      EmptyPageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      ZClearEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type fails here
      // with ClassCastException instead of the missing-view message.
      return new FragmentTradeFinishLayoutBinding((LinearLayoutCompat) rootView, emptyView, mListView,
          mRefreshLayout, mSearchEt, mSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
