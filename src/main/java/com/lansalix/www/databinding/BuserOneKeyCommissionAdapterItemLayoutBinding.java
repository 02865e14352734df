/*
 * Holds typed references to the views of R.layout.buser_one_key_commission_adapter_item_layout,
 * whose root is a CardView. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind looks up nine required child views by id in a fixed order and
 * builds an instance only when all nine are found; otherwise it throws, naming the first missing
 * id. Every field is final, so each instance stays tied to one view tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserOneKeyCommissionAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView mBiddingStatusTxt;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final ZTextView mCancelBtn;

  @NonNull
  public final ZImageView mCollectImg;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mCollectParamsTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mTradePriceTxt;

  @NonNull
  public final ZTextView mUpdateBiddingPriceBtn;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private BuserOneKeyCommissionAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mBiddingStatusTxt, @NonNull View mBottomLineView,
      @NonNull ZTextView mCancelBtn, @NonNull ZImageView mCollectImg,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTextView mCollectParamsTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mTradePriceTxt,
      @NonNull ZTextView mUpdateBiddingPriceBtn) {
    this.rootView = rootView;
    this.mBiddingStatusTxt = mBiddingStatusTxt;
    this.mBottomLineView = mBottomLineView;
    this.mCancelBtn = mCancelBtn;
    this.mCollectImg = mCollectImg;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectParamsTxt = mCollectParamsTxt;
    this.mPriceLayout = mPriceLayout;
    this.mTradePriceTxt = mTradePriceTxt;
    this.mUpdateBiddingPriceBtn = mUpdateBiddingPriceBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOneKeyCommissionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have nothing to resolve against, and
    // the view comes back unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOneKeyCommissionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true it would return
    // the parent instead of the new root, and bind needs the root itself. The parent is still
    // passed so the root gets layout params suited to it. If attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.buser_one_key_commission_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOneKeyCommissionAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks out of this
    // block, id still holds the missing view's id. Lookups run in this order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.m_bidding_status_txt;
      ZTextView mBiddingStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_bottom_line_view;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.m_cancel_btn;
      ZTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.m_collect_img;
      ZImageView mCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImg == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_params_txt;
      ZTextView mCollectParamsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectParamsTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_trade_price_txt;
      ZTextView mTradePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTradePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_update_bidding_price_btn;
      ZTextView mUpdateBiddingPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateBiddingPriceBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new BuserOneKeyCommissionAdapterItemLayoutBinding((CardView) rootView,
          mBiddingStatusTxt, mBottomLineView, mCancelBtn, mCollectImg, mCollectNameTxt,
          mCollectParamsTxt, mPriceLayout, mTradePriceTxt, mUpdateBiddingPriceBtn);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so if m_cancel_btn were absent the message would end in id/m_cancel_btn rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
