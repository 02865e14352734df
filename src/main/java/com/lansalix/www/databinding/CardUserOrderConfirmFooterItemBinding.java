/*
 * Binds the order-confirm footer layout's ten views to final fields, so callers reach them without
 * repeated lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * finds each required view under the root and stops at the first one that is absent, throwing with
 * its resource name. When all are found, it builds the binding. The binding holds only the view
 * references found once at bind time.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

/**
 * Each public field is non-null once an instance exists, because bind refuses to construct one
 * unless every lookup succeeded.
 */
public final class CardUserOrderConfirmFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat mCardCouponLayout;

  @NonNull
  public final ZTextView mCardCouponNameTxt;

  @NonNull
  public final CheckedTextView mCardCouponTitleView;

  @NonNull
  public final FrameLayout mOrderCouponLayout;

  @NonNull
  public final ZTextView mOrderCouponTxt;

  @NonNull
  public final ZTextView mOrderPSFSTxt;

  @NonNull
  public final FrameLayout mOrderPayTotalLayout;

  @NonNull
  public final ZTextView mOrderPayTotalTxt;

  @NonNull
  public final FrameLayout mOrderWlFeeLayout;

  @NonNull
  public final ZTextView mOrderWlFeeTxt;

  /**
   * Private, so instances come only through bind, which guarantees every argument is a view that
   * was actually found.
   */
  private CardUserOrderConfirmFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat mCardCouponLayout, @NonNull ZTextView mCardCouponNameTxt,
      @NonNull CheckedTextView mCardCouponTitleView, @NonNull FrameLayout mOrderCouponLayout,
      @NonNull ZTextView mOrderCouponTxt, @NonNull ZTextView mOrderPSFSTxt,
      @NonNull FrameLayout mOrderPayTotalLayout, @NonNull ZTextView mOrderPayTotalTxt,
      @NonNull FrameLayout mOrderWlFeeLayout, @NonNull ZTextView mOrderWlFeeTxt) {
    this.rootView = rootView;
    this.mCardCouponLayout = mCardCouponLayout;
    this.mCardCouponNameTxt = mCardCouponNameTxt;
    this.mCardCouponTitleView = mCardCouponTitleView;
    this.mOrderCouponLayout = mOrderCouponLayout;
    this.mOrderCouponTxt = mOrderCouponTxt;
    this.mOrderPSFSTxt = mOrderPSFSTxt;
    this.mOrderPayTotalLayout = mOrderPayTotalLayout;
    this.mOrderPayTotalTxt = mOrderPayTotalTxt;
    this.mOrderWlFeeLayout = mOrderWlFeeLayout;
    this.mOrderWlFeeTxt = mOrderWlFeeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserOrderConfirmFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserOrderConfirmFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root with the parent's layout
    // params without attaching it; attaching happens separately below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_user_order_confirm_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserOrderConfirmFooterItemBinding bind(@NonNull View rootView) {
    // id holds the last resource tried, so after a break it identifies exactly the view that was
    // not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below; the
    // block never ends normally except by returning.
    missingId: {
      id = R.id.mCardCouponLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing carries the id.
      LinearLayoutCompat mCardCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardCouponLayout == null) {
        break missingId;
      }

      id = R.id.mCardCouponNameTxt;
      ZTextView mCardCouponNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardCouponNameTxt == null) {
        break missingId;
      }

      id = R.id.mCardCouponTitleView;
      CheckedTextView mCardCouponTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mCardCouponTitleView == null) {
        break missingId;
      }

      id = R.id.mOrderCouponLayout;
      FrameLayout mOrderCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCouponLayout == null) {
        break missingId;
      }

      id = R.id.mOrderCouponTxt;
      ZTextView mOrderCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCouponTxt == null) {
        break missingId;
      }

      id = R.id.mOrderPSFSTxt;
      ZTextView mOrderPSFSTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPSFSTxt == null) {
        break missingId;
      }

      // This id is written in snake_case while the field is camelCase, so renaming either side in
      // the layout needs the matching R.id here.
      id = R.id.m_order_pay_total_layout;
      FrameLayout mOrderPayTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalLayout == null) {
        break missingId;
      }

      id = R.id.mOrderPayTotalTxt;
      ZTextView mOrderPayTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalTxt == null) {
        break missingId;
      }

      id = R.id.m_order_wl_fee_layout;
      FrameLayout mOrderWlFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderWlFeeLayout == null) {
        break missingId;
      }

      id = R.id.mOrderWlFeeTxt;
      ZTextView mOrderWlFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderWlFeeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardUserOrderConfirmFooterItemBinding((LinearLayout) rootView, mCardCouponLayout,
          mCardCouponNameTxt, mCardCouponTitleView, mOrderCouponLayout, mOrderCouponTxt,
          mOrderPSFSTxt, mOrderPayTotalLayout, mOrderPayTotalTxt, mOrderWlFeeLayout,
          mOrderWlFeeTxt);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.lansalix.www:id/mOrderCouponTxt", so the message pins the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant lacking, say, mOrderWlFeeTxt fails with that id in the message rather than
    // binding a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
