/*
 * Binds the card_trade_tourist_item_layout resource to eight typed child views under a CardView
 * root. The two inflate overloads build the view tree and pass its root to bind. bind can also be
 * called directly on a tree already built from the same layout. bind looks up each required child
 * by id and, if all are found, stores them with the root in final fields that are set once in the
 * private constructor. If any lookup fails, construction stops with an exception naming the first
 * missing id.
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
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class CardTradeTouristItemLayoutBinding implements ViewBinding {
  /**
   * Private root of the tree, exposed only through getRoot. bind casts the view it receives to
   * CardView, so a layout whose top element is some other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView mTouristBidTimesTxt;

  @NonNull
  public final ZTextView mTouristConditionTxt;

  @NonNull
  public final ZImageView mTouristIv;

  @NonNull
  public final ZPriceLayout mTouristPriceTxt;

  @NonNull
  public final ZImageView mTouristRemindTxt;

  @NonNull
  public final ZTimeTextView mTouristTimeTxt;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  private CardTradeTouristItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mTouristBidTimesTxt, @NonNull ZTextView mTouristConditionTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZPriceLayout mTouristPriceTxt,
      @NonNull ZImageView mTouristRemindTxt, @NonNull ZTimeTextView mTouristTimeTxt,
      @NonNull ZTextView mTouristTitleTxt, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mTouristBidTimesTxt = mTouristBidTimesTxt;
    this.mTouristConditionTxt = mTouristConditionTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristPriceTxt = mTouristPriceTxt;
    this.mTouristRemindTxt = mTouristRemindTxt;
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
   * With no parent, the root's layout_ attributes are not resolved against any container, and the
   * view is returned detached.
   */
  @NonNull
  public static CardTradeTouristItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static CardTradeTouristItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it. Passing false keeps
    // the inflater from attaching, because attaching there would make inflate return the parent
    // instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.card_trade_tourist_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTradeTouristItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id, so a break carries the failing view's id. For example, if
    // m_tourist_iv is absent, the first two lookups succeed, id holds R.id.m_tourist_iv, the later
    // five are skipped, and the exception names m_tourist_iv.
    missingId: {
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

      id = R.id.m_tourist_remind_txt;
      ZImageView mTouristRemindTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristRemindTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_time_txt;
      ZTimeTextView mTouristTimeTxt = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eight lookups returned a view.
      return new CardTradeTouristItemLayoutBinding((CardView) rootView, mTouristBidTimesTxt,
          mTouristConditionTxt, mTouristIv, mTouristPriceTxt, mTouristRemindTxt, mTouristTimeTxt,
          mTouristTitleTxt, mVideoImg);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
