/*
 * Binds the fragment_markets_detail_bargaining_bottom layout: seventeen typed child views under a
 * LinearLayoutCompat root. Both inflate overloads end in bind. bind resolves the views one by one
 * in a fixed order and stops at the first absent id. Only a complete set reaches the private
 * constructor. Every public field is final and assigned once, so an instance never changes which
 * views it points at.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketTimeTextView;

public final class FragmentMarketsDetailBargainingBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayoutCompat
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mBargainingCountTxt;

  @NonNull
  public final ZTextView mBargainingEndDateTitleTxt;

  @NonNull
  public final ZMarketTimeTextView mBargainingEndDateTxt;

  @NonNull
  public final ZBEditeView mBargainingPriceView;

  @NonNull
  public final ZTextView mBargainingRecordTxt;

  @NonNull
  public final ZBTextView mBottomDealPriceTxt;

  @NonNull
  public final ZTextView mBottomServiceFeeTxt;

  @NonNull
  public final ZTextView mBottomShowLimitTxt;

  @NonNull
  public final ZTextView mBottomToEDTxt;

  @NonNull
  public final ZBTextView mBottomYJDWTxt;

  @NonNull
  public final ZMTextView mBottomYJLayoutTitle;

  @NonNull
  public final ZTextView mBottomYJTitleTxt;

  @NonNull
  public final ZImageView mCloseBtn;

  @NonNull
  public final ZTextView mConfirmBargainingBtn;

  @NonNull
  public final ZImageView mQuoTaDesrBtn;

  @NonNull
  public final ZTextView mQuotaAndDJTxt;

  @NonNull
  public final ZBTextView mSalePriceTxt;

  /**
   * Parameter order matches the lookup order in bind. Many parameters share the ZTextView type, so
   * swapping two of them here would still compile but would assign the wrong views to those
   * fields.
   */
  private FragmentMarketsDetailBargainingBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mBargainingCountTxt, @NonNull ZTextView mBargainingEndDateTitleTxt,
      @NonNull ZMarketTimeTextView mBargainingEndDateTxt,
      @NonNull ZBEditeView mBargainingPriceView, @NonNull ZTextView mBargainingRecordTxt,
      @NonNull ZBTextView mBottomDealPriceTxt, @NonNull ZTextView mBottomServiceFeeTxt,
      @NonNull ZTextView mBottomShowLimitTxt, @NonNull ZTextView mBottomToEDTxt,
      @NonNull ZBTextView mBottomYJDWTxt, @NonNull ZMTextView mBottomYJLayoutTitle,
      @NonNull ZTextView mBottomYJTitleTxt, @NonNull ZImageView mCloseBtn,
      @NonNull ZTextView mConfirmBargainingBtn, @NonNull ZImageView mQuoTaDesrBtn,
      @NonNull ZTextView mQuotaAndDJTxt, @NonNull ZBTextView mSalePriceTxt) {
    this.rootView = rootView;
    this.mBargainingCountTxt = mBargainingCountTxt;
    this.mBargainingEndDateTitleTxt = mBargainingEndDateTitleTxt;
    this.mBargainingEndDateTxt = mBargainingEndDateTxt;
    this.mBargainingPriceView = mBargainingPriceView;
    this.mBargainingRecordTxt = mBargainingRecordTxt;
    this.mBottomDealPriceTxt = mBottomDealPriceTxt;
    this.mBottomServiceFeeTxt = mBottomServiceFeeTxt;
    this.mBottomShowLimitTxt = mBottomShowLimitTxt;
    this.mBottomToEDTxt = mBottomToEDTxt;
    this.mBottomYJDWTxt = mBottomYJDWTxt;
    this.mBottomYJLayoutTitle = mBottomYJLayoutTitle;
    this.mBottomYJTitleTxt = mBottomYJTitleTxt;
    this.mCloseBtn = mCloseBtn;
    this.mConfirmBargainingBtn = mConfirmBargainingBtn;
    this.mQuoTaDesrBtn = mQuoTaDesrBtn;
    this.mQuotaAndDJTxt = mQuotaAndDJTxt;
    this.mSalePriceTxt = mSalePriceTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsDetailBargainingBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflate: the same as passing a null parent with no attachment, so the result has no
    // parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsDetailBargainingBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // never done by the inflater and is handled below.
    View root = inflater.inflate(R.layout.fragment_markets_detail_bargaining_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsDetailBargainingBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.mBargainingCountTxt;
      // findChildViewById is generic, so its result is cast to ZTextView at this assignment. A
      // view that exists under this id but has another class throws ClassCastException rather than
      // the missing-view exception.
      ZTextView mBargainingCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingCountTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingEndDateTitleTxt;
      ZTextView mBargainingEndDateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingEndDateTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingEndDateTxt;
      // The same cast rule applies to ZMarketTimeTextView. The view must be that class or a
      // subclass of it, not merely a text view.
      ZMarketTimeTextView mBargainingEndDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingEndDateTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingPriceView;
      // The price input is a ZBEditeView. Its lookup sits fourth, so any absence among the first
      // three views is reported before this one.
      ZBEditeView mBargainingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPriceView == null) {
        break missingId;
      }

      id = R.id.mBargainingRecordTxt;
      ZTextView mBargainingRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBargainingRecordTxt == null) {
        break missingId;
      }

      id = R.id.mBottomDealPriceTxt;
      ZBTextView mBottomDealPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomDealPriceTxt == null) {
        break missingId;
      }

      id = R.id.mBottomServiceFeeTxt;
      ZTextView mBottomServiceFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomServiceFeeTxt == null) {
        break missingId;
      }

      id = R.id.mBottomShowLimitTxt;
      ZTextView mBottomShowLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomShowLimitTxt == null) {
        break missingId;
      }

      // Lookups run in constructor order, so when several views are missing only the earliest is
      // reported. With mBottomToEDTxt and mCloseBtn both absent, the exception names
      // mBottomToEDTxt, and mCloseBtn is never searched for.
      id = R.id.mBottomToEDTxt;
      ZTextView mBottomToEDTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomToEDTxt == null) {
        break missingId;
      }

      id = R.id.mBottomYJDWTxt;
      ZBTextView mBottomYJDWTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomYJDWTxt == null) {
        break missingId;
      }

      id = R.id.mBottomYJLayoutTitle;
      ZMTextView mBottomYJLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (mBottomYJLayoutTitle == null) {
        break missingId;
      }

      id = R.id.mBottomYJTitleTxt;
      ZTextView mBottomYJTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomYJTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ZImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mConfirmBargainingBtn;
      ZTextView mConfirmBargainingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBargainingBtn == null) {
        break missingId;
      }

      id = R.id.mQuoTaDesrBtn;
      // mQuoTaDesrBtn and mCloseBtn are both ZImageView. A layout that swaps their ids would bind
      // without error, so the ids themselves decide which field gets which view.
      ZImageView mQuoTaDesrBtn = ViewBindings.findChildViewById(rootView, id);
      if (mQuoTaDesrBtn == null) {
        break missingId;
      }

      id = R.id.mQuotaAndDJTxt;
      ZTextView mQuotaAndDJTxt = ViewBindings.findChildViewById(rootView, id);
      if (mQuotaAndDJTxt == null) {
        break missingId;
      }

      id = R.id.mSalePriceTxt;
      ZBTextView mSalePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSalePriceTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat. It runs only after all
      // seventeen lookups succeed, so a wrong root type is reported only when every child is
      // present.
      return new FragmentMarketsDetailBargainingBottomBinding((LinearLayoutCompat) rootView,
          mBargainingCountTxt, mBargainingEndDateTitleTxt, mBargainingEndDateTxt,
          mBargainingPriceView, mBargainingRecordTxt, mBottomDealPriceTxt, mBottomServiceFeeTxt,
          mBottomShowLimitTxt, mBottomToEDTxt, mBottomYJDWTxt, mBottomYJLayoutTitle,
          mBottomYJTitleTxt, mCloseBtn, mConfirmBargainingBtn, mQuoTaDesrBtn, mQuotaAndDJTxt,
          mSalePriceTxt);
    }
    // Reachable only through a break out of the labeled block, with id left at the failed lookup.
    // The name comes from resources, so the message shows the identifier rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
