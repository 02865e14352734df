/*
 * Binds app_dialog_bjfsm_msg_layout, whose LinearLayout root holds a ZImageView, a ZTextView and
 * two ZMTextView children. The inflate overloads create the tree and pass it to bind, which
 * searches for each child by id and throws on the first one missing. Only a full set of found
 * views reaches the private constructor, so every public field of a returned binding is non-null.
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

public final class AppDialogBjfsmMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mCloseBtn;

  @NonNull
  public final ZTextView mContentMsgTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  /**
   * This refers to the root itself, assigned by a cast in bind, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  private AppDialogBjfsmMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView mCloseBtn, @NonNull ZTextView mContentMsgTxt, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull ZMTextView mTitleMsgTxt) {
    this.rootView = rootView;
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
  public static AppDialogBjfsmMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogBjfsmMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params, while false leaves attaching
    // to the branch below. That branch requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.app_dialog_bjfsm_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogBjfsmMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, content, ok, title, and id always holds the id being
    // searched. For example, if m_ok_btn is absent, the break leaves id at R.id.m_ok_btn, and its
    // resource name goes into the exception.
    missingId: {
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
      // findChildViewById searches only under rootView, so reusing the m_ok_btn id in other
      // layouts does not affect this lookup.
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // Throws ClassCastException for a non-LinearLayout root, after three lookups have already
      // passed.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      return new AppDialogBjfsmMsgLayoutBinding((LinearLayout) rootView, mCloseBtn, mContentMsgTxt,
          mOkBtn, mOneBtnDialogLayout, mTitleMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
