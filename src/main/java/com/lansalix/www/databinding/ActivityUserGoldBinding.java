/*
 * Wraps the activity_user_gold layout in typed final fields: a RelativeLayout root holding a
 * header view, a ZInputPriceLayout, three ZTextView fields, one ZMTextView and a plain View. The
 * inflate overloads feed the new tree to bind, which checks seven ids in order. Bind builds the
 * object through the private constructor only when every id resolves, and otherwise throws
 * NullPointerException naming the first id not found. The constructor sets the fields once and
 * nothing reassigns them.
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

public final class ActivityUserGoldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZTextView mExplainTxt;

  /**
   * Typed as a plain View, so bind accepts any view class at m_first_line_view.
   */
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

  private ActivityUserGoldBinding(@NonNull RelativeLayout rootView, @NonNull ZTextView mDesrTxt,
      @NonNull ZTextView mExplainTxt, @NonNull View mFirstLineView,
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
  public static ActivityUserGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added with
    // addView after inflation, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_user_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGoldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // There are seven lookups in field order. A null at m_input_price_layout, the fifth, breaks
    // out at once: m_money_title_txt and m_to_pay_txt are never searched, and id holds
    // m_input_price_layout.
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

      // Reached only when all seven lookups returned non-null; the cast needs a RelativeLayout
      // root.
      return new ActivityUserGoldBinding((RelativeLayout) rootView, mDesrTxt, mExplainTxt,
          mFirstLineView, mHeaderToolbar, mInputPriceLayout, mMoneyTitleTxt, mToPayTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
