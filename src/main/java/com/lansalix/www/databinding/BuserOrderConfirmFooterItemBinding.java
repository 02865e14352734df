/*
 * Binds the buser_order_confirm_footer_item layout, rooted in a LinearLayout, to nineteen typed
 * child views. Fourteen of them form seven pairs of a container field and a ZTextView field with
 * the same stem, such as mOrderExpressLayout and mOrderExpressTxt. The other five are a
 * LinearLayoutCompat, a CheckedTextView and three further ZTextViews. Control passes from either
 * inflate method into bind, which checks every id in turn and builds the instance only when none
 * is missing; any gap aborts with a NullPointerException naming that id. The fields are public and
 * final, so callers work on the views directly.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserOrderConfirmFooterItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat mInvestmentLL;

  @NonNull
  public final ZTextView mInvestmentName;

  /**
   * The only CheckedTextView in this binding, so its checked state can be read through isChecked.
   */
  @NonNull
  public final CheckedTextView mIsUseInvestment;

  @NonNull
  public final ZTextView mOrderBeFeeTxt;

  /**
   * Typed as LinearLayout, not FrameLayout like the other order containers. The view under this id
   * must therefore be a LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout mOrderBjFeeLayout;

  @NonNull
  public final ZTextView mOrderBjFeeTxt;

  @NonNull
  public final FrameLayout mOrderCertificateLayout;

  @NonNull
  public final ZTextView mOrderCertificateTxt;

  @NonNull
  public final FrameLayout mOrderExpressLayout;

  @NonNull
  public final ZTextView mOrderExpressTxt;

  @NonNull
  public final FrameLayout mOrderPayTotalLayout;

  @NonNull
  public final ZTextView mOrderPayTotalTxt;

  @NonNull
  public final FrameLayout mOrderPayTypeLayout;

  @NonNull
  public final ZTextView mOrderPayTypeTxt;

  @NonNull
  public final FrameLayout mOrderPayYhqLayout;

  @NonNull
  public final ZTextView mOrderPayYhqTxt;

  @NonNull
  public final FrameLayout mOrderWlFeeLayout;

  @NonNull
  public final ZTextView mOrderWlFeeTxt;

  @NonNull
  public final ZTextView mSfMarkTxt;

  /**
   * Takes the twenty views in the same order bind finds them. Several parameters share a type, so
   * swapping two arguments would still compile but would store the wrong view in a field.
   */
  private BuserOrderConfirmFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat mInvestmentLL, @NonNull ZTextView mInvestmentName,
      @NonNull CheckedTextView mIsUseInvestment, @NonNull ZTextView mOrderBeFeeTxt,
      @NonNull LinearLayout mOrderBjFeeLayout, @NonNull ZTextView mOrderBjFeeTxt,
      @NonNull FrameLayout mOrderCertificateLayout, @NonNull ZTextView mOrderCertificateTxt,
      @NonNull FrameLayout mOrderExpressLayout, @NonNull ZTextView mOrderExpressTxt,
      @NonNull FrameLayout mOrderPayTotalLayout, @NonNull ZTextView mOrderPayTotalTxt,
      @NonNull FrameLayout mOrderPayTypeLayout, @NonNull ZTextView mOrderPayTypeTxt,
      @NonNull FrameLayout mOrderPayYhqLayout, @NonNull ZTextView mOrderPayYhqTxt,
      @NonNull FrameLayout mOrderWlFeeLayout, @NonNull ZTextView mOrderWlFeeTxt,
      @NonNull ZTextView mSfMarkTxt) {
    this.rootView = rootView;
    this.mInvestmentLL = mInvestmentLL;
    this.mInvestmentName = mInvestmentName;
    this.mIsUseInvestment = mIsUseInvestment;
    this.mOrderBeFeeTxt = mOrderBeFeeTxt;
    this.mOrderBjFeeLayout = mOrderBjFeeLayout;
    this.mOrderBjFeeTxt = mOrderBjFeeTxt;
    this.mOrderCertificateLayout = mOrderCertificateLayout;
    this.mOrderCertificateTxt = mOrderCertificateTxt;
    this.mOrderExpressLayout = mOrderExpressLayout;
    this.mOrderExpressTxt = mOrderExpressTxt;
    this.mOrderPayTotalLayout = mOrderPayTotalLayout;
    this.mOrderPayTotalTxt = mOrderPayTotalTxt;
    this.mOrderPayTypeLayout = mOrderPayTypeLayout;
    this.mOrderPayTypeTxt = mOrderPayTypeTxt;
    this.mOrderPayYhqLayout = mOrderPayYhqLayout;
    this.mOrderPayYhqTxt = mOrderPayYhqTxt;
    this.mOrderWlFeeLayout = mOrderWlFeeLayout;
    this.mOrderWlFeeTxt = mOrderWlFeeTxt;
    this.mSfMarkTxt = mSfMarkTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOrderConfirmFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderConfirmFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is this layout's root and not the
    // parent. The optional attach happens on the next lines, and a null parent with attachToParent
    // true ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.buser_order_confirm_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOrderConfirmFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // Nineteen lookups follow, one per field, each writing id before searching so that a break
    // leaves id on the first view not found. For example, if only m_order_pay_yhq_txt were absent,
    // the first fifteen lookups would succeed and id would end as R.id.m_order_pay_yhq_txt.
    missingId: {
      // The first three ids are camel case while the rest use underscores. Each R.id name here has
      // to match the layout's id exactly, so renaming one side alone makes that lookup fail.
      id = R.id.mInvestmentLL;
      LinearLayoutCompat mInvestmentLL = ViewBindings.findChildViewById(rootView, id);
      if (mInvestmentLL == null) {
        break missingId;
      }

      id = R.id.mInvestmentName;
      ZTextView mInvestmentName = ViewBindings.findChildViewById(rootView, id);
      if (mInvestmentName == null) {
        break missingId;
      }

      id = R.id.mIsUseInvestment;
      CheckedTextView mIsUseInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mIsUseInvestment == null) {
        break missingId;
      }

      id = R.id.m_order_be_fee_txt;
      ZTextView mOrderBeFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderBeFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_order_bj_fee_layout;
      LinearLayout mOrderBjFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderBjFeeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_bj_fee_txt;
      ZTextView mOrderBjFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderBjFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_order_certificate_layout;
      FrameLayout mOrderCertificateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCertificateLayout == null) {
        break missingId;
      }

      id = R.id.m_order_certificate_txt;
      ZTextView mOrderCertificateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderCertificateTxt == null) {
        break missingId;
      }

      id = R.id.m_order_express_layout;
      FrameLayout mOrderExpressLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderExpressLayout == null) {
        break missingId;
      }

      id = R.id.m_order_express_txt;
      ZTextView mOrderExpressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderExpressTxt == null) {
        break missingId;
      }

      id = R.id.m_order_pay_total_layout;
      FrameLayout mOrderPayTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalLayout == null) {
        break missingId;
      }

      id = R.id.m_order_pay_total_txt;
      ZTextView mOrderPayTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTotalTxt == null) {
        break missingId;
      }

      id = R.id.m_order_pay_type_layout;
      FrameLayout mOrderPayTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTypeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_pay_type_txt;
      ZTextView mOrderPayTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayTypeTxt == null) {
        break missingId;
      }

      id = R.id.m_order_pay_yhq_layout;
      FrameLayout mOrderPayYhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayYhqLayout == null) {
        break missingId;
      }

      id = R.id.m_order_pay_yhq_txt;
      ZTextView mOrderPayYhqTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayYhqTxt == null) {
        break missingId;
      }

      id = R.id.m_order_wl_fee_layout;
      FrameLayout mOrderWlFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOrderWlFeeLayout == null) {
        break missingId;
      }

      id = R.id.m_order_wl_fee_txt;
      ZTextView mOrderWlFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderWlFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_sf_mark_txt;
      ZTextView mSfMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSfMarkTxt == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new BuserOrderConfirmFooterItemBinding((LinearLayout) rootView, mInvestmentLL,
          mInvestmentName, mIsUseInvestment, mOrderBeFeeTxt, mOrderBjFeeLayout, mOrderBjFeeTxt,
          mOrderCertificateLayout, mOrderCertificateTxt, mOrderExpressLayout, mOrderExpressTxt,
          mOrderPayTotalLayout, mOrderPayTotalTxt, mOrderPayTypeLayout, mOrderPayTypeTxt,
          mOrderPayYhqLayout, mOrderPayYhqTxt, mOrderWlFeeLayout, mOrderWlFeeTxt, mSfMarkTxt);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
