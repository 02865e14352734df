/*
 * Binds the mall home layout, whose root is a RefreshSlideLayout, to fourteen required parts:
 * thirteen child views plus one nested binding for an included space-line layout. Both inflate
 * methods lead into bind, which resolves the parts by id in a fixed order, stops at the first one
 * missing and throws with its resource name. The included part is stored as a SpaceLineBinding
 * rather than a View, so callers reach its contents through that binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.online.module.other.widgets.RefreshSlideLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class FragmentMallHomeBinding implements ViewBinding {
  /**
   * Typed as RefreshSlideLayout so that getRoot returns that type directly and callers need no
   * cast.
   */
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final FrameLayout mAdvertLayout;

  @NonNull
  public final Banner mBannerViewPager;

  /**
   * Holds the binding built from the included layout's root view, not the view itself.
   */
  @NonNull
  public final SpaceLineBinding mFrameLine;

  @NonNull
  public final TextView mGrayLine;

  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  @NonNull
  public final RelativeLayout mRecommendLayout;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final MultiGridView mallAdvertGv;

  @NonNull
  public final MultiGridView mallEnterAdvertGv;

  @NonNull
  public final RecyclerView mallSpecialAdvertRv;

  @NonNull
  public final TextView moreSpecialBtn;

  private FragmentMallHomeBinding(@NonNull RefreshSlideLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull FrameLayout mAdvertLayout,
      @NonNull Banner mBannerViewPager, @NonNull SpaceLineBinding mFrameLine,
      @NonNull TextView mGrayLine, @NonNull SmartRefreshLayout mMainSmartRefreshLayout,
      @NonNull RelativeLayout mRecommendLayout, @NonNull TabLayout mTablayout,
      @NonNull CollapsingToolbarLayout mToolbarlayout, @NonNull ViewPager2 mViewPager,
      @NonNull MultiGridView mallAdvertGv, @NonNull MultiGridView mallEnterAdvertGv,
      @NonNull RecyclerView mallSpecialAdvertRv, @NonNull TextView moreSpecialBtn) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mAdvertLayout = mAdvertLayout;
    this.mBannerViewPager = mBannerViewPager;
    this.mFrameLine = mFrameLine;
    this.mGrayLine = mGrayLine;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
    this.mRecommendLayout = mRecommendLayout;
    this.mTablayout = mTablayout;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewPager = mViewPager;
    this.mallAdvertGv = mallAdvertGv;
    this.mallEnterAdvertGv = mallEnterAdvertGv;
    this.mallSpecialAdvertRv = mallSpecialAdvertRv;
    this.moreSpecialBtn = moreSpecialBtn;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is left to the next step, so root stays
    // the inflated layout and bind always receives it.
    View root = inflater.inflate(R.layout.fragment_mall_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and breaks out on a null lookup, so after the block id names the
    // first missing part. For example, a layout lacking mBannerViewPager fails with that name,
    // even though collection_find_appbar and m_advert_layout were already found.
    missingId: {
      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.m_advert_layout;
      FrameLayout mAdvertLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAdvertLayout == null) {
        break missingId;
      }

      id = R.id.mBannerViewPager;
      Banner mBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBannerViewPager == null) {
        break missingId;
      }

      id = R.id.m_frame_line;
      // The included layout's root is fetched as a plain View because only its presence is checked
      // here before it is passed on.
      View mFrameLine = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLine == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is known to exist, before the remaining
      // lookups. Any exception it throws propagates from here, before mGrayLine is looked up.
      SpaceLineBinding binding_mFrameLine = SpaceLineBinding.bind(mFrameLine);

      id = R.id.mGrayLine;
      TextView mGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (mGrayLine == null) {
        break missingId;
      }

      id = R.id.mMainSmartRefreshLayout;
      SmartRefreshLayout mMainSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_recommend_layout;
      RelativeLayout mRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendLayout == null) {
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

      id = R.id.m_view_pager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mall_advert_gv;
      MultiGridView mallAdvertGv = ViewBindings.findChildViewById(rootView, id);
      if (mallAdvertGv == null) {
        break missingId;
      }

      id = R.id.mall_enter_advert_gv;
      MultiGridView mallEnterAdvertGv = ViewBindings.findChildViewById(rootView, id);
      if (mallEnterAdvertGv == null) {
        break missingId;
      }

      id = R.id.mall_special_advert_rv;
      RecyclerView mallSpecialAdvertRv = ViewBindings.findChildViewById(rootView, id);
      if (mallSpecialAdvertRv == null) {
        break missingId;
      }

      id = R.id.more_special_btn;
      TextView moreSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreSpecialBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RefreshSlideLayout. The mFrameLine field receives
      // the nested binding, not the raw included view.
      return new FragmentMallHomeBinding((RefreshSlideLayout) rootView, collectionFindAppbar,
          mAdvertLayout, mBannerViewPager, binding_mFrameLine, mGrayLine, mMainSmartRefreshLayout,
          mRecommendLayout, mTablayout, mToolbarlayout, mViewPager, mallAdvertGv, mallEnterAdvertGv,
          mallSpecialAdvertRv, moreSpecialBtn);
    }
    // Converts the failing numeric id into its package:id/name form so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
