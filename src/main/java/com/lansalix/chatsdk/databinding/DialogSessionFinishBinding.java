/*
 * Binds the session-finish dialog layout, exposing its close-session button and message text view
 * as final fields. The inflate overloads build the layout and pass its root to bind. bind looks up
 * both children by id and throws a NullPointerException naming the first missing id instead of
 * returning a partial binding.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class DialogSessionFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseSession;

  @NonNull
  public final TextView mMsgTxt;

  private DialogSessionFinishBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCloseSession, @NonNull TextView mMsgTxt) {
    this.rootView = rootView;
    this.btnCloseSession = btnCloseSession;
    this.mMsgTxt = mMsgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is left to the check below. That check
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_session_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Reaching the end of this block means both views were found. A break instead leaves id on the
    // absent view: btnCloseSession is checked first, then mMsgTxt.
    missingId: {
      id = R.id.btnCloseSession;
      Button btnCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSession == null) {
        break missingId;
      }

      id = R.id.mMsgTxt;
      TextView mMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMsgTxt == null) {
        break missingId;
      }

      return new DialogSessionFinishBinding((LinearLayout) rootView, btnCloseSession, mMsgTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
