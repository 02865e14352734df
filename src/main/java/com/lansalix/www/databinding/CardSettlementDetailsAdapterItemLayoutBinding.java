/*
 * Binds the card_settlement_details_adapter_item_layout tree to typed fields using the same path:
 * inflate builds the tree, and bind looks up six required children by id and builds the instance.
 * If a child is missing, bind throws a NullPointerException with the resource name of the first
 * one not found. The root doubles as rlItemView, so that field and getRoot return the same
 * RelativeLayout.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardSettlementDetailsAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZRoundImageView mCollectImg;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mCollectParamsTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZMTextView mResultDesrTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  /**
   * The same object as rootView. It is never looked up by id, so it can never be the cause of a
   * missing-view failure.
   */
  @NonNull
  public final RelativeLayout rlItemView;

  private CardSettlementDetailsAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZRoundImageView mCollectImg, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTextView mCollectParamsTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZMTextView mResultDesrTxt, @NonNull ZTextView mTimeTxt,
      @NonNull RelativeLayout rlItemView) {
    this.rootView = rootView;
    this.mCollectImg = mCollectImg;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectParamsTxt = mCollectParamsTxt;
    this.mPriceLayout = mPriceLayout;
    this.mResultDesrTxt = mResultDesrTxt;
    this.mTimeTxt = mTimeTxt;
    this.rlItemView = rlItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettlementDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettlementDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so the root, not
    // the parent, is what gets bound.
    View root = inflater.inflate(R.layout.card_settlement_details_adapter_item_layout, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSettlementDetailsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // Lookup order decides which id the exception names when several are missing. With both
    // mCollectImg and mTimeTxt absent, only mCollectImg is reported.
    missingId: {
      id = R.id.mCollectImg;
      ZRoundImageView mCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImg == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mCollectParamsTxt;
      ZTextView mCollectParamsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectParamsTxt == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mResultDesrTxt;
      ZMTextView mResultDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mResultDesrTxt == null) {
        break missingId;
      }

      id = R.id.mTimeTxt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      // The root itself is the item view.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout throws ClassCastException at the rlItemView cast
      // above, before this line is reached.
      return new CardSettlementDetailsAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCollectImg, mCollectNameTxt, mCollectParamsTxt, mPriceLayout, mResultDesrTxt, mTimeTxt,
          rlItemView);
    }
    // Runs only after a break out of the block, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
