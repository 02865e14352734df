/*
 * Wraps the buser_pswd_key_bord_ayout layout: a LinearLayout root that is also exposed as
 * mViewLayout, holding a CustomNumKeyboardView, an EditText, a title bar, several TextView and
 * ImageView controls and a divider View. inflate builds the tree and hands its root to bind. bind
 * looks up the ten children in order and stops at the first absent one. Only after all ten are
 * found does it cast the root and build the object, so every field of a returned object is
 * non-null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

public final class BuserPswdKeyBordAyoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumKeyboardView keyboardView;

  @NonNull
  public final ImageView mCancleBtn;

  @NonNull
  public final ImageView mCleanBtn;

  @NonNull
  public final RelativeLayout mDialogEditTitleLayout;

  @NonNull
  public final TextView mDialogEditTitleTxt;

  @NonNull
  public final EditText mDialogEditTxt;

  @NonNull
  public final TextView mDialogFailMsgTxt;

  @NonNull
  public final TextView mDialogToRightBtn;

  @NonNull
  public final TextView mOkBtn;

  @NonNull
  public final View mPayLineView;

  @NonNull
  public final LinearLayout mViewLayout;

  private BuserPswdKeyBordAyoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumKeyboardView keyboardView, @NonNull ImageView mCancleBtn,
      @NonNull ImageView mCleanBtn, @NonNull RelativeLayout mDialogEditTitleLayout,
      @NonNull TextView mDialogEditTitleTxt, @NonNull EditText mDialogEditTxt,
      @NonNull TextView mDialogFailMsgTxt, @NonNull TextView mDialogToRightBtn,
      @NonNull TextView mOkBtn, @NonNull View mPayLineView, @NonNull LinearLayout mViewLayout) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.mCancleBtn = mCancleBtn;
    this.mCleanBtn = mCleanBtn;
    this.mDialogEditTitleLayout = mDialogEditTitleLayout;
    this.mDialogEditTitleTxt = mDialogEditTitleTxt;
    this.mDialogEditTxt = mDialogEditTxt;
    this.mDialogFailMsgTxt = mDialogFailMsgTxt;
    this.mDialogToRightBtn = mDialogToRightBtn;
    this.mOkBtn = mOkBtn;
    this.mPayLineView = mPayLineView;
    this.mViewLayout = mViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPswdKeyBordAyoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until a container supplies
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPswdKeyBordAyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // expects; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.buser_pswd_key_bord_ayout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPswdKeyBordAyoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Ten lookups run in field order; if both m_cancle_btn and m_ok_btn are missing, the exception
    // names m_cancle_btn, the earlier check.
    missingId: {
      // This ID is written as keyboardView, unlike the underscored names of the others; the lookup
      // must use it exactly as declared in R.id.
      id = R.id.keyboardView;
      CustomNumKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.m_cancle_btn;
      ImageView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancleBtn == null) {
        break missingId;
      }

      id = R.id.m_clean_btn;
      ImageView mCleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanBtn == null) {
        break missingId;
      }

      id = R.id.m_dialog_edit_title_layout;
      RelativeLayout mDialogEditTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDialogEditTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_dialog_edit_title_txt;
      TextView mDialogEditTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDialogEditTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_dialog_edit_txt;
      // The field is typed EditText, so the view with this ID must be an EditText or a subclass,
      // or the assignment fails.
      EditText mDialogEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDialogEditTxt == null) {
        break missingId;
      }

      id = R.id.m_dialog_fail_msg_txt;
      TextView mDialogFailMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDialogFailMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_dialog_to_right_btn;
      TextView mDialogToRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDialogToRightBtn == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      TextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.m_pay_line_view;
      // Asked for as a plain View, so any widget carrying this ID is accepted.
      View mPayLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPayLineView == null) {
        break missingId;
      }

      // mViewLayout is the root, cast only after all ten children were found, so a missing child
      // is reported before a wrong root type would throw ClassCastException.
      LinearLayout mViewLayout = (LinearLayout) rootView;

      // The root is passed twice, as rootView and as mViewLayout, so both fields refer to one
      // view.
      return new BuserPswdKeyBordAyoutBinding((LinearLayout) rootView, keyboardView, mCancleBtn,
          mCleanBtn, mDialogEditTitleLayout, mDialogEditTitleTxt, mDialogEditTxt, mDialogFailMsgTxt,
          mDialogToRightBtn, mOkBtn, mPayLineView, mViewLayout);
    }
    // id still holds the ID of the lookup that failed, which getResourceName expands to its
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
