/*
 * Binds the market_publish_category_item_layout tree, exposing its RelativeLayout root and two
 * text children, a ZTextView and a ZMTextView. inflate inflates the layout without attaching,
 * optionally adds it to parent, and then calls bind. bind looks up both ids in order and throws a
 * NullPointerException naming the first one not found.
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
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MarketPublishCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mCategoryDesrTxt;

  @NonNull
  public final ZMTextView mCategoryNameTxt;

  private MarketPublishCategoryItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mCategoryDesrTxt, @NonNull ZMTextView mCategoryNameTxt) {
    this.rootView = rootView;
    this.mCategoryDesrTxt = mCategoryDesrTxt;
    this.mCategoryNameTxt = mCategoryNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPublishCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPublishCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, root is the inflated layout itself; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.market_publish_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPublishCategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup comes first, so if both children are missing the message names
      // mCategoryDesrTxt.
      id = R.id.mCategoryDesrTxt;
      ZTextView mCategoryDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryDesrTxt == null) {
        break missingId;
      }

      id = R.id.mCategoryNameTxt;
      ZMTextView mCategoryNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryNameTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class throws ClassCastException here, after
      // both children were found.
      return new MarketPublishCategoryItemLayoutBinding((RelativeLayout) rootView,
          mCategoryDesrTxt, mCategoryNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
