/*
 * Holds the views of the fragment_red_packet_already_use layout, a FrameLayout root around a
 * single pull-to-refresh list. Inflation never attaches through the inflater; the second inflate
 * overload adds the root with addView when requested. Both overloads end in bind, which insists on
 * the list view with ID mListView and otherwise throws a NullPointerException carrying its
 * resource name.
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

public final class FragmentRedPacketAlreadyUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView mListView;

  private FragmentRedPacketAlreadyUseBinding(@NonNull FrameLayout rootView,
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
  public static FragmentRedPacketAlreadyUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view keeps no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPacketAlreadyUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_red_packet_already_use, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable on the parameter holds only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPacketAlreadyUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mListView;
      PullToRefreshListView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      return new FragmentRedPacketAlreadyUseBinding((FrameLayout) rootView, mListView);
    }
    // Only the one lookup can fail, so the name is always that of mListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
