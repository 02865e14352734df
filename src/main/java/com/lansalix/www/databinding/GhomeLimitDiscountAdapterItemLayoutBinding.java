/*
 * Wraps the ghome_limit_discount_adapter_item_layout resource in typed fields for a discount
 * label, a rounded image, a name, a video image and a price layout under a RelativeLayout root.
 * Callers inflate a new item or bind an existing root, and both paths end in bind. bind checks the
 * five child IDs in a fixed order and throws on the first one missing, so each returned instance
 * holds all of them as non-null.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GhomeLimitDiscountAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is the root itself, reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mDiscountLabelTxt;

  @NonNull
  public final ZRoundImageView mImageIv;

  @NonNull
  public final ZTextView mNameTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZPriceLayout tvPriceItem;

  private GhomeLimitDiscountAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mDiscountLabelTxt, @NonNull ZRoundImageView mImageIv,
      @NonNull ZTextView mNameTxt, @NonNull ZImageView mVideoImg,
      @NonNull ZPriceLayout tvPriceItem) {
    this.rootView = rootView;
    this.mDiscountLabelTxt = mDiscountLabelTxt;
    this.mImageIv = mImageIv;
    this.mNameTxt = mNameTxt;
    this.mVideoImg = mVideoImg;
    this.tvPriceItem = tvPriceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeLimitDiscountAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeLimitDiscountAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false leaves the
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.ghome_limit_discount_adapter_item_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeLimitDiscountAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Each lookup stores its ID in id first, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.m_discount_label_txt;
      ZMTextView mDiscountLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDiscountLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_image_iv;
      ZRoundImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      ZTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      // A view with this ID of any class other than ZImageView fails the typed assignment with
      // ClassCastException.
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      ZPriceLayout tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      // No earlier step casts the root, so a root that is not a RelativeLayout passes all five
      // lookups and only fails here with ClassCastException.
      return new GhomeLimitDiscountAdapterItemLayoutBinding((RelativeLayout) rootView,
          mDiscountLabelTxt, mImageIv, mNameTxt, mVideoImg, tvPriceItem);
    }
    // For example, a missing tv_price_item gives a message ending in id/tv_price_item, in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
