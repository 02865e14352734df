/*
 * Binds the ll_image layout, whose root is a FrameLayout holding a PhotoView and a
 * RoundProgressViewBar. inflate builds the tree and passes the root to bind. bind treats the root
 * itself as llImage and looks up the other two views by ID, throwing a NullPointerException with
 * the name of the first one that is absent.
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

public final class LlImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final FrameLayout llImage;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final RoundProgressViewBar mRoundedBar;

  private LlImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llImage,
      @NonNull PhotoView mPhotoView, @NonNull RoundProgressViewBar mRoundedBar) {
    this.rootView = rootView;
    this.llImage = llImage;
    this.mPhotoView = mPhotoView;
    this.mRoundedBar = mRoundedBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent only supplies layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.ll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as llImage directly, not looked up, so this step needs no id and cannot
      // hit the missing-view path. A root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout llImage = (FrameLayout) rootView;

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

      return new LlImageBinding((FrameLayout) rootView, llImage, mPhotoView, mRoundedBar);
    }
    // At this point id is R.id.m_photo_view or R.id.m_rounded_bar, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
