/*
 * Gives typed access to the views of the buser_retrivev_pwd_layout resource, whose root is a
 * LinearLayout. inflate inflates the layout and delegates to bind. bind finds five descendant
 * views by ID and throws on the first one that is missing. The mLoginAccountLayout field is not
 * looked up but taken from the root itself, so it and getRoot return the same object.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserRetrivevPwdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; mLoginAccountLayout refers to this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mAgainSeeBtn;

  @NonNull
  public final ZClearEditText mConfirmPwdEt;

  @NonNull
  public final ZTextView mFogetPwdBtn;

  @NonNull
  public final LinearLayout mLoginAccountLayout;

  @NonNull
  public final ZClearEditText mNewPwdEt;

  @NonNull
  public final ZImageView mSeePwdBtn;

  /**
   * Only bind calls this, with every view already verified as present.
   */
  private BuserRetrivevPwdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView mAgainSeeBtn, @NonNull ZClearEditText mConfirmPwdEt,
      @NonNull ZTextView mFogetPwdBtn, @NonNull LinearLayout mLoginAccountLayout,
      @NonNull ZClearEditText mNewPwdEt, @NonNull ZImageView mSeePwdBtn) {
    this.rootView = rootView;
    this.mAgainSeeBtn = mAgainSeeBtn;
    this.mConfirmPwdEt = mConfirmPwdEt;
    this.mFogetPwdBtn = mFogetPwdBtn;
    this.mLoginAccountLayout = mLoginAccountLayout;
    this.mNewPwdEt = mNewPwdEt;
    this.mSeePwdBtn = mSeePwdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserRetrivevPwdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserRetrivevPwdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the return value is always the layout root. Any attaching happens in
    // the following step.
    View root = inflater.inflate(R.layout.buser_retrivev_pwd_layout, parent, false);
    // A true attachToParent with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserRetrivevPwdLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup being tried, so the exception can name it.
    int id;
    missingId: {
      id = R.id.m_again_see_btn;
      ZImageView mAgainSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAgainSeeBtn == null) {
        break missingId;
      }

      id = R.id.m_confirm_pwd_et;
      ZClearEditText mConfirmPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmPwdEt == null) {
        break missingId;
      }

      id = R.id.m_foget_pwd_btn;
      ZTextView mFogetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFogetPwdBtn == null) {
        break missingId;
      }

      // The root view itself is the login account layout.
      LinearLayout mLoginAccountLayout = (LinearLayout) rootView;

      // id is not changed for the root step, so a failure here or later still reports the ID of
      // the actual failing lookup.
      id = R.id.m_new_pwd_et;
      ZClearEditText mNewPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mNewPwdEt == null) {
        break missingId;
      }

      id = R.id.m_see_pwd_btn;
      ZImageView mSeePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSeePwdBtn == null) {
        break missingId;
      }

      return new BuserRetrivevPwdLayoutBinding((LinearLayout) rootView, mAgainSeeBtn,
          mConfirmPwdEt, mFogetPwdBtn, mLoginAccountLayout, mNewPwdEt, mSeePwdBtn);
    }
    // Example: if m_new_pwd_et is absent, the message names that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
