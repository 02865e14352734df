/*
 * Binds the image layout. Its root LinearLayout is exposed twice, as rootView and again as
 * asyImage, alongside an ImageView and a TextView found by id. inflate creates the tree and feeds
 * it to bind. bind checks each child in order and either returns a complete binding or throws
 * naming the first absent id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root rather than looking it up, so
   * changes through either reference affect the same layout.
   */
  @NonNull
  public final LinearLayout asyImage;

  @NonNull
  public final ImageView imageXy;

  @NonNull
  public final TextView tvLoad;

  private ActivityImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout asyImage,
      @NonNull ImageView imageXy, @NonNull TextView tvLoad) {
    this.rootView = rootView;
    this.asyImage = asyImage;
    this.imageXy = imageXy;
    this.tvLoad = tvLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This step needs no null check, but a root of another type throws ClassCastException before
      // any id lookup runs.
      LinearLayout asyImage = (LinearLayout) rootView;

      id = R.id.image_xy;
      ImageView imageXy = ViewBindings.findChildViewById(rootView, id);
      if (imageXy == null) {
        break missingId;
      }

      // tv_load is looked up only once the image view exists, because a missing image_xy has
      // already broken out.
      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      return new ActivityImageBinding((LinearLayout) rootView, asyImage, imageXy, tvLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
