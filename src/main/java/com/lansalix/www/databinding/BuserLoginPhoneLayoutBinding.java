/*
 * Binds the buser_login_phone_layout resource, a LinearLayout root with seven child views found by
 * id, to typed public fields. The first field is the root itself rather than a child. Both inflate
 * overloads inflate without attaching, attach by hand if asked, and pass the root to bind. bind
 * checks each child in order and throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserLoginPhoneLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as mLoginPhoneLayout, since bind passes the same root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLoginPhoneLayout;

  @NonNull
  public final LinearLayout mPhoneLayout;

  @NonNull
  public final View mPhoneLineView;

  @NonNull
  public final ZTextView mSendVerificationCodeBtn;

  @NonNull
  public final ZTextView mToKfBtn;

  @NonNull
  public final LinearLayout mToKfLayout;

  @NonNull
  public final ZClearEditText mUserPhoneEt;

  @NonNull
  public final ZClearEditText mUserVerificationCodeEt;

  /**
   * Private, so instances come only from bind after all lookups succeed. Several parameters share
   * a type, so the argument order in bind matters.
   */
  private BuserLoginPhoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLoginPhoneLayout, @NonNull LinearLayout mPhoneLayout,
      @NonNull View mPhoneLineView, @NonNull ZTextView mSendVerificationCodeBtn,
      @NonNull ZTextView mToKfBtn, @NonNull LinearLayout mToKfLayout,
      @NonNull ZClearEditText mUserPhoneEt, @NonNull ZClearEditText mUserVerificationCodeEt) {
    this.rootView = rootView;
    this.mLoginPhoneLayout = mLoginPhoneLayout;
    this.mPhoneLayout = mPhoneLayout;
    this.mPhoneLineView = mPhoneLineView;
    this.mSendVerificationCodeBtn = mSendVerificationCodeBtn;
    this.mToKfBtn = mToKfBtn;
    this.mToKfLayout = mToKfLayout;
    this.mUserPhoneEt = mUserPhoneEt;
    this.mUserVerificationCodeEt = mUserVerificationCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserLoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserLoginPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.buser_login_phone_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserLoginPhoneLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The first statement sets no id, but every break follows an assignment, so id always names
    // the failing view at the throw. For example, if m_to_kf_btn is absent, three lookups succeed
    // and R.id.m_to_kf_btn is reported.
    missingId: {
      // The root itself, cast rather than looked up, so it has no missing-view check. A
      // non-LinearLayout root throws ClassCastException here before any lookup runs.
      LinearLayout mLoginPhoneLayout = (LinearLayout) rootView;

      id = R.id.m_phone_layout;
      LinearLayout mPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLayout == null) {
        break missingId;
      }

      id = R.id.m_phone_line_view;
      // Declared as plain View, so any class with this id is accepted without a cast.
      View mPhoneLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLineView == null) {
        break missingId;
      }

      id = R.id.m_send_verification_code_btn;
      // The typed assignment casts the result, so a view of another class with this id throws
      // ClassCastException instead of breaking out.
      ZTextView mSendVerificationCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSendVerificationCodeBtn == null) {
        break missingId;
      }

      id = R.id.m_to_kf_btn;
      ZTextView mToKfBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToKfBtn == null) {
        break missingId;
      }

      id = R.id.m_to_kf_layout;
      LinearLayout mToKfLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToKfLayout == null) {
        break missingId;
      }

      id = R.id.m_user_phone_et;
      ZClearEditText mUserPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (mUserPhoneEt == null) {
        break missingId;
      }

      id = R.id.m_user_verification_code_et;
      ZClearEditText mUserVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (mUserVerificationCodeEt == null) {
        break missingId;
      }

      // Reached only after all seven child lookups returned views. The root is passed twice, as
      // rootView and as mLoginPhoneLayout.
      return new BuserLoginPhoneLayoutBinding((LinearLayout) rootView, mLoginPhoneLayout,
          mPhoneLayout, mPhoneLineView, mSendVerificationCodeBtn, mToKfBtn, mToKfLayout,
          mUserPhoneEt, mUserVerificationCodeEt);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
