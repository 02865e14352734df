/*
 * Binds the user_activity_wait_deal_layout tree, a LinearLayout root holding a TabLayout and a
 * ViewPager. inflate builds the tree and optionally attaches it. bind then finds mTablayout and
 * viewPager in that order and returns the binding, or throws naming the first one it could not
 * find.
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
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class UserActivityWaitDealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager viewPager;

  private UserActivityWaitDealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTablayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mTablayout = mTablayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityWaitDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityWaitDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_wait_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityWaitDealLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // If both views are missing, only mTablayout is reported, since its lookup runs first.
    missingId: {
      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Fails with ClassCastException, not the NullPointerException below, when the layout's root
      // is not a LinearLayout.
      return new UserActivityWaitDealLayoutBinding((LinearLayout) rootView, mTablayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
