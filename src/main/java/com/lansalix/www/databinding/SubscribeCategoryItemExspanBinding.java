/*
 * Binds the views of the layout R.layout.subscribe_category_item_exspan, whose root is a
 * FrameLayout. inflate builds the view tree and passes it to bind, which finds the category_name
 * TextView and the icon_img ImageView below the root and stores them in final fields. mUpdate is
 * the root itself, so it and getRoot() return the same object. A missing child ends bind with a
 * NullPointerException that names the resource.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * A view binding for subscribe_category_item_exspan.xml.
 */
public final class SubscribeCategoryItemExspanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView iconImg;

  /**
   * This field is filled by casting the root, not by a child lookup, so it is always the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final FrameLayout mUpdate;

  private SubscribeCategoryItemExspanBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView iconImg, @NonNull FrameLayout mUpdate) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.iconImg = iconImg;
    this.mUpdate = mUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeCategoryItemExspanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeCategoryItemExspanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout parameters. Attaching happens in the
    // next step and only on request, and then parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.subscribe_category_item_exspan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeCategoryItemExspanBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if category_name is found but icon_img is absent, the exception names
    // icon_img.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      FrameLayout mUpdate = (FrameLayout) rootView;

      return new SubscribeCategoryItemExspanBinding((FrameLayout) rootView, categoryName, iconImg,
          mUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
