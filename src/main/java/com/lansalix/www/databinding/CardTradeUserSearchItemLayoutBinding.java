/*
 * Binds the card_trade_user_search_item_layout resource to six child views under a LinearLayout
 * root. inflate creates the tree and forwards its root to bind, which fetches each child by id in
 * a fixed order. Once every child is found, bind hands them to the private constructor, which
 * stores them in final fields. bind can also be applied directly to a tree already inflated from
 * this layout. The first absent child ends binding with an exception naming its id.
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

public final class CardTradeUserSearchItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mTouristBidTimesTxt;

  @NonNull
  public final ResizableImageView mTouristIv;

  @NonNull
  public final ZPriceLayout mTouristPriceTxt;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  private CardTradeUserSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mTouristBidTimesTxt, @NonNull ResizableImageView mTouristIv,
      @NonNull ZPriceLayout mTouristPriceTxt, @NonNull ZTextView mTouristTitleTxt,
      @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mTouristBidTimesTxt = mTouristBidTimesTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristPriceTxt = mTouristPriceTxt;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTradeUserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTradeUserSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the return value is always this
    // layout's root. A true flag instead adds that root to parent afterwards, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.card_trade_user_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTradeUserSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Six lookups run in order, each recording its id before searching. If only m_ysp_img is
    // absent, the first five succeed, the sixth breaks with id set to R.id.m_ysp_img, and that
    // name ends up in the exception.
    missingId: {
      id = R.id.m_tourist_bid_times_txt;
      ZTextView mTouristBidTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristBidTimesTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_iv;
      // mTouristIv is resolved as a ResizableImageView, so the view at that id must be of that
      // type.
      ResizableImageView mTouristIv = ViewBindings.findChildViewById(rootView, id);
      if (mTouristIv == null) {
        break missingId;
      }

      id = R.id.m_tourist_price_txt;
      ZPriceLayout mTouristPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristPriceTxt == null) {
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

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      // All six children are non-null at this point, matching the @NonNull fields.
      return new CardTradeUserSearchItemLayoutBinding((LinearLayout) rootView, mTouristBidTimesTxt,
          mTouristIv, mTouristPriceTxt, mTouristTitleTxt, mVideoImg, mYspImg);
    }
    // Converts the id of the failed lookup into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
