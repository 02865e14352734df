/*
 * Wraps the fragment_notice_message layout, whose root FrameLayout is also exposed as
 * activityMessage, together with its pull-to-refresh list view. The inflate overloads build the
 * tree and delegate to bind, which searches only for the list view; a missing list view ends in a
 * NullPointerException naming its ID.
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

public final class FragmentNoticeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to both, so this field cannot be missing.
   */
  @NonNull
  public final FrameLayout activityMessage;

  @NonNull
  public final PullToRefreshListView mRefreshListView;

  private FragmentNoticeMessageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityMessage,
      @NonNull PullToRefreshListView mRefreshListView) {
    this.rootView = rootView;
    this.activityMessage = activityMessage;
    this.mRefreshListView = mRefreshListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView below rather than through the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This view needs no ID check because the root itself serves as it; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout activityMessage = (FrameLayout) rootView;

      id = R.id.m_refresh_list_view;
      PullToRefreshListView mRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshListView == null) {
        break missingId;
      }

      return new FragmentNoticeMessageBinding((FrameLayout) rootView, activityMessage,
          mRefreshListView);
    }
    // Reached only by the break above, when id still holds R.id.m_refresh_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
