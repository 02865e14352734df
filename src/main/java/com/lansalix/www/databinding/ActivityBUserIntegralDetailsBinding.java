/*
 * Binds the user-integral-details layout to typed fields: an app bar, a collapsing toolbar layout,
 * three ZTextView buttons, a header view, a RecyclerView and a SmartRefreshLayout. inflate builds
 * activity_b_user_integral_details and passes the root to bind. bind resolves the eight children
 * one at a time and only then calls the private constructor, so a returned binding has every field
 * set. A layout that drops one of these ids fails inside bind, with a message naming the first id
 * it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityBUserIntegralDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers set it as the screen's content or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout collectionFindAppbar;

  @NonNull
  public final ZTextView mAllTypeBtn;

  @NonNull
  public final ZTextView mByTimeBtn;

  @NonNull
  public final ZTextView mByYearBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  /**
   * Private: only bind calls it, and only after all eight lookups have succeeded.
   */
  private ActivityBUserIntegralDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout collectionFindAppbar, @NonNull ZTextView mAllTypeBtn,
      @NonNull ZTextView mByTimeBtn, @NonNull ZTextView mByYearBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull CollapsingToolbarLayout mToolbarlayout) {
    this.rootView = rootView;
    this.collectionFindAppbar = collectionFindAppbar;
    this.mAllTypeBtn = mAllTypeBtn;
    this.mByTimeBtn = mByTimeBtn;
    this.mByYearBtn = mByYearBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mToolbarlayout = mToolbarlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the manual addView that follows needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_user_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBUserIntegralDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups follow the field order, and the first null exits the block with id still holding
    // that view's id. If m_recycler_view and m_toolbarlayout were both missing, the error would
    // name m_recycler_view, because it is checked first.
    missingId: {
      id = R.id.collection_find_appbar;
      AppBarLayout collectionFindAppbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionFindAppbar == null) {
        break missingId;
      }

      id = R.id.m_all_type_btn;
      ZTextView mAllTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAllTypeBtn == null) {
        break missingId;
      }

      id = R.id.m_by_time_btn;
      ZTextView mByTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mByTimeBtn == null) {
        break missingId;
      }

      id = R.id.m_by_year_btn;
      ZTextView mByYearBtn = ViewBindings.findChildViewById(rootView, id);
      if (mByYearBtn == null) {
        break missingId;
      }

      id = R.id.m_header_layout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a layout with a different root type throws
      // ClassCastException even when all eight children exist.
      return new ActivityBUserIntegralDetailsBinding((LinearLayout) rootView, collectionFindAppbar,
          mAllTypeBtn, mByTimeBtn, mByYearBtn, mHeaderLayout, mRecyclerView, mSmartRefreshLayout,
          mToolbarlayout);
    }
    // Reached only through a break. getResourceName converts the stored id into a
    // package:type/entry string so the exception can say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
