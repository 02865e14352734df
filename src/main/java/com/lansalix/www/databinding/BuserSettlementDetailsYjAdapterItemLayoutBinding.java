/*
 * Holds typed references to the views of one settlement-details list item whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up eight children by
 * id and then reuses the root itself as rlItemView, so that field needs no lookup. A missing child
 * stops bind with a NullPointerException naming its id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserSettlementDetailsYjAdapterItemLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout. It is the same object as rlItemView.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field below is filled once from a child found under the root, except rlItemView, which is
   * the root itself.
   */
  @NonNull
  public final ZImageView mCollectImg;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mCollectParamsTxt;

  @NonNull
  public final ZTextView mCountTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mRefundSuccessBtn;

  @NonNull
  public final ZMTextView mResultDesrTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  /**
   * This refers to the same view that getRoot returns, so listeners or layout changes set on one
   * affect the other.
   */
  @NonNull
  public final RelativeLayout rlItemView;

  /**
   * The constructor is private, so only bind creates instances, after all eight child lookups have
   * succeeded.
   */
  private BuserSettlementDetailsYjAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mCollectImg, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTextView mCollectParamsTxt, @NonNull ZTextView mCountTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mRefundSuccessBtn,
      @NonNull ZMTextView mResultDesrTxt, @NonNull ZTextView mTimeTxt,
      @NonNull RelativeLayout rlItemView) {
    this.rootView = rootView;
    this.mCollectImg = mCollectImg;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectParamsTxt = mCollectParamsTxt;
    this.mCountTxt = mCountTxt;
    this.mPriceLayout = mPriceLayout;
    this.mRefundSuccessBtn = mRefundSuccessBtn;
    this.mResultDesrTxt = mResultDesrTxt;
    this.mTimeTxt = mTimeTxt;
    this.rlItemView = rlItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserSettlementDetailsYjAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, which leaves the row without parent layout params
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementDetailsYjAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the item's own root,
    // which bind then casts.
    View root = inflater.inflate(R.layout.buser_settlement_details_yj_adapter_item_layout, parent, false);
    // Passing true together with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementDetailsYjAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The id is set before each lookup, so a break leaves it naming the first child not found.
    missingId: {
      id = R.id.m_collect_img;
      ZImageView mCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImg == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_params_txt;
      ZTextView mCollectParamsTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectParamsTxt == null) {
        break missingId;
      }

      id = R.id.m_count_txt;
      ZTextView mCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCountTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_refund_success_btn;
      ZTextView mRefundSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRefundSuccessBtn == null) {
        break missingId;
      }

      id = R.id.m_result_desr_txt;
      ZMTextView mResultDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mResultDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById looks only
      // at descendants. It can therefore never be reported missing.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      return new BuserSettlementDetailsYjAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCollectImg, mCollectNameTxt, mCollectParamsTxt, mCountTxt, mPriceLayout, mRefundSuccessBtn,
          mResultDesrTxt, mTimeTxt, rlItemView);
    }
    // This maps the stored numeric id to its resource name for the message. For example, a missing
    // m_time_txt reports that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
