/*
 * Binds the foot item layout, a LinearLayout root, to typed references for four required children:
 * two text views, a RecyclerView and a nested LinearLayout. The inflate overloads inflate
 * R.layout.btrade_user_foot_item_layout and pass the root to bind. bind checks each child in order
 * and throws on the first missing one, so any binding it returns has every field set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BtradeUserFootItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mEmptyDesrTxt;

  @NonNull
  public final RecyclerView mFootRecyclerView;

  @NonNull
  public final ZTextView mTradeUserBtn;

  @NonNull
  public final LinearLayout mTradeUserEmptyLayout;

  /**
   * Private so that only bind calls it, after every lookup has passed its null check.
   */
  private BtradeUserFootItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mEmptyDesrTxt, @NonNull RecyclerView mFootRecyclerView,
      @NonNull ZTextView mTradeUserBtn, @NonNull LinearLayout mTradeUserEmptyLayout) {
    this.rootView = rootView;
    this.mEmptyDesrTxt = mEmptyDesrTxt;
    this.mFootRecyclerView = mFootRecyclerView;
    this.mTradeUserBtn = mTradeUserBtn;
    this.mTradeUserEmptyLayout = mTradeUserEmptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtradeUserFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtradeUserFootItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than the parent, while still
    // applying the parent's layout params when a parent is given.
    View root = inflater.inflate(R.layout.btrade_user_foot_item_layout, parent, false);
    // A true flag with a null parent fails on this addView call, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtradeUserFootItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed, and the throw below turns that ID into a
    // resource name.
    missingId: {
      id = R.id.m_empty_desr_txt;
      ZMTextView mEmptyDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_foot_recycler_view;
      RecyclerView mFootRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFootRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_trade_user_btn;
      ZTextView mTradeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTradeUserBtn == null) {
        break missingId;
      }

      id = R.id.m_trade_user_empty_layout;
      LinearLayout mTradeUserEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeUserEmptyLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown here.
      return new BtradeUserFootItemLayoutBinding((LinearLayout) rootView, mEmptyDesrTxt,
          mFootRecyclerView, mTradeUserBtn, mTradeUserEmptyLayout);
    }
    // If only m_trade_user_empty_layout were absent, the three earlier lookups would pass and the
    // message would name that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
