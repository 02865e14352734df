/*
 * Gives typed access to the special list layout: a FrameLayout root holding a create button and a
 * RecyclerView inside a SmartRefreshLayout. inflate loads the layout and calls bind, which finds
 * the three children by id. If one is missing, bind throws NullPointerException naming the first
 * one absent in lookup order.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentCardPublishSpecialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextView mCreateSpecialBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private FragmentCardPublishSpecialListBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextView mCreateSpecialBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mCreateSpecialBtn = mCreateSpecialBtn;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPublishSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPublishSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take the parent's LayoutParams while inflate
    // still returns the root itself. The optional addView below attaches it and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_card_publish_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPublishSpecialListBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block, so after a break it names the view that was missing.
    // With mRecyclerView missing, for example, id holds R.id.mRecyclerView when the message is
    // built.
    missingId: {
      id = R.id.mCreateSpecialBtn;
      ZMTextView mCreateSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateSpecialBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentCardPublishSpecialListBinding((FrameLayout) rootView, mCreateSpecialBtn,
          mRecyclerView, mSmartRefreshLayout);
    }
    // The message is the fixed prefix followed by the full resource name, such as one ending in
    // id/mSmartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
