/*
 * Binds the layout for a received voice message to typed fields. inflate builds
 * R.layout.item_voice_message_received and hands the root to bind, which looks up an avatar, a
 * wave ImageView, the content LinearLayout and a duration TextView under a FrameLayout root. bind
 * is also usable on a view that was inflated elsewhere. Construction succeeds only when all four
 * children are found, so callers never need null checks on the public fields.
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

public final class ItemVoiceMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVoiceWave;

  @NonNull
  public final LinearLayout layoutVoiceContent;

  @NonNull
  public final TextView tvVoiceDuration;

  private ItemVoiceMessageReceivedBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivVoiceWave,
      @NonNull LinearLayout layoutVoiceContent, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVoiceWave = ivVoiceWave;
    this.layoutVoiceContent = layoutVoiceContent;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Adding the
    // view happens below when requested, which means a null parent combined with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_voice_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageReceivedBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Each lookup first records its id, so the break leaves id pointing at the missing view. If
    // ivAvatar and ivVoiceWave exist but layoutVoiceContent does not, the message reports
    // layoutVoiceContent and tvVoiceDuration is never searched.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVoiceWave;
      ImageView ivVoiceWave = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceWave == null) {
        break missingId;
      }

      id = R.id.layoutVoiceContent;
      LinearLayout layoutVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceContent == null) {
        break missingId;
      }

      id = R.id.tvVoiceDuration;
      TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDuration == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed. Any other root type raises
      // ClassCastException after all the lookups passed.
      return new ItemVoiceMessageReceivedBinding((FrameLayout) rootView, ivAvatar, ivVoiceWave,
          layoutVoiceContent, tvVoiceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
