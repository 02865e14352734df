/*
 * Wraps the order_confirm_alert_list layout, whose root is a LinearLayoutCompat holding a single
 * MeasureListView. Inflation routes through bind, which requires that one child and throws with
 * its resource name when it is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class OrderConfirmAlertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MeasureListView mFootListView;

  private OrderConfirmAlertListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MeasureListView mFootListView) {
    this.rootView = rootView;
    this.mFootListView = mFootListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_confirm_alert_list, parent, false);
    // attachToParent may be true only when parent is non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmAlertListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mFootListView;
      MeasureListView mFootListView = ViewBindings.findChildViewById(rootView, id);
      if (mFootListView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutCompat; any other root type
      // makes this line throw ClassCastException instead of the view-not-found exception.
      return new OrderConfirmAlertListBinding((LinearLayoutCompat) rootView, mFootListView);
    }
    // Reached only through break, with id naming the list view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
