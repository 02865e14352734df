/*
 * Gives typed access to the two text views of the buser_settlement_details_finance_item_layout
 * resource, under a LinearLayout root. inflate inflates the layout and hands it to bind. bind
 * finds mBankMsgTxt and then mPriceTxt by ID, throwing with the resource name of the first one
 * missing.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserSettlementDetailsFinanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBankMsgTxt;

  @NonNull
  public final ZTextView mPriceTxt;

  /**
   * Private; only bind constructs instances, once both views are found.
   */
  private BuserSettlementDetailsFinanceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBankMsgTxt, @NonNull ZTextView mPriceTxt) {
    this.rootView = rootView;
    this.mBankMsgTxt = mBankMsgTxt;
    this.mPriceTxt = mPriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserSettlementDetailsFinanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementDetailsFinanceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; the parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.buser_settlement_details_finance_item_layout, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementDetailsFinanceItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, which names the missing view if a lookup fails.
    int id;
    missingId: {
      id = R.id.m_bank_msg_txt;
      ZTextView mBankMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBankMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BuserSettlementDetailsFinanceItemLayoutBinding((LinearLayout) rootView,
          mBankMsgTxt, mPriceTxt);
    }
    // Example: if mBankMsgTxt is found but mPriceTxt is not, the message names the m_price_txt
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
