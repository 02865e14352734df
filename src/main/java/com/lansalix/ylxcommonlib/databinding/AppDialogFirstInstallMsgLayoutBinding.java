/*
 * Binds the views of app_dialog_first_install_msg_layout to typed fields: inflate creates the
 * layout and passes its root to bind, which looks up four children by id, reuses the root as
 * mOneBtnDialogLayout and builds the binding. Any missing child aborts with a NullPointerException
 * naming its id, so no instance is created with a null view.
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

public final class AppDialogFirstInstallMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private AppDialogFirstInstallMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCancelBtn, @NonNull ZTextView mContentMsgTxt,
      @NonNull ZMTextView mOkBtn, @NonNull LinearLayout mOneBtnDialogLayout,
      @NonNull ZMTextView mTitleMsgTxt) {
    this.rootView = rootView;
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
  public static AppDialogFirstInstallMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogFirstInstallMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root; the parent, if any, only supplies
    // layout params, and a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.app_dialog_first_install_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogFirstInstallMsgLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Checks run in order and the first null wins: with m_content_msg_txt and m_ok_btn both
    // absent, only m_content_msg_txt is named.
    missingId: {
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

      // The root itself fills this field, so getRoot and mOneBtnDialogLayout are the same view; no
      // id is set, and a non-LinearLayout root fails here with ClassCastException.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      return new AppDialogFirstInstallMsgLayoutBinding((LinearLayout) rootView, mCancelBtn,
          mContentMsgTxt, mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
