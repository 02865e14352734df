/*
 * Binds the item_market_image resource to typed fields for its RelativeLayout root and eight child
 * views. Both inflate overloads inflate the layout and pass its root to bind, and bind looks up
 * each child by id in a fixed order. An instance exists only after all eight are found, so its
 * fields are never null and all point into one inflated tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ItemMarketImageBinding implements ViewBinding {
  /**
   * Root of the item; bind casts to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ZImageView ivFailedIcon;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final ZTextView tvFailedMessage;

  @NonNull
  public final ZTextView tvUploadStatus;

  @NonNull
  public final FrameLayout uploadFailedOverlay;

  @NonNull
  public final FrameLayout uploadOverlay;

  @NonNull
  public final ProgressBar uploadProgress;

  /**
   * Private so every instance comes from bind, after each view reference has been checked.
   */
  private ItemMarketImageBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout btnDelete,
      @NonNull ZImageView ivFailedIcon, @NonNull ZImageView ivImage,
      @NonNull ZTextView tvFailedMessage, @NonNull ZTextView tvUploadStatus,
      @NonNull FrameLayout uploadFailedOverlay, @NonNull FrameLayout uploadOverlay,
      @NonNull ProgressBar uploadProgress) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivFailedIcon = ivFailedIcon;
    this.ivImage = ivImage;
    this.tvFailedMessage = tvFailedMessage;
    this.tvUploadStatus = tvUploadStatus;
    this.uploadFailedOverlay = uploadFailedOverlay;
    this.uploadOverlay = uploadOverlay;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the item root rather than the parent; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_market_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketImageBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that on a break it names the view that was missing.
    int id;
    // Lookups stop at the first null; for example, a tree with btn_delete but no iv_failed_icon
    // leaves id at R.id.iv_failed_icon and reports only that one.
    missingId: {
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_failed_icon;
      ZImageView ivFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFailedIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ZImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_failed_message;
      ZTextView tvFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedMessage == null) {
        break missingId;
      }

      id = R.id.tv_upload_status;
      ZTextView tvUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadStatus == null) {
        break missingId;
      }

      id = R.id.upload_failed_overlay;
      FrameLayout uploadFailedOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadFailedOverlay == null) {
        break missingId;
      }

      id = R.id.upload_overlay;
      FrameLayout uploadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadOverlay == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      ProgressBar uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the cast throws ClassCastException for a root of
      // another type.
      return new ItemMarketImageBinding((RelativeLayout) rootView, btnDelete, ivFailedIcon,
          ivImage, tvFailedMessage, tvUploadStatus, uploadFailedOverlay, uploadOverlay,
          uploadProgress);
    }
    // Converts the stored id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
