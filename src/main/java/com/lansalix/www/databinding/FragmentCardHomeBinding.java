/*
 * Binds the views of the fragment_card_home layout, whose root is a RefreshSlideLayout, to
 * thirteen typed fields. Both inflate overloads inflate the layout and pass the root to bind,
 * which finds each required child by id in the order below and builds the binding through the
 * private constructor. Unlike FragmentCardHome3Binding, mMainSmartRefreshLayout here is a
 * descendant found by id, not the root. A missing child ends binding with a NullPointerException
 * naming the first id not found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentCardHomeBinding implements ViewBinding {
  @NonNull
  private final RefreshSlideLayout rootView;

  @NonNull
  public final AppBarLayout mAccountAppbarlayout;

  @NonNull
  public final Banner mBannerView;

  @NonNull
  public final RadioButton mBidDealBtn;

  @NonNull
  public final RadioButton mBidPreviewBtn;

  @NonNull
  public final RadioButton mBidSpecialBtn;

  @NonNull
  public final RelativeLayout mHomeSpecialLayout;

  @NonNull
  public final RecyclerView mHotSpecialRV;

  /**
   * A child of the root found under R.id.mMainSmartRefreshLayout, so it is a different object from
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout mMainSmartRefreshLayout;

  @NonNull
  public final ZTextView mMoreSpecialTxt;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private; bind is the only caller and passes only views it has confirmed non-null.
   */
  private FragmentCardHomeBinding(@NonNull RefreshSlideLayout rootView,
      @NonNull AppBarLayout mAccountAppbarlayout, @NonNull Banner mBannerView,
      @NonNull RadioButton mBidDealBtn, @NonNull RadioButton mBidPreviewBtn,
      @NonNull RadioButton mBidSpecialBtn, @NonNull RelativeLayout mHomeSpecialLayout,
      @NonNull RecyclerView mHotSpecialRV, @NonNull SmartRefreshLayout mMainSmartRefreshLayout,
      @NonNull ZTextView mMoreSpecialTxt, @NonNull RadioGroup mPayFilterRG,
      @NonNull TabLayout mTablayout, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mAccountAppbarlayout = mAccountAppbarlayout;
    this.mBannerView = mBannerView;
    this.mBidDealBtn = mBidDealBtn;
    this.mBidPreviewBtn = mBidPreviewBtn;
    this.mBidSpecialBtn = mBidSpecialBtn;
    this.mHomeSpecialLayout = mHomeSpecialLayout;
    this.mHotSpecialRV = mHotSpecialRV;
    this.mMainSmartRefreshLayout = mMainSmartRefreshLayout;
    this.mMoreSpecialTxt = mMoreSpecialTxt;
    this.mPayFilterRG = mPayFilterRG;
    this.mTablayout = mTablayout;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public RefreshSlideLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, and attaching, when asked, happens
    // on the next lines; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_card_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each break skips the return and leaves id at the failed lookup, which the code after the
    // block reports.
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

      id = R.id.mBidDealBtn;
      // The three radio buttons and the radio group are each looked up from the root on their own;
      // the binding does not check that the buttons sit inside mPayFilterRG.
      RadioButton mBidDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidDealBtn == null) {
        break missingId;
      }

      id = R.id.mBidPreviewBtn;
      RadioButton mBidPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mBidSpecialBtn;
      RadioButton mBidSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBidSpecialBtn == null) {
        break missingId;
      }

      id = R.id.mHomeSpecialLayout;
      RelativeLayout mHomeSpecialLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHomeSpecialLayout == null) {
        break missingId;
      }

      id = R.id.mHotSpecialRV;
      RecyclerView mHotSpecialRV = ViewBindings.findChildViewById(rootView, id);
      if (mHotSpecialRV == null) {
        break missingId;
      }

      id = R.id.mMainSmartRefreshLayout;
      // findChildViewById searches the root's descendants, so this must be a nested view; an id
      // that matched only the root would not be found.
      SmartRefreshLayout mMainSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMainSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mMoreSpecialTxt;
      ZTextView mMoreSpecialTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMoreSpecialTxt == null) {
        break missingId;
      }

      id = R.id.mPayFilterRG;
      RadioGroup mPayFilterRG = ViewBindings.findChildViewById(rootView, id);
      if (mPayFilterRG == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      // The toolbar id is m_toolbarlayout while the view pager id below is mViewPager, so field
      // names do not always match ids.
      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a RefreshSlideLayout throws
      // ClassCastException here, after all children were found.
      return new FragmentCardHomeBinding((RefreshSlideLayout) rootView, mAccountAppbarlayout,
          mBannerView, mBidDealBtn, mBidPreviewBtn, mBidSpecialBtn, mHomeSpecialLayout,
          mHotSpecialRV, mMainSmartRefreshLayout, mMoreSpecialTxt, mPayFilterRG, mTablayout,
          mToolbarlayout, mViewPager);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
