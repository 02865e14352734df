/*
 * Ties the R.layout.activity_distinguish layout to typed fields: inflate builds the tree, and bind
 * finds seven child views by id and stores them. The view under mHeaderToolbar is not kept as a
 * raw view; it is handed to HeaderToolbarBinding.bind, and the field holds that nested binding.
 * bind returns only after every lookup succeeds; otherwise it throws, naming the first id that was
 * not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.viewcard.SpeedRecyclerView;

public final class ActivityDistinguishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final Banner mBannerLayout;

  @NonNull
  public final ImageView mBigImg;

  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * Holds a nested binding built from the view found under R.id.mHeaderToolbar, not the view
   * itself.
   */
  @NonNull
  public final HeaderToolbarBinding mHeaderToolbar;

  @NonNull
  public final LinearLayout mMainLayout;

  @NonNull
  public final SpeedRecyclerView mSpeadRecyclerView;

  private ActivityDistinguishBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImage,
      @NonNull Banner mBannerLayout, @NonNull ImageView mBigImg, @NonNull FrameLayout mFrameLayout,
      @NonNull HeaderToolbarBinding mHeaderToolbar, @NonNull LinearLayout mMainLayout,
      @NonNull SpeedRecyclerView mSpeadRecyclerView) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.mBannerLayout = mBannerLayout;
    this.mBigImg = mBigImg;
    this.mFrameLayout = mFrameLayout;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mMainLayout = mMainLayout;
    this.mSpeadRecyclerView = mSpeadRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistinguishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistinguishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own FrameLayout;
    // attaching, when asked, is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_distinguish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast at the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityDistinguishBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // Setting id before each search lets the code after the block name the view that failed; with
    // several absent, only the first in this order is reported.
    missingId: {
      id = R.id.fl_image;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.m_banner_layout;
      Banner mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.m_big_img;
      ImageView mBigImg = ViewBindings.findChildViewById(rootView, id);
      if (mBigImg == null) {
        break missingId;
      }

      id = R.id.m_frame_layout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderToolbar;
      View mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, and the nested binding is built before the later
      // lookups, so any failure inside HeaderToolbarBinding.bind happens before m_main_layout is
      // searched.
      HeaderToolbarBinding binding_mHeaderToolbar = HeaderToolbarBinding.bind(mHeaderToolbar);

      id = R.id.m_main_layout;
      LinearLayout mMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainLayout == null) {
        break missingId;
      }

      id = R.id.m_spead_recycler_view;
      SpeedRecyclerView mSpeadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mSpeadRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityDistinguishBinding((FrameLayout) rootView, flImage, mBannerLayout,
          mBigImg, mFrameLayout, binding_mHeaderToolbar, mMainLayout, mSpeadRecyclerView);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
