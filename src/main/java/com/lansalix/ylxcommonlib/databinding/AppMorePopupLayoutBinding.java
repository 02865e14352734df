/*
 * Binds the app_more_popup_layout resource, whose root is a RadioGroup with three RadioButton
 * children. inflate builds the tree detached, optionally adds it to a parent, and calls bind. bind
 * reuses the root as mTradeRadioGroup and then finds the three buttons by id in declared order.
 * The first button not found ends the search and bind throws a NullPointerException naming it, so
 * a partial binding is never returned.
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

public final class AppMorePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView; the group id belongs to the root, not to a child.
   */
  @NonNull
  public final RadioGroup mTradeRadioGroup;

  @NonNull
  public final RadioButton mTradeSortDpriceRb;

  @NonNull
  public final RadioButton mTradeSortHpriceRb;

  @NonNull
  public final RadioButton mTradeSortTimeRb;

  private AppMorePopupLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup mTradeRadioGroup, @NonNull RadioButton mTradeSortDpriceRb,
      @NonNull RadioButton mTradeSortHpriceRb, @NonNull RadioButton mTradeSortTimeRb) {
    this.rootView = rootView;
    this.mTradeRadioGroup = mTradeRadioGroup;
    this.mTradeSortDpriceRb = mTradeSortDpriceRb;
    this.mTradeSortHpriceRb = mTradeSortHpriceRb;
    this.mTradeSortTimeRb = mTradeSortTimeRb;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AppMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppMorePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_more_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppMorePopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RadioGroup fails with
      // ClassCastException before missing children are reported.
      RadioGroup mTradeRadioGroup = (RadioGroup) rootView;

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

      id = R.id.m_trade_sort_time_rb;
      RadioButton mTradeSortTimeRb = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortTimeRb == null) {
        break missingId;
      }

      return new AppMorePopupLayoutBinding((RadioGroup) rootView, mTradeRadioGroup,
          mTradeSortDpriceRb, mTradeSortHpriceRb, mTradeSortTimeRb);
    }
    // For example, if only the time button is missing, the first two lookups pass, id is left at
    // m_trade_sort_time_rb, and its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
