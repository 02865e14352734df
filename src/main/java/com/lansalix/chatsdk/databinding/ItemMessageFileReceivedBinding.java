/*
 * Binds a received-file message item that shows file details and actions: an avatar, a file icon,
 * a container, name, size and timestamp text, plus download and preview controls held as
 * TextViews. The inflate overloads inflate the layout and pass its root to bind, which finds all
 * eight children by id in field order. The binding is built only if none is missing. A missing
 * child stops the search at that view and throws a NullPointerException naming its id, so a
 * partial binding is never returned.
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

/**
 * Binding class for item_message_file_received.xml
 */
public final class ItemMessageFileReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView; since Button extends TextView, a Button with this id also passes the
   * lookup.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final LinearLayout layoutFileContainer;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTimestamp;

  private ItemMessageFileReceivedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView btnPreview, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout layoutFileContainer,
      @NonNull TextView tvFileName, @NonNull TextView tvFileSize, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnPreview = btnPreview;
    this.ivAvatar = ivAvatar;
    this.ivFileIcon = ivFileIcon;
    this.layoutFileContainer = layoutFileContainer;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type declared by
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ItemMessageFileReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFileReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the explicit addView below rather than by the inflater, so a non-null
    // parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_file_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFileReceivedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If btnDownload and btnPreview are found but ivAvatar is absent, the break leaves id at
    // R.id.ivAvatar and that name appears in the exception.
    missingId: {
      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnPreview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.layoutFileContainer;
      LinearLayout layoutFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileContainer == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Every view was found; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ItemMessageFileReceivedBinding((LinearLayout) rootView, btnDownload, btnPreview,
          ivAvatar, ivFileIcon, layoutFileContainer, tvFileName, tvFileSize, tvTimestamp);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
