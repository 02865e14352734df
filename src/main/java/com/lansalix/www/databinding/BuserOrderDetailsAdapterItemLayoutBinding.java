/*
 * Binds the buser_order_details_adapter_item_layout view tree, with a RelativeLayout root, to ten
 * typed child references. inflate builds the tree and passes its root to bind. bind looks each
 * child up by id in a fixed order and stops at the first that is absent, throwing with that id's
 * resource name. After construction every field is final and non-null. Callers update the row
 * through the public fields and attach getRoot wherever the row is shown.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserOrderDetailsAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which returns it as a RelativeLayout to match the cast in
   * bind.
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
  public final ZMTextView mGiveLabelTxt;

  @NonNull
  public final ZTextView mRefundSuccessBtn;

  @NonNull
  public final ZTextView mShoppingNameTxt;

  /**
   * A child RelativeLayout inside the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout rlBottomInfo;

  @NonNull
  public final ZPriceLayout tvPriceItem;

  @NonNull
  public final ZBTextView txtPayStatus;

  private BuserOrderDetailsAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mCollectImg, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTextView mCollectParamsTxt, @NonNull ZTextView mCountTxt,
      @NonNull ZMTextView mGiveLabelTxt, @NonNull ZTextView mRefundSuccessBtn,
      @NonNull ZTextView mShoppingNameTxt, @NonNull RelativeLayout rlBottomInfo,
      @NonNull ZPriceLayout tvPriceItem, @NonNull ZBTextView txtPayStatus) {
    this.rootView = rootView;
    this.mCollectImg = mCollectImg;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectParamsTxt = mCollectParamsTxt;
    this.mCountTxt = mCountTxt;
    this.mGiveLabelTxt = mGiveLabelTxt;
    this.mRefundSuccessBtn = mRefundSuccessBtn;
    this.mShoppingNameTxt = mShoppingNameTxt;
    this.rlBottomInfo = rlBottomInfo;
    this.tvPriceItem = tvPriceItem;
    this.txtPayStatus = txtPayStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOrderDetailsAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until someone adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderDetailsAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only shapes the layout params. The
    // explicit addView below performs the attach, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buser_order_details_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same checks as a caller-supplied view, so a layout missing any of the ten
    // ids fails here at once.
    return bind(root);
  }

  @NonNull
  public static BuserOrderDetailsAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The checks run in field order. For example, if m_count_txt is absent, the first three
      // lookups succeed and are dropped. id is left at R.id.m_count_txt, and the later six ids are
      // never checked.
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

      id = R.id.m_give_label_txt;
      ZMTextView mGiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGiveLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_refund_success_btn;
      ZTextView mRefundSuccessBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRefundSuccessBtn == null) {
        break missingId;
      }

      id = R.id.m_shopping_name_txt;
      ZTextView mShoppingNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingNameTxt == null) {
        break missingId;
      }

      id = R.id.rl_bottom_info;
      RelativeLayout rlBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomInfo == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      ZPriceLayout tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      id = R.id.txt_pay_status;
      ZBTextView txtPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPayStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast fails if the layout's root
      // is not a RelativeLayout.
      return new BuserOrderDetailsAdapterItemLayoutBinding((RelativeLayout) rootView, mCollectImg,
          mCollectNameTxt, mCollectParamsTxt, mCountTxt, mGiveLabelTxt, mRefundSuccessBtn,
          mShoppingNameTxt, rlBottomInfo, tvPriceItem, txtPayStatus);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // even across modules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
