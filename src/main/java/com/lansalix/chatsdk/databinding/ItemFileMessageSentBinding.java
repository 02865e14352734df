/*
 * Binds the sent-file message item layout, holding final references to its wave image, play
 * button, user avatar, video thumbnail, file and video containers, voice content view and file
 * name. Its root is a FrameLayout, and getRoot returns it with that type. bind looks up eight
 * children in declaration order and constructs the binding only when every lookup succeeds. The
 * first failure becomes a NullPointerException whose message names the missing id.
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

import com.lansalix.chatsdk.R;

public final class ItemFileMessageSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFileWave;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivUserAvatar;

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

  private ItemFileMessageSentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFileWave,
      @NonNull ImageView ivPlayButton, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivVideoThumbnail, @NonNull LinearLayout layoutFileContent,
      @NonNull FrameLayout layoutVideoPreview, @NonNull View layoutVoiceContent,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileWave = ivFileWave;
    this.ivPlayButton = ivPlayButton;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.layoutFileContent = layoutFileContent;
    this.layoutVideoPreview = layoutVideoPreview;
    this.layoutVoiceContent = layoutVoiceContent;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent. addView below then attaches it, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_file_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileMessageSentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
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

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        // If ivFileWave, ivPlayButton and ivUserAvatar are found but ivVideoThumbnail is not,
        // control breaks here with id equal to R.id.ivVideoThumbnail.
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

      return new ItemFileMessageSentBinding((FrameLayout) rootView, ivFileWave, ivPlayButton,
          ivUserAvatar, ivVideoThumbnail, layoutFileContent, layoutVideoPreview, layoutVoiceContent,
          tvFileName);
    }
    // getResourceName converts the stored id into its full package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
