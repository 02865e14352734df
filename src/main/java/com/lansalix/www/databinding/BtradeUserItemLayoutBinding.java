/*
 * Binds the user item layout, a CardView root, to typed references for nine required children. It
 * matches the tourist item binding except that a bid status text view comes first and there is no
 * mYspImg child. The inflate overloads inflate R.layout.btrade_user_item_layout and pass the root
 * to bind. bind checks each ID in a fixed order and throws at the first gap, so any binding it
 * returns has every field set.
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

public final class BtradeUserItemLayoutBinding implements ViewBinding {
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
  public final ZImageView mTouristRemindTxt;

  @NonNull
  public final ZTimeTextView mTouristTimeTxt;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private so that only bind creates instances, after all nine children have been found.
   */
  private BtradeUserItemLayoutBinding(@NonNull CardView rootView, @NonNull ZTextView mBidStatusTxt,
      @NonNull ZTextView mTouristBidTimesTxt, @NonNull ZTextView mTouristConditionTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZPriceLayout mTouristPriceTxt,
      @NonNull ZImageView mTouristRemindTxt, @NonNull ZTimeTextView mTouristTimeTxt,
      @NonNull ZTextView mTouristTitleTxt, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mBidStatusTxt = mBidStatusTxt;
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

  @NonNull
  public static BtradeUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtradeUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.btrade_user_item_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtradeUserItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block bypasses the return, so the code after it runs only when a lookup
    // came back null.
    missingId: {
      // m_bid_status_txt is checked first, so a layout missing it fails before any other child is
      // looked up.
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

      // Casting assumes the layout's top element is a CardView; a different root type throws a
      // ClassCastException here.
      return new BtradeUserItemLayoutBinding((CardView) rootView, mBidStatusTxt,
          mTouristBidTimesTxt, mTouristConditionTxt, mTouristIv, mTouristPriceTxt,
          mTouristRemindTxt, mTouristTimeTxt, mTouristTitleTxt, mVideoImg);
    }
    // For example, a layout missing only m_video_img passes the first eight lookups, leaves id at
    // R.id.m_video_img, and reports that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
