/*
 * Binds the recommended-product item layout: product image, video marker, name, new and coupon
 * labels, a mark container, price block, old price, sale count and add-to-cart button. The inflate
 * overloads create the view tree and pass it to bind. bind finds each of the ten children by id
 * and builds the immutable holder only when every one is present; otherwise it throws and names
 * the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class GhomeRecommendAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Same object the caller inflated or passed to bind, held as a RelativeLayout because bind casts
   * to that type when it builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mAddShoppingCarBtn;

  @NonNull
  public final ZTextView mCouponLabel;

  @NonNull
  public final ZRoundImageView mImageIv;

  @NonNull
  public final LinearLayout mMarkLayout;

  @NonNull
  public final ZTextView mNameTxt;

  @NonNull
  public final ZTextView mNewLabel;

  @NonNull
  public final ZTextView mOldPriceTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mSaleNumbTxt;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private GhomeRecommendAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mAddShoppingCarBtn, @NonNull ZTextView mCouponLabel,
      @NonNull ZRoundImageView mImageIv, @NonNull LinearLayout mMarkLayout,
      @NonNull ZTextView mNameTxt, @NonNull ZTextView mNewLabel, @NonNull ZTextView mOldPriceTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mSaleNumbTxt,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mAddShoppingCarBtn = mAddShoppingCarBtn;
    this.mCouponLabel = mCouponLabel;
    this.mImageIv = mImageIv;
    this.mMarkLayout = mMarkLayout;
    this.mNameTxt = mNameTxt;
    this.mNewLabel = mNewLabel;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mSaleNumbTxt = mSaleNumbTxt;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeRecommendAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent exists yet; the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeRecommendAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView afterwards is the only attach step,
    // so the root is added at most once.
    View root = inflater.inflate(R.layout.ghome_recommend_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeRecommendAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path below, and
    // the shared id variable carries the id that failed.
    missingId: {
      id = R.id.m_add_shopping_car_btn;
      ZImageView mAddShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.m_coupon_label;
      ZTextView mCouponLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCouponLabel == null) {
        break missingId;
      }

      id = R.id.m_image_iv;
      ZRoundImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
        break missingId;
      }

      // The only plain LinearLayout child; the lookup is generic and the value is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException rather
      // than breaking out.
      id = R.id.m_mark_layout;
      LinearLayout mMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMarkLayout == null) {
        break missingId;
      }

      id = R.id.m_name_txt;
      ZTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.m_new_label;
      ZTextView mNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (mNewLabel == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      ZTextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_sale_numb_txt;
      ZTextView mSaleNumbTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNumbTxt == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all nine earlier lookups succeeded and this one
      // returned null.
      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      return new GhomeRecommendAdapterItemLayoutBinding((RelativeLayout) rootView,
          mAddShoppingCarBtn, mCouponLabel, mImageIv, mMarkLayout, mNameTxt, mNewLabel,
          mOldPriceTxt, mPriceLayout, mSaleNumbTxt, mVideoImg);
    }
    // getResourceName turns the int id into a readable name such as package:id/m_video_img, which
    // makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
