/*
 * Binds the LinearLayout row of bhome_transaction_adapter_item to its three required children, a
 * ZPriceLayout and two ZTextViews. inflate builds the tree and defers to bind. bind finds the
 * children in field order and throws a NullPointerException naming the first one it cannot find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BhomeTransactionAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZPriceLayout mAccountBanlanceTxt;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mTradeTimeTxt;

  private BhomeTransactionAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZPriceLayout mAccountBanlanceTxt, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTextView mTradeTimeTxt) {
    this.rootView = rootView;
    this.mAccountBanlanceTxt = mAccountBanlanceTxt;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mTradeTimeTxt = mTradeTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeTransactionAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeTransactionAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the row itself. parent only
    // supplies LayoutParams and is attached manually below, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bhome_transaction_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeTransactionAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, with id still set to that lookup's ID.
    missingId: {
      id = R.id.m_account_banlance_txt;
      ZPriceLayout mAccountBanlanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAccountBanlanceTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_trade_time_txt;
      ZTextView mTradeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTimeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new BhomeTransactionAdapterItemBinding((LinearLayout) rootView, mAccountBanlanceTxt,
          mCollectNameTxt, mTradeTimeTxt);
    }
    // For example, a row that has m_account_banlance_txt and m_collect_name_txt but lacks
    // m_trade_time_txt fails here with the resource name of m_trade_time_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
