/*
 * Holds typed references to the nineteen required child views of a layout whose root is a
 * CardView. Either inflate overload builds the tree unattached, optionally adds it to a parent,
 * and passes it to bind. bind fetches each id in the same order the fields are declared and
 * returns a holder only when none is missing. A missing view raises a NullPointerException whose
 * message names the first absent id. All fields are final, so the holder does not change after
 * construction.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZNewTimeTextView;

public final class BuserBiddingCommissionAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot as a CardView. It comes from casting the
   * view handed to bind, not from an id lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView mAttentionNumTxt;

  @NonNull
  public final FrameLayout mBtnLayout;

  @NonNull
  public final ZTextView mCancleBtn;

  @NonNull
  public final ZImageView mCheckedBtn;

  @NonNull
  public final FrameLayout mCheckedLayout;

  @NonNull
  public final ZMTextView mLabelMarkTxt;

  /**
   * Declared as plain View, so a view of any class carrying m_line_view satisfies the lookup. The
   * other fields need a view of their declared type or a subclass of it.
   */
  @NonNull
  public final View mLineView;

  @NonNull
  public final ZPriceLayout mPriceTxt;

  @NonNull
  public final ZImageView mSealIv;

  @NonNull
  public final ZTextView mStatusDesrTxt;

  @NonNull
  public final ZMTextView mStatusTxt;

  @NonNull
  public final ZImageView mTabRedDotImg;

  @NonNull
  public final ZNewTimeTextView mTimeTxt;

  @NonNull
  public final ZTextView mToAwaitPayTxt;

  @NonNull
  public final ZTextView mTouristConditionTxt;

  @NonNull
  public final ZImageView mTouristIv;

  @NonNull
  public final ZTextView mTouristTitleTxt;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZPriceLayout mYzPriceTxt;

  /**
   * Private, so instances come only from bind, which passes an argument here only after its lookup
   * returned non-null.
   */
  private BuserBiddingCommissionAdapterItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mAttentionNumTxt, @NonNull FrameLayout mBtnLayout,
      @NonNull ZTextView mCancleBtn, @NonNull ZImageView mCheckedBtn,
      @NonNull FrameLayout mCheckedLayout, @NonNull ZMTextView mLabelMarkTxt,
      @NonNull View mLineView, @NonNull ZPriceLayout mPriceTxt, @NonNull ZImageView mSealIv,
      @NonNull ZTextView mStatusDesrTxt, @NonNull ZMTextView mStatusTxt,
      @NonNull ZImageView mTabRedDotImg, @NonNull ZNewTimeTextView mTimeTxt,
      @NonNull ZTextView mToAwaitPayTxt, @NonNull ZTextView mTouristConditionTxt,
      @NonNull ZImageView mTouristIv, @NonNull ZTextView mTouristTitleTxt,
      @NonNull ZImageView mVideoImg, @NonNull ZPriceLayout mYzPriceTxt) {
    this.rootView = rootView;
    this.mAttentionNumTxt = mAttentionNumTxt;
    this.mBtnLayout = mBtnLayout;
    this.mCancleBtn = mCancleBtn;
    this.mCheckedBtn = mCheckedBtn;
    this.mCheckedLayout = mCheckedLayout;
    this.mLabelMarkTxt = mLabelMarkTxt;
    this.mLineView = mLineView;
    this.mPriceTxt = mPriceTxt;
    this.mSealIv = mSealIv;
    this.mStatusDesrTxt = mStatusDesrTxt;
    this.mStatusTxt = mStatusTxt;
    this.mTabRedDotImg = mTabRedDotImg;
    this.mTimeTxt = mTimeTxt;
    this.mToAwaitPayTxt = mToAwaitPayTxt;
    this.mTouristConditionTxt = mTouristConditionTxt;
    this.mTouristIv = mTouristIv;
    this.mTouristTitleTxt = mTouristTitleTxt;
    this.mVideoImg = mVideoImg;
    this.mYzPriceTxt = mYzPriceTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserBiddingCommissionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserBiddingCommissionAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. A non-null parent only supplies layout
    // parameters, and any attachment is done explicitly below.
    View root = inflater.inflate(R.layout.buser_bidding_commission_adapter_item_layout, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent or a
      // NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserBiddingCommissionAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was last looked up.
    int id;
    // The lookup order decides which id is reported. For example, if m_price_txt, the eighth
    // lookup, is absent, the seven before it have succeeded, id holds m_price_txt when the break
    // jumps out, and the eleven lookups after it never run. Several ids can be missing, but the
    // message only ever names the earliest one in this sequence.
    missingId: {
      id = R.id.m_attention_num_txt;
      ZTextView mAttentionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAttentionNumTxt == null) {
        break missingId;
      }

      id = R.id.m_btn_layout;
      FrameLayout mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.m_cancle_btn;
      ZTextView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancleBtn == null) {
        break missingId;
      }

      id = R.id.m_checked_btn;
      ZImageView mCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedBtn == null) {
        break missingId;
      }

      id = R.id.m_checked_layout;
      FrameLayout mCheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedLayout == null) {
        break missingId;
      }

      id = R.id.m_label_mark_txt;
      ZMTextView mLabelMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLabelMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZPriceLayout mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_seal_iv;
      ZImageView mSealIv = ViewBindings.findChildViewById(rootView, id);
      if (mSealIv == null) {
        break missingId;
      }

      id = R.id.m_status_desr_txt;
      ZTextView mStatusDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_status_txt;
      ZMTextView mStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_tab_red_dot_img;
      ZImageView mTabRedDotImg = ViewBindings.findChildViewById(rootView, id);
      if (mTabRedDotImg == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ZNewTimeTextView throws ClassCastException at this assignment rather than taking the null
      // branch.
      ZNewTimeTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_to_await_pay_txt;
      ZTextView mToAwaitPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToAwaitPayTxt == null) {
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

      id = R.id.m_yz_price_txt;
      ZPriceLayout mYzPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYzPriceTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen references are non-null. The cast throws ClassCastException
      // if the root passed to bind is not a CardView.
      return new BuserBiddingCommissionAdapterItemLayoutBinding((CardView) rootView, mAttentionNumTxt,
          mBtnLayout, mCancleBtn, mCheckedBtn, mCheckedLayout, mLabelMarkTxt, mLineView, mPriceTxt,
          mSealIv, mStatusDesrTxt, mStatusTxt, mTabRedDotImg, mTimeTxt, mToAwaitPayTxt,
          mTouristConditionTxt, mTouristIv, mTouristTitleTxt, mVideoImg, mYzPriceTxt);
    }
    // Converts the last id tried into its package:type/entry resource name, such as
    // package:id/m_price_txt. This throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
