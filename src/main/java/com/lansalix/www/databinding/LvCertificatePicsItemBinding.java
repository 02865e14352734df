/*
 * Binds the lv_certificate_pics_item layout: a RelativeLayout root with an ImageView and a
 * TextView found by ID. inflate builds the tree from the resource and passes the root to bind.
 * bind checks iv_pic_certi_item, then tv_delete_certi_item, and throws a NullPointerException
 * naming the first one absent. Otherwise it returns an immutable binding of the three views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class LvCertificatePicsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicCertiItem;

  @NonNull
  public final TextView tvDeleteCertiItem;

  /**
   * Private, so instances come only from bind, with both child views already known to exist.
   */
  private LvCertificatePicsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicCertiItem, @NonNull TextView tvDeleteCertiItem) {
    this.rootView = rootView;
    this.ivPicCertiItem = ivPicCertiItem;
    this.tvDeleteCertiItem = tvDeleteCertiItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvCertificatePicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvCertificatePicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.lv_certificate_pics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvCertificatePicsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names iv_pic_certi_item.
      id = R.id.iv_pic_certi_item;
      ImageView ivPicCertiItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCertiItem == null) {
        break missingId;
      }

      id = R.id.tv_delete_certi_item;
      TextView tvDeleteCertiItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCertiItem == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new LvCertificatePicsItemBinding((RelativeLayout) rootView, ivPicCertiItem,
          tvDeleteCertiItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
