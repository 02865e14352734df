/*
 * Wraps the activity_buser_doc_file resource, whose root is a ConstraintLayout, in a binding that
 * exposes only that root, since no child view is bound.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;

public final class ActivityBuserDocFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBuserDocFileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserDocFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserDocFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_doc_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to check, bind only rejects a null rootView with a NullPointerException
   * named after the parameter, then casts it, failing with ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityBuserDocFileBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBuserDocFileBinding((ConstraintLayout) rootView);
  }
}
