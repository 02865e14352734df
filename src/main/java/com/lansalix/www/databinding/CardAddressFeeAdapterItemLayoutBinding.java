/*
 * Gives typed access to two text views inside the RelativeLayout root of
 * card_address_fee_adapter_item_layout. inflate builds the layout and calls bind, and bind finds
 * both views by ID or throws, so a returned binding always has both fields set.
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

public final class CardAddressFeeAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mAddressFeeTxt;

  @NonNull
  public final ZTextView mAddressNameTxt;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private CardAddressFeeAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mAddressFeeTxt, @NonNull ZTextView mAddressNameTxt) {
    this.rootView = rootView;
    this.mAddressFeeTxt = mAddressFeeTxt;
    this.mAddressNameTxt = mAddressNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAddressFeeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAddressFeeAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build the root's layout params but is not attached to here; a true
    // attachToParent then calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.card_address_fee_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAddressFeeAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the exception below can name whichever of the two
      // views was missing first.
      id = R.id.mAddressFeeTxt;
      ZTextView mAddressFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAddressFeeTxt == null) {
        break missingId;
      }

      id = R.id.mAddressNameTxt;
      ZTextView mAddressNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAddressNameTxt == null) {
        break missingId;
      }

      return new CardAddressFeeAdapterItemLayoutBinding((RelativeLayout) rootView, mAddressFeeTxt,
          mAddressNameTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
