/*
 * Binds the activity_buser_entrusted_settlement resource, rooted in a LinearLayout, to five typed
 * fields: a tab layout, a view pager, a search field and two frame containers. Both inflate
 * overloads funnel into bind, which looks the ids up in a fixed order. It stops at the first
 * missing one and throws a NullPointerException with that id's resource name. Otherwise it builds
 * the object once, and all fields then point into the tree returned by getRoot.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserEntrustedSettlementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mBtradeTableLayout;

  @NonNull
  public final ViewPager mBuserViewPager;

  @NonNull
  public final ZClearEditText mSearchEt;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  private ActivityBuserEntrustedSettlementBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBuserViewPager,
      @NonNull ZClearEditText mSearchEt, @NonNull FrameLayout mSearchLayout,
      @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBuserViewPager = mBuserViewPager;
    this.mSearchEt = mSearchEt;
    this.mSearchLayout = mSearchLayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserEntrustedSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent; the inflater is told not to
   * attach, so the layout's own root is returned and then added by hand.
   */
  @NonNull
  public static ActivityBuserEntrustedSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_entrusted_settlement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ActivityBuserEntrustedSettlementBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break always leaves it at the absent view; if
    // mSearchEt is missing, for example, the error names mSearchEt, and mSearchLayout and
    // m_trade_tabs_layout are never looked up.
    missingId: {
      id = R.id.m_btrade_table_layout;
      TabLayout mBtradeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeTableLayout == null) {
        break missingId;
      }

      id = R.id.m_buser_view_pager;
      ViewPager mBuserViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBuserViewPager == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      ZClearEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // mSearchLayout and mTradeTabsLayout are both FrameLayouts, so their order here must match
      // the constructor's, or the two fields would silently swap.
      return new ActivityBuserEntrustedSettlementBinding((LinearLayout) rootView, mBtradeTableLayout,
          mBuserViewPager, mSearchEt, mSearchLayout, mTradeTabsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
