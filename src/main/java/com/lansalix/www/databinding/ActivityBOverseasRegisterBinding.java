/*
 * Binds the overseas-register screen's layout to typed fields. inflate builds the view tree from
 * activity_b_overseas_register and hands its root to bind, which looks up each required child by
 * id and passes them all to the private constructor. A returned binding therefore holds a non-null
 * reference in every field, and its root must be a LinearLayoutCompat. Callers either call inflate
 * and show getRoot, or call bind on a tree they inflated themselves. In both cases a child missing
 * from the layout fails inside bind, not later when the field is first used.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBOverseasRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mBottomAgreementLayout;

  @NonNull
  public final ZTextView mBottomAllowTxt;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  @NonNull
  public final ZClearEditText mInputEmailEt;

  @NonNull
  public final ZClearEditText mLoginPwdEt;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat mOtherMainLauyout;

  @NonNull
  public final ZTextView mPrivacyAgreementBtn;

  @NonNull
  public final ZTextView mPwdDesrTxt;

  @NonNull
  public final ZMTextView mRegisterBtn;

  @NonNull
  public final ZImageView mSeeBtn;

  @NonNull
  public final ZTextView mServiceAgreementBtn;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private ActivityBOverseasRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout mBottomAgreementLayout, @NonNull ZTextView mBottomAllowTxt,
      @NonNull ZImageView mCheckedBtn, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull ZClearEditText mInputEmailEt, @NonNull ZClearEditText mLoginPwdEt,
      @NonNull LinearLayoutCompat mOtherMainLauyout, @NonNull ZTextView mPrivacyAgreementBtn,
      @NonNull ZTextView mPwdDesrTxt, @NonNull ZMTextView mRegisterBtn,
      @NonNull ZImageView mSeeBtn, @NonNull ZTextView mServiceAgreementBtn) {
    this.rootView = rootView;
    this.mBottomAgreementLayout = mBottomAgreementLayout;
    this.mBottomAllowTxt = mBottomAllowTxt;
    this.mCheckedBtn = mCheckedBtn;
    this.mHeadLayout = mHeadLayout;
    this.mInputEmailEt = mInputEmailEt;
    this.mLoginPwdEt = mLoginPwdEt;
    this.mOtherMainLauyout = mOtherMainLauyout;
    this.mPrivacyAgreementBtn = mPrivacyAgreementBtn;
    this.mPwdDesrTxt = mPwdDesrTxt;
    this.mRegisterBtn = mRegisterBtn;
    this.mSeeBtn = mSeeBtn;
    this.mServiceAgreementBtn = mServiceAgreementBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBOverseasRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBOverseasRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below, so bind receives
    // the inflated root and not the parent; a non-null parent still lets the inflater build the
    // root's layout params for that container.
    View root = inflater.inflate(R.layout.activity_b_overseas_register, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBOverseasRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.m_bottom_agreement_layout;
      LinearLayout mBottomAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAgreementLayout == null) {
        break missingId;
      }

      id = R.id.m_bottom_allow_txt;
      ZTextView mBottomAllowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAllowTxt == null) {
        break missingId;
      }

      id = R.id.m_checked_btn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.mInputEmailEt;
      ZClearEditText mInputEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEmailEt == null) {
        break missingId;
      }

      id = R.id.mLoginPwdEt;
      ZClearEditText mLoginPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPwdEt == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayoutCompat mOtherMainLauyout = (LinearLayoutCompat) rootView;

      id = R.id.m_privacy_agreement_btn;
      ZTextView mPrivacyAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPrivacyAgreementBtn == null) {
        break missingId;
      }

      id = R.id.mPwdDesrTxt;
      ZTextView mPwdDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPwdDesrTxt == null) {
        break missingId;
      }

      id = R.id.mRegisterBtn;
      ZMTextView mRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRegisterBtn == null) {
        break missingId;
      }

      id = R.id.m_see_btn;
      ZImageView mSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSeeBtn == null) {
        break missingId;
      }

      id = R.id.m_service_agreement_btn;
      ZTextView mServiceAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (mServiceAgreementBtn == null) {
        break missingId;
      }

      return new ActivityBOverseasRegisterBinding((LinearLayoutCompat) rootView,
          mBottomAgreementLayout, mBottomAllowTxt, mCheckedBtn, mHeadLayout, mInputEmailEt,
          mLoginPwdEt, mOtherMainLauyout, mPrivacyAgreementBtn, mPwdDesrTxt, mRegisterBtn, mSeeBtn,
          mServiceAgreementBtn);
    }
    // Only the first missing view in lookup order is reported: if both mInputEmailEt and m_see_btn
    // are absent, the message names mInputEmailEt, using the package:type/entry name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
