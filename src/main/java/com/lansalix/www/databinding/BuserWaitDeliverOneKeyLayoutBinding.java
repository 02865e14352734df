/*
 * Binds a layout with a CardView root to typed references for two children, a LinearLayout and an
 * AppUserTradeLinearLayout. Both inflate overloads build the tree and pass it to bind, which looks
 * up both children by ID and wraps them with the root. If either child is missing, bind throws and
 * names the first absent one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppUserTradeLinearLayout;

public final class BuserWaitDeliverOneKeyLayoutBinding implements ViewBinding {
  /**
   * Typed CardView because bind casts the passed view to that class; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llOneKey;

  @NonNull
  public final AppUserTradeLinearLayout mCounterPaymentBtn;

  private BuserWaitDeliverOneKeyLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llOneKey, @NonNull AppUserTradeLinearLayout mCounterPaymentBtn) {
    this.rootView = rootView;
    this.llOneKey = llOneKey;
    this.mCounterPaymentBtn = mCounterPaymentBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserWaitDeliverOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserWaitDeliverOneKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so parent only supplies layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.buser_wait_deliver_one_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserWaitDeliverOneKeyLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id still holds its ID for the error message.
    int id;
    // ll_one_key is checked before mCounterPaymentBtn, so when both are missing, the message names
    // ll_one_key.
    missingId: {
      id = R.id.ll_one_key;
      LinearLayout llOneKey = ViewBindings.findChildViewById(rootView, id);
      if (llOneKey == null) {
        break missingId;
      }

      id = R.id.mCounterPaymentBtn;
      AppUserTradeLinearLayout mCounterPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCounterPaymentBtn == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // have succeeded.
      return new BuserWaitDeliverOneKeyLayoutBinding((CardView) rootView, llOneKey,
          mCounterPaymentBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
