/*
 * Binds the views of the buser_settlement_return_fee_header_item_layout layout, rooted at a
 * LinearLayout, to typed final fields. inflate creates the layout and passes its root to bind.
 * bind looks up eight child views by id in declaration order and constructs the instance only if
 * all are present; the first absent id is reported by name in a NullPointerException.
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
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserSettlementReturnFeeHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mCollectionMsgTxt;

  @NonNull
  public final ZTextView mCollectionNumTxt;

  @NonNull
  public final AppOrdersMsgLayout mEntrustedBatchLabout;

  @NonNull
  public final ZTextView mReturnTotalLabel;

  @NonNull
  public final ZPriceLayout mReturnTotalTxt;

  @NonNull
  public final AppOrdersMsgLayout mSettlementOrderIdLabout;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  /**
   * The constructor is private, so an instance exists only through bind, whose checks guarantee
   * each argument is a found, non-null view.
   */
  private BuserSettlementReturnFeeHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCollectionMsgTxt, @NonNull ZTextView mCollectionNumTxt,
      @NonNull AppOrdersMsgLayout mEntrustedBatchLabout, @NonNull ZTextView mReturnTotalLabel,
      @NonNull ZPriceLayout mReturnTotalTxt, @NonNull AppOrdersMsgLayout mSettlementOrderIdLabout,
      @NonNull ZImageView mTypeImg, @NonNull ZMTextView mTypeTitleTxt) {
    this.rootView = rootView;
    this.mCollectionMsgTxt = mCollectionMsgTxt;
    this.mCollectionNumTxt = mCollectionNumTxt;
    this.mEntrustedBatchLabout = mEntrustedBatchLabout;
    this.mReturnTotalLabel = mReturnTotalLabel;
    this.mReturnTotalTxt = mReturnTotalTxt;
    this.mSettlementOrderIdLabout = mSettlementOrderIdLabout;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout cast in bind, which is the view to place in a hierarchy when
    // inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static BuserSettlementReturnFeeHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementReturnFeeHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent, if given, only supplies layout params for the root.
    // Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.buser_settlement_return_fee_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementReturnFeeHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null from any lookup exits this block and bypasses the constructor call, so control
    // reaches the throw with id naming that view; later views are not searched.
    missingId: {
      id = R.id.m_collection_msg_txt;
      ZMTextView mCollectionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_collection_num_txt;
      ZTextView mCollectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNumTxt == null) {
        break missingId;
      }

      id = R.id.m_entrusted_batch_labout;
      AppOrdersMsgLayout mEntrustedBatchLabout = ViewBindings.findChildViewById(rootView, id);
      if (mEntrustedBatchLabout == null) {
        break missingId;
      }

      id = R.id.m_return_total_label;
      ZTextView mReturnTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (mReturnTotalLabel == null) {
        break missingId;
      }

      id = R.id.m_return_total_txt;
      // The generic result is cast to ZPriceLayout at this assignment, so a view of a different
      // type under this id throws ClassCastException here rather than the missing-view error.
      ZPriceLayout mReturnTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mReturnTotalTxt == null) {
        break missingId;
      }

      id = R.id.m_settlement_order_id_labout;
      AppOrdersMsgLayout mSettlementOrderIdLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementOrderIdLabout == null) {
        break missingId;
      }

      id = R.id.m_type_img;
      ZImageView mTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeImg == null) {
        break missingId;
      }

      id = R.id.m_type_title_txt;
      ZMTextView mTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTitleTxt == null) {
        break missingId;
      }

      // This is reached only when all eight views were found; casting rootView fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new BuserSettlementReturnFeeHeaderItemLayoutBinding((LinearLayout) rootView,
          mCollectionMsgTxt, mCollectionNumTxt, mEntrustedBatchLabout, mReturnTotalLabel,
          mReturnTotalTxt, mSettlementOrderIdLabout, mTypeImg, mTypeTitleTxt);
    }
    // Resolves the failed id to a package:id/entry string, such as one ending in id/m_type_img if
    // that view was the one missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
