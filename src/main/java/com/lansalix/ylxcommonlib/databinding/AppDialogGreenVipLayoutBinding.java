/*
 * Binds the views of app_dialog_green_vip_layout to typed fields: the inflate overloads inflate
 * that layout and pass the root to bind, which looks up seven children by id, reuses the root as
 * mOneBtnDialogLayout and constructs the binding. A missing child stops the lookups at once and
 * raises a NullPointerException with its resource name, so every field of a built instance is
 * non-null.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogGreenVipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBottomAllowTxt;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final ZTextView mOkBtn;

  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZMTextView mSmallTitleTxt;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  @NonNull
  public final ZTextView mVipTitleTxt;

  private AppDialogGreenVipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBottomAllowTxt, @NonNull ZImageView mCheckedBtn,
      @NonNull ZTextView mOkBtn, @NonNull LinearLayout mOneBtnDialogLayout,
      @NonNull ZBTextView mPriceTxt, @NonNull ZMTextView mSmallTitleTxt,
      @NonNull ZMTextView mTitleMsgTxt, @NonNull ZTextView mVipTitleTxt) {
    this.rootView = rootView;
    this.mBottomAllowTxt = mBottomAllowTxt;
    this.mCheckedBtn = mCheckedBtn;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mPriceTxt = mPriceTxt;
    this.mSmallTitleTxt = mSmallTitleTxt;
    this.mTitleMsgTxt = mTitleMsgTxt;
    this.mVipTitleTxt = mVipTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogGreenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogGreenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root for bind; attaching
    // is done after, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_green_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogGreenVipLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Ids here use two spellings, camelCase such as mBottomAllowTxt and snake_case such as
    // m_small_title_txt, and each is looked up exactly as named; the first null ends the search,
    // so later ids go unchecked.
    missingId: {
      id = R.id.mBottomAllowTxt;
      ZTextView mBottomAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAllowTxt == null) {
        break missingId;
      }

      id = R.id.mCheckedBtn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // The root serves as this field with no lookup and no id change; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.mPriceTxt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_small_title_txt;
      ZMTextView mSmallTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSmallTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_vip_title_txt;
      ZTextView mVipTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVipTitleTxt == null) {
        break missingId;
      }

      return new AppDialogGreenVipLayoutBinding((LinearLayout) rootView, mBottomAllowTxt,
          mCheckedBtn, mOkBtn, mOneBtnDialogLayout, mPriceTxt, mSmallTitleTxt, mTitleMsgTxt,
          mVipTitleTxt);
    }
    // Reached only by a break: if mPriceTxt is the first absent view, id equals R.id.mPriceTxt and
    // the message ends with a name of the form package:id/mPriceTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
