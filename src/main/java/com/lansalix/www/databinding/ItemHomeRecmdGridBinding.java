/*
 * Binds the item_home_recmd_grid layout: a LinearLayout root with a ResizableImageView, two
 * ZImageView icons, name and popularity texts and a ZPriceLayout. It holds the same children as
 * the recommend layouts except the end-time text. inflate builds the root and passes it to bind.
 * bind resolves the six ids in a fixed order and constructs the binding only if all are present,
 * so its public fields are never null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class ItemHomeRecmdGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ResizableImageView image;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView popularity;

  @NonNull
  public final ZPriceLayout price;

  private ItemHomeRecmdGridBinding(@NonNull LinearLayout rootView,
      @NonNull ResizableImageView image, @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg,
      @NonNull TextView name, @NonNull TextView popularity, @NonNull ZPriceLayout price) {
    this.rootView = rootView;
    this.image = image;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
    this.name = name;
    this.popularity = popularity;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecmdGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecmdGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_recmd_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecmdGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is image, m_video_img, m_ysp_img, name, popularity, price; the error
      // always names the earliest missing view in that order. For example, if both name and price
      // are absent, the message names name.
      id = R.id.image;
      ResizableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      // findChildViewById is generic, so the found view is cast to ZImageView on assignment; a
      // view with this id of another type would throw ClassCastException instead of reaching the
      // null check.
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.popularity;
      TextView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      id = R.id.price;
      ZPriceLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view, which is what makes the @NonNull
      // annotations on the fields hold.
      return new ItemHomeRecmdGridBinding((LinearLayout) rootView, image, mVideoImg, mYspImg, name,
          popularity, price);
    }
    // Resources.getResourceName throws if the id is unknown to the root's resources, so the
    // message needs an id from the app's R class, as every id here is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
