/*
 * Binds the home screen's layout, a FrameLayout holding a collapsing app bar with toolbar, tab
 * strip and a ViewPager2, to typed fields. inflate creates the tree from R.layout.activity_g_home
 * and hands it to bind, which finds the ten required children by id in a fixed order. The first
 * missing one stops the search, and its resource name is reported in a thrown
 * NullPointerException, so callers never receive a binding with a null field. Several fields use
 * widget types from the common library, and each lookup casts to the declared type of its field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

/**
 * Each public field is final and set once in the constructor; the binding holds references only
 * and does not own the views' lifecycle.
 */
public final class ActivityGHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared type must match the view in the layout; a different class under this id would fail
   * the implicit cast in bind.
   */
  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final Toolbar mAccountToolbar;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final ZImageView mGLoggoImg;

  @NonNull
  public final ZBTextView mNumTxt;

  @NonNull
  public final ZTextView mSearchBtn;

  @NonNull
  public final FrameLayout mShoppingCarBtn;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  /**
   * The pager is exposed for callers to attach an adapter; nothing here configures it or links it
   * to mTablayout.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private; bind checks each argument is non-null before calling it.
   */
  private ActivityGHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull Toolbar mAccountToolbar,
      @NonNull ZTextView mBackBtn, @NonNull ZImageView mGLoggoImg, @NonNull ZBTextView mNumTxt,
      @NonNull ZTextView mSearchBtn, @NonNull FrameLayout mShoppingCarBtn,
      @NonNull TabLayout mTablayout, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mAccountToolbar = mAccountToolbar;
    this.mBackBtn = mBackBtn;
    this.mGLoggoImg = mGLoggoImg;
    this.mNumTxt = mNumTxt;
    this.mSearchBtn = mSearchBtn;
    this.mShoppingCarBtn = mShoppingCarBtn;
    this.mTablayout = mTablayout;
    this.mToolbarlayout = mToolbarlayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching.
   */
  @NonNull
  public static ActivityGHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, as addView is called on it.
   */
  @NonNull
  public static ActivityGHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false and any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_g_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup writes its id to id before searching; a break leaves the missing view's id there
    // for the message. Lookups follow field order, so with both m_num_txt and m_view_pager absent,
    // m_num_txt is reported.
    missingId: {
      // findChildViewById searches below rootView, so these views may sit at any depth under the
      // root.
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

      id = R.id.m_g_loggo_img;
      ZImageView mGLoggoImg = ViewBindings.findChildViewById(rootView, id);
      if (mGLoggoImg == null) {
        break missingId;
      }

      id = R.id.m_num_txt;
      ZBTextView mNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumTxt == null) {
        break missingId;
      }

      id = R.id.m_search_btn;
      ZTextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.m_shopping_car_btn;
      FrameLayout mShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingCarBtn == null) {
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

      // Reached only when all ten lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ActivityGHomeBinding((FrameLayout) rootView, collectionFindAppbar, mAccountToolbar,
          mBackBtn, mGLoggoImg, mNumTxt, mSearchBtn, mShoppingCarBtn, mTablayout, mToolbarlayout,
          mViewPager);
    }
    // The id is converted to its resource name, e.g. com.lansalix.www:id/m_view_pager, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers need no null check
    // on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
