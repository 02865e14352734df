/*
 * Binds the buser_gtxf_pay_child_item layout, rooted at a RelativeLayout, to five typed child-view
 * fields. The inflate overloads produce the root view and delegate to bind. bind requires every
 * child id to be present before it builds the instance through the private constructor, and any
 * absent id makes it throw instead.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserGtxfPayChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZTextView tvFromTxt;

  /**
   * Named tvPrice but typed ZPriceLayout; bind casts the view with id tv_price to this class, so a
   * different view class there throws ClassCastException during bind.
   */
  @NonNull
  public final ZPriceLayout tvPrice;

  @NonNull
  public final ZTextView tvTitle;

  private BuserGtxfPayChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView ivImage, @NonNull ZTextView mConditionTxt,
      @NonNull ZTextView tvFromTxt, @NonNull ZPriceLayout tvPrice, @NonNull ZTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mConditionTxt = mConditionTxt;
    this.tvFromTxt = tvFromTxt;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserGtxfPayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserGtxfPayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens below via addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_gtxf_pay_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserGtxfPayChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks run from iv_image to tv_title, and the first absent id ends the search. With
    // tv_from_txt and tv_title both missing, only tv_from_txt is reported.
    missingId: {
      id = R.id.iv_image;
      ZImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.m_condition_txt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
        break missingId;
      }

      id = R.id.tv_from_txt;
      ZTextView tvFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTxt == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ZPriceLayout tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root of any class other than
      // RelativeLayout fails this cast.
      return new BuserGtxfPayChildItemBinding((RelativeLayout) rootView, ivImage, mConditionTxt,
          tvFromTxt, tvPrice, tvTitle);
    }
    // id holds the first missing id, and its resource name, such as package:id/tv_price, goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
