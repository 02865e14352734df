/*
 * Binds a recommendation item layout whose LinearLayout root is the only view exposed. No child
 * has an id to resolve. inflate inflates the layout and hands it to bind, which only checks the
 * root and casts it, so binding cannot fail on a missing child.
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

public final class GhomeItemGoodRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GhomeItemGoodRecommendLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeItemGoodRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeItemGoodRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives parent's layout params without being attached. The flag then decides
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.ghome_item_good_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeItemGoodRecommendLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail here with the parameter name. Without it, casting
    // null would quietly produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException at this cast.
    return new GhomeItemGoodRecommendLayoutBinding((LinearLayout) rootView);
  }
}
