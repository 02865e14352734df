/*
 * Wraps the mall_special_more_list_item layout, a FrameLayout root with one required ImageView.
 * The inflate overloads end in bind, which finds that image view and returns a holder for it
 * together with the root, or throws if the image view is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MallSpecialMoreListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mImageIv;

  /**
   * Only bind calls this, and only after mImageIv has been found.
   */
  private MallSpecialMoreListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mImageIv) {
    this.rootView = rootView;
    this.mImageIv = mImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSpecialMoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSpecialMoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root, with the parent supplying only layout
    // parameters; addView handles attaching when requested.
    View root = inflater.inflate(R.layout.mall_special_more_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSpecialMoreListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.m_image_iv;
      // If no view with this id exists under the root, the code breaks out with id still set and
      // throws below. A view with this id that is not an ImageView throws ClassCastException
      // instead.
      ImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      return new MallSpecialMoreListItemBinding((FrameLayout) rootView, mImageIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
