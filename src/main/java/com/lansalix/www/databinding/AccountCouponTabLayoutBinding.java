/*
 * Binds the views of the account_coupon_tab_layout resource to typed fields. inflate creates the
 * view tree and hands it to bind, which looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. getRoot then returns the root RelativeLayout.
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

public final class AccountCouponTabLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCouponDesrTxt;

  @NonNull
  public final ImageView mCouponIconIv;

  /**
   * Refers to the same object as the root, not a separate child, since bind casts rootView into
   * this field.
   */
  @NonNull
  public final RelativeLayout mCouponLayout;

  @NonNull
  public final View mCouponLine;

  @NonNull
  public final TextView mCouponTitleTxt;

  @NonNull
  public final View mHLineView;

  @NonNull
  public final View mVLineView;

  private AccountCouponTabLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCouponDesrTxt, @NonNull ImageView mCouponIconIv,
      @NonNull RelativeLayout mCouponLayout, @NonNull View mCouponLine,
      @NonNull TextView mCouponTitleTxt, @NonNull View mHLineView, @NonNull View mVLineView) {
    this.rootView = rootView;
    this.mCouponDesrTxt = mCouponDesrTxt;
    this.mCouponIconIv = mCouponIconIv;
    this.mCouponLayout = mCouponLayout;
    this.mCouponLine = mCouponLine;
    this.mCouponTitleTxt = mCouponTitleTxt;
    this.mHLineView = mHLineView;
    this.mVLineView = mVLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* params on the XML root are not applied until the
    // view is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountCouponTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the inflated root itself rather than the
    // parent; attaching is done by hand below. parent may still supply layout params here.
    View root = inflater.inflate(R.layout.account_coupon_tab_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCouponTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the first missing
    // view's id, which is then turned into its resource name for the error.
    missingId: {
      id = R.id.m_coupon_desr_txt;
      TextView mCouponDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_coupon_icon_iv;
      ImageView mCouponIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mCouponIconIv == null) {
        break missingId;
      }

      // There is no lookup here: rootView must itself be a RelativeLayout, or the cast throws
      // ClassCastException.
      RelativeLayout mCouponLayout = (RelativeLayout) rootView;

      id = R.id.m_coupon_line;
      View mCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (mCouponLine == null) {
        break missingId;
      }

      id = R.id.m_coupon_title_txt;
      TextView mCouponTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_h_line_view;
      View mHLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHLineView == null) {
        break missingId;
      }

      id = R.id.m_v_line_view;
      View mVLineView = ViewBindings.findChildViewById(rootView, id);
      if (mVLineView == null) {
        break missingId;
      }

      return new AccountCouponTabLayoutBinding((RelativeLayout) rootView, mCouponDesrTxt,
          mCouponIconIv, mCouponLayout, mCouponLine, mCouponTitleTxt, mHLineView, mVLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
