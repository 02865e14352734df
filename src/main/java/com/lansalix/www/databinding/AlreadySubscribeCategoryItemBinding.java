/*
 * Binds the already_subscribe_category_item layout, whose root is a FrameLayout, to a TextView, an
 * ImageView and the root itself. bind looks up the two child ids in order. It takes the root
 * directly as rlItemView, because that view is not found through a child lookup. Both inflate
 * overloads pass the inflated root to bind.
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

public final class AlreadySubscribeCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView iconImg;

  /**
   * This is the same object as rootView and getRoot(), not a separate child. Changes to it affect
   * the whole item view.
   */
  @NonNull
  public final FrameLayout rlItemView;

  private AlreadySubscribeCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView iconImg,
      @NonNull FrameLayout rlItemView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.iconImg = iconImg;
    this.rlItemView = rlItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlreadySubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadySubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.already_subscribe_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadySubscribeCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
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

      // findChildViewById searches only below the root, so the root is used here as is instead of
      // being looked up by id. If the root is not a FrameLayout, this cast throws
      // ClassCastException.
      FrameLayout rlItemView = (FrameLayout) rootView;

      // The same cast root is passed twice, as rootView and as rlItemView.
      return new AlreadySubscribeCategoryItemBinding((FrameLayout) rootView, categoryName, iconImg,
          rlItemView);
    }
    // Only the two child lookups can reach this point. Example: if category_name is found but
    // icon_img is not, the message names icon_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
