/*
 * Binds a layout whose root is a SmartRefreshLayout with a RecyclerView under the ID
 * m_tourist_recycler_view. Both inflate overloads end in bind, which takes the refresh layout from
 * the root and looks up the list by ID.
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

public final class FragmentBtradeUserBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Filled from the root cast in bind, so it is the same object as rootView and the one getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final RecyclerView mTouristRecyclerView;

  private FragmentBtradeUserBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull RecyclerView mTouristRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mTouristRecyclerView = mTouristRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtradeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtradeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_btrade_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtradeUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any id assignment, so a root of the wrong type throws
      // ClassCastException, never the missing-ID error.
      SmartRefreshLayout mBtradeSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.m_tourist_recycler_view;
      RecyclerView mTouristRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTouristRecyclerView == null) {
        break missingId;
      }

      return new FragmentBtradeUserBinding((SmartRefreshLayout) rootView, mBtradeSmartRefreshLayout,
          mTouristRecyclerView);
    }
    // Reachable only from the break after the list lookup, so id here is
    // R.id.m_tourist_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
