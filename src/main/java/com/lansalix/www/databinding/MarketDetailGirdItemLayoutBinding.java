/*
 * Binds the market detail grid item layout, a LinearLayout root with six required children: two
 * ZTextView titles, a ZPriceLayout, a ZMarketListTimeTextView, a ResizableImageView and a
 * ZImageView. Both inflate methods hand the inflated root to bind, which resolves the children one
 * by one in a fixed order and stops at the first missing one. On success every field is set once
 * in the private constructor and never changes, so the binding stays tied to the one item view it
 * was built from. A layout that lacks any of the six ids cannot produce a binding at all.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketListTimeTextView;

public final class MarketDetailGirdItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mCollectionNameTxt;

  @NonNull
  public final ZPriceLayout mPriceTxt;

  @NonNull
  public final ZMarketListTimeTextView mShowTimeTxt;

  @NonNull
  public final ZTextView mTimeTitleTxt;

  @NonNull
  public final ResizableImageView mTouristIv;

  @NonNull
  public final ZImageView mVideoImg;

  private MarketDetailGirdItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mCollectionNameTxt, @NonNull ZPriceLayout mPriceTxt,
      @NonNull ZMarketListTimeTextView mShowTimeTxt, @NonNull ZTextView mTimeTitleTxt,
      @NonNull ResizableImageView mTouristIv, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mCollectionNameTxt = mCollectionNameTxt;
    this.mPriceTxt = mPriceTxt;
    this.mShowTimeTxt = mShowTimeTxt;
    this.mTimeTitleTxt = mTimeTitleTxt;
    this.mTouristIv = mTouristIv;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailGirdItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailGirdItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the binding's root is returned either way; the addView
    // below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.market_detail_gird_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailGirdItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for error reporting: with mPriceTxt and mVideoImg both missing, the
      // exception names mPriceTxt because its lookup comes first.
      id = R.id.mCollectionNameTxt;
      ZTextView mCollectionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNameTxt == null) {
        break missingId;
      }

      id = R.id.mPriceTxt;
      ZPriceLayout mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.mShowTimeTxt;
      ZMarketListTimeTextView mShowTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShowTimeTxt == null) {
        break missingId;
      }

      id = R.id.mTimeTitleTxt;
      ZTextView mTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mTouristIv;
      ResizableImageView mTouristIv = ViewBindings.findChildViewById(rootView, id);
      if (mTouristIv == null) {
        break missingId;
      }

      id = R.id.mVideoImg;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // Every one of the six lookups has succeeded by this point; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new MarketDetailGirdItemLayoutBinding((LinearLayout) rootView, mCollectionNameTxt,
          mPriceTxt, mShowTimeTxt, mTimeTitleTxt, mTouristIv, mVideoImg);
    }
    // getResourceName turns the int id of the failed lookup into its resource name so the message
    // identifies the view, for example the mTouristIv id when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
