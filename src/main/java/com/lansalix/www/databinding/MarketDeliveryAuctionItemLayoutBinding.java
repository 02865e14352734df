/*
 * Holds typed references to the delivery auction item layout: a ZRoundImageView, a ZTextView and a
 * ZPriceLayout inside a RelativeLayout root. The one-argument inflate delegates to the
 * three-argument one, which inflates without attaching, adds the root to the parent only on
 * request, and passes it to bind. bind checks the three children in image, name, price order and
 * either returns a binding or throws, so a returned binding never has a null field.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketDeliveryAuctionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZRoundImageView mAuctionImgView;

  @NonNull
  public final ZTextView mAuctionNameTxt;

  @NonNull
  public final ZPriceLayout mAuctionPriceTxt;

  private MarketDeliveryAuctionItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZRoundImageView mAuctionImgView, @NonNull ZTextView mAuctionNameTxt,
      @NonNull ZPriceLayout mAuctionPriceTxt) {
    this.rootView = rootView;
    this.mAuctionImgView = mAuctionImgView;
    this.mAuctionNameTxt = mAuctionNameTxt;
    this.mAuctionPriceTxt = mAuctionPriceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDeliveryAuctionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDeliveryAuctionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_delivery_auction_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDeliveryAuctionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run image, then name, then price; when several are missing, only the first in that
      // order reaches the exception.
      id = R.id.mAuctionImgView;
      ZRoundImageView mAuctionImgView = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionImgView == null) {
        break missingId;
      }

      id = R.id.mAuctionNameTxt;
      ZTextView mAuctionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionNameTxt == null) {
        break missingId;
      }

      id = R.id.mAuctionPriceTxt;
      ZPriceLayout mAuctionPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionPriceTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new MarketDeliveryAuctionItemLayoutBinding((RelativeLayout) rootView,
          mAuctionImgView, mAuctionNameTxt, mAuctionPriceTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
