/*
 * Binds the received-file message item, exposing the sender avatar, file wave image, video
 * thumbnail with its play button, the file and video containers, the voice content view and the
 * file name. The inflate overloads produce the layout and delegate to bind, which resolves eight
 * children in field order and only then builds the instance. The first id not found ends the
 * search and is reported through a NullPointerException carrying its resource name. Every one of
 * these views is required, so the layout must contain all of them.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lansalix.chatsdk.R;

public final class ItemFileMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivFileWave;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout layoutFileContent;

  @NonNull
  public final FrameLayout layoutVideoPreview;

  @NonNull
  public final View layoutVoiceContent;

  @NonNull
  public final TextView tvFileName;

  private ItemFileMessageReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivFileWave,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivVideoThumbnail,
      @NonNull LinearLayout layoutFileContent, @NonNull FrameLayout layoutVideoPreview,
      @NonNull View layoutVoiceContent, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFileWave = ivFileWave;
    this.ivPlayButton = ivPlayButton;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutFileContent = layoutFileContent;
    this.layoutVideoPreview = layoutVideoPreview;
    this.layoutVoiceContent = layoutVoiceContent;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is handled by the check below.
    // That check requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_file_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessageReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in the order of the fields. If ivAvatar is found but ivFileWave is not, the
    // break leaves id at R.id.ivFileWave and the six lookups after it never run.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFileWave;
      ImageView ivFileWave = ViewBindings.findChildViewById(rootView, id);
      if (ivFileWave == null) {
        break missingId;
      }

      id = R.id.ivPlayButton;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutFileContent;
      LinearLayout layoutFileContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileContent == null) {
        break missingId;
      }

      id = R.id.layoutVideoPreview;
      FrameLayout layoutVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPreview == null) {
        break missingId;
      }

      id = R.id.layoutVoiceContent;
      View layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContent == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new ItemFileMessageReceivedBinding((LinearLayout) rootView, ivAvatar, ivFileWave,
          ivPlayButton, ivVideoThumbnail, layoutFileContent, layoutVideoPreview, layoutVoiceContent,
          tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
