/*
 * Gives typed access to the views of the activity_b_home_transaction_price layout, including a
 * nested binding for an included header layout. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up sixteen IDs in a fixed order and either calls the private
 * constructor with every field resolved or throws, naming the first ID it could not find. One of
 * those IDs is looked up as a plain View and wrapped by BhomeTransactionPriceHeaderBinding.bind,
 * so that field holds a binding object rather than a widget. The top view must be a LinearLayout,
 * because bind casts it.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.www.publickui.banner.ConvenientBanner;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBHomeTransactionPriceBinding implements ViewBinding {
  /**
   * This is the object bind received, exposed only through getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppBarLayout collectionFindAppbar;

  @NonNull public final ZTextView mBannerCountTxt;

  @NonNull public final FrameLayout mBannerLayout;

  @NonNull public final ConvenientBanner mBannerViewPager;

  @NonNull public final ZTextView mBiddingCountTxt;

  @NonNull public final CoordinatorLayout mCoordinatorLayout;

  @NonNull public final LinearLayout mHeadContentLayout;

  @NonNull public final AppHeaderLayoutView mHeadLayout;

  /**
   * This field holds a binding object, not a view. Its own fields reach the children of the
   * included header, and it was built from the view found under R.id.mIncludePriceLayout.
   */
  @NonNull public final BhomeTransactionPriceHeaderBinding mIncludePriceLayout;

  @NonNull public final FrameLayout mParentTabLayout;

  @NonNull public final SmartRefreshLayout mRefreshLayout;

  @NonNull public final TabLayout mTablayout;

  @NonNull public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull public final ZPriceLayout mTradePriceTxt;

  @NonNull public final ZTextView mTradeTimeTxt;

  @NonNull public final ViewPager2 mViewPager;

  /**
   * This constructor only stores the references; the non-null guarantee rests on bind having
   * checked each lookup before calling it.
   */
  private ActivityBHomeTransactionPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull ZTextView mBannerCountTxt,
      @NonNull FrameLayout mBannerLayout, @NonNull ConvenientBanner mBannerViewPager,
      @NonNull ZTextView mBiddingCountTxt, @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull LinearLayout mHeadContentLayout, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull BhomeTransactionPriceHeaderBinding mIncludePriceLayout,
      @NonNull FrameLayout mParentTabLayout, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TabLayout mTablayout, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull ZPriceLayout mTradePriceTxt, @NonNull ZTextView mTradeTimeTxt,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mBannerCountTxt = mBannerCountTxt;
    this.mBannerLayout = mBannerLayout;
    this.mBannerViewPager = mBannerViewPager;
    this.mBiddingCountTxt = mBiddingCountTxt;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mHeadContentLayout = mHeadContentLayout;
    this.mHeadLayout = mHeadLayout;
    this.mIncludePriceLayout = mIncludePriceLayout;
    this.mParentTabLayout = mParentTabLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mTablayout = mTablayout;
    this.mToolbarlayout = mToolbarlayout;
    this.mTradePriceTxt = mTradePriceTxt;
    this.mTradeTimeTxt = mTradeTimeTxt;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers that need LinearLayout methods need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityBHomeTransactionPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be resolved by LayoutInflater, and
    // the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeTransactionPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is passed only so layout params for the root can be
    // created from the XML, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_b_home_transaction_price, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBHomeTransactionPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to report its ID.
    int id;
    // id lives outside the labelled block so it still holds the ID being searched when a break
    // leaves the block.
    missingId: {
      id = R.id.collection_find_appbar;
      // findChildViewById searches below rootView and returns null when the ID is absent; a view
      // of another type under this ID would fail the assignment with ClassCastException instead.
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.m_banner_count_txt;
      ZTextView mBannerCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBannerCountTxt == null) {
        break missingId;
      }

      id = R.id.m_banner_layout;
      FrameLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.mBannerViewPager;
      ConvenientBanner mBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      id = R.id.m_bidding_count_txt;
      ZTextView mBiddingCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingCountTxt == null) {
        break missingId;
      }

      id = R.id.m_coordinator_layout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.m_head_content_layout;
      LinearLayout mHeadContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadContentLayout == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.mIncludePriceLayout;
      // The lookup asks only for a plain View, because all that is needed here is the root of the
      // included layout, which is then passed to the header binding's bind.
      View mIncludePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludePriceLayout == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence. Any exception it throws propagates
      // directly, skips the lookups that follow, and bypasses the missing-ID message below.
      BhomeTransactionPriceHeaderBinding binding_mIncludePriceLayout = BhomeTransactionPriceHeaderBinding.bind(mIncludePriceLayout);

      id = R.id.m_parent_tab_layout;
      FrameLayout mParentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mParentTabLayout == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.m_trade_price_txt;
      ZPriceLayout mTradePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTradePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_trade_time_txt;
      ZTextView mTradeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed. The cast throws ClassCastException
      // if the top view is not a LinearLayout.
      return new ActivityBHomeTransactionPriceBinding((LinearLayout) rootView, collectionFindAppbar,
          mBannerCountTxt, mBannerLayout, mBannerViewPager, mBiddingCountTxt, mCoordinatorLayout,
          mHeadContentLayout, mHeadLayout, binding_mIncludePriceLayout, mParentTabLayout,
          mRefreshLayout, mTablayout, mToolbarlayout, mTradePriceTxt, mTradeTimeTxt, mViewPager);
    }
    // Example: if collection_find_appbar and m_banner_layout are both absent, the first break
    // happens at collection_find_appbar. id holds R.id.collection_find_appbar, and the message
    // names only that ID in the form package:id/collection_find_appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
