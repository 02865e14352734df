/*
 * Holds typed references to the views of the activity_setting_security layout so callers need not
 * look them up by id. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each of the five required children in a fixed order, and builds the binding only when
 * every lookup returns a view. All fields are final and set once by the private constructor, so
 * one binding always describes one inflated tree, whose LinearLayout root getRoot returns.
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

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.TabItemView;

public final class ActivitySettingSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabItemView mAccountLayout;

  @NonNull
  public final MyToolbar mHeadLayout;

  @NonNull
  public final TabItemView mLoginPwdLayout;

  @NonNull
  public final TabItemView mOffAccountLayout;

  @NonNull
  public final TabItemView mPayPwdLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySettingSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TabItemView mAccountLayout, @NonNull MyToolbar mHeadLayout,
      @NonNull TabItemView mLoginPwdLayout, @NonNull TabItemView mOffAccountLayout,
      @NonNull TabItemView mPayPwdLayout) {
    this.rootView = rootView;
    this.mAccountLayout = mAccountLayout;
    this.mHeadLayout = mHeadLayout;
    this.mLoginPwdLayout = mLoginPwdLayout;
    this.mOffAccountLayout = mOffAccountLayout;
    this.mPayPwdLayout = mPayPwdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the layout's own root rather than
    // the parent, which is what bind must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_setting_security, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws; the one-argument
      // overload passes false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSecurityBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, skipping
    // construction; the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.m_account_layout;
      TabItemView mAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountLayout == null) {
        break missingId;
      }

      id = R.id.mHeadLayout;
      MyToolbar mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.m_login_pwd_layout;
      TabItemView mLoginPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoginPwdLayout == null) {
        break missingId;
      }

      id = R.id.m_off_account_layout;
      TabItemView mOffAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOffAccountLayout == null) {
        break missingId;
      }

      id = R.id.m_pay_pwd_layout;
      TabItemView mPayPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayPwdLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivitySettingSecurityBinding((LinearLayout) rootView, mAccountLayout,
          mHeadLayout, mLoginPwdLayout, mOffAccountLayout, mPayPwdLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
