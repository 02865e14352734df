/*
 * Wraps the detail/special screen layout: inflate builds the view tree from
 * R.layout.activity_detail_special_layout, and bind looks up 23 child views by id and holds them
 * in public final fields. A caller either inflates here or passes an already inflated root to
 * bind. Either way every lookup must succeed before the private constructor runs, so a built
 * instance never holds a null view. getRoot hands back the top FrameLayout, for example to attach
 * it as a screen's content.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.rewrite.ZSmartRefreshLayout;

/**
 * Each public field stays non-null for the life of the instance, because bind returns only after
 * every lookup has found a view.
 */
public final class ActivityDetailSpecialLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as FrameLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final ZImageView mCleanValueBtn;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final LinearLayout mFilterLayout;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View mHeadLineView;

  @NonNull
  public final LinearLayoutCompat mHeaderLayout;

  @NonNull
  public final LinearLayoutCompat mLl;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ZSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final FrameLayout mViewLayout;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgSpecialDetail;

  @NonNull
  public final ZMTextView tvAll;

  @NonNull
  public final ZMTextView tvDetail;

  @NonNull
  public final ZMTextView tvSpecial;

  @NonNull
  public final ZTextView tvSpecialSelect;

  @NonNull
  public final ZTextView tvSpecialShare;

  @NonNull
  public final ZTextView tvTypeBack;

  /**
   * Private, so bind is the only path to an instance, and the NonNull fields depend on bind's null
   * checks running first.
   */
  private ActivityDetailSpecialLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull ZImageView mCleanValueBtn,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull LinearLayout mFilterLayout,
      @NonNull View mHeadLineView, @NonNull LinearLayoutCompat mHeaderLayout,
      @NonNull LinearLayoutCompat mLl, @NonNull RecyclerView mRecyclerView,
      @NonNull ZSmartRefreshLayout mRefreshLayout, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull FrameLayout mViewLayout, @NonNull RadioButton rbAll, @NonNull RadioButton rbDetail,
      @NonNull RadioButton rbSpecial, @NonNull RadioGroup rgSpecialDetail,
      @NonNull ZMTextView tvAll, @NonNull ZMTextView tvDetail, @NonNull ZMTextView tvSpecial,
      @NonNull ZTextView tvSpecialSelect, @NonNull ZTextView tvSpecialShare,
      @NonNull ZTextView tvTypeBack) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mFilterLayout = mFilterLayout;
    this.mHeadLineView = mHeadLineView;
    this.mHeaderLayout = mHeaderLayout;
    this.mLl = mLl;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewLayout = mViewLayout;
    this.rbAll = rbAll;
    this.rbDetail = rbDetail;
    this.rbSpecial = rbSpecial;
    this.rgSpecialDetail = rgSpecialDetail;
    this.tvAll = tvAll;
    this.tvDetail = tvDetail;
    this.tvSpecial = tvSpecial;
    this.tvSpecialSelect = tvSpecialSelect;
    this.tvSpecialShare = tvSpecialShare;
    this.tvTypeBack = tvTypeBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, and the returned root
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSpecialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams; inflating with
    // true would return the parent instead, and the FrameLayout cast in bind would then fail.
    View root = inflater.inflate(R.layout.activity_detail_special_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout: any other root class fails the cast at
   * the constructor call with a ClassCastException.
   */
  @NonNull
  public static ActivityDetailSpecialLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // id is assigned before each lookup, so when a break leaves the block, id still names the view
    // that was not found.
    missingId: {
      // Lookups run in the order written, and only the first failure is reported: if rb_all and
      // tv_type_back are both absent, the message names rb_all.
      id = R.id.collection_find_appbar;
      // findChildViewById is generic and returns whatever type the assignment expects, so a view
      // of a different class under this id throws ClassCastException here instead of reaching the
      // null check.
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.mCleanValueBtn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mHeadLineView;
      // Any view class passes under this id, so a lookup here can fail only when the id is absent.
      View mHeadLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLineView == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      LinearLayoutCompat mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mLl;
      LinearLayoutCompat mLl = ViewBindings.findChildViewById(rootView, id);
      if (mLl == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      ZSmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_search_layout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.mViewLayout;
      FrameLayout mViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mViewLayout == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_detail;
      RadioButton rbDetail = ViewBindings.findChildViewById(rootView, id);
      if (rbDetail == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rg_special_detail;
      RadioGroup rgSpecialDetail = ViewBindings.findChildViewById(rootView, id);
      if (rgSpecialDetail == null) {
        break missingId;
      }

      id = R.id.tv_all;
      ZMTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ZMTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_special;
      ZMTextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_special_select;
      ZTextView tvSpecialSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSelect == null) {
        break missingId;
      }

      id = R.id.tv_special_share;
      ZTextView tvSpecialShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialShare == null) {
        break missingId;
      }

      id = R.id.tv_type_back;
      ZTextView tvTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBack == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views, which are passed in the same
      // order the constructor declares them.
      return new ActivityDetailSpecialLayoutBinding((FrameLayout) rootView, collectionFindAppbar,
          mCleanValueBtn, mCoordinatorLayout, mFilterLayout, mHeadLineView, mHeaderLayout, mLl,
          mRecyclerView, mRefreshLayout, mSearchLayout, mSearchValueEt, mToolbarlayout, mViewLayout,
          rbAll, rbDetail, rbSpecial, rgSpecialDetail, tvAll, tvDetail, tvSpecial, tvSpecialSelect,
          tvSpecialShare, tvTypeBack);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, such as a
    // name ending in id/rb_all, so the message reads better than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers that want to catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
