/*
 * Wraps one product list item, made of an image, name, current and old price, sale count, two
 * labels and an add-to-cart button, so callers read its views as typed final fields instead of
 * looking them up by id. Use the inflate overloads to build the layout, which then call bind, or
 * pass an existing view straight to bind. Either way, bind resolves all eight children before the
 * private constructor runs, so a returned instance never holds a null view.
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

public final class GhomeLimitDiscountListAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mAddShoppingCarBtn;

  @NonNull
  public final ZTextView mCharacterLabel;

  @NonNull
  public final ZTextView mCouponLabel;

  @NonNull
  public final ZRoundImageView mImgIv;

  @NonNull
  public final ZTextView mNameTxt;

  @NonNull
  public final ZTextView mOldPriceTxt;

  @NonNull
  public final ZPriceLayout mPriceTxt;

  @NonNull
  public final ZTextView mSaleNumTxt;

  private GhomeLimitDiscountListAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mAddShoppingCarBtn, @NonNull ZTextView mCharacterLabel,
      @NonNull ZTextView mCouponLabel, @NonNull ZRoundImageView mImgIv,
      @NonNull ZTextView mNameTxt, @NonNull ZTextView mOldPriceTxt,
      @NonNull ZPriceLayout mPriceTxt, @NonNull ZTextView mSaleNumTxt) {
    this.rootView = rootView;
    this.mAddShoppingCarBtn = mAddShoppingCarBtn;
    this.mCharacterLabel = mCharacterLabel;
    this.mCouponLabel = mCouponLabel;
    this.mImgIv = mImgIv;
    this.mNameTxt = mNameTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mPriceTxt = mPriceTxt;
    this.mSaleNumTxt = mSaleNumTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeLimitDiscountListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout params
    // against, so those attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeLimitDiscountListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater while passing false builds the right layout params without
    // adding the view; the add happens below and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ghome_limit_discount_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeLimitDiscountListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out of this block with id
    // still naming the absent view; the checks run in the order listed and only the first gap is
    // reported.
    missingId: {
      id = R.id.m_add_shopping_car_btn;
      ZImageView mAddShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.m_character_label;
      ZTextView mCharacterLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabel == null) {
        break missingId;
      }

      id = R.id.m_coupon_label;
      ZTextView mCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCouponLabel == null) {
        break missingId;
      }

      id = R.id.m_img_iv;
      ZRoundImageView mImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mImgIv == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      ZTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      ZTextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZPriceLayout mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_sale_num_txt;
      ZTextView mSaleNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNumTxt == null) {
        break missingId;
      }

      return new GhomeLimitDiscountListAdapterItemLayoutBinding((RelativeLayout) rootView,
          mAddShoppingCarBtn, mCharacterLabel, mCouponLabel, mImgIv, mNameTxt, mOldPriceTxt,
          mPriceTxt, mSaleNumTxt);
    }
    // For example, if m_coupon_label is absent, id is left at R.id.m_coupon_label and the message
    // ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
