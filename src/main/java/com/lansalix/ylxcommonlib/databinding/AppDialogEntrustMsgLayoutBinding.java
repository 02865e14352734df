/*
 * Binds the views of app_dialog_entrust_msg_layout to typed fields; the inflate overloads inflate
 * that layout and pass its root to bind, which finds five children by id and builds the binding,
 * throwing a NullPointerException that names the first missing id. mOneBtnDialogLayout is not
 * looked up: it is the root itself, so it and getRoot return the same LinearLayout.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogEntrustMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mCancelBtn;

  @NonNull
  public final ZImageView mCloseBtn;

  @NonNull
  public final ZTextView mContentMsgTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  private AppDialogEntrustMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCancelBtn, @NonNull ZImageView mCloseBtn,
      @NonNull ZTextView mContentMsgTxt, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mCloseBtn = mCloseBtn;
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
  public static AppDialogEntrustMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogEntrustMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the inflated root; when attachToParent
    // is true the root is added to the parent below, which must then not be null.
    View root = inflater.inflate(R.layout.app_dialog_entrust_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogEntrustMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups follow field order and stop at the first null, so later ids are not checked.
    missingId: {
      id = R.id.m_cancel_btn;
      ZMTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.m_close_btn;
      ZImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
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

      // No id is assigned for this field, so its step cannot take the break; a root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      return new AppDialogEntrustMsgLayoutBinding((LinearLayout) rootView, mCancelBtn, mCloseBtn,
          mContentMsgTxt, mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
    }
    // Only a break reaches this, with id holding the failed lookup, so a missing m_title_msg_txt
    // yields a message ending in a name of the form package:id/m_title_msg_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
