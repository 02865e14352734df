/*
 * Binds the voice-recording popup layout to typed fields. inflate builds
 * R.layout.voice_recording_popup and passes the root to bind, which finds an animation image, an
 * icon image and a hint TextView under a LinearLayout root. bind throws when any of them is
 * missing, so every field of a constructed instance is non-null.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

public final class VoiceRecordingPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordAnimation;

  @NonNull
  public final ImageView ivRecordIcon;

  @NonNull
  public final TextView tvRecordHint;

  private VoiceRecordingPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecordAnimation, @NonNull ImageView ivRecordIcon,
      @NonNull TextView tvRecordHint) {
    this.rootView = rootView;
    this.ivRecordAnimation = ivRecordAnimation;
    this.ivRecordIcon = ivRecordIcon;
    this.tvRecordHint = tvRecordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecordingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecordingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only contributes layout params. Attaching is
    // done by addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_recording_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecordingPopupBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // id tracks the view currently being searched, so a break reports that exact view. If
    // ivRecordIcon is absent, the exception names ivRecordIcon and tvRecordHint is not looked up.
    missingId: {
      id = R.id.ivRecordAnimation;
      ImageView ivRecordAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordAnimation == null) {
        break missingId;
      }

      id = R.id.ivRecordIcon;
      ImageView ivRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordIcon == null) {
        break missingId;
      }

      id = R.id.tvRecordHint;
      TextView tvRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Passing a view of another type throws
      // ClassCastException.
      return new VoiceRecordingPopupBinding((LinearLayout) rootView, ivRecordAnimation, ivRecordIcon,
          tvRecordHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
