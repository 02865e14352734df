/*
 * Binds the zpopup_update_bidding_price_layout resource, whose RelativeLayout root holds a numeric
 * keyboard view, a back button, title and description texts, a price input layout, a line view and
 * a top RelativeLayout. inflate parses the layout and hands the root to bind, which resolves eight
 * children by id in the order the fields are declared. bind also reuses the root as mViewLayout
 * and passes everything to the private constructor. A holder therefore exists only when every
 * listed child was found; otherwise bind throws before any holder is built.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.keyboard.CustomNumKeyboardView;

public final class ZpopupUpdateBiddingPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomNumKeyboardView keyboardView;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final ZMTextView mBiddingPriceTitleTxt;

  @NonNull
  public final ZTextView mInitPriceLimitDesrTxt;

  @NonNull
  public final ZTextView mPopupDesrTxt;

  @NonNull
  public final ZInputPriceLayout mPopupEditeLayout;

  @NonNull
  public final View mPopupLineView;

  @NonNull
  public final RelativeLayout mViewLayout;

  @NonNull
  public final RelativeLayout rlTop;

  private ZpopupUpdateBiddingPriceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomNumKeyboardView keyboardView, @NonNull ZTextView mBackBtn,
      @NonNull ZMTextView mBiddingPriceTitleTxt, @NonNull ZTextView mInitPriceLimitDesrTxt,
      @NonNull ZTextView mPopupDesrTxt, @NonNull ZInputPriceLayout mPopupEditeLayout,
      @NonNull View mPopupLineView, @NonNull RelativeLayout mViewLayout,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.mBackBtn = mBackBtn;
    this.mBiddingPriceTitleTxt = mBiddingPriceTitleTxt;
    this.mInitPriceLimitDesrTxt = mInitPriceLimitDesrTxt;
    this.mPopupDesrTxt = mPopupDesrTxt;
    this.mPopupEditeLayout = mPopupEditeLayout;
    this.mPopupLineView = mPopupLineView;
    this.mViewLayout = mViewLayout;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZpopupUpdateBiddingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the popup root comes back unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZpopupUpdateBiddingPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate only reads the parent's layout params;
    // attaching happens once via addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.zpopup_update_bidding_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZpopupUpdateBiddingPriceLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.keyboardView;
      CustomNumKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.m_back_btn;
      ZTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_bidding_price_title_txt;
      ZMTextView mBiddingPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_init_price_limit_desr_txt;
      ZTextView mInitPriceLimitDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mInitPriceLimitDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_popup_desr_txt;
      ZTextView mPopupDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPopupDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_popup_edite_layout;
      // The result is assigned as ZInputPriceLayout, so a view of another type under this id
      // throws ClassCastException rather than the missing-view error.
      ZInputPriceLayout mPopupEditeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPopupEditeLayout == null) {
        break missingId;
      }

      id = R.id.m_popup_line_view;
      // Kept as a plain View, so any view type under this id is accepted.
      View mPopupLineView = ViewBindings.findChildViewById(rootView, id);
      if (mPopupLineView == null) {
        break missingId;
      }

      // Sits between the line view and rl_top lookups without touching id; if rl_top is then
      // missing, id is R.id.rl_top and the message names it.
      RelativeLayout mViewLayout = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      return new ZpopupUpdateBiddingPriceLayoutBinding((RelativeLayout) rootView, keyboardView,
          mBackBtn, mBiddingPriceTitleTxt, mInitPriceLimitDesrTxt, mPopupDesrTxt,
          mPopupEditeLayout, mPopupLineView, mViewLayout, rlTop);
    }
    // getResourceName resolves id to a full package:type/entry string; for example, a missing back
    // button gives a message ending in id/m_back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
