/*
 * Inflates the fragment_buser_mall_collection layout, rooted in a FrameLayout, and binds two
 * children: a SmartRefreshLayout and a RecyclerView. bind looks them up in that order and builds
 * the instance only when both are found. Otherwise it throws a NullPointerException naming the ID
 * of the first one that is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class FragmentBuserMallCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the same-named fields in the other bindings here, this one is a child found by ID, not
   * the root view.
   */
  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final RecyclerView mMallCollectionRecyclerView;

  private FragmentBuserMallCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull RecyclerView mMallCollectionRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mMallCollectionRecyclerView = mMallCollectionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserMallCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserMallCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; the addView call below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_buser_mall_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserMallCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_btrade_smart_refresh_layout;
      SmartRefreshLayout mBtradeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeSmartRefreshLayout == null) {
        break missingId;
      }

      // Checked only after the refresh layout was found; if both are missing, the message names
      // m_btrade_smart_refresh_layout.
      id = R.id.m_mall_collection_recycler_view;
      RecyclerView mMallCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMallCollectionRecyclerView == null) {
        break missingId;
      }

      return new FragmentBuserMallCollectionBinding((FrameLayout) rootView,
          mBtradeSmartRefreshLayout, mMallCollectionRecyclerView);
    }
    // id still holds the last ID tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
