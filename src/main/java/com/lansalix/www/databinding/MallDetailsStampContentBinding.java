/*
 * Binds a layout whose root is the only exposed view: the root LinearLayout is stored both as
 * rootView and as mStampLayout, so the two fields hold the same object. bind looks up no children,
 * so it cannot fail on a missing id. It fails only on a null root or on a root that is not a
 * LinearLayout.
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

public final class MallDetailsStampContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mStampLayout;

  private MallDetailsStampContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mStampLayout) {
    this.rootView = rootView;
    this.mStampLayout = mStampLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDetailsStampContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDetailsStampContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_details_stamp_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDetailsStampContentBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail first, so a null root is caught here with an
    // exception message of rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No separate child exists; this is the root itself.
    LinearLayout mStampLayout = (LinearLayout) rootView;

    return new MallDetailsStampContentBinding((LinearLayout) rootView, mStampLayout);
  }
}
