/*
 * Holds typed references into a layout rooted at a LinearLayoutCompat with a RadioGroup and three
 * RadioButton children. Inflate builds the tree and hands it to bind, which fetches all four by
 * id, buttons first and group last, and throws for the first one not found. Each call to bind
 * makes a new binding whose fields are final.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BsearchFilterPriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton mDefaultBigPriceBtn;

  @NonNull
  public final RadioButton mDefaultPriceBtn;

  @NonNull
  public final RadioButton mDefaultSmallPriceBtn;

  /**
   * Looked up separately from the buttons; bind does not check that the buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup mPriceRG;

  private BsearchFilterPriceItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton mDefaultBigPriceBtn, @NonNull RadioButton mDefaultPriceBtn,
      @NonNull RadioButton mDefaultSmallPriceBtn, @NonNull RadioGroup mPriceRG) {
    this.rootView = rootView;
    this.mDefaultBigPriceBtn = mDefaultBigPriceBtn;
    this.mDefaultPriceBtn = mDefaultPriceBtn;
    this.mDefaultSmallPriceBtn = mDefaultSmallPriceBtn;
    this.mPriceRG = mPriceRG;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attaching is left to the flag, so a false flag never
    // changes the parent.
    View root = inflater.inflate(R.layout.bsearch_filter_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterPriceItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups run in field order, so with several views absent only the first is reported: if
    // mDefaultPriceBtn and mPriceRG are both missing, bind stops at mDefaultPriceBtn and never
    // looks up the group.
    missingId: {
      id = R.id.mDefaultBigPriceBtn;
      RadioButton mDefaultBigPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBigPriceBtn == null) {
        break missingId;
      }

      id = R.id.mDefaultPriceBtn;
      RadioButton mDefaultPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultPriceBtn == null) {
        break missingId;
      }

      id = R.id.mDefaultSmallPriceBtn;
      RadioButton mDefaultSmallPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultSmallPriceBtn == null) {
        break missingId;
      }

      id = R.id.mPriceRG;
      RadioGroup mPriceRG = ViewBindings.findChildViewById(rootView, id);
      if (mPriceRG == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all four
      // lookups have succeeded.
      return new BsearchFilterPriceItemLayoutBinding((LinearLayoutCompat) rootView,
          mDefaultBigPriceBtn, mDefaultPriceBtn, mDefaultSmallPriceBtn, mPriceRG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
