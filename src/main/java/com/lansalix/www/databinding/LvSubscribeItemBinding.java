/*
 * Holds typed references to the views of the lv_subscribe_item layout: a RelativeLayout root and
 * ten children looked up by id, one of them a ZPriceLayout. Both inflate overloads end in bind,
 * which finds every child and builds an instance only when all of them are present, so each public
 * field is set once and is never null afterwards. A caller either inflates a fresh view through a
 * LayoutInflater or binds a view it already holds. It then reads the fields and passes getRoot to
 * whatever container displays the view.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class LvSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttentionItem;

  @NonNull
  public final ImageView ivImgItem;

  @NonNull
  public final LinearLayout llTimeItem;

  @NonNull
  public final TextView mCpfTxt;

  @NonNull
  public final TextView mSjTxt;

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
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LvSubscribeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAttentionItem,
      @NonNull ImageView ivImgItem, @NonNull LinearLayout llTimeItem, @NonNull TextView mCpfTxt,
      @NonNull TextView mSjTxt, @NonNull TextView tvCharacterItem, @NonNull ZPriceLayout tvPriceItem,
      @NonNull TextView tvShopNameItem, @NonNull TextView tvTimeItem, @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.ivAttentionItem = ivAttentionItem;
    this.ivImgItem = ivImgItem;
    this.llTimeItem = llTimeItem;
    this.mCpfTxt = mCpfTxt;
    this.mSjTxt = mSjTxt;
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
  public static LvSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root from that container,
    // while false keeps it detached; attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.lv_subscribe_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvSubscribeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found, and no later id is tried. For example, if iv_attention_item and iv_img_item are
    // found but ll_time_item is absent, the block exits at the third check with id equal to
    // R.id.ll_time_item.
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

      id = R.id.m_cpf_txt;
      TextView mCpfTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCpfTxt == null) {
        break missingId;
      }

      id = R.id.m_sj_txt;
      TextView mSjTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSjTxt == null) {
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

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here, even after every child was found.
      return new LvSubscribeItemBinding((RelativeLayout) rootView, ivAttentionItem, ivImgItem,
          llTimeItem, mCpfTxt, mSjTxt, tvCharacterItem, tvPriceItem, tvShopNameItem, tvTimeItem,
          tvTitleItem);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
