/*
 * Holds typed references into market_selector_category_item_layout: the LinearLayoutCompat root, a
 * MultiGridView and a ZTextView title. Both inflate overloads end in bind, which looks the two
 * children up in that order. It builds the binding only when both are present, and otherwise
 * throws NullPointerException with the resource name of the missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class MarketSelectorCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultiGridView mItemGridView;

  @NonNull
  public final ZTextView mRightTitleTxt;

  private MarketSelectorCategoryItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiGridView mItemGridView, @NonNull ZTextView mRightTitleTxt) {
    this.rootView = rootView;
    this.mItemGridView = mItemGridView;
    this.mRightTitleTxt = mRightTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSelectorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketSelectorCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_selector_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketSelectorCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the failure path reports exactly the id whose lookup
    // came back null.
    int id;
    missingId: {
      id = R.id.mItemGridView;
      MultiGridView mItemGridView = ViewBindings.findChildViewById(rootView, id);
      if (mItemGridView == null) {
        break missingId;
      }

      // This is reached only when mItemGridView was found. If both children were missing, the
      // error names mItemGridView, because the first failure ends the search.
      id = R.id.mRightTitleTxt;
      ZTextView mRightTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRightTitleTxt == null) {
        break missingId;
      }

      return new MarketSelectorCategoryItemLayoutBinding((LinearLayoutCompat) rootView, mItemGridView,
          mRightTitleTxt);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // missing title gives a name ending in id/mRightTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
