/*
 * Binds app_dialog_ask_services_layout, whose LinearLayout root holds two FrameLayout and three
 * ZMTextView children. The root itself is also exposed as mOneBtnDialogLayout. The inflate
 * overloads build the tree and hand it to bind, which checks the five children in a fixed order
 * and throws on the first one that is absent. The private constructor is reached only after every
 * lookup succeeds, so a returned binding has all its fields set.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogAskServicesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout businessServiceImgBtn;

  @NonNull
  public final FrameLayout customerServiceImgBtn;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZMTextView mOkBtn;

  /**
   * This is not a child view: bind assigns the cast root here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  private AppDialogAskServicesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout businessServiceImgBtn, @NonNull FrameLayout customerServiceImgBtn,
      @NonNull ZMTextView mCancelBtn, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
    this.rootView = rootView;
    this.businessServiceImgBtn = businessServiceImgBtn;
    this.customerServiceImgBtn = customerServiceImgBtn;
    this.mCancelBtn = mCancelBtn;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mTitleMsgTxt = mTitleMsgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogAskServicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogAskServicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false defers attaching to the attachToParent
    // branch. That branch calls addView on parent, so passing true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.app_dialog_ask_services_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogAskServicesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break carries the missing view's id down to
    // getResourceName. For example, a missing customer_service_img_btn leaves id at that value,
    // the later lookups never run, and its resource name ends the exception message.
    missingId: {
      id = R.id.business_service_img_btn;
      FrameLayout businessServiceImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessServiceImgBtn == null) {
        break missingId;
      }

      id = R.id.customer_service_img_btn;
      FrameLayout customerServiceImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImgBtn == null) {
        break missingId;
      }

      id = R.id.m_cancel_btn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after the four
      // earlier lookups have succeeded.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      return new AppDialogAskServicesLayoutBinding((LinearLayout) rootView,
          businessServiceImgBtn, customerServiceImgBtn, mCancelBtn, mOkBtn, mOneBtnDialogLayout,
          mTitleMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
