/*
 * Binds the buser_order_details_footer_item_layout view tree, with a LinearLayout root, to
 * twenty-one typed child references, thirteen of them AppOrdersMsgLayout. inflate builds the tree
 * and hands its root to bind. bind fetches the children one by one and throws on the first id it
 * cannot find. The returned binding holds no state beyond these final references, so all later
 * reads and writes go through the public fields. getRoot supplies the container to insert.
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

public final class BuserOrderDetailsFooterItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppOrdersMsgLayout mCertificateLabout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup and no class check
   * can fail for it.
   */
  @NonNull
  public final View mFootLineView;

  /**
   * A FrameLayout child, looked up separately from mLoadMoreBtn. Both must be present for bind to
   * succeed.
   */
  @NonNull
  public final FrameLayout mLoadLayout;

  @NonNull
  public final ZTextView mLoadMoreBtn;

  /**
   * Like the other AppOrdersMsgLayout fields, each one is matched by its own id, so two rows
   * sharing a type still need distinct ids.
   */
  @NonNull
  public final AppOrdersMsgLayout mOrderCodeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderCommitTimeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderCreateTimeLayout;

  @NonNull
  public final AppOrdersMsgLayout mOrderFhTimeLayout;

  /**
   * A LinearLayout child, separate from the root LinearLayout. Both are held, the root only
   * through getRoot.
   */
  @NonNull
  public final LinearLayout mOrderMsgLayout;

  @NonNull
  public final ZMTextView mOrderMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mOrderTypeLayout;

  @NonNull
  public final AppOrdersMsgLayout mPayBjLabout;

  @NonNull
  public final AppOrdersMsgLayout mPayCcfLabout;

  @NonNull
  public final AppOrdersMsgLayout mPayExpressFeeLabout;

  @NonNull
  public final AppOrdersMsgLayout mPayMaountLabout;

  @NonNull
  public final LinearLayout mPayMsgLayout;

  @NonNull
  public final ZMTextView mPayMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mPayTotalPriceLayout;

  @NonNull
  public final AppOrdersMsgLayout mPayZyyhqLabout;

  @NonNull
  public final AppOrdersMsgLayout mRefundPriceLayout;

  @NonNull
  public final ZTextView mRetractBtn;

  /**
   * Private, so instances come only from bind after all twenty-one lookups succeed. The fields
   * therefore never hold null.
   */
  private BuserOrderDetailsFooterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppOrdersMsgLayout mCertificateLabout, @NonNull View mFootLineView,
      @NonNull FrameLayout mLoadLayout, @NonNull ZTextView mLoadMoreBtn,
      @NonNull AppOrdersMsgLayout mOrderCodeLayout,
      @NonNull AppOrdersMsgLayout mOrderCommitTimeLayout,
      @NonNull AppOrdersMsgLayout mOrderCreateTimeLayout,
      @NonNull AppOrdersMsgLayout mOrderFhTimeLayout, @NonNull LinearLayout mOrderMsgLayout,
      @NonNull ZMTextView mOrderMsgTxt, @NonNull AppOrdersMsgLayout mOrderTypeLayout,
      @NonNull AppOrdersMsgLayout mPayBjLabout, @NonNull AppOrdersMsgLayout mPayCcfLabout,
      @NonNull AppOrdersMsgLayout mPayExpressFeeLabout,
      @NonNull AppOrdersMsgLayout mPayMaountLabout, @NonNull LinearLayout mPayMsgLayout,
      @NonNull ZMTextView mPayMsgTxt, @NonNull AppOrdersMsgLayout mPayTotalPriceLayout,
      @NonNull AppOrdersMsgLayout mPayZyyhqLabout, @NonNull AppOrdersMsgLayout mRefundPriceLayout,
      @NonNull ZTextView mRetractBtn) {
    this.rootView = rootView;
    this.mCertificateLabout = mCertificateLabout;
    this.mFootLineView = mFootLineView;
    this.mLoadLayout = mLoadLayout;
    this.mLoadMoreBtn = mLoadMoreBtn;
    this.mOrderCodeLayout = mOrderCodeLayout;
    this.mOrderCommitTimeLayout = mOrderCommitTimeLayout;
    this.mOrderCreateTimeLayout = mOrderCreateTimeLayout;
    this.mOrderFhTimeLayout = mOrderFhTimeLayout;
    this.mOrderMsgLayout = mOrderMsgLayout;
    this.mOrderMsgTxt = mOrderMsgTxt;
    this.mOrderTypeLayout = mOrderTypeLayout;
    this.mPayBjLabout = mPayBjLabout;
    this.mPayCcfLabout = mPayCcfLabout;
    this.mPayExpressFeeLabout = mPayExpressFeeLabout;
    this.mPayMaountLabout = mPayMaountLabout;
    this.mPayMsgLayout = mPayMsgLayout;
    this.mPayMsgTxt = mPayMsgTxt;
    this.mPayTotalPriceLayout = mPayTotalPriceLayout;
    this.mPayZyyhqLabout = mPayZyyhqLabout;
    this.mRefundPriceLayout = mRefundPriceLayout;
    this.mRetractBtn = mRetractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOrderDetailsFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. Any layout params it ends up with depend on how the caller
    // later attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderDetailsFooterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached whether or not attachToParent is set. The parent still shapes the root's
    // layout params, and the add below attaches it once.
    View root = inflater.inflate(R.layout.buser_order_details_footer_item_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must be non-null here or addView
      // throws.
      parent.addView(root);
    }
    // Reuses bind, so an inflated layout that lacks a required id fails here rather than at first
    // field access.
    return bind(root);
  }

  @NonNull
  public static BuserOrderDetailsFooterItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break from any check skips the constructor call and lands on the exception code after the
    // block.
    missingId: {
      // Lookups follow field order. If m_order_msg_txt is missing, nine views are found and
      // dropped, the tenth lookup breaks, and the remaining eleven ids are not checked.
      id = R.id.m_certificate_labout;
      // The generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException instead of being reported as missing.
      AppOrdersMsgLayout mCertificateLabout = ViewBindings.findChildViewById(rootView, id);
      if (mCertificateLabout == null) {
        break missingId;
      }

      id = R.id.m_foot_line_view;
      // Any view type passes here, so this check fails only on an absent id.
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

      id = R.id.m_order_code_layout;
      AppOrdersMsgLayout mOrderCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCodeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_commit_time_layout;
      AppOrdersMsgLayout mOrderCommitTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCommitTimeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_create_time_layout;
      AppOrdersMsgLayout mOrderCreateTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCreateTimeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_fh_time_layout;
      AppOrdersMsgLayout mOrderFhTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderFhTimeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_msg_layout;
      LinearLayout mOrderMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgLayout == null) {
        break missingId;
      }

      id = R.id.m_order_msg_txt;
      // Searched by id under rootView, the same as every other lookup. It is stored independently
      // of mOrderMsgLayout.
      ZMTextView mOrderMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_order_type_layout;
      AppOrdersMsgLayout mOrderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderTypeLayout == null) {
        break missingId;
      }

      id = R.id.m_pay_bj_labout;
      AppOrdersMsgLayout mPayBjLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayBjLabout == null) {
        break missingId;
      }

      id = R.id.m_pay_ccf_labout;
      AppOrdersMsgLayout mPayCcfLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayCcfLabout == null) {
        break missingId;
      }

      id = R.id.m_pay_express_fee_labout;
      AppOrdersMsgLayout mPayExpressFeeLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayExpressFeeLabout == null) {
        break missingId;
      }

      id = R.id.m_pay_maount_labout;
      AppOrdersMsgLayout mPayMaountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayMaountLabout == null) {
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

      id = R.id.m_pay_zyyhq_labout;
      AppOrdersMsgLayout mPayZyyhqLabout = ViewBindings.findChildViewById(rootView, id);
      if (mPayZyyhqLabout == null) {
        break missingId;
      }

      id = R.id.m_refund_price_layout;
      AppOrdersMsgLayout mRefundPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefundPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_retract_btn;
      ZTextView mRetractBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRetractBtn == null) {
        break missingId;
      }

      // Runs only once every lookup has produced a view. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new BuserOrderDetailsFooterItemLayoutBinding((LinearLayout) rootView,
          mCertificateLabout, mFootLineView, mLoadLayout, mLoadMoreBtn, mOrderCodeLayout,
          mOrderCommitTimeLayout, mOrderCreateTimeLayout, mOrderFhTimeLayout, mOrderMsgLayout,
          mOrderMsgTxt, mOrderTypeLayout, mPayBjLabout, mPayCcfLabout, mPayExpressFeeLabout,
          mPayMaountLabout, mPayMsgLayout, mPayMsgTxt, mPayTotalPriceLayout, mPayZyyhqLabout,
          mRefundPriceLayout, mRetractBtn);
    }
    // Resolves the id that broke out of the block into its full package:type/entry name, so the
    // message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning a partial binding. Callers must supply a
    // layout that contains all twenty-one ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
