/*
 * Wraps the bid record item layout, a RelativeLayout with three ZTextView children, in a binding
 * whose fields give direct access to those views. Both inflate overloads build the view tree and
 * pass it to bind. bind checks each child in turn and either builds the binding or throws, naming
 * the first absent id.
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

public final class CardRecordAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mBidNickNameTxt;

  @NonNull
  public final ZTextView mBidPriceTxt;

  @NonNull
  public final ZTextView mBidTimeTxt;

  private CardRecordAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mBidNickNameTxt, @NonNull ZTextView mBidPriceTxt,
      @NonNull ZTextView mBidTimeTxt) {
    this.rootView = rootView;
    this.mBidNickNameTxt = mBidNickNameTxt;
    this.mBidPriceTxt = mBidPriceTxt;
    this.mBidTimeTxt = mBidTimeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so nothing is attached and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRecordAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only when asked; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.card_record_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRecordAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run name, price, time; if both price and time were missing, only the price id is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.mBidNickNameTxt;
      ZTextView mBidNickNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBidNickNameTxt == null) {
        break missingId;
      }

      id = R.id.mBidPriceTxt;
      ZTextView mBidPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBidPriceTxt == null) {
        break missingId;
      }

      id = R.id.mBidTimeTxt;
      ZTextView mBidTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBidTimeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CardRecordAdapterItemLayoutBinding((RelativeLayout) rootView, mBidNickNameTxt,
          mBidPriceTxt, mBidTimeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
