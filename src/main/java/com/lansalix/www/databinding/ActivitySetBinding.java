/*
 * Gives typed access to the views of the activity_set layout as final fields. These are four
 * TextViews, one ImageView, one RelativeLayout, one AppHeaderLayoutView and seventeen TabItemView
 * rows. inflate builds the tree and passes it to bind, which looks up all 24 children in field
 * order. bind builds the holder only if every lookup succeeds. The error path shares a single id
 * variable, so a failure names exactly one view: the first absent in lookup order. The class sets
 * no text or listeners itself; it holds references only.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.TabItemView;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

/**
 * To add a view, add a field, a constructor parameter, an assignment and a lookup in bind. The
 * arguments passed in bind must follow the parameter order.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogoutSet;

  @NonNull
  public final TabItemView mAboutLayout;

  @NonNull
  public final TabItemView mAddressLayout;

  @NonNull
  public final TabItemView mAppCenterLayout;

  @NonNull
  public final TabItemView mAppCheckVersionlayout;

  @NonNull
  public final TabItemView mAuthenticationLayout;

  @NonNull
  public final TabItemView mBuyNowLayout;

  @NonNull
  public final TabItemView mBuySaveLayout;

  @NonNull
  public final TabItemView mContactLayout;

  @NonNull
  public final TabItemView mEmailLayout;

  /**
   * The only AppHeaderLayoutView here. Its lookup uses the camel-case ID R.id.mHeaderLayout,
   * unlike most snake-case neighbours.
   */
  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TabItemView mHelpLayout;

  @NonNull
  public final TabItemView mNickNameLayout;

  @NonNull
  public final TabItemView mPhoneLayout;

  @NonNull
  public final TabItemView mPrivateDesrLayout;

  @NonNull
  public final TabItemView mSecurityLayout;

  @NonNull
  public final TextView mSettingNickNameTxt;

  @NonNull
  public final TextView mSettingUserIdTxt;

  @NonNull
  public final ImageView mSettingUserIv;

  /**
   * Unlike the TabItemView rows around it, this field is a plain RelativeLayout. The XML must
   * declare a compatible type under m_setting_user_layout, or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout mSettingUserLayout;

  @NonNull
  public final TabItemView mShareLayout;

  @NonNull
  public final TabItemView mTyLayout;

  @NonNull
  public final TabItemView mWhyUseLayout;

  @NonNull
  public final TextView switchAccountsBtn;

  /**
   * Seventeen parameters share the TabItemView type. Swapping two of them at the call in bind
   * would still compile and bind the wrong rows.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogoutSet,
      @NonNull TabItemView mAboutLayout, @NonNull TabItemView mAddressLayout,
      @NonNull TabItemView mAppCenterLayout, @NonNull TabItemView mAppCheckVersionlayout,
      @NonNull TabItemView mAuthenticationLayout, @NonNull TabItemView mBuyNowLayout,
      @NonNull TabItemView mBuySaveLayout, @NonNull TabItemView mContactLayout,
      @NonNull TabItemView mEmailLayout, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull TabItemView mHelpLayout, @NonNull TabItemView mNickNameLayout,
      @NonNull TabItemView mPhoneLayout, @NonNull TabItemView mPrivateDesrLayout,
      @NonNull TabItemView mSecurityLayout, @NonNull TextView mSettingNickNameTxt,
      @NonNull TextView mSettingUserIdTxt, @NonNull ImageView mSettingUserIv,
      @NonNull RelativeLayout mSettingUserLayout, @NonNull TabItemView mShareLayout,
      @NonNull TabItemView mTyLayout, @NonNull TabItemView mWhyUseLayout,
      @NonNull TextView switchAccountsBtn) {
    this.rootView = rootView;
    this.btnLogoutSet = btnLogoutSet;
    this.mAboutLayout = mAboutLayout;
    this.mAddressLayout = mAddressLayout;
    this.mAppCenterLayout = mAppCenterLayout;
    this.mAppCheckVersionlayout = mAppCheckVersionlayout;
    this.mAuthenticationLayout = mAuthenticationLayout;
    this.mBuyNowLayout = mBuyNowLayout;
    this.mBuySaveLayout = mBuySaveLayout;
    this.mContactLayout = mContactLayout;
    this.mEmailLayout = mEmailLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mHelpLayout = mHelpLayout;
    this.mNickNameLayout = mNickNameLayout;
    this.mPhoneLayout = mPhoneLayout;
    this.mPrivateDesrLayout = mPrivateDesrLayout;
    this.mSecurityLayout = mSecurityLayout;
    this.mSettingNickNameTxt = mSettingNickNameTxt;
    this.mSettingUserIdTxt = mSettingUserIdTxt;
    this.mSettingUserIv = mSettingUserIv;
    this.mSettingUserLayout = mSettingUserLayout;
    this.mShareLayout = mShareLayout;
    this.mTyLayout = mTyLayout;
    this.mWhyUseLayout = mWhyUseLayout;
    this.switchAccountsBtn = switchAccountsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attachToRoot false keeps
    // attaching under the control of the flag below.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order, from btn_logout_set to switchAccountsBtn. A break at any of
    // the 24 steps skips the constructor and leaves id naming the view of that step.
    missingId: {
      id = R.id.btn_logout_set;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this ID therefore throws ClassCastException rather than breaking out.
      TextView btnLogoutSet = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutSet == null) {
        break missingId;
      }

      id = R.id.m_about_layout;
      TabItemView mAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAboutLayout == null) {
        break missingId;
      }

      id = R.id.m_address_layout;
      TabItemView mAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAddressLayout == null) {
        break missingId;
      }

      id = R.id.m_app_center_layout;
      TabItemView mAppCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppCenterLayout == null) {
        break missingId;
      }

      // This ID is used exactly as it is named in R.id. Renaming it in the layout requires
      // renaming it here.
      id = R.id.mAppCheckVersionlayout;
      TabItemView mAppCheckVersionlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppCheckVersionlayout == null) {
        break missingId;
      }

      id = R.id.m_authentication_layout;
      TabItemView mAuthenticationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAuthenticationLayout == null) {
        break missingId;
      }

      id = R.id.m_buy_now_layout;
      TabItemView mBuyNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBuyNowLayout == null) {
        break missingId;
      }

      id = R.id.m_buy_save_layout;
      TabItemView mBuySaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBuySaveLayout == null) {
        break missingId;
      }

      id = R.id.m_contact_layout;
      TabItemView mContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContactLayout == null) {
        break missingId;
      }

      id = R.id.m_email_layout;
      TabItemView mEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEmailLayout == null) {
        break missingId;
      }

      // Like the rows, the header is required. Without it bind throws, even though it differs in
      // type from everything else here.
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_help_layout;
      TabItemView mHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHelpLayout == null) {
        break missingId;
      }

      id = R.id.m_nick_name_layout;
      TabItemView mNickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNickNameLayout == null) {
        break missingId;
      }

      id = R.id.m_phone_layout;
      TabItemView mPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhoneLayout == null) {
        break missingId;
      }

      id = R.id.m_private_desr_layout;
      TabItemView mPrivateDesrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPrivateDesrLayout == null) {
        break missingId;
      }

      id = R.id.m_security_layout;
      TabItemView mSecurityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSecurityLayout == null) {
        break missingId;
      }

      id = R.id.m_setting_nick_name_txt;
      TextView mSettingNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSettingNickNameTxt == null) {
        break missingId;
      }

      id = R.id.m_setting_user_id_txt;
      TextView mSettingUserIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSettingUserIdTxt == null) {
        break missingId;
      }

      id = R.id.m_setting_user_iv;
      ImageView mSettingUserIv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingUserIv == null) {
        break missingId;
      }

      id = R.id.m_setting_user_layout;
      RelativeLayout mSettingUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSettingUserLayout == null) {
        break missingId;
      }

      id = R.id.m_share_layout;
      TabItemView mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.m_ty_layout;
      TabItemView mTyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTyLayout == null) {
        break missingId;
      }

      id = R.id.m_why_use_layout;
      TabItemView mWhyUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWhyUseLayout == null) {
        break missingId;
      }

      // This is the last lookup, so it is reported only when all 23 earlier views were found. If
      // several views are missing, the earliest one in order is the one named.
      id = R.id.switchAccountsBtn;
      TextView switchAccountsBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchAccountsBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The 24 arguments
      // follow the constructor's parameter order one to one.
      return new ActivitySetBinding((LinearLayout) rootView, btnLogoutSet, mAboutLayout,
          mAddressLayout, mAppCenterLayout, mAppCheckVersionlayout, mAuthenticationLayout,
          mBuyNowLayout, mBuySaveLayout, mContactLayout, mEmailLayout, mHeaderLayout, mHelpLayout,
          mNickNameLayout, mPhoneLayout, mPrivateDesrLayout, mSecurityLayout, mSettingNickNameTxt,
          mSettingUserIdTxt, mSettingUserIv, mSettingUserLayout, mShareLayout, mTyLayout,
          mWhyUseLayout, switchAccountsBtn);
    }
    // getResourceName yields "package:id/name". If m_share_layout were missing, for example, the
    // message would end in id/m_share_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
