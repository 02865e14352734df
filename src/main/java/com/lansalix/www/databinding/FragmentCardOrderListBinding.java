/*
 * Holds typed references to the views of the fragment_card_order_list layout, whose root is a
 * RelativeLayout. inflate loads the layout and passes its root to bind. bind finds six required
 * children by ID, in field order, and builds the binding through the private constructor. If a
 * child is absent, bind throws an exception naming the first missing resource, so a constructed
 * binding never has null fields.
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
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.ZTotalPriceLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentCardOrderListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNextLayout;

  @NonNull
  public final EmptyPageView mEmptyView;

  @NonNull
  public final RecyclerView mOrderPayRecyclerView;

  @NonNull
  public final ZTotalPriceLayout mPriceLayout;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZMCheckedTextView mToNextBtn;

  /**
   * Private so that construction goes through bind, where each view is checked for null first.
   */
  private FragmentCardOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNextLayout, @NonNull EmptyPageView mEmptyView,
      @NonNull RecyclerView mOrderPayRecyclerView, @NonNull ZTotalPriceLayout mPriceLayout,
      @NonNull ZSmartRefreshLayout mRefreshLayout, @NonNull ZMCheckedTextView mToNextBtn) {
    this.rootView = rootView;
    this.llNextLayout = llNextLayout;
    this.mEmptyView = mEmptyView;
    this.mOrderPayRecyclerView = mOrderPayRecyclerView;
    this.mPriceLayout = mPriceLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mToNextBtn = mToNextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_card_order_list, parent, false);
    // parent.addView runs only when the flag is true, and then parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardOrderListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that it names the failed ID when a break ends the labeled
    // block.
    int id;
    missingId: {
      id = R.id.llNextLayout;
      // findChildViewById looks among rootView's descendants and returns null when the ID is
      // absent.
      LinearLayout llNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNextLayout == null) {
        break missingId;
      }

      id = R.id.mEmptyView;
      EmptyPageView mEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyView == null) {
        break missingId;
      }

      id = R.id.mOrderPayRecyclerView;
      RecyclerView mOrderPayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderPayRecyclerView == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      ZTotalPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mToNextBtn;
      ZMCheckedTextView mToNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToNextBtn == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root passed to bind to be that type; otherwise it
      // fails here with a ClassCastException.
      return new FragmentCardOrderListBinding((RelativeLayout) rootView, llNextLayout, mEmptyView,
          mOrderPayRecyclerView, mPriceLayout, mRefreshLayout, mToNextBtn);
    }
    // The resource name replaces the bare number in the message. If mPriceLayout is the first
    // missing view in lookup order, the message names that resource, and later lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
