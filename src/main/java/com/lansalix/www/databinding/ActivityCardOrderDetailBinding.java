/*
 * Binds the activity_card_order_detail layout, whose root is a plain LinearLayout rather than the
 * LinearLayoutCompat used by the neighbouring bindings. inflate builds the tree and forwards the
 * root to bind. bind locates five children (a LinearLayout row, two MyCheckedTextView widgets, the
 * header and the RecyclerView) and stores them with the root in final fields. If any one lookup
 * fails, bind throws an exception naming that id, so a partly bound instance is never returned.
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

public final class ActivityCardOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBottomBtnLayout;

  @NonNull
  public final MyCheckedTextView mConfirmBtn;

  /**
   * Named mHeadLayout to match R.id.mHeadLayout, while the other bindings here use mHeaderLayout.
   * Callers must use this spelling.
   */
  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  @NonNull
  public final MyCheckedTextView mLogisticCheckBtn;

  @NonNull
  public final RecyclerView mOrdersRecyclerView;

  private ActivityCardOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBottomBtnLayout, @NonNull MyCheckedTextView mConfirmBtn,
      @NonNull AppHeaderLayoutView mHeadLayout, @NonNull MyCheckedTextView mLogisticCheckBtn,
      @NonNull RecyclerView mOrdersRecyclerView) {
    this.rootView = rootView;
    this.mBottomBtnLayout = mBottomBtnLayout;
    this.mConfirmBtn = mConfirmBtn;
    this.mHeadLayout = mHeadLayout;
    this.mLogisticCheckBtn = mLogisticCheckBtn;
    this.mOrdersRecyclerView = mOrdersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself. When attachment is requested it happens
    // through addView, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.activity_card_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in alphabetical field order, from mBottomBtnLayout to mOrdersRecyclerView.
    // The first null stops the search and leaves its id in id for the message below.
    missingId: {
      id = R.id.mBottomBtnLayout;
      LinearLayout mBottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      MyCheckedTextView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mHeadLayout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.mLogisticCheckBtn;
      MyCheckedTextView mLogisticCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLogisticCheckBtn == null) {
        break missingId;
      }

      id = R.id.mOrdersRecyclerView;
      RecyclerView mOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrdersRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout or a subclass of it. Any other root
      // raises ClassCastException here.
      return new ActivityCardOrderDetailBinding((LinearLayout) rootView, mBottomBtnLayout,
          mConfirmBtn, mHeadLayout, mLogisticCheckBtn, mOrdersRecyclerView);
    }
    // Converts the failed numeric id to its resource name, so the message reads, for example, with
    // id/mConfirmBtn at the end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
