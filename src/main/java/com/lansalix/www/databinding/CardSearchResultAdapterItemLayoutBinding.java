/*
 * Binds the search result item layout, a RelativeLayout root with twelve required children:
 * ZTextView, ZMTextView and ZCardTimeTextView text views, a ZRoundImageView and two ZImageView
 * images, a LinearLayout label group and a ZPriceLayout. Both inflate overloads build the view
 * tree and hand it to bind. bind looks the children up one by one in the listed order and builds
 * the binding only if all twelve exist. At the first absent one it stops and throws with that
 * child's resource name, so later children are never checked.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

public final class CardSearchResultAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mBuyLabTxt;

  @NonNull
  public final ZMTextView mCharacterLabelTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  /**
   * Here mEndTimeTxt is a ZCardTimeTextView, unlike the ZTextView of the same name in the special
   * list binding; the lookup result is cast to this type, so a layout that puts another class at
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final ZCardTimeTextView mEndTimeTxt;

  @NonNull
  public final LinearLayout mLabelLayout;

  @NonNull
  public final ZMTextView mMallLabelTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mTimesTxt;

  /**
   * Typed as ZMTextView rather than a button class, so click handling goes through plain View
   * listeners.
   */
  @NonNull
  public final ZMTextView mToBuyBtn;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private so that only bind creates instances, after all twelve children passed their null
   * checks.
   */
  private CardSearchResultAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mBuyLabTxt, @NonNull ZMTextView mCharacterLabelTxt,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZCardTimeTextView mEndTimeTxt, @NonNull LinearLayout mLabelLayout,
      @NonNull ZMTextView mMallLabelTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZTextView mTimesTxt, @NonNull ZMTextView mToBuyBtn,
      @NonNull ZImageView mUnfollowCarBtn, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mBuyLabTxt = mBuyLabTxt;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mLabelLayout = mLabelLayout;
    this.mMallLabelTxt = mMallLabelTxt;
    this.mPriceLayout = mPriceLayout;
    this.mTimesTxt = mTimesTxt;
    this.mToBuyBtn = mToBuyBtn;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; nothing is attached and getRoot() must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is this layout and not the parent; addView then runs
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_search_result_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSearchResultAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking up the child, so a break leaves id on the failing
    // child. If both mTimesTxt and mVideoImg were absent, the block leaves at mTimesTxt, ninth in
    // order, and only that id is reported.
    missingId: {
      id = R.id.mBuyLabTxt;
      ZTextView mBuyLabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLabTxt == null) {
        break missingId;
      }

      id = R.id.mCharacterLabelTxt;
      ZMTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabelTxt == null) {
        break missingId;
      }

      id = R.id.mCollectImgIv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      ZCardTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mLabelLayout;
      LinearLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.mMallLabelTxt;
      ZMTextView mMallLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMallLabelTxt == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mTimesTxt;
      ZTextView mTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTxt == null) {
        break missingId;
      }

      id = R.id.mToBuyBtn;
      ZMTextView mToBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToBuyBtn == null) {
        break missingId;
      }

      id = R.id.mUnfollowCarBtn;
      ZImageView mUnfollowCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUnfollowCarBtn == null) {
        break missingId;
      }

      id = R.id.mVideoImg;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // The twelve views go to the constructor in the same order as its parameters; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      return new CardSearchResultAdapterItemLayoutBinding((RelativeLayout) rootView, mBuyLabTxt,
          mCharacterLabelTxt, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mLabelLayout,
          mMallLabelTxt, mPriceLayout, mTimesTxt, mToBuyBtn, mUnfollowCarBtn, mVideoImg);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
