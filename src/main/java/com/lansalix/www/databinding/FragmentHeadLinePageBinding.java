/*
 * Binds the fragment_head_line_page layout, a FrameLayout root holding a PullToRefreshListView and
 * an EmptyPageView, to a typed holder. Both inflate overloads inflate the layout and pass the
 * result to bind. bind finds the two children by ID, in that order, before it builds the holder.
 * bind can also be called directly on a view that was inflated elsewhere from this layout.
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

public final class FragmentHeadLinePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView mNewsListView;

  @NonNull
  public final EmptyPageView mNoRedPacket;

  private FragmentHeadLinePageBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListView mNewsListView, @NonNull EmptyPageView mNoRedPacket) {
    this.rootView = rootView;
    this.mNewsListView = mNewsListView;
    this.mNoRedPacket = mNoRedPacket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeadLinePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeadLinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_head_line_page, parent, false);
    // The view is attached by hand after inflation, so bind receives the layout's own root and not
    // the parent that LayoutInflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeadLinePageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If the list view is absent, the block exits before the empty-page lookup runs, so only the
    // first missing ID is reported.
    missingId: {
      id = R.id.m_news_list_view;
      PullToRefreshListView mNewsListView = ViewBindings.findChildViewById(rootView, id);
      if (mNewsListView == null) {
        break missingId;
      }

      id = R.id.m_no_red_packet;
      EmptyPageView mNoRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mNoRedPacket == null) {
        break missingId;
      }

      return new FragmentHeadLinePageBinding((FrameLayout) rootView, mNewsListView, mNoRedPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
