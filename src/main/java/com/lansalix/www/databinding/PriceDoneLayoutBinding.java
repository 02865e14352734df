/*
 * Binds price_done_layout, whose LinearLayout root contains a RecyclerView, a SmartRefreshLayout,
 * a HorizontalListView and a RelativeLayout, each found by id and kept in a public final field.
 * inflate creates the tree and hands its root to bind; bind alone serves a tree that is already
 * inflated. Lookups run in declaration order and stop at the first missing id, which is reported
 * by name in a NullPointerException.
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

import com.dalvario.mvp.widgets.HorizontalListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class PriceDoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecylerView;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final HorizontalListView priceDoneHori;

  @NonNull
  public final RelativeLayout priceDoneScreen;

  private PriceDoneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecylerView, @NonNull SmartRefreshLayout mRefresh,
      @NonNull HorizontalListView priceDoneHori, @NonNull RelativeLayout priceDoneScreen) {
    this.rootView = rootView;
    this.mRecylerView = mRecylerView;
    this.mRefresh = mRefresh;
    this.priceDoneHori = priceDoneHori;
    this.priceDoneScreen = priceDoneScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.price_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDoneLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.m_recyler_view;
      // The lookup result is assigned to the declared type, so a view that has this id but is of
      // another class throws ClassCastException here rather than counting as missing.
      RecyclerView mRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecylerView == null) {
        break missingId;
      }

      id = R.id.m_refresh;
      SmartRefreshLayout mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.price_done_hori;
      HorizontalListView priceDoneHori = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneHori == null) {
        break missingId;
      }

      id = R.id.price_done_screen;
      RelativeLayout priceDoneScreen = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneScreen == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a root of the wrong
      // class surfaces as ClassCastException, not as a missing-view error.
      return new PriceDoneLayoutBinding((LinearLayout) rootView, mRecylerView, mRefresh,
          priceDoneHori, priceDoneScreen);
    }
    // For example, if price_done_hori is absent, id still holds R.id.price_done_hori and the
    // message names it, while price_done_screen is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
