/*
 * Binds the show_big_img_item_layout resource, a FrameLayout root with a PhotoView and a
 * RoundProgressViewBar. bind finds both views or throws, and both inflate overloads hand their
 * root to it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.chatsdk.ui.view.PhotoView;
import com.lansalix.ylxcommonlib.widgets.glide.RoundProgressViewBar;

public final class ShowBigImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as PhotoView from com.lansalix.chatsdk, so the view with this id in the layout must be
   * of that class.
   */
  @NonNull
  public final PhotoView mPhotoView;

  /**
   * Typed as RoundProgressViewBar from the common library's glide widgets package.
   */
  @NonNull
  public final RoundProgressViewBar mRoundedBar;

  private ShowBigImgItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView mPhotoView, @NonNull RoundProgressViewBar mRoundedBar) {
    this.rootView = rootView;
    this.mPhotoView = mPhotoView;
    this.mRoundedBar = mRoundedBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowBigImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowBigImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root comes back; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.show_big_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowBigImgItemLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search so the error path names whichever view was not found.
    int id;
    // A failed lookup breaks out of this block; the photo view is checked first, so if both views
    // are absent the message names m_photo_view.
    missingId: {
      id = R.id.m_photo_view;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      id = R.id.m_rounded_bar;
      RoundProgressViewBar mRoundedBar = ViewBindings.findChildViewById(rootView, id);
      if (mRoundedBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ShowBigImgItemLayoutBinding((FrameLayout) rootView, mPhotoView, mRoundedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
