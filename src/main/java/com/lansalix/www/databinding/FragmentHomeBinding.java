/*
 * Maps the fragment_home layout, rooted at a SmartRefreshLayout, to typed fields for a banner, two
 * grids, a scroll view and a LinearLayout container. bind is reached directly or through either
 * inflate overload. It resolves five children by ID, takes the refresh layout from the root itself
 * and then builds the holder. A child absent from the hierarchy stops binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.RadiusMultiGridView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final MultiGridView gvRecmd;

  @NonNull
  public final Banner mBannerView;

  @NonNull
  public final RadiusMultiGridView mGridView;

  @NonNull
  public final NestedScrollView mHomeScrollView;

  /**
   * Same object as rootView, so this field and getRoot() both refer to a single view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final LinearLayout viewRecmd;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull MultiGridView gvRecmd,
      @NonNull Banner mBannerView, @NonNull RadiusMultiGridView mGridView,
      @NonNull NestedScrollView mHomeScrollView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull LinearLayout viewRecmd) {
    this.rootView = rootView;
    this.gvRecmd = gvRecmd;
    this.mBannerView = mBannerView;
    this.mGridView = mGridView;
    this.mHomeScrollView = mHomeScrollView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.viewRecmd = viewRecmd;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters for the
    // SmartRefreshLayout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in this order: gvRecmd, the banner, the grid, the scroll view, then viewRecmd. A
    // layout lacking both mGridView and viewRecmd reports mGridView, because the first failure
    // ends the block.
    missingId: {
      id = R.id.gvRecmd;
      MultiGridView gvRecmd = ViewBindings.findChildViewById(rootView, id);
      if (gvRecmd == null) {
        break missingId;
      }

      id = R.id.m_banner_view;
      Banner mBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mBannerView == null) {
        break missingId;
      }

      id = R.id.mGridView;
      RadiusMultiGridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.mHomeScrollView;
      NestedScrollView mHomeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mHomeScrollView == null) {
        break missingId;
      }

      // This step sits between the scroll view and viewRecmd lookups but does not change id, so a
      // failed viewRecmd lookup still reports viewRecmd.
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.viewRecmd;
      LinearLayout viewRecmd = ViewBindings.findChildViewById(rootView, id);
      if (viewRecmd == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SmartRefreshLayout) rootView, gvRecmd, mBannerView, mGridView,
          mHomeScrollView, mSmartRefreshLayout, viewRecmd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
