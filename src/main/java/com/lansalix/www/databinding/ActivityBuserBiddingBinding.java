/*
 * Binds the activity_buser_bidding layout to seven typed fields under a RelativeLayout root. The
 * views are a TabLayout with its ViewPager, a header view, a sort row made of a LinearLayout
 * holding a ZTextView and a ZImageView, and a tab frame. The inflate overloads produce the tree
 * and hand it to bind. bind resolves the seven ids one after another and creates the binding only
 * if all are found, so callers never need null checks on the fields.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserBiddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mBtradeTableLayout;

  @NonNull
  public final ViewPager mBtradeViewPager;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final ZTextView mTradeSortBtn;

  @NonNull
  public final ZImageView mTradeSortIv;

  @NonNull
  public final LinearLayout mTradeSortLayout;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  private ActivityBuserBiddingBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBtradeViewPager,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull ZTextView mTradeSortBtn,
      @NonNull ZImageView mTradeSortIv, @NonNull LinearLayout mTradeSortLayout,
      @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBtradeViewPager = mBtradeViewPager;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTradeSortBtn = mTradeSortBtn;
    this.mTradeSortIv = mTradeSortIv;
    this.mTradeSortLayout = mTradeSortLayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, after inflation
    // finishes.
    View root = inflater.inflate(R.layout.activity_buser_bidding, parent, false);
    // Calling with attachToParent true and a null parent fails on this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserBiddingBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so a break carries the failing id to the error path.
    int id;
    missingId: {
      id = R.id.m_btrade_table_layout;
      TabLayout mBtradeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeTableLayout == null) {
        break missingId;
      }

      id = R.id.m_btrade_view_pager;
      ViewPager mBtradeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeViewPager == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      // The three sort views are checked separately, so removing any one of them from the layout
      // makes bind fail.
      id = R.id.m_trade_sort_btn;
      ZTextView mTradeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortBtn == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_iv;
      ZImageView mTradeSortIv = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortIv == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_layout;
      LinearLayout mTradeSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortLayout == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. It still requires the root to be a
      // RelativeLayout, or the cast throws ClassCastException.
      return new ActivityBuserBiddingBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBtradeViewPager, mTitleLayoutView, mTradeSortBtn, mTradeSortIv, mTradeSortLayout,
          mTradeTabsLayout);
    }
    // Only the first missing view in lookup order is reported. If both m_trade_sort_btn and
    // m_trade_sort_iv are absent, the message names "<package>:id/m_trade_sort_btn", because that
    // check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
