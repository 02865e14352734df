/*
 * Binds the views of the activity_buser_amount_refund_layout layout to typed final fields, so
 * callers reach them without repeated lookups. Each inflate overload builds the view tree and
 * passes it to bind. bind looks up the nine required child views by id, in a fixed order, and only
 * then calls the private constructor. A binding therefore exists only when every view was found
 * and the root is a LinearLayout; otherwise bind throws before anything is built.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserAmountRefundLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how the ViewBinding interface exposes the
   * top of the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountPrice;

  @NonNull
  public final TextView btnAll;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final RelativeLayout mDesrLayout;

  @NonNull
  public final ZInputPriceLayout mInputPriceLayout;

  @NonNull
  public final TextView mMarketDesrTxt;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView refundTxtTitle;

  @NonNull
  public final TextView txtCanRefundPrice;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   */
  private ActivityBuserAmountRefundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountPrice, @NonNull TextView btnAll,
      @NonNull AppHeaderLayoutView headLayout, @NonNull RelativeLayout mDesrLayout,
      @NonNull ZInputPriceLayout mInputPriceLayout, @NonNull TextView mMarketDesrTxt,
      @NonNull TextView priceTitle, @NonNull TextView refundTxtTitle,
      @NonNull TextView txtCanRefundPrice) {
    this.rootView = rootView;
    this.accountPrice = accountPrice;
    this.btnAll = btnAll;
    this.headLayout = headLayout;
    this.mDesrLayout = mDesrLayout;
    this.mInputPriceLayout = mInputPriceLayout;
    this.mMarketDesrTxt = mMarketDesrTxt;
    this.priceTitle = priceTitle;
    this.refundTxtTitle = refundTxtTitle;
    this.txtCanRefundPrice = txtCanRefundPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserAmountRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserAmountRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always false at this call and is done below, so the whole tree exists before it joins the
    // parent.
    View root = inflater.inflate(R.layout.activity_buser_amount_refund_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserAmountRefundLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.account_price;
      // findChildViewById searches below rootView and returns null when no descendant carries the
      // id.
      TextView accountPrice = ViewBindings.findChildViewById(rootView, id);
      if (accountPrice == null) {
        break missingId;
      }

      id = R.id.btn_all;
      TextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.head_layout;
      AppHeaderLayoutView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mDesrLayout;
      RelativeLayout mDesrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDesrLayout == null) {
        break missingId;
      }

      id = R.id.m_input_price_layout;
      ZInputPriceLayout mInputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputPriceLayout == null) {
        break missingId;
      }

      id = R.id.mMarketDesrTxt;
      TextView mMarketDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMarketDesrTxt == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.refund_txt_title;
      TextView refundTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundTxtTitle == null) {
        break missingId;
      }

      id = R.id.txt_can_refund_price;
      TextView txtCanRefundPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCanRefundPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityBuserAmountRefundLayoutBinding((LinearLayout) rootView, accountPrice,
          btnAll, headLayout, mDesrLayout, mInputPriceLayout, mMarketDesrTxt, priceTitle,
          refundTxtTitle, txtCanRefundPrice);
    }
    // Reached only through a break. If btn_all is absent, id still equals R.id.btn_all, so
    // getResourceName gives "<package>:id/btn_all" and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
