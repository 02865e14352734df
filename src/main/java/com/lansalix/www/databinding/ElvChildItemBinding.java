/*
 * Binds elv_child_item, a layout made of a single MyCheckedTextView root. bind checks for null and
 * then uses the root as both the getRoot value and cbType, with no child lookup.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;

public final class ElvChildItemBinding implements ViewBinding {
  @NonNull
  private final MyCheckedTextView rootView;

  /**
   * Same object as the root.
   */
  @NonNull
  public final MyCheckedTextView cbType;

  private ElvChildItemBinding(@NonNull MyCheckedTextView rootView,
      @NonNull MyCheckedTextView cbType) {
    this.rootView = rootView;
    this.cbType = cbType;
  }

  @Override
  @NonNull
  public MyCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elv_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvChildItemBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, since nothing below searches for children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than MyCheckedTextView throws ClassCastException here.
    MyCheckedTextView cbType = (MyCheckedTextView) rootView;

    return new ElvChildItemBinding((MyCheckedTextView) rootView, cbType);
  }
}
