/*
 * Wraps the inflated activity_b_user_retrieve_password layout so its views are reached as typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and hands
 * its root to bind, which finds each required child by id, throws naming the first one missing,
 * and otherwise returns an instance whose fields never change. Two fields hold bindings of nested
 * layouts rather than views, so their children are reached through those bindings.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBUserRetrievePasswordBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mAuthenticationDesrTxt;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  @NonNull
  public final ZMTextView mNextOkBtn;

  /**
   * Holds the binding of the included password section, not the view itself; its children are that
   * binding's fields.
   */
  @NonNull
  public final BuserRetrivevPwdLayoutBinding mPasswordLayout;

  @NonNull
  public final BuserLoginPhoneLayoutBinding mPhoneCodeLayout;

  @NonNull
  public final ZMTextView mPhoneDesrTxt;

  @NonNull
  public final FrameLayout mTempLayout;

  private ActivityBUserRetrievePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mAuthenticationDesrTxt, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull ZMTextView mNextOkBtn, @NonNull BuserRetrivevPwdLayoutBinding mPasswordLayout,
      @NonNull BuserLoginPhoneLayoutBinding mPhoneCodeLayout, @NonNull ZMTextView mPhoneDesrTxt,
      @NonNull FrameLayout mTempLayout) {
    this.rootView = rootView;
    this.mAuthenticationDesrTxt = mAuthenticationDesrTxt;
    this.mHeadLayout = mHeadLayout;
    this.mNextOkBtn = mNextOkBtn;
    this.mPasswordLayout = mPasswordLayout;
    this.mPhoneCodeLayout = mPhoneCodeLayout;
    this.mPhoneDesrTxt = mPhoneDesrTxt;
    this.mTempLayout = mTempLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout parameters without attaching; attaching is
    // left to the next step, which calls addView on parent directly, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_b_user_retrieve_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBUserRetrievePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that was not
    // found; the checks run in field order, so when several views are missing only the earliest is
    // reported.
    missingId: {
      id = R.id.m_authentication_desr_txt;
      ZTextView mAuthenticationDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.m_next_ok_btn;
      ZMTextView mNextOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextOkBtn == null) {
        break missingId;
      }

      id = R.id.mPasswordLayout;
      View mPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPasswordLayout == null) {
        break missingId;
      }
      // The included view is checked by its own binding class, which throws for a missing child
      // inside it before the remaining views here are searched.
      BuserRetrivevPwdLayoutBinding binding_mPasswordLayout = BuserRetrivevPwdLayoutBinding.bind(mPasswordLayout);

      id = R.id.mPhoneCodeLayout;
      View mPhoneCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneCodeLayout == null) {
        break missingId;
      }
      BuserLoginPhoneLayoutBinding binding_mPhoneCodeLayout = BuserLoginPhoneLayoutBinding.bind(mPhoneCodeLayout);

      id = R.id.m_phone_desr_txt;
      ZMTextView mPhoneDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_temp_layout;
      FrameLayout mTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTempLayout == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBUserRetrievePasswordBinding((LinearLayout) rootView,
          mAuthenticationDesrTxt, mHeadLayout, mNextOkBtn, binding_mPasswordLayout,
          binding_mPhoneCodeLayout, mPhoneDesrTxt, mTempLayout);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name such as
    // one ending in id/m_next_ok_btn, and throws Resources.NotFoundException if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
