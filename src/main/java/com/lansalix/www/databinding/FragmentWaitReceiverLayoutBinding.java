/*
 * Binds the wait-receiver screen layout, whose root is itself the refresh layout, to typed fields.
 * bind looks up only the empty-page view and the list by id and reuses the root for the refresh
 * field, then either returns the binding or throws naming the missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.EmptyPageView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

public final class FragmentWaitReceiverLayoutBinding implements ViewBinding {
  @NonNull
  private final ZSmartRefreshLayout rootView;

  @NonNull
  public final EmptyPageView emptyView;

  @NonNull
  public final RecyclerView lvOtherPay;

  /**
   * Same object as rootView; getRoot and this field return one instance.
   */
  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  private FragmentWaitReceiverLayoutBinding(@NonNull ZSmartRefreshLayout rootView,
      @NonNull EmptyPageView emptyView, @NonNull RecyclerView lvOtherPay,
      @NonNull ZSmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvOtherPay = lvOtherPay;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ZSmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitReceiverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wait_receiver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitReceiverLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyPageView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_other_pay;
      RecyclerView lvOtherPay = ViewBindings.findChildViewById(rootView, id);
      if (lvOtherPay == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      ZSmartRefreshLayout mRefreshLayout = (ZSmartRefreshLayout) rootView;

      // findChildViewById skips the root itself, so the refresh layout is taken by cast rather
      // than looked up; it needs no null check, leaving only the two lookups above able to reach
      // the error path. A root that is not a ZSmartRefreshLayout fails at that cast with
      // ClassCastException.
      return new FragmentWaitReceiverLayoutBinding((ZSmartRefreshLayout) rootView, emptyView,
          lvOtherPay, mRefreshLayout);
    }
    // The message carries the resource name of empty_view or lv_other_pay, whichever was checked
    // first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
