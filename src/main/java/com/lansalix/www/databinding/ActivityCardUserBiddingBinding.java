/*
 * Keeps typed references to the activity_card_user_bidding layout under a RelativeLayout root. The
 * views are a header view, a tab layout from the common widget library paired with an androidx
 * ViewPager, a frame around the tabs, and a sort control made of a text, an image and their
 * LinearLayout. Both inflate overloads end in bind, which resolves all seven children by their
 * underscore ids in a fixed order and throws on the first one missing, so every public field of a
 * constructed instance is non-null. getRoot returns the RelativeLayout.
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

public final class ActivityCardUserBiddingBinding implements ViewBinding {
  /**
   * Unlike the other screens here, the root is a RelativeLayout. bind casts to it, so a root of
   * another class throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This TabLayout is the common widget library's class imported above, not the Material one used
   * by the other screens.
   */
  @NonNull
  public final TabLayout mBtradeTableLayout;

  /**
   * A classic androidx ViewPager rather than ViewPager2, so it is driven by a PagerAdapter.
   */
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

  private ActivityCardUserBiddingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityCardUserBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardUserBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false. A parent only supplies layout params, and attaching is
    // done by the addView below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_card_user_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardUserBiddingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the missing view; the
      // tab layout is checked first.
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

      return new ActivityCardUserBiddingBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBtradeViewPager, mTitleLayoutView, mTradeSortBtn, mTradeSortIv, mTradeSortLayout,
          mTradeTabsLayout);
    }
    // For example, if m_title_layout_view is the first id not found, id still holds it and the
    // message carries its full resource name. No holder with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
