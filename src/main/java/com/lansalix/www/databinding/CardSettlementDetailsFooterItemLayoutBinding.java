/*
 * Binds the card_settlement_details_footer_item_layout tree, whose root is a LinearLayout, to
 * typed fields. inflate creates the tree and passes it to bind. bind resolves eleven required
 * children in a fixed order and hands them to the private constructor, or throws a
 * NullPointerException naming the first id it could not find. Two fields read snake_case resource
 * ids, while the rest read ids spelled like the field. Renaming an id in the layout therefore
 * means changing the matching lookup here.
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

public final class CardSettlementDetailsFooterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mBottomEndLineView;

  /**
   * Filled from R.id.m_bottom_line_view, not from an id spelled like the field.
   */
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

  /**
   * Filled from R.id.m_pay_msg_layout. The view at that id must be a LinearLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mPayMsgLayout;

  @NonNull
  public final ZMTextView mPayMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mPayTotalPriceLayout;

  @NonNull
  public final ZTextView mRetractBtn;

  @NonNull
  public final AppOrdersMsgLayout mSettlementFeeLabout;

  /**
   * Private so that instances come only from bind, after all eleven children have been found.
   */
  private CardSettlementDetailsFooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View mBottomEndLineView, @NonNull View mBottomLineView,
      @NonNull AppOrdersMsgLayout mEnstrustFeeLabout, @NonNull View mFootLineView,
      @NonNull FrameLayout mLoadLayout, @NonNull ZTextView mLoadMoreBtn,
      @NonNull LinearLayout mPayMsgLayout, @NonNull ZMTextView mPayMsgTxt,
      @NonNull AppOrdersMsgLayout mPayTotalPriceLayout, @NonNull ZTextView mRetractBtn,
      @NonNull AppOrdersMsgLayout mSettlementFeeLabout) {
    this.rootView = rootView;
    this.mBottomEndLineView = mBottomEndLineView;
    this.mBottomLineView = mBottomLineView;
    this.mEnstrustFeeLabout = mEnstrustFeeLabout;
    this.mFootLineView = mFootLineView;
    this.mLoadLayout = mLoadLayout;
    this.mLoadMoreBtn = mLoadMoreBtn;
    this.mPayMsgLayout = mPayMsgLayout;
    this.mPayMsgTxt = mPayMsgTxt;
    this.mPayTotalPriceLayout = mPayTotalPriceLayout;
    this.mRetractBtn = mRetractBtn;
    this.mSettlementFeeLabout = mSettlementFeeLabout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettlementDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettlementDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach is forced to false so this call returns the
    // inflated root, which is then attached by hand.
    View root = inflater.inflate(R.layout.card_settlement_details_footer_item_layout, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root stays added to the parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static CardSettlementDetailsFooterItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // id is set before each lookup, so it always names the view being searched for. If
    // mBottomEndLineView is found but m_bottom_line_view is not, id holds R.id.m_bottom_line_view
    // at the break, and the message names that id.
    missingId: {
      id = R.id.mBottomEndLineView;
      View mBottomEndLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomEndLineView == null) {
        break missingId;
      }

      id = R.id.m_bottom_line_view;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.mEnstrustFeeLabout;
      AppOrdersMsgLayout mEnstrustFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mEnstrustFeeLabout == null) {
        break missingId;
      }

      id = R.id.mFootLineView;
      View mFootLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFootLineView == null) {
        break missingId;
      }

      id = R.id.mLoadLayout;
      FrameLayout mLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLoadLayout == null) {
        break missingId;
      }

      id = R.id.mLoadMoreBtn;
      ZTextView mLoadMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLoadMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_pay_msg_layout;
      LinearLayout mPayMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgLayout == null) {
        break missingId;
      }

      id = R.id.mPayMsgTxt;
      ZMTextView mPayMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPayMsgTxt == null) {
        break missingId;
      }

      id = R.id.mPayTotalPriceLayout;
      AppOrdersMsgLayout mPayTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.mRetractBtn;
      ZTextView mRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetractBtn == null) {
        break missingId;
      }

      id = R.id.mSettlementFeeLabout;
      AppOrdersMsgLayout mSettlementFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementFeeLabout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new CardSettlementDetailsFooterItemLayoutBinding((LinearLayout) rootView,
          mBottomEndLineView, mBottomLineView, mEnstrustFeeLabout, mFootLineView, mLoadLayout,
          mLoadMoreBtn, mPayMsgLayout, mPayMsgTxt, mPayTotalPriceLayout, mRetractBtn,
          mSettlementFeeLabout);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a readable
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
