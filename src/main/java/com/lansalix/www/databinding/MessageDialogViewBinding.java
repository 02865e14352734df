/*
 * Binds the message dialog view layout, a LinearLayout root with three TextViews, to final fields.
 * Callers either inflate the layout or bind an existing view, then reach the views through the
 * fields. bind resolves them in the order m_msg_title_txt, m_show_center, ok_btn and stops at the
 * first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MessageDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMsgTitleTxt;

  /**
   * Field names are camel-case forms of the snake_case ids looked up in bind, so m_show_center
   * becomes mShowCenter.
   */
  @NonNull
  public final TextView mShowCenter;

  @NonNull
  public final TextView okBtn;

  private MessageDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMsgTitleTxt, @NonNull TextView mShowCenter, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.mMsgTitleTxt = mMsgTitleTxt;
    this.mShowCenter = mShowCenter;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the new root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.message_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A break lands after this block with id set to the failed lookup, so the message names the
    // first of the three views that is absent.
    missingId: {
      id = R.id.m_msg_title_txt;
      TextView mMsgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_show_center;
      TextView mShowCenter = ViewBindings.findChildViewById(rootView, id);
      if (mShowCenter == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new MessageDialogViewBinding((LinearLayout) rootView, mMsgTitleTxt, mShowCenter,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
