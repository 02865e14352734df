/*
 * Binds the order-details layout, a LinearLayout root holding two MyCheckedTextView buttons, a
 * bottom bar, a header and the orders RecyclerView. Either inflate overload creates the view tree
 * and passes it to bind. bind resolves each child by id and stops at the first one that is absent.
 * Every field is final and filled once in the constructor, so a caller gets either a complete
 * binding or an exception, never a partial one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyCheckedTextView btnCheckLogistic;

  @NonNull
  public final MyCheckedTextView btnConfirm;

  @NonNull
  public final LinearLayout flBtnBottom;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final RecyclerView mOrdersRecyclerView;

  private ActivityBuserOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MyCheckedTextView btnCheckLogistic, @NonNull MyCheckedTextView btnConfirm,
      @NonNull LinearLayout flBtnBottom, @NonNull AppHeaderLayoutView headLayout,
      @NonNull RecyclerView mOrdersRecyclerView) {
    this.rootView = rootView;
    this.btnCheckLogistic = btnCheckLogistic;
    this.btnConfirm = btnConfirm;
    this.flBtnBottom = flBtnBottom;
    this.headLayout = headLayout;
    this.mOrdersRecyclerView = mOrdersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the result is detached and must be added to a
    // container or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached inside inflate, so root stays the layout's own top view;
    // attachment, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buser_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserOrderDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if
    // btn_confirm is absent, id holds R.id.btn_confirm and the three later lookups are skipped.
    missingId: {
      id = R.id.btn_check_logistic;
      MyCheckedTextView btnCheckLogistic = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckLogistic == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MyCheckedTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_btn_bottom;
      LinearLayout flBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottom == null) {
        break missingId;
      }

      id = R.id.head_layout;
      AppHeaderLayoutView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.m_orders_recycler_view;
      RecyclerView mOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrdersRecyclerView == null) {
        break missingId;
      }

      // Assumes the layout's top element is a LinearLayout; a different root type throws
      // ClassCastException here even when all children were found.
      return new ActivityBuserOrderDetailsBinding((LinearLayout) rootView, btnCheckLogistic,
          btnConfirm, flBtnBottom, headLayout, mOrdersRecyclerView);
    }
    // Converts the failing id to its resource name so the exception names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
