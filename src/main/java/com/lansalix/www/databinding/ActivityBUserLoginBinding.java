/*
 * Gives typed access to the views of the activity_b_user_login layout, including three included
 * sub-layouts that are exposed as their own binding objects rather than as raw views. inflate
 * inflates the layout and passes the root to bind. bind looks up each required child in a fixed
 * order and wraps each include with its binding class's bind. It throws an exception naming the
 * first id it cannot find. One field, mOtherMainLauyout, is not looked up at all but is the root
 * itself.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBUserLoginBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomAgreementLayout;

  @NonNull
  public final ZTextView mBottomAllowTxt;

  @NonNull
  public final FrameLayout mBottomShareLayout;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final ImageView mCircularLogoIv;

  @NonNull
  public final ZTextView mFogetPwdBtn;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  /**
   * A nested binding rather than a view, built by BuserLoginPhoneLayoutBinding.bind on the
   * include's root. Views inside the included layout are reached through it, not through fields of
   * this class.
   */
  @NonNull
  public final BuserLoginPhoneLayoutBinding mIncludePhoneLayout;

  /**
   * Nested binding for the included account layout, built from its include root in bind.
   */
  @NonNull
  public final BuserLoginAccountLayoutBinding mIncludePwdLayout;

  /**
   * Nested binding for the included other-login layout, built from its include root in bind.
   */
  @NonNull
  public final BuserOtherLoginLayoutBinding mIncludeShareLayout;

  @NonNull
  public final FrameLayout mInputLayout;

  @NonNull
  public final ZMTextView mLoginBtn;

  @NonNull
  public final View mOtherLineView;

  /**
   * The same object as rootView, because bind assigns the cast root here, so both fields refer to
   * one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mOtherMainLauyout;

  @NonNull
  public final ZTextView mToOtherBtn;

  @NonNull
  public final ZTextView mToOverseasBtn;

  /**
   * Private, so instances come only from bind; it stores the views and the three nested bindings
   * unchanged.
   */
  private ActivityBUserLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomAgreementLayout, @NonNull ZTextView mBottomAllowTxt,
      @NonNull FrameLayout mBottomShareLayout, @NonNull ZImageView mCheckedBtn,
      @NonNull ImageView mCircularLogoIv, @NonNull ZTextView mFogetPwdBtn,
      @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull BuserLoginPhoneLayoutBinding mIncludePhoneLayout,
      @NonNull BuserLoginAccountLayoutBinding mIncludePwdLayout,
      @NonNull BuserOtherLoginLayoutBinding mIncludeShareLayout,
      @NonNull FrameLayout mInputLayout, @NonNull ZMTextView mLoginBtn,
      @NonNull View mOtherLineView, @NonNull RelativeLayout mOtherMainLauyout,
      @NonNull ZTextView mToOtherBtn, @NonNull ZTextView mToOverseasBtn) {
    this.rootView = rootView;
    this.mBottomAgreementLayout = mBottomAgreementLayout;
    this.mBottomAllowTxt = mBottomAllowTxt;
    this.mBottomShareLayout = mBottomShareLayout;
    this.mCheckedBtn = mCheckedBtn;
    this.mCircularLogoIv = mCircularLogoIv;
    this.mFogetPwdBtn = mFogetPwdBtn;
    this.mHeadLayout = mHeadLayout;
    this.mIncludePhoneLayout = mIncludePhoneLayout;
    this.mIncludePwdLayout = mIncludePwdLayout;
    this.mIncludeShareLayout = mIncludeShareLayout;
    this.mInputLayout = mInputLayout;
    this.mLoginBtn = mLoginBtn;
    this.mOtherLineView = mOtherLineView;
    this.mOtherMainLauyout = mOtherMainLauyout;
    this.mToOtherBtn = mToOtherBtn;
    this.mToOverseasBtn = mToOverseasBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout params and adding happens below.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_b_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBUserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null breaks out of this block. id still holds the id that failed,
    // and that id goes into the exception message below.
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

      id = R.id.mBottomShareLayout;
      FrameLayout mBottomShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomShareLayout == null) {
        break missingId;
      }

      id = R.id.m_checked_btn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      id = R.id.m_circular_logo_iv;
      ImageView mCircularLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (mCircularLogoIv == null) {
        break missingId;
      }

      id = R.id.m_foget_pwd_btn;
      ZTextView mFogetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFogetPwdBtn == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      // An include is found as a plain View by the id set on its include element. The null check
      // must come before the nested bind so that bind never receives null.
      id = R.id.mIncludePhoneLayout;
      View mIncludePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludePhoneLayout == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw include view is not stored in a field.
      BuserLoginPhoneLayoutBinding binding_mIncludePhoneLayout = BuserLoginPhoneLayoutBinding.bind(mIncludePhoneLayout);

      id = R.id.mIncludePwdLayout;
      View mIncludePwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludePwdLayout == null) {
        break missingId;
      }
      BuserLoginAccountLayoutBinding binding_mIncludePwdLayout = BuserLoginAccountLayoutBinding.bind(mIncludePwdLayout);

      id = R.id.mIncludeShareLayout;
      View mIncludeShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeShareLayout == null) {
        break missingId;
      }
      BuserOtherLoginLayoutBinding binding_mIncludeShareLayout = BuserOtherLoginLayoutBinding.bind(mIncludeShareLayout);

      id = R.id.m_input_layout;
      FrameLayout mInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputLayout == null) {
        break missingId;
      }

      id = R.id.m_login_btn;
      ZMTextView mLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoginBtn == null) {
        break missingId;
      }

      // If mOtherLineView is absent, id equals R.id.mOtherLineView at the break, and the two
      // remaining lookups, m_to_other_btn and m_to_overseas_btn, never run.
      id = R.id.mOtherLineView;
      View mOtherLineView = ViewBindings.findChildViewById(rootView, id);
      if (mOtherLineView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is cast, so id is left unchanged. A root
      // that is not a RelativeLayout fails at this cast with ClassCastException.
      RelativeLayout mOtherMainLauyout = (RelativeLayout) rootView;

      id = R.id.m_to_other_btn;
      ZTextView mToOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToOtherBtn == null) {
        break missingId;
      }

      id = R.id.m_to_overseas_btn;
      ZTextView mToOverseasBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToOverseasBtn == null) {
        break missingId;
      }

      // Reached only when every lookup and all three nested binds completed without a break.
      return new ActivityBUserLoginBinding((RelativeLayout) rootView, mBottomAgreementLayout,
          mBottomAllowTxt, mBottomShareLayout, mCheckedBtn, mCircularLogoIv, mFogetPwdBtn,
          mHeadLayout, binding_mIncludePhoneLayout, binding_mIncludePwdLayout,
          binding_mIncludeShareLayout, mInputLayout, mLoginBtn, mOtherLineView, mOtherMainLauyout,
          mToOtherBtn, mToOverseasBtn);
    }
    // The numeric id is turned into its resource name so the message says which view was missing.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
