/*
 * Binds the fragment_b_home_transaction_price layout, whose root is a SmartRefreshLayout with a
 * RecyclerView below it. bind looks up only the list by ID. The refresh layout is the root itself,
 * so there is just one possible missing-view failure.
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

public final class FragmentBHomeTransactionPriceBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentBHomeTransactionPriceBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentBHomeTransactionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBHomeTransactionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root; any requested attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_home_transaction_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBHomeTransactionPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only ID lookup, so a failure here always reports m_recycler_view.
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView is passed twice, so getRoot and mRefreshLayout return the same object; if the
      // root is not a SmartRefreshLayout, the earlier cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentBHomeTransactionPriceBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
