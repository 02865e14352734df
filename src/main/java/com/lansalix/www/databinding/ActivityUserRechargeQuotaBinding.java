/*
 * Inflates or wraps the activity_user_recharge_quota layout and exposes seven of its descendant
 * views as typed public final fields, including a plain View, a header view and a price-input
 * layout. The RelativeLayout root is kept privately and returned by getRoot. Both inflate
 * overloads hand the new view to bind, the only path to the private constructor. bind either
 * returns an instance with all seven views present or throws on the first one it cannot find.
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

import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityUserRechargeQuotaBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; getRoot returns it with its concrete RelativeLayout type, not
   * just View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZTextView mExplainTxt;

  @NonNull
  public final View mFirstLineView;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final ZInputPriceLayout mInputPriceLayout;

  @NonNull
  public final ZMTextView mMoneyTitleTxt;

  @NonNull
  public final ZTextView mToPayTxt;

  private ActivityUserRechargeQuotaBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mDesrTxt, @NonNull ZTextView mExplainTxt, @NonNull View mFirstLineView,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull ZInputPriceLayout mInputPriceLayout,
      @NonNull ZMTextView mMoneyTitleTxt, @NonNull ZTextView mToPayTxt) {
    this.rootView = rootView;
    this.mDesrTxt = mDesrTxt;
    this.mExplainTxt = mExplainTxt;
    this.mFirstLineView = mFirstLineView;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mInputPriceLayout = mInputPriceLayout;
    this.mMoneyTitleTxt = mMoneyTitleTxt;
    this.mToPayTxt = mToPayTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the inflater uses parent only to build LayoutParams, and
    // attaching is left to the addView call, which throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.activity_user_recharge_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRechargeQuotaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is set before each search so that a break leaves it on the
    // first view that is missing. For example, if m_desr_txt and m_explain_txt exist but
    // m_first_line_view does not, the exception names m_first_line_view.
    missingId: {
      id = R.id.m_desr_txt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_explain_txt;
      ZTextView mExplainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mExplainTxt == null) {
        break missingId;
      }

      id = R.id.m_first_line_view;
      // Typed as plain View, so this check passes for a view of any class that has this ID.
      View mFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLineView == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.m_input_price_layout;
      ZInputPriceLayout mInputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_money_title_txt;
      ZMTextView mMoneyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_to_pay_txt;
      ZTextView mToPayTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToPayTxt == null) {
        break missingId;
      }

      // Reached only when all seven were found. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ActivityUserRechargeQuotaBinding((RelativeLayout) rootView, mDesrTxt, mExplainTxt,
          mFirstLineView, mHeaderToolbar, mInputPriceLayout, mMoneyTitleTxt, mToPayTxt);
    }
    // getResourceName turns the numeric ID left by the failed step into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
