/*
 * Binds the lv_trade_item layout, a RelativeLayout root with ten children found by id, among them
 * two ZImageView instances and a ZPriceLayout. The two inflate methods build the view tree and
 * hand it to bind. bind checks every child in a fixed order and returns an instance only when the
 * whole set exists, otherwise it throws. The public fields are final and filled only through that
 * path, so code holding an instance can use any of them without a null check.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class LvTradeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttentionItem;

  @NonNull
  public final ImageView ivImgItem;

  @NonNull
  public final LinearLayout llTimeItem;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  @NonNull
  public final TextView tvCharacterItem;

  @NonNull
  public final ZPriceLayout tvPriceItem;

  @NonNull
  public final TextView tvShopNameItem;

  @NonNull
  public final TextView tvTimeItem;

  @NonNull
  public final TextView tvTitleItem;

  /**
   * Reached only from bind, after each lookup has returned a non-null view.
   */
  private LvTradeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAttentionItem,
      @NonNull ImageView ivImgItem, @NonNull LinearLayout llTimeItem,
      @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg, @NonNull TextView tvCharacterItem,
      @NonNull ZPriceLayout tvPriceItem, @NonNull TextView tvShopNameItem,
      @NonNull TextView tvTimeItem, @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.ivAttentionItem = ivAttentionItem;
    this.ivImgItem = ivImgItem;
    this.llTimeItem = llTimeItem;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
    this.tvCharacterItem = tvCharacterItem;
    this.tvPriceItem = tvPriceItem;
    this.tvShopNameItem = tvShopNameItem;
    this.tvTimeItem = tvTimeItem;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvTradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters for the root; the false flag stops the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.lv_trade_item, parent, false);
    // Attaching needs a non-null parent; a null parent with true here fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvTradeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and a null result exits the block at once, leaving id
    // set to the failing view. For example, if the first three views exist but m_video_img does
    // not, id holds R.id.m_video_img and m_ysp_img is never searched.
    missingId: {
      id = R.id.iv_attention_item;
      ImageView ivAttentionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivAttentionItem == null) {
        break missingId;
      }

      id = R.id.iv_img_item;
      ImageView ivImgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivImgItem == null) {
        break missingId;
      }

      id = R.id.ll_time_item;
      LinearLayout llTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (llTimeItem == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      id = R.id.tv_character_item;
      TextView tvCharacterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterItem == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      ZPriceLayout tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_item;
      TextView tvShopNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameItem == null) {
        break missingId;
      }

      id = R.id.tv_time_item;
      TextView tvTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a RelativeLayout; binding a view of another type
      // throws ClassCastException.
      return new LvTradeItemBinding((RelativeLayout) rootView, ivAttentionItem, ivImgItem,
          llTimeItem, mVideoImg, mYspImg, tvCharacterItem, tvPriceItem, tvShopNameItem, tvTimeItem,
          tvTitleItem);
    }
    // Only reached after a break; the resource name gives a readable id instead of its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
