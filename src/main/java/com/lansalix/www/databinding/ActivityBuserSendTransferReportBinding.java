/*
 * Holds typed references to the views of the send-transfer-report layout, so callers use fields
 * instead of searching by ID. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up twelve child views in a fixed order, stops at the first one it cannot find,
 * and otherwise wraps them with the root in a new instance. Every reference is final and set once,
 * so a binding always refers to the tree it was built from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserCopyTextView;
import com.online.module.mvp.ui.widgets.MyRadiusImageView;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBuserSendTransferReportBinding implements ViewBinding {
  /**
   * The top-level view of the tree, reachable only through getRoot. bind casts it to LinearLayout,
   * so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a view that bind found under the matching layout ID. None is null in a
   * built instance, because bind throws instead of constructing one with a missing view.
   */
  @NonNull
  public final BUserCopyTextView bankAddress;

  @NonNull
  public final BUserCopyTextView bankCardId;

  @NonNull
  public final BUserCopyTextView bankName;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ZImageView ivDelete;

  @NonNull
  public final MyRadiusImageView ivImage;

  @NonNull
  public final ZTextView mHkDesrTxt;

  @NonNull
  public final ZInputPriceLayout mInputPriceLayout;

  @NonNull
  public final TextView priceTitle;

  private ActivityBuserSendTransferReportBinding(@NonNull LinearLayout rootView,
      @NonNull BUserCopyTextView bankAddress, @NonNull BUserCopyTextView bankCardId,
      @NonNull BUserCopyTextView bankName, @NonNull LinearLayout btnSelect,
      @NonNull FrameLayout flImage, @NonNull AppHeaderLayoutView headLayout,
      @NonNull ImageView ivBankIcon, @NonNull ZImageView ivDelete, @NonNull MyRadiusImageView ivImage,
      @NonNull ZTextView mHkDesrTxt, @NonNull ZInputPriceLayout mInputPriceLayout,
      @NonNull TextView priceTitle) {
    this.rootView = rootView;
    this.bankAddress = bankAddress;
    this.bankCardId = bankCardId;
    this.bankName = bankName;
    this.btnSelect = btnSelect;
    this.flImage = flImage;
    this.headLayout = headLayout;
    this.ivBankIcon = ivBankIcon;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.mHkDesrTxt = mHkDesrTxt;
    this.mInputPriceLayout = mInputPriceLayout;
    this.priceTitle = priceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserSendTransferReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserSendTransferReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only supplies
    // layout parameters, and addView below does the attaching. A true flag with a null parent
    // fails at that addView call.
    View root = inflater.inflate(R.layout.activity_buser_send_transfer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserSendTransferReportBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup fails and the block is left, id still names
    // the missing view.
    int id;
    // The labeled block is the success path, and any break skips the return and goes to the error
    // code below. For example, if bank_address and bank_card_id are found but bank_name is not, id
    // holds R.id.bank_name at the break. The thrown message then ends with that entry's resource
    // name.
    missingId: {
      id = R.id.bank_address;
      // findChildViewById returns a generic type, so a view declared in the layout with an
      // incompatible class fails here with ClassCastException rather than returning null.
      BUserCopyTextView bankAddress = ViewBindings.findChildViewById(rootView, id);
      if (bankAddress == null) {
        break missingId;
      }

      id = R.id.bank_card_id;
      BUserCopyTextView bankCardId = ViewBindings.findChildViewById(rootView, id);
      if (bankCardId == null) {
        break missingId;
      }

      id = R.id.bank_name;
      BUserCopyTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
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

      id = R.id.iv_delete;
      ZImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      MyRadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.m_hk_desr_txt;
      ZTextView mHkDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHkDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_input_price_layout;
      ZInputPriceLayout mInputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputPriceLayout == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBuserSendTransferReportBinding((LinearLayout) rootView, bankAddress,
          bankCardId, bankName, btnSelect, flImage, headLayout, ivBankIcon, ivDelete, ivImage,
          mHkDesrTxt, mInputPriceLayout, priceTitle);
    }
    // getResourceName gives the name in package:type/entry form, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
