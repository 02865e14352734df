/*
 * Holds typed references to the child views of the buser_mall_collecction_adapter_item_layout
 * layout so callers can fill an item without looking each view up again. The one-argument inflate
 * calls the three-argument inflate, which inflates the layout, attaches it to a parent if asked,
 * and hands the root to bind. bind finds each required child by ID and stops at the first one that
 * is absent, throwing an exception that names that ID. Only when every lookup succeeds does bind
 * build the object through the private constructor. All fields are final, so the references stay
 * fixed for the life of the binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserMallCollecctionAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final ZTextView mAttentionNumTxt;

  @NonNull
  public final LinearLayout mBtnLayout;

  @NonNull
  public final ZTextView mHasPayTxt;

  @NonNull
  public final View mLineView;

  @NonNull
  public final ZTextView mModifyThePriceBtn;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mPutawayBtn;

  @NonNull
  public final ZTextView mReplenishmentBtn;

  @NonNull
  public final ZTextView mSoldOutBtn;

  @NonNull
  public final ZTextView mStatusTxt;

  @NonNull
  public final ZTextView mToAwaitPayTxt;

  @NonNull
  public final ZTextView mTouristConditionTxt;

  @NonNull
  public final ZImageView mTouristIv;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZTextView mVendibilityBtn;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private, so instances come only from bind, which passes the constructor only views it has
   * already found.
   */
  private BuserMallCollecctionAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llPay, @NonNull ZTextView mAttentionNumTxt,
      @NonNull LinearLayout mBtnLayout, @NonNull ZTextView mHasPayTxt, @NonNull View mLineView,
      @NonNull ZTextView mModifyThePriceBtn, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZTextView mPutawayBtn, @NonNull ZTextView mReplenishmentBtn,
      @NonNull ZTextView mSoldOutBtn, @NonNull ZTextView mStatusTxt,
      @NonNull ZTextView mToAwaitPayTxt, @NonNull ZTextView mTouristConditionTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZTextView mTouristTitleTxt,
      @NonNull ZTextView mVendibilityBtn, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.mAttentionNumTxt = mAttentionNumTxt;
    this.mBtnLayout = mBtnLayout;
    this.mHasPayTxt = mHasPayTxt;
    this.mLineView = mLineView;
    this.mModifyThePriceBtn = mModifyThePriceBtn;
    this.mPriceLayout = mPriceLayout;
    this.mPutawayBtn = mPutawayBtn;
    this.mReplenishmentBtn = mReplenishmentBtn;
    this.mSoldOutBtn = mSoldOutBtn;
    this.mStatusTxt = mStatusTxt;
    this.mToAwaitPayTxt = mToAwaitPayTxt;
    this.mTouristConditionTxt = mTouristConditionTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVendibilityBtn = mVendibilityBtn;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserMallCollecctionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserMallCollecctionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that parent. The false
    // argument stops the inflater from attaching the view, so the check below alone decides
    // whether it is added.
    View root = inflater.inflate(R.layout.buser_mall_collecction_adapter_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserMallCollecctionAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      // Each step stores the ID before the lookup. The first null result breaks out with that ID
      // still set, so later views are not searched and only the first missing view is reported.
      id = R.id.ll_pay;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // ID.
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.m_attention_num_txt;
      ZTextView mAttentionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAttentionNumTxt == null) {
        break missingId;
      }

      id = R.id.m_btn_layout;
      LinearLayout mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.m_has_pay_txt;
      ZTextView mHasPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHasPayTxt == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.m_modify_the_price_btn;
      ZTextView mModifyThePriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mModifyThePriceBtn == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_putaway_btn;
      ZTextView mPutawayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPutawayBtn == null) {
        break missingId;
      }

      id = R.id.m_replenishment_btn;
      ZTextView mReplenishmentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mReplenishmentBtn == null) {
        break missingId;
      }

      id = R.id.m_sold_out_btn;
      ZTextView mSoldOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSoldOutBtn == null) {
        break missingId;
      }

      id = R.id.m_status_txt;
      ZTextView mStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_to_await_pay_txt;
      ZTextView mToAwaitPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToAwaitPayTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_condition_txt;
      ZTextView mTouristConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristConditionTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_iv;
      ZImageView mTouristIv = ViewBindings.findChildViewById(rootView, id);
      if (mTouristIv == null) {
        break missingId;
      }

      id = R.id.m_tourist_title_txt;
      ZTextView mTouristTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_vendibility_btn;
      ZTextView mVendibilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (mVendibilityBtn == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a CardView
      // therefore fails here with ClassCastException instead of the missing-view error.
      return new BuserMallCollecctionAdapterItemLayoutBinding((CardView) rootView, llPay,
          mAttentionNumTxt, mBtnLayout, mHasPayTxt, mLineView, mModifyThePriceBtn, mPriceLayout,
          mPutawayBtn, mReplenishmentBtn, mSoldOutBtn, mStatusTxt, mToAwaitPayTxt,
          mTouristConditionTxt, mTouristIv, mTouristTitleTxt, mVendibilityBtn, mVideoImg);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
