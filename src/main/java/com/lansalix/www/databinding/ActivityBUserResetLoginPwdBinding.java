/*
 * Wraps the activity_b_user_reset_login_pwd layout, whose root is a LinearLayout. It exposes eight
 * children as typed fields, one of them an included layout bound through
 * BuserRetrivevPwdLayoutBinding. inflate inflates the layout and delegates to bind. bind resolves
 * each id in order and either builds the binding or throws an exception naming the first missing
 * id.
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
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBUserResetLoginPwdBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBottomAgreementLayout;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  /**
   * A nested binding for the included reset-password layout, not a view; its children are reached
   * through it.
   */
  @NonNull
  public final BuserRetrivevPwdLayoutBinding mInCludeResetPwdLayout;

  @NonNull
  public final ZMTextView mNextOkBtn;

  @NonNull
  public final ZTextView mPrivacyAgreementBtn;

  @NonNull
  public final ZTextView mPwdDesrTxt;

  @NonNull
  public final ZTextView mServiceAgreementBtn;

  @NonNull
  public final View mTempLayout;

  /**
   * Private, so bind is the only way to get an instance; it stores the given references unchanged.
   */
  private ActivityBUserResetLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBottomAgreementLayout, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull BuserRetrivevPwdLayoutBinding mInCludeResetPwdLayout,
      @NonNull ZMTextView mNextOkBtn, @NonNull ZTextView mPrivacyAgreementBtn,
      @NonNull ZTextView mPwdDesrTxt, @NonNull ZTextView mServiceAgreementBtn,
      @NonNull View mTempLayout) {
    this.rootView = rootView;
    this.mBottomAgreementLayout = mBottomAgreementLayout;
    this.mHeadLayout = mHeadLayout;
    this.mInCludeResetPwdLayout = mInCludeResetPwdLayout;
    this.mNextOkBtn = mNextOkBtn;
    this.mPrivacyAgreementBtn = mPrivacyAgreementBtn;
    this.mPwdDesrTxt = mPwdDesrTxt;
    this.mServiceAgreementBtn = mServiceAgreementBtn;
    this.mTempLayout = mTempLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params and adding is done by
    // hand. attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_b_user_reset_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBUserResetLoginPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that failed, which the
    // exception message below reports.
    missingId: {
      id = R.id.m_bottom_agreement_layout;
      LinearLayout mBottomAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomAgreementLayout == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      // The include is found as a plain View by its include id, and the null check comes first so
      // the nested bind never receives null.
      id = R.id.mInCludeResetPwdLayout;
      View mInCludeResetPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInCludeResetPwdLayout == null) {
        break missingId;
      }
      // Only this nested binding is kept; the raw include view is not stored.
      BuserRetrivevPwdLayoutBinding binding_mInCludeResetPwdLayout = BuserRetrivevPwdLayoutBinding.bind(mInCludeResetPwdLayout);

      id = R.id.m_next_ok_btn;
      ZMTextView mNextOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextOkBtn == null) {
        break missingId;
      }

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

      id = R.id.m_service_agreement_btn;
      ZTextView mServiceAgreementBtn = ViewBindings.findChildViewById(rootView, id);
      if (mServiceAgreementBtn == null) {
        break missingId;
      }

      // m_temp_layout is the last lookup. If only it is missing, all seven earlier lookups and the
      // nested bind have already run when the exception is thrown.
      id = R.id.m_temp_layout;
      View mTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTempLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. If the root is not a LinearLayout, the cast
      // throws ClassCastException instead of the missing-view error.
      return new ActivityBUserResetLoginPwdBinding((LinearLayout) rootView,
          mBottomAgreementLayout, mHeadLayout, binding_mInCludeResetPwdLayout, mNextOkBtn,
          mPrivacyAgreementBtn, mPwdDesrTxt, mServiceAgreementBtn, mTempLayout);
    }
    // getResourceName turns the failed id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
