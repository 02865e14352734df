/*
 * Binds the list_trusteeship_special_item layout. inflate creates the view tree and passes its
 * root to bind, which finds five required descendants by ID and wraps them with the LinearLayout
 * root in an immutable binding. Here tvName is a plain TextView, and the lookups run image,
 * tv_count, tv_name, tv_shop_name, tv_time. The first one not found ends binding with a
 * NullPointerException naming its resource.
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
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class ListTrusteeshipSpecialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView image;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  private ListTrusteeshipSpecialItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView image, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvShopName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.image = image;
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
  public static ListTrusteeshipSpecialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from one and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTrusteeshipSpecialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the code adds root itself, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_trusteeship_special_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTrusteeshipSpecialItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.image;
      ZImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups found a view. The root must be a LinearLayout for this
      // cast to succeed.
      return new ListTrusteeshipSpecialItemBinding((LinearLayout) rootView, image, tvCount, tvName,
          tvShopName, tvTime);
    }
    // For example, a layout lacking only tv_time passes four checks and breaks at the last, so the
    // message carries the resource name for R.id.tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
