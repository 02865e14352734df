/*
 * Binds the notification_item layout: a LinearLayout root, also exposed as btnInstall, containing
 * a progress bar and two text views. inflate builds the tree and passes it to bind. bind checks
 * progress, title_state and tv_progress in that order and throws for the first one that is absent.
 * The binding only stores the views it was given, so text and progress are updated by callers
 * through these fields.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and getRoot, since bind uses the root view for both.
   */
  @NonNull
  public final LinearLayout btnInstall;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleState;

  @NonNull
  public final TextView tvProgress;

  private NotificationItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnInstall,
      @NonNull ProgressBar progress, @NonNull TextView titleState, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.progress = progress;
    this.titleState = titleState;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. If attachToParent is true while parent is null,
    // the addView call below fails.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when every child is present.
      LinearLayout btnInstall = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Example: if title_state and tv_progress are both absent, id still holds title_state when
      // the block is left, so only that name appears in the message.
      id = R.id.title_state;
      TextView titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new NotificationItemBinding((LinearLayout) rootView, btnInstall, progress, titleState,
          tvProgress);
    }
    // E.g. "com.lansalix.www:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
