/*
 * Holds references to the views of market_detail_popup_layout: a FrameLayout root and a cancel
 * text view inside it. inflate builds the tree and passes it to bind, which looks up only the
 * cancel view by ID before building the instance.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketDetailPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZTextView mCancelBtn;

  /**
   * The same object as rootView; bind sets it from the root itself rather than finding it by ID.
   */
  @NonNull
  public final FrameLayout mTradeRadioGroup;

  private MarketDetailPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull ZTextView mCancelBtn,
      @NonNull FrameLayout mTradeRadioGroup) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mTradeRadioGroup = mTradeRadioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDetailPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; addView attaches it just when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.market_detail_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDetailPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      ZTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      // The root itself serves as this field, so a root that is not a FrameLayout throws
      // ClassCastException here, before the constructor is reached.
      FrameLayout mTradeRadioGroup = (FrameLayout) rootView;

      return new MarketDetailPopupLayoutBinding((FrameLayout) rootView, mCancelBtn,
          mTradeRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
