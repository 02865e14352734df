/*
 * Binds the fragment_subscribe_two layout: a RelativeLayout root holding an empty-state page, a
 * progress bar and a pull-to-refresh list. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and call bind. bind checks the three views in a fixed
 * order (empty view, progress bar, then list) and stops at the first one it cannot find. It then
 * throws a NullPointerException with that ID's resource name; only when all three are found does
 * it build the binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

public final class FragmentSubscribeTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Looked up last in bind, so its ID appears in an error only when the other two views exist.
   */
  @NonNull
  public final PullToRefreshListView mPullScrollView;

  private FragmentSubscribeTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPageView mEmptyView, @NonNull ProgressBar mProgressBar,
      @NonNull PullToRefreshListView mPullScrollView) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mProgressBar = mProgressBar;
    this.mPullScrollView = mPullScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscribe_two, parent, false);
    if (attachToParent) {
      // Attaching is manual: with attachToParent true and a null parent, this addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_empty_view;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mPullScrollView;
      PullToRefreshListView mPullScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mPullScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSubscribeTwoBinding((RelativeLayout) rootView, mEmptyView, mProgressBar,
          mPullScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
