/*
 * Binds the order-confirm header layout, whose LinearLayout root holds a single BUserAddressView.
 * inflate creates the tree and hands it to bind, which either returns the binding or throws if the
 * address view is absent.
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

import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.lansalix.www.R;

public final class CardUserOrderConfirmHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BUserAddressView mAddressLayout;

  private CardUserOrderConfirmHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull BUserAddressView mAddressLayout) {
    this.rootView = rootView;
    this.mAddressLayout = mAddressLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserOrderConfirmHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserOrderConfirmHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.card_user_order_confirm_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserOrderConfirmHeaderItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the missing case throws right here,
    // using this id's resource name.
    int id = R.id.mAddressLayout;
    BUserAddressView mAddressLayout = ViewBindings.findChildViewById(rootView, id);
    if (mAddressLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new CardUserOrderConfirmHeaderItemBinding((LinearLayout) rootView, mAddressLayout);
  }
}
