/*
 * Wraps the inflated special-deal list item layout, exposing its RelativeLayout root and thirteen
 * required child views as final fields for the code that fills each item. Both inflate overloads
 * inflate the same layout resource and then hand the root to bind, which is also public for views
 * inflated elsewhere. bind checks each child id in a fixed order and reports only the first absent
 * one. It builds the instance only when every lookup succeeds, so every field is non-null once an
 * object exists.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

public final class CardSpecialDealAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private root view, exposed only through getRoot; it is the view passed to bind, after a cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mCardBidTimesTxt;

  @NonNull
  public final ZCardTimeTextView mCardEndTimeTxt;

  @NonNull
  public final ZPriceLayout mCardPriceTxt;

  @NonNull
  public final ZTextView mCardScoreTxt;

  @NonNull
  public final ZTextView mCardTitleTxt;

  @NonNull
  public final LinearLayoutCompat mCardToPayLayout;

  @NonNull
  public final ZTextView mCardToPayTimeTxt;

  @NonNull
  public final ZMTextView mCloseOrderTxt;

  @NonNull
  public final ZImageView mHelpBtn;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ZRoundImageView mImageView;

  @NonNull
  public final ZTextView mPayStateTxt;

  @NonNull
  public final ZTextView mStateValueTxt;

  /**
   * Private so that instances come only from bind, which has already confirmed that none of the
   * thirteen views is null.
   */
  private CardSpecialDealAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mCardBidTimesTxt, @NonNull ZCardTimeTextView mCardEndTimeTxt,
      @NonNull ZPriceLayout mCardPriceTxt, @NonNull ZTextView mCardScoreTxt,
      @NonNull ZTextView mCardTitleTxt, @NonNull LinearLayoutCompat mCardToPayLayout,
      @NonNull ZTextView mCardToPayTimeTxt, @NonNull ZMTextView mCloseOrderTxt,
      @NonNull ZImageView mHelpBtn, @NonNull FrameLayout mImageLayout,
      @NonNull ZRoundImageView mImageView, @NonNull ZTextView mPayStateTxt,
      @NonNull ZTextView mStateValueTxt) {
    this.rootView = rootView;
    this.mCardBidTimesTxt = mCardBidTimesTxt;
    this.mCardEndTimeTxt = mCardEndTimeTxt;
    this.mCardPriceTxt = mCardPriceTxt;
    this.mCardScoreTxt = mCardScoreTxt;
    this.mCardTitleTxt = mCardTitleTxt;
    this.mCardToPayLayout = mCardToPayLayout;
    this.mCardToPayTimeTxt = mCardToPayTimeTxt;
    this.mCloseOrderTxt = mCloseOrderTxt;
    this.mHelpBtn = mHelpBtn;
    this.mImageLayout = mImageLayout;
    this.mImageView = mImageView;
    this.mPayStateTxt = mPayStateTxt;
    this.mStateValueTxt = mStateValueTxt;
  }

  /**
   * Returns the same RelativeLayout on every call; the narrowed return type saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpecialDealAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is returned
    // detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpecialDealAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to generate layout params and never attaches here.
    // Attaching is done by addView below, which throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.card_special_deal_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing a child fails here even
    // after addView has added the root to parent.
    return bind(root);
  }

  /**
   * Looks up each of the thirteen ids among rootView's descendants in field order. The root itself
   * is never matched, so an id placed on the root counts as missing.
   */
  @NonNull
  public static CardSpecialDealAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every id assignment comes before its lookup, so a break leaves id naming the view that
    // failed. For example, if mHelpBtn is absent, the first eight lookups succeed, id becomes
    // R.id.mHelpBtn, and mImageLayout onward are skipped.
    missingId: {
      id = R.id.mCardBidTimesTxt;
      ZTextView mCardBidTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardBidTimesTxt == null) {
        break missingId;
      }

      id = R.id.mCardEndTimeTxt;
      ZCardTimeTextView mCardEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mCardPriceTxt;
      ZPriceLayout mCardPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardPriceTxt == null) {
        break missingId;
      }

      id = R.id.mCardScoreTxt;
      ZTextView mCardScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardScoreTxt == null) {
        break missingId;
      }

      id = R.id.mCardTitleTxt;
      ZTextView mCardTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCardToPayLayout;
      LinearLayoutCompat mCardToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardToPayLayout == null) {
        break missingId;
      }

      id = R.id.mCardToPayTimeTxt;
      ZTextView mCardToPayTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardToPayTimeTxt == null) {
        break missingId;
      }

      id = R.id.mCloseOrderTxt;
      ZMTextView mCloseOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCloseOrderTxt == null) {
        break missingId;
      }

      id = R.id.mHelpBtn;
      ZImageView mHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHelpBtn == null) {
        break missingId;
      }

      id = R.id.mImageLayout;
      FrameLayout mImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImageLayout == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ZRoundImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mPayStateTxt;
      ZTextView mPayStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayStateTxt == null) {
        break missingId;
      }

      id = R.id.mStateValueTxt;
      ZTextView mStateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStateValueTxt == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups have returned non-null. A root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view error.
      return new CardSpecialDealAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCardBidTimesTxt, mCardEndTimeTxt, mCardPriceTxt, mCardScoreTxt, mCardTitleTxt,
          mCardToPayLayout, mCardToPayTimeTxt, mCloseOrderTxt, mHelpBtn, mImageLayout, mImageView,
          mPayStateTxt, mStateValueTxt);
    }
    // The numeric id is turned into its full resource name through the root's Resources, so the
    // exception text identifies the layout child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
