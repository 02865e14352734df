/*
 * Binds the user-follow screen's layout, activity_b_user_follow, to a header view, a tab layout
 * and a ViewPager under a LinearLayout root. Callers either use inflate, which ends in bind, or
 * call bind directly on a tree they already have. Either way, all three children must be present
 * or bind throws.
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
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBUserFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityBUserFollowBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView mHeadLayout, @NonNull TabLayout mTablayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mHeadLayout = mHeadLayout;
    this.mTablayout = mTablayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_b_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBUserFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in the order header, tabs, pager. A null result breaks out with id pointing at
    // that view, so only the first absent view is reported.
    missingId: {
      id = R.id.m_head_layout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ActivityBUserFollowBinding((LinearLayout) rootView, mHeadLayout, mTablayout,
          mViewPager);
    }
    // Builds the error text from the resource name of the id that failed, such as
    // package:id/mTablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
