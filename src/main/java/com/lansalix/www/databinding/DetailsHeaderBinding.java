/*
 * Binds the details_header layout: a FrameLayout root with a TextView and three ImageViews. Both
 * inflate overloads end in bind. bind finds collect_info, collect_sharp, jump_account and
 * m_kefu_account by id and takes mHeaderLayout as the root itself. Any missing child aborts with a
 * NullPointerException that names its id, so a returned binding always has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class DetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectInfo;

  @NonNull
  public final ImageView collectSharp;

  @NonNull
  public final ImageView jumpAccount;

  /**
   * The same object as rootView, so getRoot and mHeaderLayout return one view.
   */
  @NonNull
  public final FrameLayout mHeaderLayout;

  @NonNull
  public final ImageView mKefuAccount;

  private DetailsHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView collectInfo,
      @NonNull ImageView collectSharp, @NonNull ImageView jumpAccount,
      @NonNull FrameLayout mHeaderLayout, @NonNull ImageView mKefuAccount) {
    this.rootView = rootView;
    this.collectInfo = collectInfo;
    this.collectSharp = collectSharp;
    this.jumpAccount = jumpAccount;
    this.mHeaderLayout = mHeaderLayout;
    this.mKefuAccount = mKefuAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, the addView
    // call below needs it to be non-null.
    View root = inflater.inflate(R.layout.details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If collect_info is found and collect_sharp is not, id is
      // R.id.collect_sharp when control breaks out, and the later ids are never searched.
      id = R.id.collect_info;
      TextView collectInfo = ViewBindings.findChildViewById(rootView, id);
      if (collectInfo == null) {
        break missingId;
      }

      id = R.id.collect_sharp;
      ImageView collectSharp = ViewBindings.findChildViewById(rootView, id);
      if (collectSharp == null) {
        break missingId;
      }

      id = R.id.jump_account;
      ImageView jumpAccount = ViewBindings.findChildViewById(rootView, id);
      if (jumpAccount == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so it is never reported missing. A
      // root that is not a FrameLayout throws ClassCastException here, before m_kefu_account is
      // searched.
      FrameLayout mHeaderLayout = (FrameLayout) rootView;

      // id is reassigned before this search, so a missing m_kefu_account is named in the message
      // rather than jump_account.
      id = R.id.m_kefu_account;
      ImageView mKefuAccount = ViewBindings.findChildViewById(rootView, id);
      if (mKefuAccount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mHeaderLayout.
      return new DetailsHeaderBinding((FrameLayout) rootView, collectInfo, collectSharp,
          jumpAccount, mHeaderLayout, mKefuAccount);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
