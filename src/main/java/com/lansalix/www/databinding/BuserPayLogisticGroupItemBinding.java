/*
 * Wraps the buser_pay_logistic_group_item layout, a LinearLayout root holding two parallel
 * sections: a RelativeLayout with a title TextView and a ZFlowLayout, repeated once for the send
 * fields and once for the pay fields, plus an ImageView, a divider View and a LinearLayout.
 * inflate builds the tree and hands it to bind. bind resolves all nine children first and only
 * then builds the object, so each public field is non-null for the object's whole life. The fields
 * are final and fixed at construction, so the object always points at the views found when it was
 * bound.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;

public final class BuserPayLogisticGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final ZFlowLayout payTypeLayout;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout sendFeeTip;

  @NonNull
  public final TextView sendTitle;

  @NonNull
  public final ZFlowLayout sendTypeLayout;

  private BuserPayLogisticGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRight, @NonNull View line, @NonNull TextView payTitle,
      @NonNull ZFlowLayout payTypeLayout, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout sendFeeTip,
      @NonNull TextView sendTitle, @NonNull ZFlowLayout sendTypeLayout) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.line = line;
    this.payTitle = payTitle;
    this.payTypeLayout = payTypeLayout;
    this.rlPay = rlPay;
    this.rlSend = rlSend;
    this.sendFeeTip = sendFeeTip;
    this.sendTitle = sendTitle;
    this.sendTypeLayout = sendTypeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPayLogisticGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout root keeps no LayoutParams from any container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPayLogisticGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below so the value passed
    // to bind stays the layout root, not the parent.
    View root = inflater.inflate(R.layout.buser_pay_logistic_group_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPayLogisticGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The IDs are tried in alphabetical order, iv_right first and send_type_layout last; if
    // pay_title and send_title are both missing, the error names pay_title because that check
    // comes first.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line;
      // Asked for as a plain View, so any widget type carrying the line ID satisfies this lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      ZFlowLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.send_fee_tip;
      LinearLayout sendFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (sendFeeTip == null) {
        break missingId;
      }

      id = R.id.send_title;
      TextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.send_type_layout;
      ZFlowLayout sendTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast fails with ClassCastException
      // unless the layout root is a LinearLayout.
      return new BuserPayLogisticGroupItemBinding((LinearLayout) rootView, ivRight, line, payTitle,
          payTypeLayout, rlPay, rlSend, sendFeeTip, sendTitle, sendTypeLayout);
    }
    // id still holds the value from the failed lookup, so the message names the first absent view
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
