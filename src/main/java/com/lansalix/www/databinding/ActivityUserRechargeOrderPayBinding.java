/*
 * Inflates or wraps the activity_user_recharge_order_pay layout and exposes eight of its
 * descendant views as typed public final fields, with the LinearLayout root kept privately and
 * returned by getRoot. Both inflate overloads end in bind, which does every view lookup. The
 * constructor is private, so bind is the only way to build an instance, and any instance it
 * returns holds all eight views. If a required ID is absent, bind throws before any instance
 * exists and names the first absent view in its lookup order.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityUserRechargeOrderPayBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; every public field below was found somewhere beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mAddTxt;

  @NonNull
  public final ZMTextView mJfTv;

  @NonNull
  public final ZBTextView mPayCoreTxt;

  @NonNull
  public final FrameLayout mPayFrameLayout;

  @NonNull
  public final ZTextView mPayPriceTitleTxt;

  @NonNull
  public final ZBTextView mPayPriceTxt;

  @NonNull
  public final ZTextView mRemarkTxt;

  @NonNull
  public final ZMTextView mRmbfhTxt;

  private ActivityUserRechargeOrderPayBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mAddTxt, @NonNull ZMTextView mJfTv, @NonNull ZBTextView mPayCoreTxt,
      @NonNull FrameLayout mPayFrameLayout, @NonNull ZTextView mPayPriceTitleTxt,
      @NonNull ZBTextView mPayPriceTxt, @NonNull ZTextView mRemarkTxt,
      @NonNull ZMTextView mRmbfhTxt) {
    this.rootView = rootView;
    this.mAddTxt = mAddTxt;
    this.mJfTv = mJfTv;
    this.mPayCoreTxt = mPayCoreTxt;
    this.mPayFrameLayout = mPayFrameLayout;
    this.mPayPriceTitleTxt = mPayPriceTitleTxt;
    this.mPayPriceTxt = mPayPriceTxt;
    this.mRemarkTxt = mRemarkTxt;
    this.mRmbfhTxt = mRmbfhTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRechargeOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes get no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRechargeOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent only lets it build the root's
    // LayoutParams for that parent's type. Attaching, when asked for, is the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_recharge_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRechargeOrderPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id on the view that was not found. Because the checks run in this order, if m_add_txt exists
    // but m_jf_tv does not, the error names m_jf_tv even when later views are missing too.
    missingId: {
      id = R.id.m_add_txt;
      ZMTextView mAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAddTxt == null) {
        break missingId;
      }

      id = R.id.m_jf_tv;
      ZMTextView mJfTv = ViewBindings.findChildViewById(rootView, id);
      if (mJfTv == null) {
        break missingId;
      }

      id = R.id.m_pay_core_txt;
      ZBTextView mPayCoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayCoreTxt == null) {
        break missingId;
      }

      id = R.id.m_pay_frame_layout;
      FrameLayout mPayFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.m_pay_price_title_txt;
      ZTextView mPayPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_pay_price_txt;
      ZBTextView mPayPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayPriceTxt == null) {
        break missingId;
      }

      id = R.id.mRemarkTxt;
      ZTextView mRemarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkTxt == null) {
        break missingId;
      }

      id = R.id.m_rmbfh_txt;
      ZMTextView mRmbfhTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRmbfhTxt == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast needs the layout root to be a LinearLayout; any
      // other root type throws ClassCastException here rather than the missing-view error.
      return new ActivityUserRechargeOrderPayBinding((LinearLayout) rootView, mAddTxt, mJfTv,
          mPayCoreTxt, mPayFrameLayout, mPayPriceTitleTxt, mPayPriceTxt, mRemarkTxt, mRmbfhTxt);
    }
    // Reached only through a break. getResourceName returns the qualified package:type/entry name,
    // so the message ends with something like id/m_jf_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
