/*
 * Binds the layout for a sent voice message to typed fields, mirroring the received variant except
 * that the avatar id is ivUserAvatar. inflate creates R.layout.item_voice_message_sent and
 * delegates to bind, which resolves the avatar, the wave image, the content LinearLayout and the
 * duration TextView under a FrameLayout root. Any missing child aborts binding with an exception
 * naming it, so a successfully built instance always holds non-null views.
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

public final class ItemVoiceMessageSentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVoiceWave;

  @NonNull
  public final LinearLayout layoutVoiceContent;

  @NonNull
  public final TextView tvVoiceDuration;

  private ItemVoiceMessageSentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVoiceWave,
      @NonNull LinearLayout layoutVoiceContent, @NonNull TextView tvVoiceDuration) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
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
  public static ItemVoiceMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater only uses parent for layout params. The explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageSentBinding bind(@NonNull View rootView) {
    // Reports the ID of the first required view that is missing.
    int id;
    // Because id is overwritten just before each search, it identifies the first null result when
    // control breaks here. For example, a layout lacking only tvVoiceDuration reports that id
    // after the three earlier lookups succeed.
    missingId: {
      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      // The root view is cast to FrameLayout. A layout whose root is another type throws
      // ClassCastException at this point.
      return new ItemVoiceMessageSentBinding((FrameLayout) rootView, ivUserAvatar, ivVoiceWave,
          layoutVoiceContent, tvVoiceDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
