/*
 * Binds a layout whose whole content is one AppCompatCheckBox, so the root view and the single
 * exposed field are the same object. inflate inflates the layout and hands the root to bind, which
 * needs no child lookup.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class GMalldetailAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox mCheckedTv;

  private GMalldetailAdapterItemLayoutBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox mCheckedTv) {
    this.rootView = rootView;
    this.mCheckedTv = mCheckedTv;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static GMalldetailAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GMalldetailAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_malldetail_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GMalldetailAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // An explicit check turns a null argument into a NullPointerException named rootView. Without
    // it, casting null would succeed and a binding holding nulls would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox is the root itself, so this cast gives the same reference that is stored as
    // rootView. A root of any other type throws ClassCastException.
    AppCompatCheckBox mCheckedTv = (AppCompatCheckBox) rootView;

    return new GMalldetailAdapterItemLayoutBinding((AppCompatCheckBox) rootView, mCheckedTv);
  }
}
