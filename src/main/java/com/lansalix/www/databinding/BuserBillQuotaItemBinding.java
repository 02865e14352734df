/*
 * Binds six required children of a layout whose root is a RelativeLayout to final fields: an
 * ImageView, a ZBTextView, a ZMTextView and three plain TextViews. inflate creates the tree
 * unattached, attaches it only on request, and delegates to bind. bind resolves the ids in order
 * and either returns a complete holder or throws a NullPointerException naming the first id it
 * could not find.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserBillQuotaItemBinding implements ViewBinding {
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

  private BuserBillQuotaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView billIv,
      @NonNull ZBTextView billPrice, @NonNull TextView txtBillDesc, @NonNull TextView txtBillTime,
      @NonNull ZMTextView txtBillType, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.billIv = billIv;
    this.billPrice = billPrice;
    this.txtBillDesc = txtBillDesc;
    this.txtBillTime = txtBillTime;
    this.txtBillType = txtBillType;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserBillQuotaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for use without a container. The root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserBillQuotaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buser_bill_quota_item, parent, false);
    // Calling addView on a null parent throws NullPointerException, so this branch needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserBillQuotaItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was last looked up.
    int id;
    // Each step overwrites id before searching, so after a break it names the failed lookup. If
    // only txt_status is absent, five lookups succeed first and the message names txt_status. If
    // bill_iv is absent, nothing else is searched.
    missingId: {
      id = R.id.bill_iv;
      ImageView billIv = ViewBindings.findChildViewById(rootView, id);
      if (billIv == null) {
        break missingId;
      }

      id = R.id.bill_price;
      // A view with this id that is not a ZBTextView throws ClassCastException here, because the
      // generic result is cast on assignment.
      ZBTextView billPrice = ViewBindings.findChildViewById(rootView, id);
      if (billPrice == null) {
        break missingId;
      }

      id = R.id.txt_bill_desc;
      TextView txtBillDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBillDesc == null) {
        break missingId;
      }

      id = R.id.txt_bill_time;
      TextView txtBillTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBillTime == null) {
        break missingId;
      }

      id = R.id.txt_bill_type;
      ZMTextView txtBillType = ViewBindings.findChildViewById(rootView, id);
      if (txtBillType == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new BuserBillQuotaItemBinding((RelativeLayout) rootView, billIv, billPrice,
          txtBillDesc, txtBillTime, txtBillType, txtStatus);
    }
    // getResourceName yields a name of the form package:id/entry for the message, or throws
    // Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
