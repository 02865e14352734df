/*
 * Binds the to_dispatch_activity_header layout, whose LinearLayout root is exposed both by getRoot
 * and as llDoorPay, plus one AppUserTradeLinearLayout child. inflate creates the tree and
 * optionally attaches it. bind then casts the root and looks up the single child, throwing with
 * that child's resource name if it is absent.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppUserTradeLinearLayout;

public final class ToDispatchActivityHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDoorPay;

  @NonNull
  public final AppUserTradeLinearLayout mCounterPaymentBtn;

  private ToDispatchActivityHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDoorPay,
      @NonNull AppUserTradeLinearLayout mCounterPaymentBtn) {
    this.rootView = rootView;
    this.llDoorPay = llDoorPay;
    this.mCounterPaymentBtn = mCounterPaymentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToDispatchActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToDispatchActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.to_dispatch_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToDispatchActivityHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root view itself is the llDoorPay layout.
      LinearLayout llDoorPay = (LinearLayout) rootView;

      // This is the only lookup, so it is the only ID that can reach the exception below. The root
      // cast above cannot fail this way; it throws ClassCastException instead if the root is not a
      // LinearLayout.
      id = R.id.mCounterPaymentBtn;
      AppUserTradeLinearLayout mCounterPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCounterPaymentBtn == null) {
        break missingId;
      }

      // rootView and llDoorPay are the same object, so changes made through either field affect
      // one view.
      return new ToDispatchActivityHeaderBinding((LinearLayout) rootView, llDoorPay,
          mCounterPaymentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
