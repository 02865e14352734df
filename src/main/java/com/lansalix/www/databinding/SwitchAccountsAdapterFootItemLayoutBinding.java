/*
 * Wraps the layout R.layout.switch_accounts_adapter_foot_item_layout, whose root is a
 * LinearLayoutCompat with no child views bound. inflate builds the tree, and bind only checks the
 * root for null and casts it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

/**
 * A view binding for switch_accounts_adapter_foot_item_layout.xml.
 */
public final class SwitchAccountsAdapterFootItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private SwitchAccountsAdapterFootItemLayoutBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchAccountsAdapterFootItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchAccountsAdapterFootItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added to parent only on request. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.switch_accounts_adapter_foot_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchAccountsAdapterFootItemLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to report, a null root is rejected directly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
    return new SwitchAccountsAdapterFootItemLayoutBinding((LinearLayoutCompat) rootView);
  }
}
