/*
 * Wraps the elv_mall_child_item layout, whose root is itself a MyCheckedTextView, so no child
 * lookup takes place. The rootView field and cbType point to the same view object, so getRoot and
 * cbType return that one view.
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

public final class ElvMallChildItemBinding implements ViewBinding {
  @NonNull
  private final MyCheckedTextView rootView;

  @NonNull
  public final MyCheckedTextView cbType;

  private ElvMallChildItemBinding(@NonNull MyCheckedTextView rootView,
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
  public static ElvMallChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvMallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.elv_mall_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvMallChildItemBinding bind(@NonNull View rootView) {
    // A null view is the only case rejected here, with the message "rootView"; a root of another
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cbType is the root view cast to MyCheckedTextView, not a child found by ID.
    MyCheckedTextView cbType = (MyCheckedTextView) rootView;

    return new ElvMallChildItemBinding((MyCheckedTextView) rootView, cbType);
  }
}
