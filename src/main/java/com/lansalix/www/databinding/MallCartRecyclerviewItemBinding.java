/*
 * Binds the seventeen child views of mall_cart_recyclerview_item, rooted at a FrameLayout, to
 * public final fields so callers can reach them directly. inflate builds the tree and passes its
 * root to bind. bind looks up each child in a fixed order and stops at the first one missing. Only
 * after all seventeen are found does it call the private constructor, so a partly bound instance
 * never exists.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;

public final class MallCartRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final TextView buyNumTxt;

  @NonNull
  public final TextView characterTxt;

  @NonNull
  public final FrameLayout flIvCheck;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView mBuyCountTxt;

  @NonNull
  public final TextView mLimitStateTxt;

  @NonNull
  public final TextView mServicePriceTxt;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * mallCartItemLine is typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View mallCartItemLine;

  @NonNull
  public final TextView minusBtn;

  @NonNull
  public final TextView nameTxt;

  /**
   * priceTxt is a ZPriceLayout, not a TextView, whatever its name suggests.
   */
  @NonNull
  public final ZPriceLayout priceTxt;

  @NonNull
  public final ZImageView sdvImg;

  /**
   * Arguments are positional, and nine of them are TextViews. Swapping two of those in the call
   * from bind would still compile but would put views in the wrong fields, so that call must keep
   * this order.
   */
  private MallCartRecyclerviewItemBinding(@NonNull FrameLayout rootView, @NonNull TextView addBtn,
      @NonNull TextView buyNumTxt, @NonNull TextView characterTxt, @NonNull FrameLayout flIvCheck,
      @NonNull TextView itemDelete, @NonNull LinearLayout itemLayout, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llNum, @NonNull TextView mBuyCountTxt, @NonNull TextView mLimitStateTxt,
      @NonNull TextView mServicePriceTxt, @NonNull ZImageView mVideoImg,
      @NonNull View mallCartItemLine, @NonNull TextView minusBtn, @NonNull TextView nameTxt,
      @NonNull ZPriceLayout priceTxt, @NonNull ZImageView sdvImg) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.buyNumTxt = buyNumTxt;
    this.characterTxt = characterTxt;
    this.flIvCheck = flIvCheck;
    this.itemDelete = itemDelete;
    this.itemLayout = itemLayout;
    this.ivCheck = ivCheck;
    this.llNum = llNum;
    this.mBuyCountTxt = mBuyCountTxt;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mServicePriceTxt = mServicePriceTxt;
    this.mVideoImg = mVideoImg;
    this.mallCartItemLine = mallCartItemLine;
    this.minusBtn = minusBtn;
    this.nameTxt = nameTxt;
    this.priceTxt = priceTxt;
    this.sdvImg = sdvImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallCartRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallCartRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so parent only gives layout params. A true attachToParent then
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_cart_recyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallCartRecyclerviewItemBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. For example, if add_btn and sdv_img are both absent, only
    // add_btn's id reaches the message, because it is checked first.
    int id;
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.buy_num_txt;
      TextView buyNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyNumTxt == null) {
        break missingId;
      }

      id = R.id.character_txt;
      TextView characterTxt = ViewBindings.findChildViewById(rootView, id);
      if (characterTxt == null) {
        break missingId;
      }

      id = R.id.fl_iv_check;
      FrameLayout flIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (flIvCheck == null) {
        break missingId;
      }

      id = R.id.item_delete;
      TextView itemDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.m_buy_count_txt;
      TextView mBuyCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyCountTxt == null) {
        break missingId;
      }

      id = R.id.m_limit_state_txt;
      TextView mLimitStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStateTxt == null) {
        break missingId;
      }

      id = R.id.m_service_price_txt;
      TextView mServicePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mServicePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.mall_cart_item_line;
      // Because this lookup asks only for a View, any view class carrying that id passes the
      // check.
      View mallCartItemLine = ViewBindings.findChildViewById(rootView, id);
      if (mallCartItemLine == null) {
        break missingId;
      }

      id = R.id.minus_btn;
      TextView minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.price_txt;
      ZPriceLayout priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.sdv_img;
      ZImageView sdvImg = ViewBindings.findChildViewById(rootView, id);
      if (sdvImg == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a FrameLayout.
      return new MallCartRecyclerviewItemBinding((FrameLayout) rootView, addBtn, buyNumTxt,
          characterTxt, flIvCheck, itemDelete, itemLayout, ivCheck, llNum, mBuyCountTxt,
          mLimitStateTxt, mServicePriceTxt, mVideoImg, mallCartItemLine, minusBtn, nameTxt,
          priceTxt, sdvImg);
    }
    // The resource name of the failing id goes into the NullPointerException so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
