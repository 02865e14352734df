/*
 * Binds the activity_attach_done layout, a LinearLayout root that contains a
 * PullToRefreshListView. The root itself is also exposed as activityMessage, so getRoot and that
 * field return the same object. bind finds the list by ID and throws, naming that ID, if it is
 * absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lansalix.www.R;

public final class ActivityAttachDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMessage;

  @NonNull
  public final PullToRefreshListView mRefreshListView;

  private ActivityAttachDoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMessage, @NonNull PullToRefreshListView mRefreshListView) {
    this.rootView = rootView;
    this.activityMessage = activityMessage;
    this.mRefreshListView = mRefreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttachDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttachDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attach_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttachDoneBinding bind(@NonNull View rootView) {
    int id;
    // The root is taken by a cast rather than an ID lookup because ViewBindings.findChildViewById
    // searches only the views beneath rootView and would not match the root. The cast runs before
    // any check, so a non-LinearLayout root fails with ClassCastException rather than the
    // missing-view message.
    missingId: {
      // The root layout itself is the activityMessage view
      LinearLayout activityMessage = (LinearLayout) rootView;

      // This is the only lookup, so a break always leaves id at R.id.m_refresh_list_view.
      id = R.id.m_refresh_list_view;
      PullToRefreshListView mRefreshListView = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshListView == null) {
        break missingId;
      }

      // rootView and activityMessage are passed as the same LinearLayout object.
      return new ActivityAttachDoneBinding((LinearLayout) rootView, activityMessage,
          mRefreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
