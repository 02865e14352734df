/*
 * Binds the my_msg_dialog_view layout, a LinearLayout root with two TextViews, to final fields.
 * inflate builds the tree and passes the root to bind. bind looks up m_msg_center_txt, then
 * m_msg_title_txt, and either builds the binding or throws naming the first id that is missing.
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

public final class MyMsgDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMsgCenterTxt;

  @NonNull
  public final TextView mMsgTitleTxt;

  private MyMsgDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mMsgCenterTxt, @NonNull TextView mMsgTitleTxt) {
    this.rootView = rootView;
    this.mMsgCenterTxt = mMsgCenterTxt;
    this.mMsgTitleTxt = mMsgTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMsgDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMsgDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the new root, not the parent; a true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.my_msg_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMsgDialogViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks here to the throw, with id still set to the view that returned null.
    missingId: {
      id = R.id.m_msg_center_txt;
      TextView mMsgCenterTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgCenterTxt == null) {
        break missingId;
      }

      // The same id that MessageDialogViewBinding uses for its title, so in both layouts the
      // lookup matches by this one id.
      id = R.id.m_msg_title_txt;
      TextView mMsgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTitleTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MyMsgDialogViewBinding((LinearLayout) rootView, mMsgCenterTxt, mMsgTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
