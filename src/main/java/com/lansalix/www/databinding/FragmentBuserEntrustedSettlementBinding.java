/*
 * Inflates the fragment_buser_entrusted_settlement layout, whose root is a ZSmartRefreshLayout,
 * and binds one RecyclerView child. The inflate overloads lead to bind, which finds the list by
 * ID, reuses the root as mRefreshLayout and builds the instance. If the list is absent, bind
 * throws a NullPointerException that names its ID.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentBuserEntrustedSettlementBinding implements ViewBinding {
  @NonNull
  private final ZSmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  private FragmentBuserEntrustedSettlementBinding(@NonNull ZSmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull ZSmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ZSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserEntrustedSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserEntrustedSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the parent must be non-null, because it is
    // added with addView directly.
    View root = inflater.inflate(R.layout.fragment_buser_entrusted_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserEntrustedSettlementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a root of the wrong type shows up as
      // ClassCastException only once the RecyclerView has been found.
      ZSmartRefreshLayout mRefreshLayout = (ZSmartRefreshLayout) rootView;

      return new FragmentBuserEntrustedSettlementBinding((ZSmartRefreshLayout) rootView,
          mRecyclerView, mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
