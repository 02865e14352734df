/*
 * Binds the views of app_card_more_popup_layout, whose root is a RadioGroup with two RadioButton
 * children. Both inflate overloads build the view tree and pass it to bind, which looks up each
 * child by id and calls the private constructor only once both are found, so no field of a
 * returned binding is null.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppCardMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final RadioGroup mTradeRadioGroup;

  @NonNull
  public final RadioButton mTradeSortDpriceRb;

  @NonNull
  public final RadioButton mTradeSortHpriceRb;

  private AppCardMorePopupLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup mTradeRadioGroup, @NonNull RadioButton mTradeSortDpriceRb,
      @NonNull RadioButton mTradeSortHpriceRb) {
    this.rootView = rootView;
    this.mTradeRadioGroup = mTradeRadioGroup;
    this.mTradeSortDpriceRb = mTradeSortDpriceRb;
    this.mTradeSortHpriceRb = mTradeSortHpriceRb;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCardMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCardMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. Passing false keeps the view
    // detached, so attaching is left to the attachToParent check below, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.app_card_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCardMorePopupLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the given root is not a RadioGroup.
    RadioGroup mTradeRadioGroup = (RadioGroup) rootView;

    int id;
    // Each lookup stores its id before searching, so after a break id holds the first missing
    // view's id. For example, if both buttons are absent, only m_trade_sort_dprice_rb is named in
    // the exception.
    missingId: {
      id = R.id.m_trade_sort_dprice_rb;
      RadioButton mTradeSortDpriceRb = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortDpriceRb == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_hprice_rb;
      RadioButton mTradeSortHpriceRb = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortHpriceRb == null) {
        break missingId;
      }

      return new AppCardMorePopupLayoutBinding((RadioGroup) rootView, mTradeRadioGroup,
          mTradeSortDpriceRb, mTradeSortHpriceRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
