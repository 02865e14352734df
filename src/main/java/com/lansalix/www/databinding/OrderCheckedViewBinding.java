/*
 * Binds the order_checked_view layout: a FrameLayout root holding a CheckedTextView and a
 * TextView. inflate builds the tree and passes it to bind. bind finds mCheckedInvestment and then
 * mInvestmentPrice, and throws naming the first one that is absent. The root has no field of its
 * own and is reached only through getRoot.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class OrderCheckedViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A view with this id but a class other than CheckedTextView makes bind throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final CheckedTextView mCheckedInvestment;

  @NonNull
  public final TextView mInvestmentPrice;

  private OrderCheckedViewBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView mCheckedInvestment, @NonNull TextView mInvestmentPrice) {
    this.rootView = rootView;
    this.mCheckedInvestment = mCheckedInvestment;
    this.mInvestmentPrice = mInvestmentPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCheckedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCheckedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached. With attachToParent true, the add happens next and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.order_checked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCheckedViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids keep their camel-case form, both as R fields and in the resource name used by
      // the error message.
      id = R.id.mCheckedInvestment;
      CheckedTextView mCheckedInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedInvestment == null) {
        break missingId;
      }

      id = R.id.mInvestmentPrice;
      TextView mInvestmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (mInvestmentPrice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, so a missing child is reported
      // first.
      return new OrderCheckedViewBinding((FrameLayout) rootView, mCheckedInvestment,
          mInvestmentPrice);
    }
    // Turns the numeric id back into its full name, e.g. "com.lansalix.www:id/mInvestmentPrice"
    // when that view is the absent one, so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
