/*
 * Binds the pay_success_message_dialog_view layout: a LinearLayout root with a centre text view
 * and an ok text view. inflate creates the views and hands the root to bind, which resolves both
 * children by id before constructing the immutable binding, so every public field is non-null once
 * an instance exists.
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

public final class PaySuccessMessageDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mShowCenter;

  @NonNull
  public final TextView okBtn;

  private PaySuccessMessageDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mShowCenter, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.mShowCenter = mShowCenter;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessMessageDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessMessageDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_success_message_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessMessageDialogViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are checked in declaration order, so if both are absent the error reports
      // m_show_center and ok_btn is never looked up.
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

      // Only reached when both lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new PaySuccessMessageDialogViewBinding((LinearLayout) rootView, mShowCenter, okBtn);
    }
    // Resolves the failing numeric id to its resource name, so the message shows, for example, the
    // ok_btn entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
