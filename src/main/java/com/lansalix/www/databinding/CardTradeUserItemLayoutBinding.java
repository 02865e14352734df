/*
 * Binds the card_trade_user_item_layout resource to eight typed child views under a CardView root.
 * Either inflate overload builds the tree and delegates to bind; bind can also wrap a tree built
 * elsewhere from this layout. bind resolves the children one by one in a fixed order and passes
 * them to the private constructor, which fills the public final fields once. A missing child
 * aborts binding with a NullPointerException carrying that child's resource name.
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
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

public final class CardTradeUserItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind's cast means the layout's outermost element has to
   * be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView mBidStatusTxt;

  @NonNull
  public final ZTextView mTouristBidTimesTxt;

  @NonNull
  public final ZTextView mTouristConditionTxt;

  @NonNull
  public final ZImageView mTouristIv;

  @NonNull
  public final ZPriceLayout mTouristPriceTxt;

  @NonNull
  public final ZCardTimeTextView mTouristTimeTxt;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  private CardTradeUserItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mBidStatusTxt, @NonNull ZTextView mTouristBidTimesTxt,
      @NonNull ZTextView mTouristConditionTxt, @NonNull ZImageView mTouristIv,
      @NonNull ZPriceLayout mTouristPriceTxt, @NonNull ZCardTimeTextView mTouristTimeTxt,
      @NonNull ZTextView mTouristTitleTxt, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mBidStatusTxt = mBidStatusTxt;
    this.mTouristBidTimesTxt = mTouristBidTimesTxt;
    this.mTouristConditionTxt = mTouristConditionTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristPriceTxt = mTouristPriceTxt;
    this.mTouristTimeTxt = mTouristTimeTxt;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller receives a detached root without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static CardTradeUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static CardTradeUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects.
    // The parent is still supplied so the root's layout_ attributes produce LayoutParams that fit
    // it.
    View root = inflater.inflate(R.layout.card_trade_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTradeUserItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported when several children are absent. With both
    // m_bid_status_txt and m_video_img missing, the first check breaks, and only m_bid_status_txt
    // appears in the message.
    missingId: {
      id = R.id.m_bid_status_txt;
      ZTextView mBidStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBidStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_bid_times_txt;
      ZTextView mTouristBidTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristBidTimesTxt == null) {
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

      id = R.id.m_tourist_price_txt;
      ZPriceLayout mTouristPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_time_txt;
      // The time child here is a ZCardTimeTextView, so the layout must declare that exact type or
      // a subclass for the assignment to hold.
      ZCardTimeTextView mTouristTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_title_txt;
      ZTextView mTouristTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // Only reached after all eight children are non-null, which is what lets every field carry
      // @NonNull.
      return new CardTradeUserItemLayoutBinding((CardView) rootView, mBidStatusTxt,
          mTouristBidTimesTxt, mTouristConditionTxt, mTouristIv, mTouristPriceTxt, mTouristTimeTxt,
          mTouristTitleTxt, mVideoImg);
    }
    // The id left in id belongs to the lookup that failed, and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
