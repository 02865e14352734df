/*
 * Binds the activity_camera_photos layout to typed fields: a focus surface view, several image
 * views, a status view, a text view and nested layouts. The inflate overloads inflate the layout
 * and hand its root to bind. bind checks each id in turn and either builds the immutable binding
 * or throws, naming the first missing id. Unlike the other fields, mMainLayout is not searched for
 * but is taken as the root itself, so the same FrameLayout is reachable through both getRoot and
 * mMainLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvario.mvp.widgets.DistinguishStatusView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.foucsurfaceview.FocusSurfaceView;

public final class ActivityCameraPhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurImg;

  @NonNull
  public final RelativeLayout mBottomLayout;

  @NonNull
  public final ImageView mBoxIv;

  @NonNull
  public final RelativeLayout mBoxLayout;

  @NonNull
  public final ImageView mCameraBtn;

  @NonNull
  public final ImageView mCheckedPhotoBtn;

  @NonNull
  public final ImageView mFirstImg;

  @NonNull
  public final DistinguishStatusView mLoadingLayout;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout mMainLayout;

  @NonNull
  public final ImageView mPhotoImg;

  @NonNull
  public final FrameLayout mPhotosLayout;

  @NonNull
  public final TextView mRemindTxt;

  @NonNull
  public final ImageView mScanImg;

  @NonNull
  public final FocusSurfaceView mSurfaceView;

  /**
   * Stores references only. bind guarantees that every argument is non-null and that rootView and
   * mMainLayout are one view.
   */
  private ActivityCameraPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImg,
      @NonNull RelativeLayout mBottomLayout, @NonNull ImageView mBoxIv,
      @NonNull RelativeLayout mBoxLayout, @NonNull ImageView mCameraBtn,
      @NonNull ImageView mCheckedPhotoBtn, @NonNull ImageView mFirstImg,
      @NonNull DistinguishStatusView mLoadingLayout, @NonNull FrameLayout mMainLayout,
      @NonNull ImageView mPhotoImg, @NonNull FrameLayout mPhotosLayout,
      @NonNull TextView mRemindTxt, @NonNull ImageView mScanImg,
      @NonNull FocusSurfaceView mSurfaceView) {
    this.rootView = rootView;
    this.blurImg = blurImg;
    this.mBottomLayout = mBottomLayout;
    this.mBoxIv = mBoxIv;
    this.mBoxLayout = mBoxLayout;
    this.mCameraBtn = mCameraBtn;
    this.mCheckedPhotoBtn = mCheckedPhotoBtn;
    this.mFirstImg = mFirstImg;
    this.mLoadingLayout = mLoadingLayout;
    this.mMainLayout = mMainLayout;
    this.mPhotoImg = mPhotoImg;
    this.mPhotosLayout = mPhotosLayout;
    this.mRemindTxt = mRemindTxt;
    this.mScanImg = mScanImg;
    this.mSurfaceView = mSurfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects, and
    // parent only supplies layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_camera_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps past the return to the
    // error path below. For example, if m_box_iv is absent after blur_img and m_bottom_layout were
    // found, id equals R.id.m_box_iv and no later lookup runs.
    missingId: {
      id = R.id.blur_img;
      ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
      if (blurImg == null) {
        break missingId;
      }

      id = R.id.m_bottom_layout;
      RelativeLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_box_iv;
      ImageView mBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (mBoxIv == null) {
        break missingId;
      }

      id = R.id.m_box_layout;
      RelativeLayout mBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBoxLayout == null) {
        break missingId;
      }

      id = R.id.m_camera_btn;
      ImageView mCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCameraBtn == null) {
        break missingId;
      }

      id = R.id.m_checked_photo_btn;
      ImageView mCheckedPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedPhotoBtn == null) {
        break missingId;
      }

      id = R.id.m_first_img;
      ImageView mFirstImg = ViewBindings.findChildViewById(rootView, id);
      if (mFirstImg == null) {
        break missingId;
      }

      id = R.id.m_loading_layout;
      DistinguishStatusView mLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingLayout == null) {
        break missingId;
      }

      // This view is the root itself. findChildViewById searches only the children of the view it
      // is given, so the root is taken by cast rather than looked up. The cast throws a
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout mMainLayout = (FrameLayout) rootView;

      id = R.id.m_photo_img;
      ImageView mPhotoImg = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoImg == null) {
        break missingId;
      }

      id = R.id.m_photos_layout;
      FrameLayout mPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPhotosLayout == null) {
        break missingId;
      }

      id = R.id.m_remind_txt;
      TextView mRemindTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTxt == null) {
        break missingId;
      }

      id = R.id.m_scan_img;
      ImageView mScanImg = ViewBindings.findChildViewById(rootView, id);
      if (mScanImg == null) {
        break missingId;
      }

      id = R.id.m_surface_view;
      FocusSurfaceView mSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSurfaceView == null) {
        break missingId;
      }

      // Reached only when all thirteen looked-up views exist. rootView is passed twice: once as
      // the root and once as mMainLayout.
      return new ActivityCameraPhotosBinding((FrameLayout) rootView, blurImg, mBottomLayout,
          mBoxIv, mBoxLayout, mCameraBtn, mCheckedPhotoBtn, mFirstImg, mLoadingLayout, mMainLayout,
          mPhotoImg, mPhotosLayout, mRemindTxt, mScanImg, mSurfaceView);
    }
    // Converts the numeric id into its resource name, so the exception says which view is absent
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
