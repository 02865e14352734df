/*
 * Holds typed references to the views of the settlement-details footer layout, which are resolved
 * once from an inflated view tree. Either inflate method creates the tree from the layout resource
 * and passes it to bind. bind looks up every required child by id and builds the binding only if
 * all of them are found; otherwise it throws a NullPointerException that names the first missing
 * id. Callers read the public final fields and place getRoot in their hierarchy. The root must be
 * a LinearLayout because bind casts it.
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

public final class BuserSettlementDetailsFooterItemLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is reachable from outside only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a child found under the root, so none of
   * them is null once bind has returned.
   */
  @NonNull
  public final AppOrdersMsgLayout mBjFeeLabout;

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
  public final AppOrdersMsgLayout mMakeFeeLabout;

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

  @NonNull
  public final AppOrdersMsgLayout mStorageFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mWelfareFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mYbFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mZtcFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mjskPriceLayout;

  @NonNull
  public final AppOrdersMsgLayout msdsPriceLayout;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance has
   * passed the lookup of all nineteen children.
   */
  private BuserSettlementDetailsFooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppOrdersMsgLayout mBjFeeLabout, @NonNull View mBottomEndLineView,
      @NonNull View mBottomLineView, @NonNull AppOrdersMsgLayout mEnstrustFeeLabout,
      @NonNull View mFootLineView, @NonNull FrameLayout mLoadLayout, @NonNull ZTextView mLoadMoreBtn,
      @NonNull AppOrdersMsgLayout mMakeFeeLabout, @NonNull LinearLayout mPayMsgLayout,
      @NonNull ZMTextView mPayMsgTxt, @NonNull AppOrdersMsgLayout mPayTotalPriceLayout,
      @NonNull ZTextView mRetractBtn, @NonNull AppOrdersMsgLayout mSettlementFeeLabout,
      @NonNull AppOrdersMsgLayout mStorageFeeLabout, @NonNull AppOrdersMsgLayout mWelfareFeeLabout,
      @NonNull AppOrdersMsgLayout mYbFeeLabout, @NonNull AppOrdersMsgLayout mZtcFeeLabout,
      @NonNull AppOrdersMsgLayout mjskPriceLayout, @NonNull AppOrdersMsgLayout msdsPriceLayout) {
    this.rootView = rootView;
    this.mBjFeeLabout = mBjFeeLabout;
    this.mBottomEndLineView = mBottomEndLineView;
    this.mBottomLineView = mBottomLineView;
    this.mEnstrustFeeLabout = mEnstrustFeeLabout;
    this.mFootLineView = mFootLineView;
    this.mLoadLayout = mLoadLayout;
    this.mLoadMoreBtn = mLoadMoreBtn;
    this.mMakeFeeLabout = mMakeFeeLabout;
    this.mPayMsgLayout = mPayMsgLayout;
    this.mPayMsgTxt = mPayMsgTxt;
    this.mPayTotalPriceLayout = mPayTotalPriceLayout;
    this.mRetractBtn = mRetractBtn;
    this.mSettlementFeeLabout = mSettlementFeeLabout;
    this.mStorageFeeLabout = mStorageFeeLabout;
    this.mWelfareFeeLabout = mWelfareFeeLabout;
    this.mYbFeeLabout = mYbFeeLabout;
    this.mZtcFeeLabout = mZtcFeeLabout;
    this.mjskPriceLayout = mjskPriceLayout;
    this.msdsPriceLayout = msdsPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, not a fresh inflation, so repeated calls give
    // one object.
    return rootView;
  }

  @NonNull
  public static BuserSettlementDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached, and it gets no layout params from
    // a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserSettlementDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false because inflate with true would return the
    // parent instead of the layout's own root, and bind needs that root. The parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.buser_settlement_details_footer_item_layout, parent, false);
    // The root is attached after inflation when asked. If attachToParent is true while parent is
    // null, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserSettlementDetailsFooterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so after a break, id holds the first lookup that
    // failed. Later lookups never run, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.m_bj_fee_labout;
      // findChildViewById searches the descendants of rootView, so a view is found anywhere in the
      // tree, not only among direct children.
      AppOrdersMsgLayout mBjFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mBjFeeLabout == null) {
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

      id = R.id.m_make_fee_labout;
      AppOrdersMsgLayout mMakeFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mMakeFeeLabout == null) {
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

      id = R.id.m_pay_total_price_layout;
      AppOrdersMsgLayout mPayTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPayTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_retract_btn;
      ZTextView mRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetractBtn == null) {
        break missingId;
      }

      id = R.id.m_settlement_fee_labout;
      AppOrdersMsgLayout mSettlementFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_storage_fee_labout;
      AppOrdersMsgLayout mStorageFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mStorageFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_welfare_fee_labout;
      AppOrdersMsgLayout mWelfareFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mWelfareFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_yb_fee_labout;
      AppOrdersMsgLayout mYbFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mYbFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_ztc_fee_labout;
      AppOrdersMsgLayout mZtcFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mZtcFeeLabout == null) {
        break missingId;
      }

      id = R.id.mjsk_price_layout;
      AppOrdersMsgLayout mjskPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mjskPriceLayout == null) {
        break missingId;
      }

      id = R.id.msds_price_layout;
      AppOrdersMsgLayout msdsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (msdsPriceLayout == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A layout whose root is not a LinearLayout
      // would fail here with a ClassCastException instead of the missing-view error.
      return new BuserSettlementDetailsFooterItemLayoutBinding((LinearLayout) rootView,
          mBjFeeLabout, mBottomEndLineView, mBottomLineView, mEnstrustFeeLabout, mFootLineView,
          mLoadLayout, mLoadMoreBtn, mMakeFeeLabout, mPayMsgLayout, mPayMsgTxt,
          mPayTotalPriceLayout, mRetractBtn, mSettlementFeeLabout, mStorageFeeLabout,
          mWelfareFeeLabout, mYbFeeLabout, mZtcFeeLabout, mjskPriceLayout, msdsPriceLayout);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if
    // m_load_more_btn is absent, id still holds R.id.m_load_more_btn and the message ends with
    // that entry's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
