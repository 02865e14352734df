/*
 * Holds the LinearLayout root of activity_buser_mall_collection and its six child views, among
 * them a tab layout, a view pager and a search field. The inflate methods inflate that layout and
 * pass the result to bind. bind looks up each child in turn and builds the object only when all
 * six exist. If any lookup returns null, bind does not return a partial binding; it throws a
 * NullPointerException that names the first absent view.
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
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserMallCollectionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot with its LinearLayout type so callers need
   * no cast.
   */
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
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  private ActivityBuserMallCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBuserViewPager,
      @NonNull ZClearEditText mSearchEt, @NonNull FrameLayout mSearchLayout,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBuserViewPager = mBuserViewPager;
    this.mSearchEt = mSearchEt;
    this.mSearchLayout = mSearchLayout;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBuserMallCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it; the inflater
   * is always told not to attach, so the view is added at most once.
   */
  @NonNull
  public static ActivityBuserMallCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_mall_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserMallCollectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it identifies the view that
    // could not be found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null; if both the view pager and the
      // search field were missing, only m_buser_view_pager would be reported.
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

      // The root is cast without a lookup; if the layout's top-level view is not a LinearLayout,
      // this cast throws ClassCastException.
      return new ActivityBuserMallCollectionBinding((LinearLayout) rootView, mBtradeTableLayout,
          mBuserViewPager, mSearchEt, mSearchLayout, mTitleLayoutView, mTradeTabsLayout);
    }
    // The name has the form package:type/entry. For example, a missing search box gives
    // "com.lansalix.www:id/mSearchEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
