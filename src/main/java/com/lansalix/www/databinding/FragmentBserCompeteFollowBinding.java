/*
 * Binds a layout whose root is a SmartRefreshLayout around a RecyclerView found by the ID
 * m_recycler_view. Both inflate overloads end in bind, which returns the filled holder, or throws
 * naming the missing ID when the list is absent.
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

public final class FragmentBserCompeteFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Not a child lookup: bind fills it with the root cast, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  private FragmentBserCompeteFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBserCompeteFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBserCompeteFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout params; when attachToParent is
    // true, addView attaches the view, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bser_compete_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBserCompeteFollowBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID resource is m_recycler_view, unlike the field name, and the missing-ID message
      // reports this resource name.
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBserCompeteFollowBinding((SmartRefreshLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    // id is definitely assigned here, since the only break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
