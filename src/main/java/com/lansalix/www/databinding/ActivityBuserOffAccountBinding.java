/*
 * Binds activity_buser_off_account, whose root is a RelativeLayout, and exposes six child views: a
 * header, two ZMTextView buttons, a ZTextView, a ZImageView and a LinearLayoutCompat. inflate
 * builds the view tree and hands it to bind. bind looks up each child by its resource ID. It then
 * returns the filled binding, or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBuserOffAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mBottomAllowTxt;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZImageView mCheckedImgView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final LinearLayoutCompat mReadyBtn;

  private ActivityBuserOffAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mBottomAllowTxt, @NonNull ZMTextView mCancelBtn,
      @NonNull ZImageView mCheckedImgView, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull ZMTextView mOkBtn, @NonNull LinearLayoutCompat mReadyBtn) {
    this.rootView = rootView;
    this.mBottomAllowTxt = mBottomAllowTxt;
    this.mCancelBtn = mCancelBtn;
    this.mCheckedImgView = mCheckedImgView;
    this.mHeaderLayout = mHeaderLayout;
    this.mOkBtn = mOkBtn;
    this.mReadyBtn = mReadyBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is left detached.
   */
  @NonNull
  public static ActivityBuserOffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent here rather than by the inflater, and
   * parent must then be non-null; either way the returned binding holds the same root.
   */
  @NonNull
  public static ActivityBuserOffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_off_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserOffAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so the error path reports the one that was
    // missing.
    int id;
    missingId: {
      // The checks run in this order; for example, if m_ok_btn is absent but every earlier view is
      // present, the checks stop at m_ok_btn and mReadyBtn is never looked up.
      id = R.id.m_bottom_allow_txt;
      ZTextView mBottomAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAllowTxt == null) {
        break missingId;
      }

      id = R.id.m_cancel_btn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCheckedImgView;
      ZImageView mCheckedImgView = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedImgView == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.mReadyBtn;
      LinearLayoutCompat mReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReadyBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityBuserOffAccountBinding((RelativeLayout) rootView, mBottomAllowTxt,
          mCancelBtn, mCheckedImgView, mHeaderLayout, mOkBtn, mReadyBtn);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
