/*
 * Binds the views of app_dialog_nine_install_msg_layout to typed fields: inflate builds the layout
 * and passes its root to bind, which finds five children by id, reuses the root as
 * mOneBtnDialogLayout and constructs the binding. The first child not found ends binding with a
 * NullPointerException naming its id, so a built instance never holds a null view.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogNineInstallMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBottomRedTxt;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZTextView mContentMsgTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  private AppDialogNineInstallMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBottomRedTxt, @NonNull ZMTextView mCancelBtn,
      @NonNull ZTextView mContentMsgTxt, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
    this.rootView = rootView;
    this.mBottomRedTxt = mBottomRedTxt;
    this.mCancelBtn = mCancelBtn;
    this.mContentMsgTxt = mContentMsgTxt;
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
  public static AppDialogNineInstallMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogNineInstallMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, inflate returns the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.app_dialog_nine_install_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogNineInstallMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // m_bottom_red_txt is checked first, so if it and m_cancel_btn are both absent only
    // m_bottom_red_txt is reported.
    missingId: {
      id = R.id.m_bottom_red_txt;
      ZTextView mBottomRedTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRedTxt == null) {
        break missingId;
      }

      id = R.id.m_cancel_btn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.m_content_msg_txt;
      ZTextView mContentMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mContentMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // The root fills this field directly; no id is set, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      return new AppDialogNineInstallMsgLayoutBinding((LinearLayout) rootView, mBottomRedTxt,
          mCancelBtn, mContentMsgTxt, mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
    }
    // Only a break reaches here, with id left at the failed lookup; getResourceName resolves it to
    // a name of the form package:id/m_title_msg_txt when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
