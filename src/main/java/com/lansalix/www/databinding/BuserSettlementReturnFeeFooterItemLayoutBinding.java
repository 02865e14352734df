/*
 * Binds the views of the buser_settlement_return_fee_footer_item_layout layout, whose root is a
 * LinearLayout, to typed final fields. Both inflate overloads inflate that layout and hand the
 * root to bind, and bind can also be called directly on a view already inflated from it. bind
 * looks up twelve child views by id in a fixed order. It builds an instance only when every one is
 * found, and otherwise throws naming the first id that was missing. The fields are set once in the
 * private constructor and never change afterwards.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserSettlementReturnFeeFooterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set only by the constructor after bind has
   * confirmed it is non-null, so callers need no null checks.
   */
  @NonNull
  public final AppOrdersMsgLayout mAgreementChargeFeeLabout;

  @NonNull
  public final View mBottomEndLineView;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final AppOrdersMsgLayout mEnstrustFeeLabout;

  @NonNull
  public final View mFootLineView;

  @NonNull
  public final FrameLayout mLoadLayout;

  @NonNull
  public final ZTextView mLoadMoreBtn;

  @NonNull
  public final LinearLayout mPayMsgLayout;

  @NonNull
  public final ZMTextView mPayMsgTxt;

  @NonNull
  public final ZTextView mRetractBtn;

  @NonNull
  public final AppOrdersMsgLayout mReturnServiceTotalLayout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementFeeLabout;

  private BuserSettlementReturnFeeFooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppOrdersMsgLayout mAgreementChargeFeeLabout, @NonNull View mBottomEndLineView,
      @NonNull View mBottomLineView, @NonNull AppOrdersMsgLayout mEnstrustFeeLabout,
      @NonNull View mFootLineView, @NonNull FrameLayout mLoadLayout,
      @NonNull ZTextView mLoadMoreBtn, @NonNull LinearLayout mPayMsgLayout,
      @NonNull ZMTextView mPayMsgTxt, @NonNull ZTextView mRetractBtn,
      @NonNull AppOrdersMsgLayout mReturnServiceTotalLayout,
      @NonNull AppOrdersMsgLayout mSettlementFeeLabout) {
    this.rootView = rootView;
    this.mAgreementChargeFeeLabout = mAgreementChargeFeeLabout;
    this.mBottomEndLineView = mBottomEndLineView;
    this.mBottomLineView = mBottomLineView;
    this.mEnstrustFeeLabout = mEnstrustFeeLabout;
    this.mFootLineView = mFootLineView;
    this.mLoadLayout = mLoadLayout;
    this.mLoadMoreBtn = mLoadMoreBtn;
    this.mPayMsgLayout = mPayMsgLayout;
    this.mPayMsgTxt = mPayMsgTxt;
    this.mRetractBtn = mRetractBtn;
    this.mReturnServiceTotalLayout = mReturnServiceTotalLayout;
    this.mSettlementFeeLabout = mSettlementFeeLabout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserSettlementReturnFeeFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes have no parent to produce
    // layout params, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementReturnFeeFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so parent only supplies layout
    // params here. Attaching happens through addView below, which throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.buser_settlement_return_fee_footer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementReturnFeeFooterItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping construction and reaching the throw with
    // id still holding the failed lookup. Lookups stop at the first miss: if both m_load_layout
    // and m_retract_btn were absent, the message names m_load_layout and m_retract_btn is never
    // searched.
    missingId: {
      id = R.id.m_agreement_charge_fee_labout;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no match exists or rootView is not a ViewGroup.
      AppOrdersMsgLayout mAgreementChargeFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementChargeFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_bottom_end_line_view;
      View mBottomEndLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomEndLineView == null) {
        break missingId;
      }

      id = R.id.m_bottom_line_view;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.m_enstrust_fee_labout;
      AppOrdersMsgLayout mEnstrustFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mEnstrustFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_foot_line_view;
      View mFootLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFootLineView == null) {
        break missingId;
      }

      id = R.id.m_load_layout;
      FrameLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.m_load_more_btn;
      ZTextView mLoadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoadMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_pay_msg_layout;
      LinearLayout mPayMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgLayout == null) {
        break missingId;
      }

      id = R.id.m_pay_msg_txt;
      ZMTextView mPayMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_retract_btn;
      ZTextView mRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetractBtn == null) {
        break missingId;
      }

      id = R.id.m_return_service_total_layout;
      AppOrdersMsgLayout mReturnServiceTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mReturnServiceTotalLayout == null) {
        break missingId;
      }

      id = R.id.m_settlement_fee_labout;
      AppOrdersMsgLayout mSettlementFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementFeeLabout == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed; the cast throws ClassCastException
      // if bind was given a root that is not a LinearLayout.
      return new BuserSettlementReturnFeeFooterItemLayoutBinding((LinearLayout) rootView,
          mAgreementChargeFeeLabout, mBottomEndLineView, mBottomLineView, mEnstrustFeeLabout,
          mFootLineView, mLoadLayout, mLoadMoreBtn, mPayMsgLayout, mPayMsgTxt, mRetractBtn,
          mReturnServiceTotalLayout, mSettlementFeeLabout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
