/*
 * Binds a coupon dialog that contains a title, a close control and a RecyclerView for the coupon
 * entries. The inflate overloads create the tree and pass it to bind. bind finds the three
 * children in that order and throws with the first missing id's name, so a returned holder always
 * has all three views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GmallDetailCouponDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mCloseCouponBtnn;

  /**
   * Only the list container is held here; its adapter and items are set up by whatever code uses
   * this binding.
   */
  @NonNull
  public final RecyclerView mCouponRecyclerView;

  @NonNull
  public final ZMTextView mCouponTitleTxt;

  private GmallDetailCouponDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCloseCouponBtnn, @NonNull RecyclerView mCouponRecyclerView,
      @NonNull ZMTextView mCouponTitleTxt) {
    this.rootView = rootView;
    this.mCloseCouponBtnn = mCloseCouponBtnn;
    this.mCouponRecyclerView = mCouponRecyclerView;
    this.mCouponTitleTxt = mCouponTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmallDetailCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the root carries no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallDetailCouponDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params, but only the following addView attaches, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.gmall_detail_coupon_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailCouponDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the constructor and id keeps the failing view's id for the
    // message below.
    missingId: {
      id = R.id.m_close_coupon_btnn;
      ZMTextView mCloseCouponBtnn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseCouponBtnn == null) {
        break missingId;
      }

      id = R.id.m_coupon_recycler_view;
      RecyclerView mCouponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCouponRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_coupon_title_txt;
      ZMTextView mCouponTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTitleTxt == null) {
        break missingId;
      }

      return new GmallDetailCouponDialogLayoutBinding((RelativeLayout) rootView, mCloseCouponBtnn,
          mCouponRecyclerView, mCouponTitleTxt);
    }
    // For example, if m_coupon_recycler_view is absent, the message names it even though the close
    // control was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
