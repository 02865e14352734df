/*
 * Binds the transfer report info layout, which holds a header, a bank row with icon and name, an
 * image, and text views for address, price and transfer time. Unlike the other bindings in this
 * group, its root is a RelativeLayout. bind looks up the eight views in order and builds the
 * binding only if every one is present. Otherwise it throws, naming the first missing ID.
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
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserTransferReportInfoBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout rather than a LinearLayout, and both getRoot and the cast in bind
   * depend on that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bankName here is a plain TextView. The send-transfer-report binding uses BUserCopyTextView for
   * a field of the same name, because each class types its fields from its own layout.
   */
  @NonNull
  public final TextView bankName;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlBank;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTransferTime;

  private ActivityBuserTransferReportInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bankName, @NonNull AppHeaderLayoutView headLayout,
      @NonNull ImageView ivBankIcon, @NonNull ImageView ivImage, @NonNull RelativeLayout rlBank,
      @NonNull TextView txtAddress, @NonNull TextView txtPrice, @NonNull TextView txtTransferTime) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.headLayout = headLayout;
    this.ivBankIcon = ivBankIcon;
    this.ivImage = ivImage;
    this.rlBank = rlBank;
    this.txtAddress = txtAddress;
    this.txtPrice = txtPrice;
    this.txtTransferTime = txtTransferTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserTransferReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserTransferReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done by addView afterwards. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_buser_transfer_report_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserTransferReportInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups, so on failure it identifies the first
    // absent view in the order below.
    int id;
    // For example, if bank_name, head_layout and iv_bank_icon are found but iv_image is missing,
    // the block breaks with id equal to R.id.iv_image, and the remaining four views are not
    // searched.
    missingId: {
      id = R.id.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.head_layout;
      AppHeaderLayoutView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_transfer_time;
      TextView txtTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityBuserTransferReportInfoBinding((RelativeLayout) rootView, bankName,
          headLayout, ivBankIcon, ivImage, rlBank, txtAddress, txtPrice, txtTransferTime);
    }
    // getResourceName converts the stored integer ID into package:type/entry text, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
