/*
 * Inflates and binds the buser_passport_auth_item_layout resource, whose root is a FrameLayout.
 * inflate creates the tree and forwards the root to bind. bind looks up five children by id and
 * keeps them with the root in final fields. A missing child makes bind throw a
 * NullPointerException naming that child's resource, so no partly filled binding exists.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.MyRadiusImageView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class BuserPassportAuthItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCamera2;

  @NonNull
  public final RelativeLayout btnSelect;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ZImageView ivDelete;

  @NonNull
  public final MyRadiusImageView ivImage;

  /**
   * Only bind calls this, after confirming each of the five views is present, so every field is
   * non-null.
   */
  private BuserPassportAuthItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCamera2, @NonNull RelativeLayout btnSelect, @NonNull FrameLayout flImg,
      @NonNull ZImageView ivDelete, @NonNull MyRadiusImageView ivImage) {
    this.rootView = rootView;
    this.btnCamera2 = btnCamera2;
    this.btnSelect = btnSelect;
    this.flImg = flImg;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPassportAuthItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPassportAuthItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, since attachToRoot is always false here. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.buser_passport_auth_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPassportAuthItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view class is inferred from the variable type. A view with this id but of a different
      // class throws ClassCastException instead of reaching the missing-id report.
      id = R.id.btn_camera_2;
      ImageView btnCamera2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera2 == null) {
        break missingId;
      }

      id = R.id.btn_select;
      RelativeLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.fl_img;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ZImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      MyRadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout last, so a
      // missing child is reported before a mismatched root type.
      return new BuserPassportAuthItemLayoutBinding((FrameLayout) rootView, btnCamera2, btnSelect,
          flImg, ivDelete, ivImage);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a full name such as
    // com.lansalix.www:id/iv_delete for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
