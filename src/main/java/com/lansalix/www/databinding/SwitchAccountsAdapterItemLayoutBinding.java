/*
 * Binds the layout R.layout.switch_accounts_adapter_item_layout, whose root is a RelativeLayout.
 * bind requires four children below it: mDeleteBtn, mLoginStateTxt, mUserIdTxt and
 * mUserNickNameTxt, typed as ZTextView, ZMTextView, ZBTextView and ZTextView. inflate creates the
 * tree and delegates to bind. bind looks the children up in that order and returns a fully
 * populated instance. Otherwise it throws a NullPointerException naming the first ID that is
 * absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * A view binding for switch_accounts_adapter_item_layout.xml.
 */
public final class SwitchAccountsAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mDeleteBtn;

  @NonNull
  public final ZMTextView mLoginStateTxt;

  @NonNull
  public final ZBTextView mUserIdTxt;

  @NonNull
  public final ZTextView mUserNickNameTxt;

  private SwitchAccountsAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mDeleteBtn, @NonNull ZMTextView mLoginStateTxt,
      @NonNull ZBTextView mUserIdTxt, @NonNull ZTextView mUserNickNameTxt) {
    this.rootView = rootView;
    this.mDeleteBtn = mDeleteBtn;
    this.mLoginStateTxt = mLoginStateTxt;
    this.mUserIdTxt = mUserIdTxt;
    this.mUserNickNameTxt = mUserNickNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAccountsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAccountsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_accounts_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAccountsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID there. For example,
    // with mDeleteBtn and mLoginStateTxt present but mUserIdTxt absent, the message names
    // mUserIdTxt, and mUserNickNameTxt is never searched.
    missingId: {
      id = R.id.mDeleteBtn;
      // The declared type must match the view class used in the layout. The generic return is cast
      // at this assignment, so a mismatch throws ClassCastException.
      ZTextView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mLoginStateTxt;
      ZMTextView mLoginStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLoginStateTxt == null) {
        break missingId;
      }

      id = R.id.mUserIdTxt;
      ZBTextView mUserIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserIdTxt == null) {
        break missingId;
      }

      id = R.id.mUserNickNameTxt;
      ZTextView mUserNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserNickNameTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new SwitchAccountsAdapterItemLayoutBinding((RelativeLayout) rootView, mDeleteBtn,
          mLoginStateTxt, mUserIdTxt, mUserNickNameTxt);
    }
    // The numeric ID is converted to its resource name so that the exception shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
