/*
 * Binds the tourist item layout, whose top element is a CardView, to typed references for its nine
 * required child views. Either inflate overload inflates R.layout.btrade_tourist_item_layout and
 * hands the new root to bind, or callers pass an existing view to bind directly. bind resolves
 * every child by ID and throws at the first absent one, so any binding it returns has every field
 * set. An instance holds only final view references and keeps no other state.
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

public final class BtradeTouristItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the CardView that bind cast it to.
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

  @NonNull
  public final ZImageView mYspImg;

  /**
   * Private so that instances come only from bind, which has already null-checked each argument.
   */
  private BtradeTouristItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mTouristBidTimesTxt, @NonNull ZTextView mTouristConditionTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZPriceLayout mTouristPriceTxt,
      @NonNull ZImageView mTouristRemindTxt, @NonNull ZTimeTextView mTouristTimeTxt,
      @NonNull ZTextView mTouristTitleTxt, @NonNull ZImageView mVideoImg,
      @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mTouristBidTimesTxt = mTouristBidTimesTxt;
    this.mTouristConditionTxt = mTouristConditionTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristPriceTxt = mTouristPriceTxt;
    this.mTouristRemindTxt = mTouristRemindTxt;
    this.mTouristTimeTxt = mTouristTimeTxt;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BtradeTouristItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtradeTouristItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply the parent's layout params while still
    // returning the inflated root; with true it would return the parent instead, which bind cannot
    // use.
    View root = inflater.inflate(R.layout.btrade_tourist_item_layout, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtradeTouristItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that was just tried.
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

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type fails here
      // with a ClassCastException.
      return new BtradeTouristItemLayoutBinding((CardView) rootView, mTouristBidTimesTxt,
          mTouristConditionTxt, mTouristIv, mTouristPriceTxt, mTouristRemindTxt, mTouristTimeTxt,
          mTouristTitleTxt, mVideoImg, mYspImg);
    }
    // For example, if the first four lookups succeed and m_tourist_remind_txt is absent, id holds
    // that ID here and the message ends with its resource name in package:type/entry form, ending
    // in id/m_tourist_remind_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
