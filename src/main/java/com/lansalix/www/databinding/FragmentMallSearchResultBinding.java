/*
 * Binds the search result layout, rooted in a LinearLayout, to five required children: an
 * empty-page view, a grid view, a list view, a progress bar and a pull-to-refresh scroll view.
 * inflate builds the view tree and passes it to bind, which finds each child by id in that order
 * and throws on the first one absent. A binding that is returned therefore has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class FragmentMallSearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyPageView mNoRedPacket;

  @NonNull
  public final MultiGridView multiGridView;

  @NonNull
  public final MeasureListView multiListView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PullToRefreshScrollView pullRefreshScrollView;

  private FragmentMallSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyPageView mNoRedPacket, @NonNull MultiGridView multiGridView,
      @NonNull MeasureListView multiListView, @NonNull ProgressBar progressBar,
      @NonNull PullToRefreshScrollView pullRefreshScrollView) {
    this.rootView = rootView;
    this.mNoRedPacket = mNoRedPacket;
    this.multiGridView = multiGridView;
    this.multiListView = multiListView;
    this.progressBar = progressBar;
    this.pullRefreshScrollView = pullRefreshScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only to get layout params. Attaching, if requested, is done in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the one that failed. For
    // example, without multi_list_view the exception names it, and progress_bar and
    // pull_refresh_scroll_view are never searched for.
    missingId: {
      id = R.id.mNoRedPacket;
      EmptyPageView mNoRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mNoRedPacket == null) {
        break missingId;
      }

      id = R.id.multi_grid_view;
      MultiGridView multiGridView = ViewBindings.findChildViewById(rootView, id);
      if (multiGridView == null) {
        break missingId;
      }

      id = R.id.multi_list_view;
      MeasureListView multiListView = ViewBindings.findChildViewById(rootView, id);
      if (multiListView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scroll_view;
      PullToRefreshScrollView pullRefreshScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScrollView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new FragmentMallSearchResultBinding((LinearLayout) rootView, mNoRedPacket,
          multiGridView, multiListView, progressBar, pullRefreshScrollView);
    }
    // The numeric id becomes its readable package:id/name resource name, which the
    // NullPointerException below carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
