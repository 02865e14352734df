/*
 * Wraps the buser_address_view_layout view tree and keeps typed references to its FrameLayout root
 * and eleven child views. These include both the address rows and the empty-address layout with
 * its add button. The inflate overloads create the view tree and pass it to bind. bind looks up
 * all eleven children by id and throws at the first one that is absent. A binding therefore always
 * holds every view, whichever of these sections the caller chooses to show.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserAddressViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView defIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView mAddAdddressBtn;

  /**
   * Looked up and kept like the other children, so this layout is required even though callers may
   * hide it.
   */
  @NonNull
  public final LinearLayout mAddressEmptyLayout;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final ZMTextView receiverName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView receiverTime;

  @NonNull
  public final LinearLayout userInfo;

  private BuserAddressViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addressIcon, @NonNull RelativeLayout addressLayout,
      @NonNull TextView defIcon, @NonNull ImageView ivRight, @NonNull TextView mAddAdddressBtn,
      @NonNull LinearLayout mAddressEmptyLayout, @NonNull TextView receiverAddress,
      @NonNull ZMTextView receiverName, @NonNull TextView receiverPhone,
      @NonNull TextView receiverTime, @NonNull LinearLayout userInfo) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLayout = addressLayout;
    this.defIcon = defIcon;
    this.ivRight = ivRight;
    this.mAddAdddressBtn = mAddAdddressBtn;
    this.mAddressEmptyLayout = mAddressEmptyLayout;
    this.receiverAddress = receiverAddress;
    this.receiverName = receiverName;
    this.receiverPhone = receiverPhone;
    this.receiverTime = receiverTime;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone root the caller must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the caller's flag controls attachment.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.buser_address_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAddressViewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block is exited at the first null result, and later ids are not searched. For
    // example, with def_icon missing, only address_icon and address_layout have been found, id
    // holds R.id.def_icon, and control jumps to the throw.
    missingId: {
      id = R.id.address_icon;
      // The cast assumes the layout declares an ImageView-compatible view under this id. A
      // different type throws ClassCastException rather than the missing-view error.
      ImageView addressIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.def_icon;
      TextView defIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (defIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.m_add_adddress_btn;
      TextView mAddAdddressBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mAddAdddressBtn == null) {
        break missingId;
      }

      id = R.id.m_address_empty_layout;
      LinearLayout mAddressEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mAddressEmptyLayout == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      ZMTextView receiverName = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiver_time;
      TextView receiverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverTime == null) {
        break missingId;
      }

      id = R.id.user_info;
      // This is the last lookup. Only after it succeeds can the constructor run.
      LinearLayout userInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all eleven children are found.
      return new BuserAddressViewLayoutBinding((FrameLayout) rootView, addressIcon, addressLayout,
          defIcon, ivRight, mAddAdddressBtn, mAddressEmptyLayout, receiverAddress, receiverName,
          receiverPhone, receiverTime, userInfo);
    }
    // The name comes from id as it stood at the break, so it names the first child that failed the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
