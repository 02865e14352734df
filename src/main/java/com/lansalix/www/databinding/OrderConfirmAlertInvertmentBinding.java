/*
 * Inflates or wraps the order_confirm_alert_invertment layout and holds typed references to its
 * FrameLayout root, its list view and its close text view. Both inflate overloads end in bind,
 * which looks up each required child by id and fails fast with the resource name of the first one
 * it cannot find. A caller therefore gets either a fully populated binding or an exception.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class OrderConfirmAlertInvertmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mAlerListView;

  @NonNull
  public final TextView mCloseAlert;

  private OrderConfirmAlertInvertmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView mAlerListView, @NonNull TextView mCloseAlert) {
    this.rootView = rootView;
    this.mAlerListView = mAlerListView;
    this.mCloseAlert = mCloseAlert;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmAlertInvertmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmAlertInvertmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_confirm_alert_invertment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmAlertInvertmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mAlerListView;
      ListView mAlerListView = ViewBindings.findChildViewById(rootView, id);
      if (mAlerListView == null) {
        break missingId;
      }

      id = R.id.mCloseAlert;
      TextView mCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (mCloseAlert == null) {
        break missingId;
      }

      return new OrderConfirmAlertInvertmentBinding((FrameLayout) rootView, mAlerListView,
          mCloseAlert);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
