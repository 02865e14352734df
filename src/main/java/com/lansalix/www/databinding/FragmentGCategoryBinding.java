/*
 * Holds the inflated category layout, whose root is itself a SmartRefreshLayout, together with a
 * RecyclerView found inside it. bind looks up the list by id, but takes the refresh layout
 * straight from the root view. The same object is therefore exposed twice, as getRoot and as
 * mSmartRefresLayout. A missing list ends in a NullPointerException naming its id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;

public final class FragmentGCategoryBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefresLayout;

  /**
   * rootView and mSmartRefresLayout receive the same instance from bind.
   */
  private FragmentGCategoryBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefresLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefresLayout = mSmartRefresLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so the root is returned; adding it to the parent
    // is a separate optional step.
    View root = inflater.inflate(R.layout.fragment_g_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_recycler_view;
      // Searches descendants of rootView and returns null when the list is absent.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is not looked up by id; findChildViewById
      // does not match the root. The cast throws ClassCastException if the bound view is not a
      // SmartRefreshLayout.
      SmartRefreshLayout mSmartRefresLayout = (SmartRefreshLayout) rootView;

      return new FragmentGCategoryBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mSmartRefresLayout);
    }
    // Reached only when the list lookup failed, so id is always R.id.m_recycler_view here, turned
    // into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
