/*
 * Wraps the fragment_mall_card_home layout, whose root is a FrameLayout, in a binding that holds
 * only that root, because no child views are looked up. inflate builds the layout, and bind wraps
 * the root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class FragmentMallCardHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMallCardHomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach order as the other bindings: inflate never attaches, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mall_card_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCardHomeBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation besides the
    // FrameLayout cast below. A null root fails with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMallCardHomeBinding((FrameLayout) rootView);
  }
}
