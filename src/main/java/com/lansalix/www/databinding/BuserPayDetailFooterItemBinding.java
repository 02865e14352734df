/*
 * Wraps the buser_pay_detail_footer_item layout: a LinearLayout root with three FrameLayout and
 * ZTextView pairs, kept as final fields so callers reach each view without searching for it.
 * Callers either inflate the layout, which builds the view tree and passes it to bind, or call
 * bind on a tree they already hold. bind looks up every required child before building anything,
 * so a returned object never holds a null view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserPayDetailFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mOrderExpressLayout;

  @NonNull
  public final ZTextView mOrderExpressTxt;

  @NonNull
  public final FrameLayout mOrderPayTotalLayout;

  @NonNull
  public final ZTextView mOrderPayTotalTxt;

  @NonNull
  public final FrameLayout mOrderPayTypeLayout;

  @NonNull
  public final ZTextView mOrderPayTypeTxt;

  private BuserPayDetailFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mOrderExpressLayout, @NonNull ZTextView mOrderExpressTxt,
      @NonNull FrameLayout mOrderPayTotalLayout, @NonNull ZTextView mOrderPayTotalTxt,
      @NonNull FrameLayout mOrderPayTypeLayout, @NonNull ZTextView mOrderPayTypeTxt) {
    this.rootView = rootView;
    this.mOrderExpressLayout = mOrderExpressLayout;
    this.mOrderExpressTxt = mOrderExpressTxt;
    this.mOrderPayTotalLayout = mOrderPayTotalLayout;
    this.mOrderPayTotalTxt = mOrderPayTotalTxt;
    this.mOrderPayTypeLayout = mOrderPayTypeLayout;
    this.mOrderPayTypeTxt = mOrderPayTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPayDetailFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root have no container to build
    // LayoutParams from, so they are dropped; use the three-argument form when the view will sit
    // in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPayDetailFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams and the inflater
    // returns the layout root rather than the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.buser_pay_detail_footer_item, parent, false);
    // A true attachToParent needs a non-null parent, because the addView call below is made on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPayDetailFooterItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Views are checked in field order, so if both m_order_express_txt and m_order_pay_type_txt
    // are absent, the exception names m_order_express_txt, the first one tried.
    missingId: {
      id = R.id.m_order_express_layout;
      FrameLayout mOrderExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderExpressLayout == null) {
        break missingId;
      }

      id = R.id.m_order_express_txt;
      ZTextView mOrderExpressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderExpressTxt == null) {
        break missingId;
      }

      id = R.id.m_order_pay_total_layout;
      FrameLayout mOrderPayTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalLayout == null) {
        break missingId;
      }

      id = R.id.m_order_pay_total_txt;
      ZTextView mOrderPayTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalTxt == null) {
        break missingId;
      }

      id = R.id.m_order_pay_type_layout;
      FrameLayout mOrderPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_pay_type_txt;
      ZTextView mOrderPayTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTypeTxt == null) {
        break missingId;
      }

      // The cast needs the passed root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new BuserPayDetailFooterItemBinding((LinearLayout) rootView, mOrderExpressLayout,
          mOrderExpressTxt, mOrderPayTotalLayout, mOrderPayTotalTxt, mOrderPayTypeLayout,
          mOrderPayTypeTxt);
    }
    // getResourceName gives the full name in package:id/entry form, so the message identifies the
    // exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
