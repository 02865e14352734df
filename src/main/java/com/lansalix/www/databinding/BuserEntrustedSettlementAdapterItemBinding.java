/*
 * Wraps one inflated instance of the buser_entrusted_settlement_adapter_item layout, whose root is
 * a CardView, and exposes eighteen of its child views as final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up every required child id in a fixed order and only then calls the private
 * constructor. A layout lacking any of those ids never yields an instance, and bind throws
 * instead.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public final class BuserEntrustedSettlementAdapterItemBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView because bind casts the inflated root to CardView; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llThreeIv;

  @NonNull
  public final FrameLayout mBtnLayout;

  @NonNull
  public final ZTextView mBusinessNameTxt;

  @NonNull
  public final View mCenterLineView;

  @NonNull
  public final ZTextView mCollectCountTxt;

  @NonNull
  public final ZImageView mCollectImgIv0;

  @NonNull
  public final ZImageView mCollectImgIv1;

  @NonNull
  public final ZImageView mCollectImgIv2;

  @NonNull
  public final ZImageView mCollectImgIv3;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZMTextView mLogisticsCodeTxt;

  @NonNull
  public final ZTextView mNumTxt;

  @NonNull
  public final ZTextView mPriceTitleTxt;

  /**
   * Named like a text field but typed ZPriceLayout; bind casts the view with id m_price_txt to
   * this class, so a different view class there throws ClassCastException during bind.
   */
  @NonNull
  public final ZPriceLayout mPriceTxt;

  @NonNull
  public final ZTextView mSettlementTimeTxt;

  @NonNull
  public final LinearLayout mSingleItemLayout;

  @NonNull
  public final ZTextView mStatusValueTxt;

  @NonNull
  public final ZTextView mToGoBtn;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor itself stores the references without checks.
   */
  private BuserEntrustedSettlementAdapterItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llThreeIv, @NonNull FrameLayout mBtnLayout,
      @NonNull ZTextView mBusinessNameTxt, @NonNull View mCenterLineView,
      @NonNull ZTextView mCollectCountTxt, @NonNull ZImageView mCollectImgIv0,
      @NonNull ZImageView mCollectImgIv1, @NonNull ZImageView mCollectImgIv2,
      @NonNull ZImageView mCollectImgIv3, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZMTextView mLogisticsCodeTxt, @NonNull ZTextView mNumTxt,
      @NonNull ZTextView mPriceTitleTxt, @NonNull ZPriceLayout mPriceTxt,
      @NonNull ZTextView mSettlementTimeTxt, @NonNull LinearLayout mSingleItemLayout,
      @NonNull ZTextView mStatusValueTxt, @NonNull ZTextView mToGoBtn) {
    this.rootView = rootView;
    this.llThreeIv = llThreeIv;
    this.mBtnLayout = mBtnLayout;
    this.mBusinessNameTxt = mBusinessNameTxt;
    this.mCenterLineView = mCenterLineView;
    this.mCollectCountTxt = mCollectCountTxt;
    this.mCollectImgIv0 = mCollectImgIv0;
    this.mCollectImgIv1 = mCollectImgIv1;
    this.mCollectImgIv2 = mCollectImgIv2;
    this.mCollectImgIv3 = mCollectImgIv3;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mLogisticsCodeTxt = mLogisticsCodeTxt;
    this.mNumTxt = mNumTxt;
    this.mPriceTitleTxt = mPriceTitleTxt;
    this.mPriceTxt = mPriceTxt;
    this.mSettlementTimeTxt = mSettlementTimeTxt;
    this.mSingleItemLayout = mSingleItemLayout;
    this.mStatusValueTxt = mStatusValueTxt;
    this.mToGoBtn = mToGoBtn;
  }

  /**
   * Returns the same CardView that bind received, narrower than the View declared by ViewBinding,
   * so callers need no cast to use it as a card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams until some container assigns them.
   */
  @NonNull
  public static BuserEntrustedSettlementAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserEntrustedSettlementAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. The parent only builds the root's
    // LayoutParams, and the explicit addView below does the attaching, so this call returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.buser_entrusted_settlement_adapter_item, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserEntrustedSettlementAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order below, and the first null stops the search. If both
    // m_btn_layout and m_num_txt were absent, the exception would name only m_btn_layout, and
    // later ids would not be examined.
    missingId: {
      id = R.id.ll_three_iv;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      LinearLayout llThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (llThreeIv == null) {
        break missingId;
      }

      id = R.id.m_btn_layout;
      FrameLayout mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.m_business_name_txt;
      ZTextView mBusinessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBusinessNameTxt == null) {
        break missingId;
      }

      id = R.id.m_center_line_view;
      View mCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLineView == null) {
        break missingId;
      }

      id = R.id.m_collect_count_txt;
      ZTextView mCollectCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCountTxt == null) {
        break missingId;
      }

      // This id has an underscore before the digit while the next three do not; bind uses these
      // exact spellings, so the layout ids must match them.
      id = R.id.m_collect_img_iv_0;
      ZImageView mCollectImgIv0 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv0 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv1;
      ZImageView mCollectImgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv1 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv2;
      ZImageView mCollectImgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv2 == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv3;
      ZImageView mCollectImgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv3 == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_logistics_code_txt;
      ZMTextView mLogisticsCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticsCodeTxt == null) {
        break missingId;
      }

      id = R.id.m_num_txt;
      ZTextView mNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumTxt == null) {
        break missingId;
      }

      id = R.id.m_price_title_txt;
      ZTextView mPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZPriceLayout mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_settlement_time_txt;
      ZTextView mSettlementTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_single_item_layout;
      LinearLayout mSingleItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSingleItemLayout == null) {
        break missingId;
      }

      id = R.id.m_status_value_txt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      id = R.id.m_to_go_btn;
      ZTextView mToGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToGoBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root class raises
      // ClassCastException here, after all children were found.
      return new BuserEntrustedSettlementAdapterItemBinding((CardView) rootView, llThreeIv,
          mBtnLayout, mBusinessNameTxt, mCenterLineView, mCollectCountTxt, mCollectImgIv0,
          mCollectImgIv1, mCollectImgIv2, mCollectImgIv3, mCollectNameTxt, mLogisticsCodeTxt,
          mNumTxt, mPriceTitleTxt, mPriceTxt, mSettlementTimeTxt, mSingleItemLayout,
          mStatusValueTxt, mToGoBtn);
    }
    // Reached only through a break. id still holds the first missing id, and getResourceName turns
    // it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a mismatched layout fails at bind time rather than later,
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
