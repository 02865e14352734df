/*
 * Binds an image tile with a delete button, whose root is a FrameLayout. bind looks up the two
 * ImageViews by id and throws a NullPointerException carrying the id's name if either is absent.
 * It uses the root itself as mImgLayout.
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

public final class BottomChooseImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mDeleteBtn;

  @NonNull
  public final ImageView mImgIv;

  /**
   * Not a child: this holds the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout mImgLayout;

  private BottomChooseImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mDeleteBtn, @NonNull ImageView mImgIv, @NonNull FrameLayout mImgLayout) {
    this.rootView = rootView;
    this.mDeleteBtn = mDeleteBtn;
    this.mImgIv = mImgIv;
    this.mImgLayout = mImgLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChooseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChooseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_choose_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChooseImageItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup under way. m_delete_btn is checked before m_img_iv, so if both
    // are absent the message names m_delete_btn.
    int id;
    missingId: {
      id = R.id.m_delete_btn;
      ImageView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot break to the throw; a root that is not a
      // FrameLayout throws ClassCastException instead.
      FrameLayout mImgLayout = (FrameLayout) rootView;

      return new BottomChooseImageItemBinding((FrameLayout) rootView, mDeleteBtn, mImgIv,
          mImgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
