/*
 * Gives typed access to the views of the activity_g_mall_details layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up each required child by id in a fixed order and wraps the
 * bottom section in its own nested binding. It builds the object only after every lookup succeeds;
 * the first view it cannot find ends the lookup with a NullPointerException that names that id.
 * All references are final and set once in the private constructor, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class ActivityGMallDetailsBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the given root to FrameLayout only after all lookups
   * pass, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a binding, not a view. bind makes it by passing the view found under R.id.bottomLayout
   * to GmallDetailBottomNavLayoutBinding.bind, and that section's own children are reached through
   * it.
   */
  @NonNull
  public final GmallDetailBottomNavLayoutBinding bottomLayout;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final Toolbar mAccountToolbar;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final FrameLayout mBannerLayout;

  @NonNull
  public final ZBTextView mImgNumTxt;

  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final ZTextView mLimitStateTxt;

  @NonNull
  public final ZTextView mMallIdTxt;

  @NonNull
  public final SmartRefreshLayout mMallRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ZTextView mShareBtn;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * are non-null.
   */
  private ActivityGMallDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull GmallDetailBottomNavLayoutBinding bottomLayout,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull Toolbar mAccountToolbar,
      @NonNull ZTextView mBackBtn, @NonNull FrameLayout mBannerLayout,
      @NonNull ZBTextView mImgNumTxt, @NonNull ViewPager2 mImgViewPager,
      @NonNull ZTextView mLimitStateTxt, @NonNull ZTextView mMallIdTxt,
      @NonNull SmartRefreshLayout mMallRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull ZTextView mShareBtn, @NonNull CollapsingToolbarLayout mToolbarlayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mAccountToolbar = mAccountToolbar;
    this.mBackBtn = mBackBtn;
    this.mBannerLayout = mBannerLayout;
    this.mImgNumTxt = mImgNumTxt;
    this.mImgViewPager = mImgViewPager;
    this.mLimitStateTxt = mLimitStateTxt;
    this.mMallIdTxt = mMallIdTxt;
    this.mMallRefreshLayout = mMallRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mShareBtn = mShareBtn;
    this.mToolbarlayout = mToolbarlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received. inflate leaves it unattached unless
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityGMallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGMallDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that fit parent
    // without adding the view. The add below runs only on request, so attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_g_mall_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGMallDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before checking the result. A null result breaks out with id
    // still naming that view, so views after the first missing one are never looked up.
    missingId: {
      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom section is wrapped before the remaining twelve lookups run, so any failure
      // inside its own bind comes before checks on the later ids here.
      GmallDetailBottomNavLayoutBinding binding_bottomLayout = GmallDetailBottomNavLayoutBinding.bind(bottomLayout);

      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.m_account_toolbar;
      Toolbar mAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mAccountToolbar == null) {
        break missingId;
      }

      id = R.id.m_back_btn;
      ZTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_banner_layout;
      FrameLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.m_img_num_txt;
      ZBTextView mImgNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mImgNumTxt == null) {
        break missingId;
      }

      id = R.id.m_img_view_pager;
      ViewPager2 mImgViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mImgViewPager == null) {
        break missingId;
      }

      id = R.id.m_limit_state_txt;
      ZTextView mLimitStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStateTxt == null) {
        break missingId;
      }

      id = R.id.m_mall_id_txt;
      ZTextView mMallIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMallIdTxt == null) {
        break missingId;
      }

      id = R.id.m_mall_refresh_layout;
      SmartRefreshLayout mMallRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMallRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_share_btn;
      ZTextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityGMallDetailsBinding((FrameLayout) rootView, binding_bottomLayout,
          collectionFindAppbar, mAccountToolbar, mBackBtn, mBannerLayout, mImgNumTxt, mImgViewPager,
          mLimitStateTxt, mMallIdTxt, mMallRefreshLayout, mRecyclerView, mShareBtn, mToolbarlayout);
    }
    // Example: if every lookup up to m_img_num_txt succeeds but m_img_view_pager returns null, id
    // still holds R.id.m_img_view_pager. The message then ends with that resource's full name in
    // package:type/entry form, ending in id/m_img_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
