/*
 * Binds price_done_hori_item, a RelativeLayout root containing one TextView exposed as
 * priceDoneFirstType. The inflate overloads create the views and optionally attach them to a
 * parent, then call bind. bind looks up that single text view by id and throws a
 * NullPointerException with its resource name if the layout lacks it.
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

public final class PriceDoneHoriItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView priceDoneFirstType;

  private PriceDoneHoriItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceDoneFirstType) {
    this.rootView = rootView;
    this.priceDoneFirstType = priceDoneFirstType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDoneHoriItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDoneHoriItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; with attachToParent false the returned root
    // has no parent.
    View root = inflater.inflate(R.layout.price_done_hori_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDoneHoriItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.price_done_first_type;
      TextView priceDoneFirstType = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneFirstType == null) {
        break missingId;
      }

      // Returned only after the lookup succeeded, so priceDoneFirstType is never null in a
      // constructed binding.
      return new PriceDoneHoriItemBinding((RelativeLayout) rootView, priceDoneFirstType);
    }
    // Reached only via break, naming price_done_first_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
