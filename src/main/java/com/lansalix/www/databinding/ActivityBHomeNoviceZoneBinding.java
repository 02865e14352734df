/*
 * Gives typed access to the views of the activity_b_home_novice_zone layout, including a nested
 * binding for an included sub-layout. inflate inflates the layout and calls bind. bind looks up
 * each required child in order, passes the included view to
 * ActivityBHomeNoviceZoneRgLayoutBinding.bind, and throws naming the first id that is missing.
 * mMainLayout is the root itself, so it is the same object getRoot returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZCustomViews;

public final class ActivityBHomeNoviceZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZCustomViews mDragIv;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  /**
   * The same reference as rootView, taken by casting the root instead of by an id lookup.
   */
  @NonNull
  public final RelativeLayout mMainLayout;

  /**
   * Holds a whole binding, not a view. The children inside the included layout are looked up by
   * that binding's own bind method.
   */
  @NonNull
  public final ActivityBHomeNoviceZoneRgLayoutBinding mRGIncludeLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mRgLayout;

  @NonNull
  public final SmartRefreshLayout mSmartRefresLayout;

  private ActivityBHomeNoviceZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ZCustomViews mDragIv, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull RelativeLayout mMainLayout,
      @NonNull ActivityBHomeNoviceZoneRgLayoutBinding mRGIncludeLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mRgLayout,
      @NonNull SmartRefreshLayout mSmartRefresLayout) {
    this.rootView = rootView;
    this.mDragIv = mDragIv;
    this.mHeadLayout = mHeadLayout;
    this.mMainLayout = mMainLayout;
    this.mRGIncludeLayout = mRGIncludeLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRgLayout = mRgLayout;
    this.mSmartRefresLayout = mSmartRefresLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBHomeNoviceZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeNoviceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the inflated root comes back, and adds it to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_home_novice_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBHomeNoviceZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_drag_iv;
      ZCustomViews mDragIv = ViewBindings.findChildViewById(rootView, id);
      if (mDragIv == null) {
        break missingId;
      }

      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      // The root is reused without a lookup, so this step leaves id unchanged and never breaks out
      // of the block.
      RelativeLayout mMainLayout = (RelativeLayout) rootView;

      id = R.id.mRGIncludeLayout;
      // Found as a plain View, since only the nested binding created next gives its contents
      // types.
      View mRGIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRGIncludeLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything the nested bind throws leaves this method
      // first, even if m_recycler_view is also missing.
      ActivityBHomeNoviceZoneRgLayoutBinding binding_mRGIncludeLayout = ActivityBHomeNoviceZoneRgLayoutBinding.bind(mRGIncludeLayout);

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_rg_layout;
      FrameLayout mRgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRgLayout == null) {
        break missingId;
      }

      id = R.id.m_smart_refres_layout;
      SmartRefreshLayout mSmartRefresLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresLayout == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view, so callers reach its children
      // through mRGIncludeLayout.
      return new ActivityBHomeNoviceZoneBinding((RelativeLayout) rootView, mDragIv, mHeadLayout,
          mMainLayout, binding_mRGIncludeLayout, mRecyclerView, mRgLayout, mSmartRefresLayout);
    }
    // Reached only by a break, so id is the first id whose lookup returned null, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
