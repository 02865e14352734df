/*
 * Gives typed access to the views of the buser_settlement_details_adapter_item_layout resource,
 * whose root is a RelativeLayout. The inflate overloads inflate the layout and call bind. bind
 * looks up eight descendant views by ID in a fixed order and stops at the first one missing,
 * throwing a NullPointerException that carries its resource name. The ninth field, rlItemView, is
 * the root itself rather than a found child, so it is the same object getRoot returns. All fields
 * are final and assigned once in the private constructor.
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

public final class BuserSettlementDetailsAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and also stored as rlItemView.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final RelativeLayout rlItemView;

  /**
   * Private, so every instance comes out of a successful bind call.
   */
  private BuserSettlementDetailsAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BuserSettlementDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout's own root. A non-null parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.buser_settlement_details_adapter_item_layout, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementDetailsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that could not be found.
    int id;
    // A labeled block instead of nested ifs: any break jumps straight past the return to the error
    // path.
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

      // The root view itself is the item view.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      // The root appears twice in this call, as the private rootView and as the public rlItemView.
      return new BuserSettlementDetailsAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCollectImg, mCollectNameTxt, mCollectParamsTxt, mCountTxt, mPriceLayout,
          mRefundSuccessBtn, mResultDesrTxt, mTimeTxt, rlItemView);
    }
    // Example: if the first seven views exist but m_time_txt does not, id equals R.id.m_time_txt,
    // and getResourceName gives its package:id/m_time_txt name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
