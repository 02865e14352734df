/*
 * Binds the buser_login_account_layout resource, whose root is a LinearLayout, to typed fields.
 * Three children are looked up by id, and a fourth field is the root itself. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first absent id instead of
 * returning a partial binding.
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

public final class BuserLoginAccountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZClearEditText mLoginAccountEt;

  @NonNull
  public final LinearLayout mLoginAccountLayout;

  @NonNull
  public final ZClearEditText mLoginPwdEt;

  @NonNull
  public final ZImageView mSeeBtn;

  /**
   * Called only from bind once every looked-up view is non-null.
   */
  private BuserLoginAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZClearEditText mLoginAccountEt, @NonNull LinearLayout mLoginAccountLayout,
      @NonNull ZClearEditText mLoginPwdEt, @NonNull ZImageView mSeeBtn) {
    this.rootView = rootView;
    this.mLoginAccountEt = mLoginAccountEt;
    this.mLoginAccountLayout = mLoginAccountLayout;
    this.mLoginPwdEt = mLoginPwdEt;
    this.mSeeBtn = mSeeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserLoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserLoginAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the parent only supplies layout params, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.buser_login_account_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserLoginAccountLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so when m_login_pwd_et is missing, the throw reports
    // R.id.m_login_pwd_et.
    missingId: {
      id = R.id.m_login_account_et;
      ZClearEditText mLoginAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (mLoginAccountEt == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, cast rather than searched for. It and
      // getRoot return the same object, and no missing-id check applies to it.
      LinearLayout mLoginAccountLayout = (LinearLayout) rootView;

      id = R.id.m_login_pwd_et;
      ZClearEditText mLoginPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPwdEt == null) {
        break missingId;
      }

      id = R.id.m_see_btn;
      ZImageView mSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSeeBtn == null) {
        break missingId;
      }

      return new BuserLoginAccountLayoutBinding((LinearLayout) rootView, mLoginAccountEt,
          mLoginAccountLayout, mLoginPwdEt, mSeeBtn);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
