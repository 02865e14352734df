/*
 * Binds activity_btrade_layout, whose only exposed view is its root FrameLayout. bind needs no id
 * lookups: it rejects a null root and uses the root for both getRoot and messageFrameLayout.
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

public final class ActivityBtradeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, so it cannot be missing once bind succeeds.
   */
  @NonNull
  public final FrameLayout messageFrameLayout;

  private ActivityBtradeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout messageFrameLayout) {
    this.rootView = rootView;
    this.messageFrameLayout = messageFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBtradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBtradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_btrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBtradeLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    FrameLayout messageFrameLayout = (FrameLayout) rootView;

    return new ActivityBtradeLayoutBinding((FrameLayout) rootView, messageFrameLayout);
  }
}
