/*
 * Holds typed references to the views of the camera_help_dialog_view layout, whose root is a
 * LinearLayout. The inflate methods build the layout and pass its root to bind, and bind can also
 * be called on an existing tree. bind looks up five descendants by ID and uses the root itself for
 * the content button field. It either returns a binding with all six fields set or throws, naming
 * the first ID it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class CameraHelpDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  /**
   * Set by bind to the root LinearLayout itself, not to a child, so it is the same object as
   * getRoot.
   */
  @NonNull
  public final LinearLayout mContentBtn;

  @NonNull
  public final TextView mDesrTxt;

  @NonNull
  public final ImageView mImgV;

  @NonNull
  public final ImageView mTipsIv;

  @NonNull
  public final ViewFlipper mViewFlipper;

  private CameraHelpDialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn,
      @NonNull LinearLayout mContentBtn, @NonNull TextView mDesrTxt, @NonNull ImageView mImgV,
      @NonNull ImageView mTipsIv, @NonNull ViewFlipper mViewFlipper) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mContentBtn = mContentBtn;
    this.mDesrTxt = mDesrTxt;
    this.mImgV = mImgV;
    this.mTipsIv = mTipsIv;
    this.mViewFlipper = mViewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraHelpDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraHelpDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only supplies layout params, and
    // adding to it happens below, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.camera_help_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraHelpDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_close_btn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a LinearLayout this throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout mContentBtn = (LinearLayout) rootView;

      id = R.id.m_desr_txt;
      TextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_img_v;
      ImageView mImgV = ViewBindings.findChildViewById(rootView, id);
      if (mImgV == null) {
        break missingId;
      }

      id = R.id.m_tips_iv;
      ImageView mTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (mTipsIv == null) {
        break missingId;
      }

      id = R.id.m_view_flipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      return new CameraHelpDialogViewBinding((LinearLayout) rootView, mCloseBtn, mContentBtn,
          mDesrTxt, mImgV, mTipsIv, mViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
