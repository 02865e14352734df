/*
 * Binds the dispatch_order_confirm_alert_invertment layout: a FrameLayout root with a ListView and
 * a TextView beneath it. inflate builds the tree and defers to bind. bind looks up both children
 * by id and throws, naming the missing id, if either one is absent.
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

public final class DispatchOrderConfirmAlertInvertmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mAlerListView;

  @NonNull
  public final TextView mCloseAlert;

  private DispatchOrderConfirmAlertInvertmentBinding(@NonNull FrameLayout rootView,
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
  public static DispatchOrderConfirmAlertInvertmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchOrderConfirmAlertInvertmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dispatch_order_confirm_alert_invertment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchOrderConfirmAlertInvertmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // mAlerListView is checked first, so if both ids are missing the message names mAlerListView.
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

      // Reached only when both children were found; a root that is not a FrameLayout fails this
      // cast.
      return new DispatchOrderConfirmAlertInvertmentBinding((FrameLayout) rootView, mAlerListView,
          mCloseAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
