/*
 * Binds the buser_order_confirm_header_item layout, rooted in a LinearLayout, to its one required
 * child, a BUserAddressView. Both inflate methods lead into bind, which with a single view needs
 * no labeled block: one lookup, one null check, then construction.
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

public final class BuserOrderConfirmHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BUserAddressView layoutAddress;

  private BuserOrderConfirmHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull BUserAddressView layoutAddress) {
    this.rootView = rootView;
    this.layoutAddress = layoutAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOrderConfirmHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderConfirmHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching, if
    // asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_order_confirm_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOrderConfirmHeaderItemBinding bind(@NonNull View rootView) {
    int id = R.id.layout_address;
    BUserAddressView layoutAddress = ViewBindings.findChildViewById(rootView, id);
    // A missing view is reported by its resource name, ending in id/layout_address, rather than by
    // its integer value.
    if (layoutAddress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new BuserOrderConfirmHeaderItemBinding((LinearLayout) rootView, layoutAddress);
  }
}
