/*
 * Gives typed access to the views of the activity_g_search_result layout, whose root is a
 * DrawerLayout. Both inflate overloads end in bind. bind searches under the root for twelve child
 * ids in a fixed order and takes the drawer directly from the root, without a lookup. When all of
 * them are present it builds the object; otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityGSearchResultBinding implements ViewBinding {
  /**
   * The DrawerLayout that getRoot returns. mDrawerLayout below holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ZTextView mBackBtn;

  @NonNull
  public final AppCompatCheckBox mDefaultBtn;

  /**
   * Not looked up by id: bind sets it to the root itself, so this field and getRoot always give
   * the same instance.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final ZMTextView mFilterBtn;

  @NonNull
  public final FrameLayout mFilterLayout;

  @NonNull
  public final ZBTextView mNumTxt;

  /**
   * One of three AppCompatCheckBox fields, with mDefaultBtn and mSalesBtn. Each is found
   * separately by its own id, so the layout must contain all three.
   */
  @NonNull
  public final AppCompatCheckBox mPriceBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatCheckBox mSalesBtn;

  @NonNull
  public final ZEditeView mSearcchEt;

  /**
   * Typed as FrameLayout rather than a button, so click handling goes through View listeners on
   * the container.
   */
  @NonNull
  public final FrameLayout mShoppingCarBtn;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final Toolbar mTitleToolbar;

  /**
   * Private, so instances come only from bind with every reference already checked as non-null.
   */
  private ActivityGSearchResultBinding(@NonNull DrawerLayout rootView, @NonNull ZTextView mBackBtn,
      @NonNull AppCompatCheckBox mDefaultBtn, @NonNull DrawerLayout mDrawerLayout,
      @NonNull ZMTextView mFilterBtn, @NonNull FrameLayout mFilterLayout, @NonNull ZBTextView mNumTxt,
      @NonNull AppCompatCheckBox mPriceBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatCheckBox mSalesBtn, @NonNull ZEditeView mSearcchEt,
      @NonNull FrameLayout mShoppingCarBtn, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull Toolbar mTitleToolbar) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mDefaultBtn = mDefaultBtn;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterBtn = mFilterBtn;
    this.mFilterLayout = mFilterLayout;
    this.mNumTxt = mNumTxt;
    this.mPriceBtn = mPriceBtn;
    this.mRecyclerView = mRecyclerView;
    this.mSalesBtn = mSalesBtn;
    this.mSearcchEt = mSearcchEt;
    this.mShoppingCarBtn = mShoppingCarBtn;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTitleToolbar = mTitleToolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and its layout_ attributes produce no
    // LayoutParams until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams built during inflation; the view is added below only on
    // request. attachToParent true therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_g_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id first, so breaking out leaves id naming the view that was
    // missing.
    missingId: {
      id = R.id.m_back_btn;
      ZTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_default_btn;
      AppCompatCheckBox mDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBtn == null) {
        break missingId;
      }

      // Casting the root here, after only two lookups, means a root that is not a DrawerLayout
      // fails with ClassCastException before the later ids are checked. Because id is not updated
      // for this step, a missing drawer is never what the error message reports.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.m_filter_btn;
      ZMTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      FrameLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.m_num_txt;
      ZBTextView mNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNumTxt == null) {
        break missingId;
      }

      id = R.id.m_price_btn;
      AppCompatCheckBox mPriceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPriceBtn == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_sales_btn;
      AppCompatCheckBox mSalesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSalesBtn == null) {
        break missingId;
      }

      id = R.id.m_searcch_et;
      ZEditeView mSearcchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearcchEt == null) {
        break missingId;
      }

      id = R.id.m_shopping_car_btn;
      FrameLayout mShoppingCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingCarBtn == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_title_toolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // Reached only when all twelve id lookups succeed. The root is passed twice, once as the
      // root and once as mDrawerLayout.
      return new ActivityGSearchResultBinding((DrawerLayout) rootView, mBackBtn, mDefaultBtn,
          mDrawerLayout, mFilterBtn, mFilterLayout, mNumTxt, mPriceBtn, mRecyclerView, mSalesBtn,
          mSearcchEt, mShoppingCarBtn, mSmartRefreshLayout, mTitleToolbar);
    }
    // Example: if the first nine lookups succeed but m_shopping_car_btn returns null, id is
    // R.id.m_shopping_car_btn. The message then ends with that resource's full name, ending in
    // id/m_shopping_car_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
