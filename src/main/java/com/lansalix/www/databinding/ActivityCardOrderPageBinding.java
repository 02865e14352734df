/*
 * Binds the activity_card_order_page layout: a header, a TabLayout, a FrameLayout and a
 * ViewPager2, all under a LinearLayoutCompat root. inflate produces the view tree, and bind
 * resolves the four children by id and returns a holder with final fields. The tab bar and the
 * pager are only exposed here, and any link between them is left to the caller. A missing child
 * makes bind throw instead of returning.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityCardOrderPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TabLayout mTablayout;

  /**
   * Resolved from the id m_trade_tabs_layout, the same id the merchant stores binding uses for its
   * own field of this name.
   */
  @NonNull
  public final FrameLayout mTradeTabsLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityCardOrderPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull TabLayout mTablayout,
      @NonNull FrameLayout mTradeTabsLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mTablayout = mTablayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardOrderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for inflation, but attaching is done separately below. A null parent
    // with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.activity_card_order_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardOrderPageBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for error reporting. If mTablayout and mViewPager are both missing, the
    // exception names mTablayout, because the break happens at the first null.
    missingId: {
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayoutCompat; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new ActivityCardOrderPageBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mTablayout, mTradeTabsLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
