/*
 * Exposes the fragment_red_packet_use layout's pull-to-refresh list view next to its FrameLayout
 * root. bind is the single way to build an instance. The inflate overloads inflate the layout
 * unattached, add it to the parent on request, and pass the root to bind. bind fails with a
 * NullPointerException naming the ID if the list view is not found beneath the root.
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

public final class FragmentRedPacketUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView mListView;

  private FragmentRedPacketUseBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRedPacketUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build layout params for the root;
    // the actual attach is the addView below.
    View root = inflater.inflate(R.layout.fragment_red_packet_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mListView;
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a FrameLayout.
      return new FragmentRedPacketUseBinding((FrameLayout) rootView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
