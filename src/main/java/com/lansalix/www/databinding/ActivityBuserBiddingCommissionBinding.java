/*
 * Binds the activity_buser_bidding_commission layout, whose root is a RelativeLayout, to a
 * TabLayout, a ViewPager, a header view and a tab frame. It looks up the same ids as the
 * apply-entrustment binding except m_title_line_view. The inflate overloads create the tree and
 * pass it to bind, which builds the binding only after all four ids resolve.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserBiddingCommissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mBtradeTableLayout;

  @NonNull
  public final ViewPager mBuserViewPager;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ActivityBuserBiddingCommissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBuserViewPager,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBuserViewPager = mBuserViewPager;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserBiddingCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserBiddingCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the flag below decide attachment; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_buser_bidding_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserBiddingCommissionBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so whichever check breaks, its id reaches the message.
    int id;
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

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; a different root type throws ClassCastException.
      return new ActivityBuserBiddingCommissionBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBuserViewPager, mTitleLayoutView, mTradeTabsLayout);
    }
    // A missing m_trade_tabs_layout, for example, produces "Missing required view with ID:
    // <package>:id/m_trade_tabs_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
