/*
 * Binds the pay-details layout: a RelativeLayout root with a FrameLayout bottom area, a ZTextView
 * named mCancleBtn, a header and an order RecyclerView. The inflate overloads create the tree and
 * hand it to bind. bind checks the four children in order and builds the binding only when all of
 * them are present. Otherwise it throws an exception naming the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBuserPayDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ZTextView mCancleBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mOrderRecyclerView;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ActivityBuserPayDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomLayout, @NonNull ZTextView mCancleBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RecyclerView mOrderRecyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.mCancleBtn = mCancleBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mOrderRecyclerView = mOrderRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is unattached and carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the returned view is the layout itself, which bind
    // requires; when attachToParent is true, parent is dereferenced and must not be null.
    View root = inflater.inflate(R.layout.activity_buser_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserPayDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // The order of lookups decides which id is reported: with both bottom_layout and
    // m_header_layout absent, only bottom_layout is named, because the first break ends the block.
    missingId: {
      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.m_cancle_btn;
      ZTextView mCancleBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancleBtn == null) {
        break missingId;
      }

      id = R.id.m_header_layout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_order_recycler_view;
      RecyclerView mOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityBuserPayDetailsBinding((RelativeLayout) rootView, bottomLayout, mCancleBtn,
          mHeaderLayout, mOrderRecyclerView);
    }
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
