/*
 * Wraps the dispatch_method_item layout, whose only view is a MyTitleView root, in a binding.
 * inflate creates the view and passes it to bind. bind checks that it is non-null and then uses
 * that same object as both the root and mtvTitle.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyTitleView;

public final class DispatchMethodItemBinding implements ViewBinding {
  @NonNull
  private final MyTitleView rootView;

  @NonNull
  public final MyTitleView mtvTitle;

  private DispatchMethodItemBinding(@NonNull MyTitleView rootView, @NonNull MyTitleView mtvTitle) {
    this.rootView = rootView;
    this.mtvTitle = mtvTitle;
  }

  @Override
  @NonNull
  public MyTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dispatch_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchMethodItemBinding bind(@NonNull View rootView) {
    // No child lookup happens in this bind, so a null root is the only failure checked before the
    // casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mtvTitle and the root are one object; a root that is not a MyTitleView throws
    // ClassCastException.
    MyTitleView mtvTitle = (MyTitleView) rootView;

    return new DispatchMethodItemBinding((MyTitleView) rootView, mtvTitle);
  }
}
