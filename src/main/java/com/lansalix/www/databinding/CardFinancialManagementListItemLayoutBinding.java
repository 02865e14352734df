/*
 * Wraps the card_financial_management_list_item_layout resource: a RelativeLayout root holding
 * four required text views. inflate creates the tree, optionally adds it to a parent, and hands
 * the root to bind. bind finds each child by id in order and either returns a binding with every
 * field set or throws, naming the first view not found.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class CardFinancialManagementListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mOrderIdTxt;

  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  @NonNull
  public final ZTextView mTypeNameTxt;

  private CardFinancialManagementListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mOrderIdTxt, @NonNull ZBTextView mPriceTxt, @NonNull ZTextView mTimeTxt,
      @NonNull ZTextView mTypeNameTxt) {
    this.rootView = rootView;
    this.mOrderIdTxt = mOrderIdTxt;
    this.mPriceTxt = mPriceTxt;
    this.mTimeTxt = mTimeTxt;
    this.mTypeNameTxt = mTypeNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFinancialManagementListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFinancialManagementListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout-param type to the inflated root; attaching is deferred to
    // the addView call below. That way, bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.card_financial_management_list_item_layout, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFinancialManagementListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups go order id, price, time, type name, and stop at the first null. If mPriceTxt and
    // mTimeTxt are both missing, only mPriceTxt appears in the error.
    missingId: {
      id = R.id.mOrderIdTxt;
      ZTextView mOrderIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOrderIdTxt == null) {
        break missingId;
      }

      id = R.id.mPriceTxt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.mTimeTxt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.mTypeNameTxt;
      ZTextView mTypeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeNameTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked until run time; a root of a different type throws
      // ClassCastException here, not the missing-view exception.
      return new CardFinancialManagementListItemLayoutBinding((RelativeLayout) rootView,
          mOrderIdTxt, mPriceTxt, mTimeTxt, mTypeNameTxt);
    }
    // id is always set before a lookup and never changed after a failed one, so it names the view
    // that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
