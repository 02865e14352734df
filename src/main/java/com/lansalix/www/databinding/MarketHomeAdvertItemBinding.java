/*
 * Holds references to the views of market_home_advert_item: a RelativeLayout root with two image
 * views and one text view. Either inflate overload builds the tree and passes its root to bind.
 * bind looks up the three children in a fixed order, stops at the first one missing, and otherwise
 * builds the instance.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketHomeAdvertItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two ZImageView fields, each found by its own ID: mLabelImageView for this one and
   * mSimpleView for the other.
   */
  @NonNull
  public final ZImageView mLabelImageView;

  @NonNull
  public final ZTextView mNameTxt;

  @NonNull
  public final ZImageView mSimpleView;

  private MarketHomeAdvertItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZImageView mLabelImageView, @NonNull ZTextView mNameTxt,
      @NonNull ZImageView mSimpleView) {
    this.rootView = rootView;
    this.mLabelImageView = mLabelImageView;
    this.mNameTxt = mNameTxt;
    this.mSimpleView = mSimpleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketHomeAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHomeAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; addView runs only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.market_home_advert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHomeAdvertItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both mLabelImageView and mSimpleView are missing, the
      // message names only mLabelImageView.
      id = R.id.mLabelImageView;
      ZImageView mLabelImageView = ViewBindings.findChildViewById(rootView, id);
      if (mLabelImageView == null) {
        break missingId;
      }

      id = R.id.mNameTxt;
      ZTextView mNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNameTxt == null) {
        break missingId;
      }

      id = R.id.mSimpleView;
      ZImageView mSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of the wrong class shows up as
      // ClassCastException only once all three children have been found.
      return new MarketHomeAdvertItemBinding((RelativeLayout) rootView, mLabelImageView, mNameTxt,
          mSimpleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
