/*
 * Binds the fragment_b_user_coupon layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. bind looks up only the m_recycler_view child and throws with its resource name if
 * it is absent. The refresh layout is not looked up but taken from the root itself.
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

public final class FragmentBUserCouponBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentBUserCouponBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, because inflate returns the parent
    // instead of the new view when it attaches; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_b_user_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBUserCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // This is a direct cast rather than a lookup, since findChildViewById never matches rootView
      // itself; it throws ClassCastException if the root is not a SmartRefreshLayout.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBUserCouponBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    // id was set just before the only lookup, so this message always names m_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
