/*
 * Wraps the app_keyboard_view_layout resource, whose root is the CustomNumKeyboardView itself, so
 * the binding has no child lookups. inflate creates the view unattached, optionally adds it to a
 * parent, and calls bind. bind checks the root for null and casts it.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

public final class AppKeyboardViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomNumKeyboardView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final CustomNumKeyboardView keyboardView;

  private AppKeyboardViewLayoutBinding(@NonNull CustomNumKeyboardView rootView,
      @NonNull CustomNumKeyboardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public CustomNumKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppKeyboardViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppKeyboardViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_keyboard_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppKeyboardViewLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and produce a binding holding null
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a CustomNumKeyboardView.
    CustomNumKeyboardView keyboardView = (CustomNumKeyboardView) rootView;

    return new AppKeyboardViewLayoutBinding((CustomNumKeyboardView) rootView, keyboardView);
  }
}
