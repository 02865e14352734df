/*
 * Binds the settlement order details layout, which holds a header and a list of orders. Both
 * inflate overloads end by calling bind. bind looks up the two views in order and either builds
 * the binding or throws, naming the first view that is absent.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserSettlementOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView mHeadLayoutView;

  /**
   * Only the reference is held. Nothing here sets an adapter or layout manager on the list, so the
   * caller must do that.
   */
  @NonNull
  public final RecyclerView mOrdersRecyclerView;

  private ActivityBuserSettlementOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView mHeadLayoutView, @NonNull RecyclerView mOrdersRecyclerView) {
    this.rootView = rootView;
    this.mHeadLayoutView = mHeadLayoutView;
    this.mOrdersRecyclerView = mOrdersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserSettlementOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserSettlementOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout parameters without attaching. If attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_buser_settlement_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserSettlementOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the header is found but the list is not, id still holds
    // R.id.m_orders_recycler_view at the break, so the thrown message names that entry.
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

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBuserSettlementOrderDetailsBinding((LinearLayout) rootView,
          mHeadLayoutView, mOrdersRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
