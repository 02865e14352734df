/*
 * Binding for R.layout.app_home_category_item_adapter, whose root is itself the single ZMTextView,
 * so bind does no child lookup and the one public field is the root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppHomeCategoryItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ZMTextView rootView;

  @NonNull
  public final ZMTextView mCategoryNameTxt;

  private AppHomeCategoryItemAdapterBinding(@NonNull ZMTextView rootView,
      @NonNull ZMTextView mCategoryNameTxt) {
    this.rootView = rootView;
    this.mCategoryNameTxt = mCategoryNameTxt;
  }

  @Override
  @NonNull
  public ZMTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHomeCategoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHomeCategoryItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_home_category_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHomeCategoryItemAdapterBinding bind(@NonNull View rootView) {
    // Explicit null check, because no lookup runs that would otherwise fail; a null root stops
    // here with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type, for example when bind
    // is given a view from a different layout.
    ZMTextView mCategoryNameTxt = (ZMTextView) rootView;

    return new AppHomeCategoryItemAdapterBinding((ZMTextView) rootView, mCategoryNameTxt);
  }
}
