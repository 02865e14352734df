/*
 * Binds a layout with a LinearLayout root that holds one required child, mCounterPaymentBtn, an
 * AppUserTradeLinearLayout. Both inflate overloads build the tree and pass it to bind, which finds
 * the child by ID and wraps it with the root. If the child is absent, bind throws
 * NullPointerException naming mCounterPaymentBtn.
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

public final class BuserWaitPayHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppUserTradeLinearLayout mCounterPaymentBtn;

  private BuserWaitPayHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppUserTradeLinearLayout mCounterPaymentBtn) {
    this.rootView = rootView;
    this.mCounterPaymentBtn = mCounterPaymentBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserWaitPayHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserWaitPayHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.buser_wait_pay_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserWaitPayHeadViewBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.mCounterPaymentBtn;
      AppUserTradeLinearLayout mCounterPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCounterPaymentBtn == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or ClassCastException is thrown.
      return new BuserWaitPayHeadViewBinding((LinearLayout) rootView, mCounterPaymentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
