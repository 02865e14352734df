/*
 * Binds price_channle_item_layout, a RelativeLayout root with two TextViews, one under the checked
 * id and one under the unchecked id. bind resolves the checked view first and the unchecked one
 * second, and returns a binding holding both only if each is found. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PriceChannleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceChannleItemChecked;

  @NonNull
  public final TextView priceChannleItemUnchecked;

  private PriceChannleItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceChannleItemChecked, @NonNull TextView priceChannleItemUnchecked) {
    this.rootView = rootView;
    this.priceChannleItemChecked = priceChannleItemChecked;
    this.priceChannleItemUnchecked = priceChannleItemUnchecked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceChannleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceChannleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.price_channle_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChannleItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.price_channle_item_checked;
      TextView priceChannleItemChecked = ViewBindings.findChildViewById(rootView, id);
      if (priceChannleItemChecked == null) {
        break missingId;
      }

      // Reaching this lookup means the checked view was found, so a failure from here on names
      // price_channle_item_unchecked.
      id = R.id.price_channle_item_unchecked;
      TextView priceChannleItemUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (priceChannleItemUnchecked == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws ClassCastException for any other root
      // type.
      return new PriceChannleItemLayoutBinding((RelativeLayout) rootView, priceChannleItemChecked,
          priceChannleItemUnchecked);
    }
    // id reflects the lookup that returned null, since each assignment precedes its own check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
