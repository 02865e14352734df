/*
 * Wraps the activity_record layout in a binding with one final field per view: a RelativeLayout
 * root holding an empty-page view, a header, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the view tree without attaching it, optionally adds it to a parent, and hands it to bind;
 * bind can also be called on a tree inflated elsewhere. Lookups run in field order and stop at the
 * first absent id, which is reported in the thrown exception.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mRecylerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyPageView mEmptyView, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull RecyclerView mRecylerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mEmptyView = mEmptyView;
    this.mHeaderLayout = mHeaderLayout;
    this.mRecylerView = mRecylerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // The caller must supply a parent when this is true; the one-argument inflate always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Four lookups run in sequence, each writing its id first; if, say, mRecylerView is absent,
    // the break carries R.id.mRecylerView to the message and mRefreshLayout is never looked up.
    missingId: {
      id = R.id.mEmptyView;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mRecylerView;
      RecyclerView mRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRecordBinding((RelativeLayout) rootView, mEmptyView, mHeaderLayout,
          mRecylerView, mRefreshLayout);
    }
    // Converts the numeric id to its resource name, one ending in id/mRecylerView in the example
    // above, so the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
