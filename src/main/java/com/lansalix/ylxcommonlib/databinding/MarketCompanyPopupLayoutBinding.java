/*
 * Wraps a market_company_popup_layout tree whose root is a MeasureListView, exposing that list
 * both as getRoot() and as mListView. bind does no ID lookups, so it fails only on a null root or
 * a root of another type.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class MarketCompanyPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final MeasureListView rootView;

  @NonNull
  public final MeasureListView mListView;

  private MarketCompanyPopupLayoutBinding(@NonNull MeasureListView rootView,
      @NonNull MeasureListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public MeasureListView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketCompanyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketCompanyPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_company_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketCompanyPopupLayoutBinding bind(@NonNull View rootView) {
    // An explicit check raises a NullPointerException with the message rootView, because there is
    // no child lookup that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same instance fills both fields. A root that is not a MeasureListView throws
    // ClassCastException here.
    MeasureListView mListView = (MeasureListView) rootView;

    return new MarketCompanyPopupLayoutBinding((MeasureListView) rootView, mListView);
  }
}
