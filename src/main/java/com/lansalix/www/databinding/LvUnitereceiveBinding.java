/*
 * Wraps the lv_unitereceive layout, whose root is a LinearLayout and which has ten children found
 * by id. Unlike the sibling bindings, its price view is a plain TextView, and it adds llPriceItem
 * and textView1. Creation always goes through bind, directly or after one of the inflate methods.
 * bind requires every child to be present before it calls the private constructor, so the public
 * fields on any instance are all non-null.
 */
package com.lansalix.www.databinding;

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

import com.lansalix.www.R;

public final class LvUnitereceiveBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAttentionItem;

  @NonNull
  public final ImageView ivImgItem;

  @NonNull
  public final LinearLayout llPriceItem;

  @NonNull
  public final LinearLayout llTimeItem;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvCharacterItem;

  @NonNull
  public final TextView tvPriceItem;

  @NonNull
  public final TextView tvShopNameItem;

  @NonNull
  public final TextView tvTimeItem;

  @NonNull
  public final TextView tvTitleItem;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private LvUnitereceiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAttentionItem, @NonNull ImageView ivImgItem,
      @NonNull LinearLayout llPriceItem, @NonNull LinearLayout llTimeItem,
      @NonNull TextView textView1, @NonNull TextView tvCharacterItem,
      @NonNull TextView tvPriceItem, @NonNull TextView tvShopNameItem,
      @NonNull TextView tvTimeItem, @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.ivAttentionItem = ivAttentionItem;
    this.ivImgItem = ivImgItem;
    this.llPriceItem = llPriceItem;
    this.llTimeItem = llTimeItem;
    this.textView1 = textView1;
    this.tvCharacterItem = tvCharacterItem;
    this.tvPriceItem = tvPriceItem;
    this.tvShopNameItem = tvShopNameItem;
    this.tvTimeItem = tvTimeItem;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvUnitereceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching turned off, giving a detached root without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvUnitereceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater compute layout parameters for the root, while false
    // defers the actual attaching to the branch below.
    View root = inflater.inflate(R.layout.lv_unitereceive, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvUnitereceiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so when a lookup returns null the break leaves id
    // naming that view. For example, if ll_price_item and ll_time_item exist but textView1 is
    // absent, the exception names textView1 and the remaining five ids are not checked.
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

      id = R.id.ll_price_item;
      LinearLayout llPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (llPriceItem == null) {
        break missingId;
      }

      id = R.id.ll_time_item;
      LinearLayout llTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (llTimeItem == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_character_item;
      TextView tvCharacterItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterItem == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      TextView tvPriceItem = ViewBindings.findChildViewById(rootView, id);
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

      // The cast holds only when the layout root is a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new LvUnitereceiveBinding((LinearLayout) rootView, ivAttentionItem, ivImgItem,
          llPriceItem, llTimeItem, textView1, tvCharacterItem, tvPriceItem, tvShopNameItem,
          tvTimeItem, tvTitleItem);
    }
    // Converts the integer id of the first missing view into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
