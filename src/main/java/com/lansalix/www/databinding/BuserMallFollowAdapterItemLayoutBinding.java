/*
 * Holds typed references to the child views of the buser_mall_follow_adapter_item_layout layout,
 * whose root is a RelativeLayout. inflate inflates the layout, may attach it, and passes the root
 * to bind. bind looks up each required child by ID, stops at the first one that is missing, and
 * throws with that ID's resource name. Only when all lookups succeed does bind create the object.
 * The fields are final and set once, in the private constructor.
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

public final class BuserMallFollowAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, so callers get the concrete root type without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView mAddShoppingCarBtn;

  @NonNull
  public final ZMTextView mCharacterLabelTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mOldPriceTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mProductCountTxt;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private, so every instance comes from bind after all of its views have been found.
   */
  private BuserMallFollowAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mAddShoppingCarBtn, @NonNull ZMTextView mCharacterLabelTxt,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTextView mOldPriceTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZTextView mProductCountTxt, @NonNull ZImageView mUnfollowCarBtn,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mAddShoppingCarBtn = mAddShoppingCarBtn;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mProductCountTxt = mProductCountTxt;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserMallFollowAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserMallFollowAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attaching is
    // decided by the check below.
    View root = inflater.inflate(R.layout.buser_mall_follow_adapter_item_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserMallFollowAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that it names the failed lookup once control breaks out.
    int id;
    missingId: {
      // Setting the ID before each lookup means a break leaves it pointing at the first view that
      // is missing. Views after that one are not searched.
      id = R.id.m_add_shopping_car_btn;
      ZImageView mAddShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.m_character_label_txt;
      ZMTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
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

      id = R.id.m_product_count_txt;
      ZTextView mProductCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mProductCountTxt == null) {
        break missingId;
      }

      id = R.id.m_unfollow_car_btn;
      ZImageView mUnfollowCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUnfollowCarBtn == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only here, after every lookup. A root of another type fails
      // with ClassCastException and not with the missing-view error.
      return new BuserMallFollowAdapterItemLayoutBinding((RelativeLayout) rootView,
          mAddShoppingCarBtn, mCharacterLabelTxt, mCollectImgIv, mCollectNameTxt, mOldPriceTxt,
          mPriceLayout, mProductCountTxt, mUnfollowCarBtn, mVideoImg);
    }
    // Reached only when a lookup returned null. getResourceName gives the readable name of the
    // stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
