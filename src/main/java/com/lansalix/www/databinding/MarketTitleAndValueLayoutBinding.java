/*
 * Binds market_title_and_value_layout, whose FrameLayout root holds a title text, a value text and
 * a bottom line view. Unlike most layouts here, the root is a FrameLayout, so bind and getRoot use
 * that type. Lookups run bottom line, title, value, and the first absent one ends bind with a
 * NullPointerException naming its id.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MarketTitleAndValueLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so findChildViewById accepts whatever widget class carries this id.
   */
  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final ZMTextView mTitleTxt;

  @NonNull
  public final ZTextView mValueTxt;

  private MarketTitleAndValueLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull View mBottomLineView, @NonNull ZMTextView mTitleTxt, @NonNull ZTextView mValueTxt) {
    this.rootView = rootView;
    this.mBottomLineView = mBottomLineView;
    this.mTitleTxt = mTitleTxt;
    this.mValueTxt = mValueTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketTitleAndValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketTitleAndValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching is a separate addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_title_and_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketTitleAndValueLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBottomLineView;
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.mValueTxt;
      ZTextView mValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mValueTxt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all three
      // children were found.
      return new MarketTitleAndValueLayoutBinding((FrameLayout) rootView, mBottomLineView,
          mTitleTxt, mValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
