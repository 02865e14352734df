/*
 * Binds the list_special_item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up six required child views by ID and stores
 * them with the LinearLayout root in an immutable instance. Callers reach the views through the
 * public final fields and the root through getRoot. If any child is missing, binding stops with a
 * NullPointerException that names the first ID not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyTextView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class ListSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView image;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null for
   * the whole life of the binding.
   */
  private ListSpecialItemBinding(@NonNull LinearLayout rootView, @NonNull ZImageView image,
      @NonNull ZImageView mYspImg, @NonNull TextView tvCount, @NonNull MyTextView tvName,
      @NonNull TextView tvShopName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
    this.mYspImg = mYspImg;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done
    // separately below. So parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.list_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id holding
    // the ID of the first view not found. The checks run in field order.
    missingId: {
      id = R.id.image;
      ZImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ListSpecialItemBinding((LinearLayout) rootView, image, mYspImg, tvCount, tvName,
          tvShopName, tvTime);
    }
    // For example, if tv_count is absent, id equals R.id.tv_count, and getResourceName gives a
    // package:id/tv_count name that goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
