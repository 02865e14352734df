/*
 * Wraps the fl_default layout and exposes only its LinearLayout root; no children are bound by ID,
 * so bind does no lookups.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class FlDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself comes back for bind; a null parent is fine only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fl_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlDefaultBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView"; a non-null root of another type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlDefaultBinding((LinearLayout) rootView);
  }
}
