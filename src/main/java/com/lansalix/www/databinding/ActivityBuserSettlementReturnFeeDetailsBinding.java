/*
 * Binds the return-fee details layout, which holds a header, a list of orders and a
 * SmartRefreshLayout container. bind searches for the three views in that order and throws on the
 * first one it cannot find. Two of the ID names also appear in the order details binding, but each
 * bind searches only the root it is given, so the shared names do not clash.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserSettlementReturnFeeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView mHeadLayoutView;

  @NonNull
  public final RecyclerView mOrdersRecyclerView;

  /**
   * The pull-to-refresh container is held only as a reference. Refresh listeners and their
   * behaviour are the caller's to attach.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private ActivityBuserSettlementReturnFeeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView mHeadLayoutView, @NonNull RecyclerView mOrdersRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mHeadLayoutView = mHeadLayoutView;
    this.mOrdersRecyclerView = mOrdersRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserSettlementReturnFeeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserSettlementReturnFeeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent only supplies layout parameters, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buser_settlement_return_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserSettlementReturnFeeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null. A layout missing both the list
    // and the refresh layout therefore reports only the list.
    missingId: {
      id = R.id.m_head_layout_view;
      AppHeaderLayoutView mHeadLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayoutView == null) {
        break missingId;
      }

      id = R.id.m_orders_recycler_view;
      RecyclerView mOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a LinearLayout root.
      return new ActivityBuserSettlementReturnFeeDetailsBinding((LinearLayout) rootView,
          mHeadLayoutView, mOrdersRecyclerView, mRefreshLayout);
    }
    // The resource name turns the failing integer ID into package:type/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
