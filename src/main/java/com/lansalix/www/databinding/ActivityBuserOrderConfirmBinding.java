/*
 * Inflates or wraps the order-confirmation layout and exposes its five required child views as
 * final fields, under a RelativeLayout root. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order. It then either builds the instance through the private
 * constructor or throws, naming the first id it could not find. A caller inflates once, passes
 * getRoot() to the host as its content view, and then works with the fields directly.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBuserOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final RecyclerView mOrderRecyclerView;

  @NonNull
  public final ZTotalPriceLayout mTotalPriceLayout;

  /**
   * Private, so bind is the only way to create an instance; bind calls it only after every lookup
   * returned a view, so no field can hold null.
   */
  private ActivityBuserOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLayout, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull ZMTextView mOkBtn, @NonNull RecyclerView mOrderRecyclerView,
      @NonNull ZTotalPriceLayout mTotalPriceLayout) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mOkBtn = mOkBtn;
    this.mOrderRecyclerView = mOrderRecyclerView;
    this.mTotalPriceLayout = mTotalPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view; attaching here would make
    // inflate return parent, and bind would search and cast the wrong view. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_buser_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserOrderConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Lookups run top to bottom, so only the first absent view is reported: with m_header_layout
    // missing, the m_ok_btn check is never reached and the message names m_header_layout.
    missingId: {
      id = R.id.m_Bottom_layout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_header_layout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.m_order_recycler_view;
      RecyclerView mOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_total_price_layout;
      ZTotalPriceLayout mTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view message.
      return new ActivityBuserOrderConfirmBinding((RelativeLayout) rootView, mBottomLayout,
          mHeaderLayout, mOkBtn, mOrderRecyclerView, mTotalPriceLayout);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // shows the layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
