/*
 * Binds the views of the fragment_card_home3 layout to typed fields. Both inflate overloads
 * inflate the layout and hand its root to bind, which finds each required child by id and passes
 * the children to the private constructor. bind can also be called on a view inflated elsewhere. A
 * missing child ends binding with a NullPointerException naming its id, and
 * mMainSmartRefreshLayout is the root itself rather than a child.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ScollTextView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentCardHome3Binding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout mAccountAppbarlayout;

  @NonNull
  public final Banner mBannerView;

  /**
   * Same object as the root returned by getRoot(); bind assigns it by cast, not by id lookup.
   */
  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  @NonNull
  public final LinearLayout mNoticeLayout;

  @NonNull
  public final ZTextView mNoticeMoreBtn;

  @NonNull
  public final ScollTextView mScollTextView;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCardHome3Binding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout mAccountAppbarlayout, @NonNull Banner mBannerView,
      @NonNull SmartRefreshLayout mMainSmartRefreshLayout, @NonNull LinearLayout mNoticeLayout,
      @NonNull ZTextView mNoticeMoreBtn, @NonNull ScollTextView mScollTextView,
      @NonNull TabLayout mTablayout, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mAccountAppbarlayout = mAccountAppbarlayout;
    this.mBannerView = mBannerView;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
    this.mNoticeLayout = mNoticeLayout;
    this.mNoticeMoreBtn = mNoticeMoreBtn;
    this.mScollTextView = mScollTextView;
    this.mTablayout = mTablayout;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container, and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static FragmentCardHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching here
    // would make inflate return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_card_home3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardHome3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break jumps past the return with id still set to the lookup that failed, so control falls
    // to the throw.
    missingId: {
      id = R.id.mAccountAppbarlayout;
      AppBarLayout mAccountAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mAccountAppbarlayout == null) {
        break missingId;
      }

      id = R.id.mBannerView;
      Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is cast here; a root of another type throws ClassCastException.
      SmartRefreshLayout mMainSmartRefreshLayout = (SmartRefreshLayout) rootView;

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

      // Ids here differ from the field names: mToolbarlayout reads m_toolbarlayout and mViewPager
      // reads m_view_pager.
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

      return new FragmentCardHome3Binding((SmartRefreshLayout) rootView, mAccountAppbarlayout,
          mBannerView, mMainSmartRefreshLayout, mNoticeLayout, mNoticeMoreBtn, mScollTextView,
          mTablayout, mToolbarlayout, mViewPager);
    }
    // Converts the numeric id to its package:type/entry resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
