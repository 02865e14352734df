/*
 * Wraps the buser_processing_contract_empty_layout layout, whose LinearLayout root has no child
 * views exposed by ID, so the object only hands back that root through getRoot.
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

public final class BuserProcessingContractEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BuserProcessingContractEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserProcessingContractEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserProcessingContractEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching is left to the explicit addView so
    // bind gets the layout root.
    View root = inflater.inflate(R.layout.buser_processing_contract_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserProcessingContractEmptyLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail here, so this check on rootView, which throws with the
    // message rootView, is the only null check bind makes.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException.
    return new BuserProcessingContractEmptyLayoutBinding((LinearLayout) rootView);
  }
}
