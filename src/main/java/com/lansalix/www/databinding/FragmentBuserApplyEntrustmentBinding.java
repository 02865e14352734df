/*
 * Inflates the fragment_buser_apply_entrustment layout and holds typed references to its views.
 * Both inflate overloads lead to bind. bind casts the root to SmartRefreshLayout, finds the one
 * RecyclerView child by ID and passes both to the private constructor. If that child is absent,
 * bind throws a NullPointerException that names its resource ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class FragmentBuserApplyEntrustmentBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the same object as mBtradeSmartRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final RecyclerView mMallCollectionRecyclerView;

  private FragmentBuserApplyEntrustmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull RecyclerView mMallCollectionRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mMallCollectionRecyclerView = mMallCollectionRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserApplyEntrustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserApplyEntrustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_buser_apply_entrustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserApplyEntrustmentBinding bind(@NonNull View rootView) {
    // The root itself becomes this field, so a root that is not a SmartRefreshLayout fails here
    // with ClassCastException before any lookup runs.
    SmartRefreshLayout mBtradeSmartRefreshLayout = (SmartRefreshLayout) rootView;

    int id;
    missingId: {
      id = R.id.m_mall_collection_recycler_view;
      RecyclerView mMallCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMallCollectionRecyclerView == null) {
        break missingId;
      }

      return new FragmentBuserApplyEntrustmentBinding((SmartRefreshLayout) rootView,
          mBtradeSmartRefreshLayout, mMallCollectionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
