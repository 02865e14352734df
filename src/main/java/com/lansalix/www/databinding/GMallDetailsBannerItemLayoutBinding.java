/*
 * Binds a FrameLayout banner item that holds two ZImageViews, one for the banner picture and one
 * for the video marker. inflate inflates the layout and passes the root to bind. bind finds both
 * images by id, first the banner and then the video image. If either is absent, it throws an
 * exception that names the id it was looking for.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class GMallDetailsBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mBannerImg;

  @NonNull
  public final ZImageView mVideoImg;

  private GMallDetailsBannerItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mBannerImg, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mBannerImg = mBannerImg;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GMallDetailsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GMallDetailsBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but is not attached yet. Attachment happens
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.g_mall_details_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GMallDetailsBannerItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves the id of the failed lookup. If m_video_img
    // is absent, id is R.id.m_video_img, because the banner lookup has already passed.
    missingId: {
      id = R.id.m_banner_img;
      ZImageView mBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (mBannerImg == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // Both images were found. The cast expects a FrameLayout root and would throw
      // ClassCastException for any other root type.
      return new GMallDetailsBannerItemLayoutBinding((FrameLayout) rootView, mBannerImg, mVideoImg);
    }
    // The exception text carries the resource name of the absent view, which makes a layout
    // mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
