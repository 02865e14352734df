/*
 * Binds the ok_or_cancle_dialog_view layout: a RelativeLayout root holding five text views
 * (cancle_btn, m_msg_txt, message_content, ok_btn, title_message) and a view_line view. inflate
 * builds the tree and forwards it to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves the six children in that order and builds the binding only if all are
 * found. Otherwise it reports the first id that is missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class OkOrCancleDialogViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancleBtn;

  @NonNull
  public final TextView mMsgTxt;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleMessage;

  /**
   * Typed as plain View, so view_line may be any widget class. Every other child must be a
   * TextView, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View viewLine;

  private OkOrCancleDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancleBtn, @NonNull TextView mMsgTxt, @NonNull TextView messageContent,
      @NonNull TextView okBtn, @NonNull TextView titleMessage, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancleBtn = cancleBtn;
    this.mMsgTxt = mMsgTxt;
    this.messageContent = messageContent;
    this.okBtn = okBtn;
    this.titleMessage = titleMessage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkOrCancleDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkOrCancleDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added by the addView call below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ok_or_cancle_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkOrCancleDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancle_btn;
      TextView cancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtn == null) {
        break missingId;
      }

      id = R.id.m_msg_txt;
      TextView mMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTxt == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_message;
      TextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Because the declared type is View, only absence of the id can fail here, not the view's
      // class.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast is deferred to this point, so a missing child is reported before a root that
      // is not a RelativeLayout could throw ClassCastException.
      return new OkOrCancleDialogViewBinding((RelativeLayout) rootView, cancleBtn, mMsgTxt,
          messageContent, okBtn, titleMessage, viewLine);
    }
    // E.g. "com.lansalix.www:id/m_msg_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
