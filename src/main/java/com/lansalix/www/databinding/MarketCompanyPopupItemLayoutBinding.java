/*
 * Binds the company popup item layout, whose root is itself a ZTextView with no child views to
 * look up. Both inflate methods end in bind, which only casts the root, so the binding holds the
 * same view twice: as the root and as mCompanyTxt.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketCompanyPopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ZTextView rootView;

  @NonNull
  public final ZTextView mCompanyTxt;

  private MarketCompanyPopupItemLayoutBinding(@NonNull ZTextView rootView,
      @NonNull ZTextView mCompanyTxt) {
    this.rootView = rootView;
    this.mCompanyTxt = mCompanyTxt;
  }

  @Override
  @NonNull
  public ZTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCompanyPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketCompanyPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching uses the parent only for layout params; attaching happens on the
    // next step.
    View root = inflater.inflate(R.layout.market_company_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCompanyPopupItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed here, and a root that is not a ZTextView fails this cast with
    // ClassCastException.
    ZTextView mCompanyTxt = (ZTextView) rootView;

    return new MarketCompanyPopupItemLayoutBinding((ZTextView) rootView, mCompanyTxt);
  }
}
