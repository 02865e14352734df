/*
 * Binds the activity_two_channel layout, giving typed access to a back image, a tab bar and two
 * grid views. inflate produces the tree and delegates to bind. bind takes activityChannel from the
 * root itself, then finds four children by id in a fixed order. All of them must be present before
 * the private constructor runs. Otherwise the first missing id is reported through a
 * NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.www.ui.adapter.subadapter.DragGridView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class ActivityTwoChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; it is filled by a cast in bind, never by an id lookup.
   */
  @NonNull
  public final LinearLayout activityChannel;

  @NonNull
  public final ImageView ivBackSet;

  @NonNull
  public final MultiGridView otherGridView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DragGridView userGridView;

  /**
   * Reachable only from bind, which guarantees each argument is a non-null view from one tree.
   */
  private ActivityTwoChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChannel, @NonNull ImageView ivBackSet,
      @NonNull MultiGridView otherGridView, @NonNull TabLayout tabLayout,
      @NonNull DragGridView userGridView) {
    this.rootView = rootView;
    this.activityChannel = activityChannel;
    this.ivBackSet = ivBackSet;
    this.otherGridView = otherGridView;
    this.tabLayout = tabLayout;
    this.userGridView = userGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the false flag makes the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.activity_two_channel, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast of the root with no existence check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout activityChannel = (LinearLayout) rootView;

      id = R.id.iv_back_set;
      ImageView ivBackSet = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSet == null) {
        break missingId;
      }

      // Typed as the MultiGridView from the common library, while userGridView below uses the
      // project's DragGridView; each is assigned by generic inference at lookup.
      id = R.id.otherGridView;
      MultiGridView otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Last lookup; if it fails, id is R.id.userGridView when the exception is built.
      id = R.id.userGridView;
      DragGridView userGridView = ViewBindings.findChildViewById(rootView, id);
      if (userGridView == null) {
        break missingId;
      }

      // All four looked-up views passed their checks, and rootView is passed twice through
      // activityChannel as the same instance.
      return new ActivityTwoChannelBinding((LinearLayout) rootView, activityChannel, ivBackSet,
          otherGridView, tabLayout, userGridView);
    }
    // Turns the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
