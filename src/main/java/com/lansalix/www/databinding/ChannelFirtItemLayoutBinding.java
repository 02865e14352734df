/*
 * Binds a channel item layout with a name text, an icon image and a FrameLayout under a
 * LinearLayoutCompat root. Either inflate overload builds the tree and hands it to bind. bind
 * looks up the three children and throws on the first one absent; otherwise the binding just holds
 * the views it found.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ChannelFirtItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView iconImg;

  /**
   * Found by id under the root, so it is a child view distinct from getRoot().
   */
  @NonNull
  public final FrameLayout rlItemView;

  private ChannelFirtItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView categoryName, @NonNull ImageView iconImg,
      @NonNull FrameLayout rlItemView) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.iconImg = iconImg;
    this.rlItemView = rlItemView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelFirtItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelFirtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.channel_firt_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelFirtItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, icon, frame. id is set before each, so the error names the first one
    // absent, e.g. "com.lansalix.www:id/icon_img".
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

      id = R.id.rlItemView;
      FrameLayout rlItemView = ViewBindings.findChildViewById(rootView, id);
      if (rlItemView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new ChannelFirtItemLayoutBinding((LinearLayoutCompat) rootView, categoryName, iconImg,
          rlItemView);
    }
    // Reached only through a break; a successful pass returns above and never gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
