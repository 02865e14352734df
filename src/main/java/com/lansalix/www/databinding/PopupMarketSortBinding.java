/*
 * Binds popup_market_sort, a LinearLayout root containing one ListView referenced as sortListView.
 * inflate creates the views, attaches them only when asked, and passes the root to bind. bind
 * requires the list view and otherwise throws a NullPointerException with its resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PopupMarketSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView sortListView;

  private PopupMarketSortBinding(@NonNull LinearLayout rootView, @NonNull ListView sortListView) {
    this.rootView = rootView;
    this.sortListView = sortListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_market_sort, parent, false);
    // attachToParent true with a null parent is not supported, because addView is called on parent
    // directly in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketSortBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sort_list_view;
      // The search uses ViewBindings.findChildViewById on rootView rather than keeping a reference
      // from inflation, so bind also works on views inflated elsewhere.
      ListView sortListView = ViewBindings.findChildViewById(rootView, id);
      if (sortListView == null) {
        break missingId;
      }

      return new PopupMarketSortBinding((LinearLayout) rootView, sortListView);
    }
    // Only the break above leads here, with id still set to sort_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
