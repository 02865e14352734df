/*
 * Binds the ztotal_price_layout layout to typed fields. inflate creates the tree and hands its
 * root to bind. bind looks up four required children of three widget classes and stores them with
 * the LinearLayout root in an immutable holder. The root is reached only through getRoot().
 * Lookups stop at the first missing child, which is reported by its resource name.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class ZtotalPriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mAddCoreFh;

  @NonNull
  public final ZTextView mCoreUnitTxt;

  @NonNull
  public final ZPriceLayout mTotalPriceTxt;

  @NonNull
  public final ZBTextView mTotalScoreTxt;

  private ZtotalPriceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ZTextView mAddCoreFh,
      @NonNull ZTextView mCoreUnitTxt, @NonNull ZPriceLayout mTotalPriceTxt,
      @NonNull ZBTextView mTotalScoreTxt) {
    this.rootView = rootView;
    this.mAddCoreFh = mAddCoreFh;
    this.mCoreUnitTxt = mCoreUnitTxt;
    this.mTotalPriceTxt = mTotalPriceTxt;
    this.mTotalScoreTxt = mTotalScoreTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZtotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZtotalPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching is done separately so bind
    // receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ztotal_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZtotalPriceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first so a break carries the failing id to the exception. With
      // m_add_core_fh present and m_core_unit_txt absent, the message names m_core_unit_txt.
      id = R.id.m_add_core_fh;
      ZTextView mAddCoreFh = ViewBindings.findChildViewById(rootView, id);
      if (mAddCoreFh == null) {
        break missingId;
      }

      id = R.id.m_core_unit_txt;
      ZTextView mCoreUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCoreUnitTxt == null) {
        break missingId;
      }

      id = R.id.m_total_price_txt;
      // The generic result is cast to ZPriceLayout on assignment, so a child with this id of
      // another view class throws ClassCastException instead of the missing-view error.
      ZPriceLayout mTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_total_score_txt;
      ZBTextView mTotalScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalScoreTxt == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found, so a non-LinearLayout root
      // fails here with ClassCastException.
      return new ZtotalPriceLayoutBinding((LinearLayout) rootView, mAddCoreFh, mCoreUnitTxt,
          mTotalPriceTxt, mTotalScoreTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
