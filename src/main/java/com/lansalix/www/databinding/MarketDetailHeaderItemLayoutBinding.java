/*
 * Holds typed references to the views of the market_detail_header_item_layout resource, so callers
 * can reach them without doing their own lookups. A caller gets an instance in one of two ways:
 * through either inflate overload, which inflates the layout and passes its root to bind, or by
 * calling bind directly on a tree already inflated from that layout. bind resolves every required
 * child by ID and wraps the two included title sections in nested
 * BtradeHeadItemTouristLikeLayoutBinding objects. It then hands all references to the private
 * constructor. Every field is final, so an instance keeps pointing at the one tree it was built
 * from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketTimeTextView;

/**
 * The constructor is private, so bind is the only way an instance is built, and no lookup happens
 * after construction.
 */
public final class MarketDetailHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MeasureListView baikeListView;

  @NonNull
  public final ZMTextView mBaikeTitleTxt;

  @NonNull
  public final ZTextView mCollectContentTxt;

  @NonNull
  public final ZTextView mCollectDealTitleTxt;

  @NonNull
  public final ZMarketTimeTextView mCollectDealTxt;

  @NonNull
  public final ZMTextView mCollectNameTxt;

  @NonNull
  public final LinearLayoutCompat mCollectWGLayout;

  @NonNull
  public final ZTextView mCollectWGTxt;

  @NonNull
  public final ZImageView mCouponImg;

  @NonNull
  public final LinearLayoutCompat mDetaillayout;

  /**
   * Not a view but a nested binding over the included section with ID mGridTitleLayout; that
   * section's children are reached through its own fields.
   */
  @NonNull
  public final BtradeHeadItemTouristLikeLayoutBinding mGridTitleLayout;

  @NonNull
  public final MultiGridView mGuessGirdView;

  @NonNull
  public final LinearLayoutCompat mGuessGridViewayout;

  /**
   * A second, separate instance of the same binding class, built over the section with ID
   * mGuessTitleLayout, so the two title sections are never reached through one object.
   */
  @NonNull
  public final BtradeHeadItemTouristLikeLayoutBinding mGuessTitleLayout;

  @NonNull
  public final MultiGridView mMaybeGridView;

  @NonNull
  public final LinearLayoutCompat mMaybeGridViewayout;

  @NonNull
  public final ZBTextView mOldPriceTxt;

  @NonNull
  public final ZTextView mPJValueTxt;

  @NonNull
  public final LinearLayoutCompat mSearchBtn;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID; the same holds for
   * mWantSellLineView.
   */
  @NonNull
  public final View mSearchLineView;

  @NonNull
  public final ZPriceLayout mTotalPriceTxt;

  @NonNull
  public final LinearLayoutCompat mWantSellBtn;

  @NonNull
  public final View mWantSellLineView;

  @NonNull
  public final ZTextView mYJtxt;

  @NonNull
  public final ZImageView mcollectLCTIconView;

  /**
   * Only stores references; bind has already checked each one against null, which is what the
   * NonNull marks on these parameters rely on.
   */
  private MarketDetailHeaderItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MeasureListView baikeListView, @NonNull ZMTextView mBaikeTitleTxt,
      @NonNull ZTextView mCollectContentTxt, @NonNull ZTextView mCollectDealTitleTxt,
      @NonNull ZMarketTimeTextView mCollectDealTxt, @NonNull ZMTextView mCollectNameTxt,
      @NonNull LinearLayoutCompat mCollectWGLayout, @NonNull ZTextView mCollectWGTxt,
      @NonNull ZImageView mCouponImg, @NonNull LinearLayoutCompat mDetaillayout,
      @NonNull BtradeHeadItemTouristLikeLayoutBinding mGridTitleLayout,
      @NonNull MultiGridView mGuessGirdView, @NonNull LinearLayoutCompat mGuessGridViewayout,
      @NonNull BtradeHeadItemTouristLikeLayoutBinding mGuessTitleLayout,
      @NonNull MultiGridView mMaybeGridView, @NonNull LinearLayoutCompat mMaybeGridViewayout,
      @NonNull ZBTextView mOldPriceTxt, @NonNull ZTextView mPJValueTxt,
      @NonNull LinearLayoutCompat mSearchBtn, @NonNull View mSearchLineView,
      @NonNull ZPriceLayout mTotalPriceTxt, @NonNull LinearLayoutCompat mWantSellBtn,
      @NonNull View mWantSellLineView, @NonNull ZTextView mYJtxt,
      @NonNull ZImageView mcollectLCTIconView) {
    this.rootView = rootView;
    this.baikeListView = baikeListView;
    this.mBaikeTitleTxt = mBaikeTitleTxt;
    this.mCollectContentTxt = mCollectContentTxt;
    this.mCollectDealTitleTxt = mCollectDealTitleTxt;
    this.mCollectDealTxt = mCollectDealTxt;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectWGLayout = mCollectWGLayout;
    this.mCollectWGTxt = mCollectWGTxt;
    this.mCouponImg = mCouponImg;
    this.mDetaillayout = mDetaillayout;
    this.mGridTitleLayout = mGridTitleLayout;
    this.mGuessGirdView = mGuessGirdView;
    this.mGuessGridViewayout = mGuessGridViewayout;
    this.mGuessTitleLayout = mGuessTitleLayout;
    this.mMaybeGridView = mMaybeGridView;
    this.mMaybeGridViewayout = mMaybeGridViewayout;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mPJValueTxt = mPJValueTxt;
    this.mSearchBtn = mSearchBtn;
    this.mSearchLineView = mSearchLineView;
    this.mTotalPriceTxt = mTotalPriceTxt;
    this.mWantSellBtn = mWantSellBtn;
    this.mWantSellLineView = mWantSellLineView;
    this.mYJtxt = mYJtxt;
    this.mcollectLCTIconView = mcollectLCTIconView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object that was passed to bind, not a new lookup.
    return rootView;
  }

  @NonNull
  public static MarketDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached,
    // leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is left to
    // addView below; inflating with attach set to true would return the parent instead of the
    // layout root.
    View root = inflater.inflate(R.layout.market_detail_header_item_layout, parent, false);
    // When attachToParent is true the parent must be non-null despite the Nullable mark, otherwise
    // parent.addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Looks up each ID among rootView's descendants, not rootView itself, in the order below. The
   * first one not found is the one reported, e.g. "Missing required view with ID:
   * com.lansalix.www:id/mCouponImg". The root must be a LinearLayoutCompat, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static MarketDetailHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Each step assigns id before searching, so when a check fails id still holds the ID that
      // was not found, and the code after the block names it.
      id = R.id.baikeListView;
      // findChildViewById is generic and its result type comes from the local variable, so a view
      // with this ID but a different class makes the implicit cast throw ClassCastException
      // instead of the missing-view error.
      MeasureListView baikeListView = ViewBindings.findChildViewById(rootView, id);
      if (baikeListView == null) {
        break missingId;
      }

      id = R.id.mBaikeTitleTxt;
      ZMTextView mBaikeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBaikeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCollectContentTxt;
      ZTextView mCollectContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectContentTxt == null) {
        break missingId;
      }

      id = R.id.mCollectDealTitleTxt;
      ZTextView mCollectDealTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectDealTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCollectDealTxt;
      ZMarketTimeTextView mCollectDealTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectDealTxt == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZMTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mCollectWGLayout;
      LinearLayoutCompat mCollectWGLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollectWGLayout == null) {
        break missingId;
      }

      id = R.id.mCollectWGTxt;
      ZTextView mCollectWGTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectWGTxt == null) {
        break missingId;
      }

      id = R.id.mCouponImg;
      ZImageView mCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (mCouponImg == null) {
        break missingId;
      }

      id = R.id.mDetaillayout;
      LinearLayoutCompat mDetaillayout = ViewBindings.findChildViewById(rootView, id);
      if (mDetaillayout == null) {
        break missingId;
      }

      View mGridTitleLayout;
      id = R.id.mGridTitleLayout;
      // Looked up as plain View because it is the root of an included section; only after the null
      // check is it passed on to be bound.
      mGridTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGridTitleLayout == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the nested bind leaves this method
      // directly and never reaches the missing-ID message below.
      BtradeHeadItemTouristLikeLayoutBinding binding_mGridTitleLayout = BtradeHeadItemTouristLikeLayoutBinding.bind(mGridTitleLayout);

      id = R.id.mGuessGirdView;
      MultiGridView mGuessGirdView = ViewBindings.findChildViewById(rootView, id);
      if (mGuessGirdView == null) {
        break missingId;
      }

      id = R.id.mGuessGridViewayout;
      LinearLayoutCompat mGuessGridViewayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuessGridViewayout == null) {
        break missingId;
      }

      View mGuessTitleLayout;
      id = R.id.mGuessTitleLayout;
      mGuessTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuessTitleLayout == null) {
        break missingId;
      }
      // The same nested binding class is applied again, this time to the separate subtree found
      // under mGuessTitleLayout.
      BtradeHeadItemTouristLikeLayoutBinding binding_mGuessTitleLayout = BtradeHeadItemTouristLikeLayoutBinding.bind(mGuessTitleLayout);

      id = R.id.mMaybeGridView;
      MultiGridView mMaybeGridView = ViewBindings.findChildViewById(rootView, id);
      if (mMaybeGridView == null) {
        break missingId;
      }

      id = R.id.mMaybeGridViewayout;
      LinearLayoutCompat mMaybeGridViewayout = ViewBindings.findChildViewById(rootView, id);
      if (mMaybeGridViewayout == null) {
        break missingId;
      }

      id = R.id.mOldPriceTxt;
      ZBTextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.mPJValueTxt;
      ZTextView mPJValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPJValueTxt == null) {
        break missingId;
      }

      id = R.id.mSearchBtn;
      LinearLayoutCompat mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      View mSearchLineView;
      id = R.id.mSearchLineView;
      // Assigned to a View-typed local, so the only check applied is the null check after the
      // lookup.
      mSearchLineView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLineView == null) {
        break missingId;
      }

      id = R.id.mTotalPriceTxt;
      ZPriceLayout mTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.mWantSellBtn;
      LinearLayoutCompat mWantSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWantSellBtn == null) {
        break missingId;
      }

      View mWantSellLineView;
      id = R.id.mWantSellLineView;
      mWantSellLineView = ViewBindings.findChildViewById(rootView, id);
      if (mWantSellLineView == null) {
        break missingId;
      }

      id = R.id.mYJtxt;
      ZTextView mYJtxt = ViewBindings.findChildViewById(rootView, id);
      if (mYJtxt == null) {
        break missingId;
      }

      id = R.id.mcollectLCTIconView;
      ZImageView mcollectLCTIconView = ViewBindings.findChildViewById(rootView, id);
      if (mcollectLCTIconView == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; the root cast comes last, so a
      // root of the wrong class is reported only after all children were found.
      return new MarketDetailHeaderItemLayoutBinding((LinearLayoutCompat) rootView, baikeListView,
          mBaikeTitleTxt, mCollectContentTxt, mCollectDealTitleTxt, mCollectDealTxt, mCollectNameTxt,
          mCollectWGLayout, mCollectWGTxt, mCouponImg, mDetaillayout, binding_mGridTitleLayout,
          mGuessGirdView, mGuessGridViewayout, binding_mGuessTitleLayout, mMaybeGridView,
          mMaybeGridViewayout, mOldPriceTxt, mPJValueTxt, mSearchBtn, mSearchLineView,
          mTotalPriceTxt, mWantSellBtn, mWantSellLineView, mYJtxt, mcollectLCTIconView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause for
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
