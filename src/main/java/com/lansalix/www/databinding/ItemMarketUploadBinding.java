/*
 * Binds the item_market_upload resource to typed fields for its RelativeLayout root, an icon view
 * and a text view. Both inflate overloads end in bind, which checks both children in order before
 * building an instance, so neither field is ever null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ItemMarketUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView ivUploadIcon;

  @NonNull
  public final ZTextView tvUploadText;

  /**
   * Private so that bind, which has already checked both views, is the only caller.
   */
  private ItemMarketUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView ivUploadIcon, @NonNull ZTextView tvUploadText) {
    this.rootView = rootView;
    this.ivUploadIcon = ivUploadIcon;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the item root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_market_upload, parent, false);
    // addView needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketUploadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // If iv_upload_icon is missing the block exits at once and tv_upload_text is never checked;
    // only the first absent id is reported.
    missingId: {
      id = R.id.iv_upload_icon;
      ZImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      ZTextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMarketUploadBinding((RelativeLayout) rootView, ivUploadIcon, tvUploadText);
    }
    // Turns the stored id into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
