/*
 * Binds the fragment_markets_home layout, whose root is a SmartRefreshLayout, to sixteen typed
 * public fields. These cover the app bar, banner, coordinator, notice, tabs, lists and grid.
 * inflate builds the tree and hands it to bind, which resolves each child by id in a fixed order.
 * bind throws a NullPointerException naming the first absent id, and otherwise passes the full set
 * to the private constructor. The root appears twice in the result: as the private rootView
 * returned by getRoot, and as the public mRefreshLayout field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ScollTextView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTabRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentMarketsHomeBinding implements ViewBinding {
  /**
   * The same object as mRefreshLayout; both come from the view passed to bind.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final Banner mBannerView;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final ZMTextView mFilterBtn;

  @NonNull
  public final LinearLayout mNoticeLayout;

  @NonNull
  public final ZTextView mNoticeMoreBtn;

  @NonNull
  public final RelativeLayout mQuickCategoryLayout;

  @NonNull
  public final ZTabRecyclerView mQuickCategoryRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not found by id: it is the root view itself, so this field and getRoot return the same
   * instance.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ScollTextView mScollTextView;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ZImageView mToSearchCategoryPageBtn;

  @NonNull
  public final ZMTextView mToSearchPageBtn;

  @NonNull
  public final CollapsingToolbarLayout mToolbarLayout;

  @NonNull
  public final MultiGridView marketAdvertGv;

  /**
   * Private, so only bind creates instances. The mRefreshLayout argument is always the same object
   * as rootView.
   */
  private FragmentMarketsHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull Banner mBannerView,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull ZMTextView mFilterBtn,
      @NonNull LinearLayout mNoticeLayout, @NonNull ZTextView mNoticeMoreBtn,
      @NonNull RelativeLayout mQuickCategoryLayout,
      @NonNull ZTabRecyclerView mQuickCategoryRecyclerView, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ScollTextView mScollTextView,
      @NonNull TabLayout mTablayout, @NonNull ZImageView mToSearchCategoryPageBtn,
      @NonNull ZMTextView mToSearchPageBtn, @NonNull CollapsingToolbarLayout mToolbarLayout,
      @NonNull MultiGridView marketAdvertGv) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mBannerView = mBannerView;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mFilterBtn = mFilterBtn;
    this.mNoticeLayout = mNoticeLayout;
    this.mNoticeMoreBtn = mNoticeMoreBtn;
    this.mQuickCategoryLayout = mQuickCategoryLayout;
    this.mQuickCategoryRecyclerView = mQuickCategoryRecyclerView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mScollTextView = mScollTextView;
    this.mTablayout = mTablayout;
    this.mToSearchCategoryPageBtn = mToSearchCategoryPageBtn;
    this.mToSearchPageBtn = mToSearchPageBtn;
    this.mToolbarLayout = mToolbarLayout;
    this.marketAdvertGv = marketAdvertGv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent: the root gets no parent-derived layout params and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens by hand below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_markets_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This id is written collection_find_appbar in the layout, while the field uses the
      // camel-case form. It is the only lookup here whose id and field name are spelled
      // differently.
      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      // The result is cast to Banner at this assignment. A view with this id but another class
      // throws ClassCastException instead of the missing-view exception.
      Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mFilterBtn;
      ZMTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.mNoticeLayout;
      LinearLayout mNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeLayout == null) {
        break missingId;
      }

      id = R.id.mNoticeMoreBtn;
      ZTextView mNoticeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeMoreBtn == null) {
        break missingId;
      }

      id = R.id.mQuickCategoryLayout;
      RelativeLayout mQuickCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mQuickCategoryLayout == null) {
        break missingId;
      }

      id = R.id.mQuickCategoryRecyclerView;
      ZTabRecyclerView mQuickCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mQuickCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is taken directly instead of through findChildViewById. The cast sits in the
      // middle of the sequence, so a root that is not a SmartRefreshLayout throws
      // ClassCastException after nine successful lookups and before mScollTextView is searched
      // for.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      // ScollTextView comes from the app's own ui.myview package. The same cast-on-assignment rule
      // applies as for the library views.
      id = R.id.mScollTextView;
      ScollTextView mScollTextView = ViewBindings.findChildViewById(rootView, id);
      if (mScollTextView == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mToSearchCategoryPageBtn;
      ZImageView mToSearchCategoryPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToSearchCategoryPageBtn == null) {
        break missingId;
      }

      id = R.id.mToSearchPageBtn;
      ZMTextView mToSearchPageBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToSearchPageBtn == null) {
        break missingId;
      }

      id = R.id.mToolbarLayout;
      CollapsingToolbarLayout mToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      // The last lookup. If only marketAdvertGv is missing, all fifteen earlier views were found
      // and the message names marketAdvertGv.
      id = R.id.marketAdvertGv;
      MultiGridView marketAdvertGv = ViewBindings.findChildViewById(rootView, id);
      if (marketAdvertGv == null) {
        break missingId;
      }

      // Casts rootView a second time for the private field. It yields the object already held in
      // mRefreshLayout, so this cast cannot fail once the earlier one has passed.
      return new FragmentMarketsHomeBinding((SmartRefreshLayout) rootView, collectionFindAppbar,
          mBannerView, mCoordinatorLayout, mFilterBtn, mNoticeLayout, mNoticeMoreBtn,
          mQuickCategoryLayout, mQuickCategoryRecyclerView, mRecyclerView, mRefreshLayout,
          mScollTextView, mTablayout, mToSearchCategoryPageBtn, mToSearchPageBtn, mToolbarLayout,
          marketAdvertGv);
    }
    // id holds the value assigned just before the failed lookup; for example, a missing
    // mScollTextView names mScollTextView. It is never the refresh layout's id, because no lookup
    // is made for the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
