/*
 * Holds typed references to the views of the activity_card_user_order_confirm layout, so callers
 * do not repeat id lookups. Both inflate overloads lead into bind. bind resolves five child views
 * by id and builds the immutable holder through the private constructor. A missing view stops
 * binding with an exception rather than yielding a partly filled object. The RelativeLayout root
 * is kept private and returned through getRoot.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityCardUserOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to RelativeLayout, so a layout whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final RecyclerView mOrderRecyclerView;

  @NonNull
  public final ZTotalPriceLayout mTotalPriceLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is non-null for the life of the object.
   */
  private ActivityCardUserOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLayout, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull ZMTextView mOkBtn, @NonNull RecyclerView mOrderRecyclerView,
      @NonNull ZTotalPriceLayout mTotalPriceLayout) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mOkBtn = mOkBtn;
    this.mOrderRecyclerView = mOrderRecyclerView;
    this.mTotalPriceLayout = mTotalPriceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardUserOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives the root no parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardUserOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with false lets the inflater build layout params for
    // that parent without attaching the view. Attaching happens separately below, so bind sees the
    // same root either way.
    View root = inflater.inflate(R.layout.activity_card_user_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardUserOrderConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before its check, so at the jump id names exactly the view that failed.
    // For example, if mBottomLayout and mHeaderLayout are found but mOkBtn is absent, id is
    // R.id.mOkBtn.
    missingId: {
      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.mOrderRecyclerView;
      RecyclerView mOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTotalPriceLayout;
      ZTotalPriceLayout mTotalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast comes after the child checks,
      // so a missing child is reported before a wrong root type.
      return new ActivityCardUserOrderConfirmBinding((RelativeLayout) rootView, mBottomLayout,
          mHeaderLayout, mOkBtn, mOrderRecyclerView, mTotalPriceLayout);
    }
    // The full resource name, e.g. "com.lansalix.www:id/mOkBtn", ties the failure to the id that
    // the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
