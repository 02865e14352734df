/*
 * Binds the fragment_bhome layout, whose root is a RefreshSlideLayout, to fourteen public fields
 * including an app bar, banner, grid, tab layout, pager and search buttons. bind looks up each
 * required child in a fixed order and throws with the resource name of the first one that is
 * absent. Two children come from included layouts: for those, the found view is passed to the
 * nested binding's own bind, and the field holds that nested binding instead of the raw view. Both
 * inflate overloads end in bind, so every route to an instance runs the same checks.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.online.module.mvp.ui.widgets.MyRadiusImageView;
import com.online.module.other.widgets.RefreshSlideLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.RadiusMultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTabRecyclerView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentBhomeBinding implements ViewBinding {
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final Banner mBannerView;

  @NonNull
  public final MyRadiusImageView mGoldImgView;

  @NonNull
  public final RadiusMultiGridView mGridView;

  /**
   * Holds the binding object built for the included layout, not the included View itself.
   */
  @NonNull
  public final HuntCategoryMoudleLayoutBinding mIncludeCategoryLayout;

  @NonNull
  public final HuntMainViewSpecialLayoutBinding mIncludeSpecialLayout;

  /**
   * Unlike the refresh layouts in the other bindings here, this one is a child found by lookup,
   * not the root.
   */
  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  @NonNull
  public final RelativeLayout mQuickCategoryLayout;

  @NonNull
  public final ZTabRecyclerView mQuickCategoryRecyclerView;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ZImageView mToSearchCategoryPageBtn;

  @NonNull
  public final ZMTextView mToSearchPageBtn;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private FragmentBhomeBinding(@NonNull RefreshSlideLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull Banner mBannerView,
      @NonNull MyRadiusImageView mGoldImgView, @NonNull RadiusMultiGridView mGridView,
      @NonNull HuntCategoryMoudleLayoutBinding mIncludeCategoryLayout,
      @NonNull HuntMainViewSpecialLayoutBinding mIncludeSpecialLayout,
      @NonNull SmartRefreshLayout mMainSmartRefreshLayout,
      @NonNull RelativeLayout mQuickCategoryLayout,
      @NonNull ZTabRecyclerView mQuickCategoryRecyclerView, @NonNull TabLayout mTablayout,
      @NonNull ZImageView mToSearchCategoryPageBtn, @NonNull ZMTextView mToSearchPageBtn,
      @NonNull CollapsingToolbarLayout mToolbarlayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mBannerView = mBannerView;
    this.mGoldImgView = mGoldImgView;
    this.mGridView = mGridView;
    this.mIncludeCategoryLayout = mIncludeCategoryLayout;
    this.mIncludeSpecialLayout = mIncludeSpecialLayout;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
    this.mQuickCategoryLayout = mQuickCategoryLayout;
    this.mQuickCategoryRecyclerView = mQuickCategoryRecyclerView;
    this.mTablayout = mTablayout;
    this.mToSearchCategoryPageBtn = mToSearchCategoryPageBtn;
    this.mToSearchPageBtn = mToSearchPageBtn;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because inflate would return parent instead of the new view if it
    // attached; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBhomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so after a break this holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.m_banner_view;
      Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mGoldImgView;
      MyRadiusImageView mGoldImgView = ViewBindings.findChildViewById(rootView, id);
      if (mGoldImgView == null) {
        break missingId;
      }

      id = R.id.mGridView;
      RadiusMultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mIncludeCategoryLayout;
      // Looked up as a plain View since only the nested binding needs its type; a null result
      // breaks before the nested bind is reached.
      View mIncludeCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeCategoryLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // any later missing view in this layout.
      HuntCategoryMoudleLayoutBinding binding_mIncludeCategoryLayout = HuntCategoryMoudleLayoutBinding.bind(mIncludeCategoryLayout);

      id = R.id.mIncludeSpecialLayout;
      View mIncludeSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeSpecialLayout == null) {
        break missingId;
      }
      // The second include is bound only after mIncludeCategoryLayout has been found and bound.
      HuntMainViewSpecialLayoutBinding binding_mIncludeSpecialLayout = HuntMainViewSpecialLayoutBinding.bind(mIncludeSpecialLayout);

      id = R.id.mMainSmartRefreshLayout;
      SmartRefreshLayout mMainSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainSmartRefreshLayout == null) {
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

      // The resource id is m_toolbarlayout, so if this view is missing the message ends in
      // id/m_toolbarlayout rather than the field name.
      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new FragmentBhomeBinding((RefreshSlideLayout) rootView, collectionFindAppbar,
          mBannerView, mGoldImgView, mGridView, binding_mIncludeCategoryLayout,
          binding_mIncludeSpecialLayout, mMainSmartRefreshLayout, mQuickCategoryLayout,
          mQuickCategoryRecyclerView, mTablayout, mToSearchCategoryPageBtn, mToSearchPageBtn,
          mToolbarlayout, mViewPager);
    }
    // Turns the numeric id into its full name, e.g. "com.lansalix.www:id/m_view_pager", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding escapes; the caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
