/*
 * Holds typed references to the views of the buser_mall_collecction_sell_out_adapter_item_layout
 * layout, whose root is a CardView. inflate inflates the layout, may attach it to a parent, and
 * passes the root to bind. bind casts the root first, then looks up each required child by ID in a
 * fixed order. It throws at the first ID it cannot find and builds the object only when all
 * lookups succeed. The same root object fills both rootView and mCardView.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserTimeTextView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserMallCollecctionSellOutAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its CardView type kept.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final CardView mCardView;

  @NonNull
  public final View mFristLineView;

  @NonNull
  public final LinearLayout mHeadTitleLayout;

  @NonNull
  public final ZMTextView mLogisticsCodeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mPxTxt;

  @NonNull
  public final BUserTimeTextView mRemainingTimeBtn;

  @NonNull
  public final ZTextView mStatusValueTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  @NonNull
  public final ZTextView mToAwaitSettlementTxt;

  @NonNull
  public final ZImageView mTouristIv;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final View mTwoLineView;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final TextView txtQuantity;

  /**
   * Private, so the only way to get an instance is bind, which supplies only views it has found.
   */
  private BuserMallCollecctionSellOutAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView mCardView, @NonNull View mFristLineView,
      @NonNull LinearLayout mHeadTitleLayout, @NonNull ZMTextView mLogisticsCodeTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mPxTxt,
      @NonNull BUserTimeTextView mRemainingTimeBtn, @NonNull ZTextView mStatusValueTxt,
      @NonNull ZTextView mTimeTxt, @NonNull ZTextView mToAwaitSettlementTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZTextView mTouristTitleTxt,
      @NonNull View mTwoLineView, @NonNull ZImageView mVideoImg, @NonNull TextView txtQuantity) {
    this.rootView = rootView;
    this.mCardView = mCardView;
    this.mFristLineView = mFristLineView;
    this.mHeadTitleLayout = mHeadTitleLayout;
    this.mLogisticsCodeTxt = mLogisticsCodeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mPxTxt = mPxTxt;
    this.mRemainingTimeBtn = mRemainingTimeBtn;
    this.mStatusValueTxt = mStatusValueTxt;
    this.mTimeTxt = mTimeTxt;
    this.mToAwaitSettlementTxt = mToAwaitSettlementTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mTwoLineView = mTwoLineView;
    this.mVideoImg = mVideoImg;
    this.txtQuantity = txtQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserMallCollecctionSellOutAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserMallCollecctionSellOutAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Attaching is left to the check below, so
    // the false here is required for that check to decide.
    View root = inflater.inflate(R.layout.buser_mall_collecction_sell_out_adapter_item_layout, parent, false);
    // A true attachToParent with a null parent fails here, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserMallCollecctionSellOutAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the ID that failed is still available after a break.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is searched.
      CardView cardView = (CardView) rootView;

      // Each ID is stored before its lookup. A null result breaks out at once with that ID still
      // set, so only the first missing view is reported and later lookups are skipped.
      id = R.id.m_frist_line_view;
      // findChildViewById returns null when no view below rootView has this ID.
      View mFristLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFristLineView == null) {
        break missingId;
      }

      id = R.id.m_head_title_layout;
      LinearLayout mHeadTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_logistics_code_txt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_px_txt;
      ZTextView mPxTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPxTxt == null) {
        break missingId;
      }

      id = R.id.m_remaining_time_btn;
      BUserTimeTextView mRemainingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingTimeBtn == null) {
        break missingId;
      }

      id = R.id.m_status_value_txt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_to_await_settlement_txt;
      ZTextView mToAwaitSettlementTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToAwaitSettlementTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_iv;
      ZImageView mTouristIv = ViewBindings.findChildViewById(rootView, id);
      if (mTouristIv == null) {
        break missingId;
      }

      id = R.id.m_tourist_title_txt;
      ZTextView mTouristTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_two_line_view;
      View mTwoLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTwoLineView == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.txt_quantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      // cardView and the new cast of rootView refer to the same object, so mCardView and getRoot
      // return the same view.
      return new BuserMallCollecctionSellOutAdapterItemLayoutBinding((CardView) rootView, cardView,
          mFristLineView, mHeadTitleLayout, mLogisticsCodeTxt, mPriceLayout, mPxTxt,
          mRemainingTimeBtn, mStatusValueTxt, mTimeTxt, mToAwaitSettlementTxt, mTouristIv,
          mTouristTitleTxt, mTwoLineView, mVideoImg, txtQuantity);
    }
    // Only a break reaches this line. The numeric ID is converted to its resource name so the
    // exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
