/*
 * View binding for the received-message row. inflate builds the layout and hands it to bind. bind
 * looks up the six required children and wraps them with the root in one object whose fields the
 * list code reads.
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
import com.lansalix.chatsdk.utils.WaveLoadingDotsView;

/**
 * Binding for a received text, stream or image message. bind() casts the root to LinearLayout.
 */
public final class ItemMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WaveLoadingDotsView waveDotsView;

  private ItemMessageReceivedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivImage, @NonNull LinearLayout layoutFile, @NonNull TextView tvAgentName, @NonNull TextView tvContent, @NonNull WaveLoadingDotsView waveDotsView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.layoutFile = layoutFile;
    this.tvAgentName = tvAgentName;
    this.tvContent = tvContent;
    this.waveDotsView = waveDotsView;
  }

  /**
   * Returns the row's top-level LinearLayout, the view to add to a list or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so parent only supplies layout params here;
    // attaching happens below with addView.
    View root = inflater.inflate(R.layout.item_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a child is missing, the break leaves that
    // id behind for the error message below.
    missingId: {
      id = R.id.ivAvatar;
      // ViewBindings.findChildViewById searches beneath rootView, so the root itself never matches
      // one of these ids.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutFile;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.waveDotsView;
      WaveLoadingDotsView waveDotsView = ViewBindings.findChildViewById(rootView, id);
      if (waveDotsView == null) {
        break missingId;
      }

      return new ItemMessageReceivedBinding((LinearLayout) rootView, ivAvatar, ivImage, layoutFile, tvAgentName, tvContent, waveDotsView);
    }
    // getResourceName turns the failing id into its full resource name, so the exception names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
