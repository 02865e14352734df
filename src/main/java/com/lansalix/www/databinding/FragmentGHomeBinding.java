/*
 * Binds the fragment_g_home layout, whose root is a SmartRefreshLayout, to typed references for
 * its views. Callers use one of the inflate methods or pass an already inflated view to bind. Both
 * paths end in bind, which resolves the RecyclerView by ID, reuses the root as the refresh layout
 * and then calls the private constructor. A missing child stops binding with a
 * NullPointerException that names the resource.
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

public final class FragmentGHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so the layout
   * has no separate refresh view.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefresLayout;

  private FragmentGHomeBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentGHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so a non-null parent only supplies layout parameters;
    // attaching happens below, and a true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_g_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout mSmartRefresLayout = (SmartRefreshLayout) rootView;

      return new FragmentGHomeBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mSmartRefresLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
