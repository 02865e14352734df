/*
 * Gives typed access to the bhome_elv_mall_child_item resource, whose root view is itself a
 * MyCheckedTextView. There are no child lookups: bind reuses the root view as the cbType field.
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

public final class BhomeElvMallChildItemBinding implements ViewBinding {
  @NonNull
  private final MyCheckedTextView rootView;

  @NonNull
  public final MyCheckedTextView cbType;

  private BhomeElvMallChildItemBinding(@NonNull MyCheckedTextView rootView,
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
  public static BhomeElvMallChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeElvMallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bhome_elv_mall_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeElvMallChildItemBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because the casts below accept null. Without it, a null
    // root would yield a binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's only view is the root, so cbType and rootView refer to the same object.
    MyCheckedTextView cbType = (MyCheckedTextView) rootView;

    return new BhomeElvMallChildItemBinding((MyCheckedTextView) rootView, cbType);
  }
}
