/*
 * Gives typed access to the fragment_red_packet_already_overdue layout: a FrameLayout root holding
 * one pull-to-refresh list view. The inflate overloads inflate without attaching, add the root to
 * the parent only when asked, then call bind. bind requires the list view and throws a
 * NullPointerException naming its ID when it is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;

public final class FragmentRedPacketAlreadyOverdueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView mListView;

  private FragmentRedPacketAlreadyOverdueBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPacketAlreadyOverdueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketAlreadyOverdueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so it must be false whenever parent is null.
    View root = inflater.inflate(R.layout.fragment_red_packet_already_overdue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketAlreadyOverdueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search so the failure path below can name it.
      id = R.id.mListView;
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentRedPacketAlreadyOverdueBinding((FrameLayout) rootView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
