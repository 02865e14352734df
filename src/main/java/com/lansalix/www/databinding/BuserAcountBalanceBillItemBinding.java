/*
 * Wraps the buser_acount_balance_bill_item view tree and keeps typed references to its
 * RelativeLayout root and seven child views. The static inflate methods create the views, and bind
 * fills the binding from an existing tree. bind looks the children up by id and builds the binding
 * only when all seven are found. Otherwise it throws a NullPointerException naming the first id
 * that was not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserAcountBalanceBillItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView billIv;

  @NonNull
  public final ZBTextView billPrice;

  @NonNull
  public final TextView txtBillDesc;

  @NonNull
  public final TextView txtBillTime;

  @NonNull
  public final ZMTextView txtBillType;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final ZImageView wtToRightIcon;

  /**
   * Private, so every instance comes from bind with all eight references already checked non-null.
   */
  private BuserAcountBalanceBillItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView billIv, @NonNull ZBTextView billPrice, @NonNull TextView txtBillDesc,
      @NonNull TextView txtBillTime, @NonNull ZMTextView txtBillType, @NonNull TextView txtStatus,
      @NonNull ZImageView wtToRightIcon) {
    this.rootView = rootView;
    this.billIv = billIv;
    this.billPrice = billPrice;
    this.txtBillDesc = txtBillDesc;
    this.txtBillTime = txtBillTime;
    this.txtBillType = txtBillType;
    this.txtStatus = txtStatus;
    this.wtToRightIcon = wtToRightIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAcountBalanceBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the new root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAcountBalanceBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params. Attaching happens below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_acount_balance_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAcountBalanceBillItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The block is exited by break on the first null lookup. If txt_bill_time is absent, id stays
    // R.id.txt_bill_time and the last three views are never searched.
    missingId: {
      id = R.id.bill_iv;
      // findChildViewById returns a plain View. If the layout puts a different widget type under
      // this id, the cast throws ClassCastException instead of reaching the missing-id report.
      ImageView billIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billIv == null) {
        break missingId;
      }

      id = R.id.bill_price;
      ZBTextView billPrice = (ZBTextView) ViewBindings.findChildViewById(rootView, id);
      if (billPrice == null) {
        break missingId;
      }

      id = R.id.txt_bill_desc;
      TextView txtBillDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillDesc == null) {
        break missingId;
      }

      id = R.id.txt_bill_time;
      TextView txtBillTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillTime == null) {
        break missingId;
      }

      id = R.id.txt_bill_type;
      ZMTextView txtBillType = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBillType == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.wt_to_right_icon;
      ZImageView wtToRightIcon = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (wtToRightIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast assumes the layout's top
      // element is a RelativeLayout.
      return new BuserAcountBalanceBillItemBinding((RelativeLayout) rootView, billIv, billPrice,
          txtBillDesc, txtBillTime, txtBillType, txtStatus, wtToRightIcon);
    }
    // Turns the numeric id left in id into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
