/*
 * Holds typed references to the RelativeLayout root of gsearch_result_adapter_item_layout and to
 * its labels, images, price layout and button, each found by id. Both inflate overloads end in
 * bind, the only caller of the private constructor, so an instance exists only when every lookup
 * succeeded. bind searches in a fixed order, stops at the first absent view and throws an
 * exception carrying that view's resource name. The references are final and set once, so a
 * binding stays tied to the view tree it was built from.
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

public final class GsearchResultAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mAddShoppingCarBtn;

  @NonNull
  public final ZTextView mCharacterLabel;

  @NonNull
  public final ZTextView mCouponLabel;

  @NonNull
  public final ZImageView mImageIv;

  @NonNull
  public final ZTextView mNameTxt;

  @NonNull
  public final ZTextView mNewLabel;

  @NonNull
  public final ZTextView mOldPriceTxt;

  @NonNull
  public final ZTextView mSaleCountTxt;

  @NonNull
  public final ZPriceLayout mSalePriceTxt;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private: instances come only from bind, which passes each found view unchanged into its field.
   */
  private GsearchResultAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mAddShoppingCarBtn, @NonNull ZTextView mCharacterLabel,
      @NonNull ZTextView mCouponLabel, @NonNull ZImageView mImageIv, @NonNull ZTextView mNameTxt,
      @NonNull ZTextView mNewLabel, @NonNull ZTextView mOldPriceTxt,
      @NonNull ZTextView mSaleCountTxt, @NonNull ZPriceLayout mSalePriceTxt,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mAddShoppingCarBtn = mAddShoppingCarBtn;
    this.mCharacterLabel = mCharacterLabel;
    this.mCouponLabel = mCouponLabel;
    this.mImageIv = mImageIv;
    this.mNameTxt = mNameTxt;
    this.mNewLabel = mNewLabel;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mSaleCountTxt = mSaleCountTxt;
    this.mSalePriceTxt = mSalePriceTxt;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with a null parent and no attach, so the root is inflated
   * without container layout parameters.
   */
  @NonNull
  public static GsearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, if given, only supplies layout
    // parameters, and it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.gsearch_result_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsearchResultAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id first, so on a break id names exactly the view that failed. Example:
    // if m_add_shopping_car_btn and m_character_label are found but m_coupon_label is not, id
    // holds R.id.m_coupon_label and the remaining seven ids are never searched.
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

      id = R.id.m_image_iv;
      ZImageView mImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mImageIv == null) {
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

      id = R.id.m_sale_count_txt;
      ZTextView mSaleCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleCountTxt == null) {
        break missingId;
      }

      id = R.id.m_sale_price_txt;
      ZPriceLayout mSalePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new GsearchResultAdapterItemLayoutBinding((RelativeLayout) rootView,
          mAddShoppingCarBtn, mCharacterLabel, mCouponLabel, mImageIv, mNameTxt, mNewLabel,
          mOldPriceTxt, mSaleCountTxt, mSalePriceTxt, mVideoImg);
    }
    // getResourceName yields the package-qualified name of the failing id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
