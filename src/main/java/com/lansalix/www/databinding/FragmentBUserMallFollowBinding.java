/*
 * Binds the fragment_b_user_mall_follow layout, a SmartRefreshLayout root with a RecyclerView
 * inside it. bind casts the root, looks up the m_mall_recycler_view child, and throws with that
 * id's name if the child is absent. The root is stored both as rootView and as
 * mBtradeSmartRefreshLayout.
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

public final class FragmentBUserMallFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final RecyclerView mMallRecyclerView;

  private FragmentBUserMallFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout,
      @NonNull RecyclerView mMallRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mMallRecyclerView = mMallRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBUserMallFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBUserMallFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params from it without attaching, so inflate returns
    // the new view; addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_user_mall_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBUserMallFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message; no lookup is used because
      // findChildViewById skips rootView.
      SmartRefreshLayout mBtradeSmartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.m_mall_recycler_view;
      RecyclerView mMallRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMallRecyclerView == null) {
        break missingId;
      }

      // The first and second arguments are the same root instance.
      return new FragmentBUserMallFollowBinding((SmartRefreshLayout) rootView,
          mBtradeSmartRefreshLayout, mMallRecyclerView);
    }
    // Reached only when m_mall_recycler_view is absent, e.g.
    // "com.lansalix.www:id/m_mall_recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
