/*
 * Binds the market_publis_name_item_layout tree. inflate inflates it and passes the root to bind,
 * which looks up one ZTextView child and throws a NullPointerException naming that id if the child
 * is absent. The FrameLayout root is exposed both through getRoot and as mItemLayout.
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

public final class MarketPublisNameItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, not a separate child; bind sets both from its argument.
   */
  @NonNull
  public final FrameLayout mItemLayout;

  @NonNull
  public final ZTextView mSearchAuctionNameTxt;

  private MarketPublisNameItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mItemLayout, @NonNull ZTextView mSearchAuctionNameTxt) {
    this.rootView = rootView;
    this.mItemLayout = mItemLayout;
    this.mSearchAuctionNameTxt = mSearchAuctionNameTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPublisNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketPublisNameItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only builds LayoutParams; attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_publis_name_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPublisNameItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the item layout.
    FrameLayout mItemLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.mSearchAuctionNameTxt;
      // Searches below the root only, so the root itself cannot match this id.
      ZTextView mSearchAuctionNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchAuctionNameTxt == null) {
        break missingId;
      }

      return new MarketPublisNameItemLayoutBinding((FrameLayout) rootView, mItemLayout,
          mSearchAuctionNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
