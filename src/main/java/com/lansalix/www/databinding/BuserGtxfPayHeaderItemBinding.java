/*
 * Binds the buser_gtxf_pay_header_item layout, rooted at a LinearLayout, to three child views, one
 * of them a BUserAddressView from another module. inflate produces the root and passes it to bind.
 * bind checks each id in turn and builds the instance only when all three exist; otherwise it
 * throws, naming the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserGtxfPayHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom BUserAddressView, so the view with id layout_address must be that class or
   * a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final BUserAddressView layoutAddress;

  @NonNull
  public final ZMTextView mParentTitleTxt;

  @NonNull
  public final ZTextView mTitleCountTxt;

  private BuserGtxfPayHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull BUserAddressView layoutAddress, @NonNull ZMTextView mParentTitleTxt,
      @NonNull ZTextView mTitleCountTxt) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
    this.mParentTitleTxt = mParentTitleTxt;
    this.mTitleCountTxt = mTitleCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserGtxfPayHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserGtxfPayHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's LayoutParams. attachToParent triggers a separate
    // addView that needs that parent to be non-null.
    View root = inflater.inflate(R.layout.buser_gtxf_pay_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserGtxfPayHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.layout_address;
      BUserAddressView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.m_parent_title_txt;
      ZMTextView mParentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mParentTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_title_count_txt;
      ZTextView mTitleCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleCountTxt == null) {
        break missingId;
      }

      return new BuserGtxfPayHeaderItemBinding((LinearLayout) rootView, layoutAddress,
          mParentTitleTxt, mTitleCountTxt);
    }
    // With layout_address present but m_parent_title_txt absent, id is m_parent_title_txt here and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
