/*
 * Binds the header, tab layout and view pager of the activity_card_follow_list layout to final
 * fields. The inflate overloads build the layout and pass its root to bind, which looks up the
 * three children by id. A missing child stops binding with a NullPointerException naming the first
 * id not found, so a returned instance has all three fields set.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityCardFollowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private: only bind creates instances, and only after each lookup has succeeded.
   */
  private ActivityCardFollowListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull TabLayout mTablayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mTablayout = mTablayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's root rather than parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_card_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardFollowListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checked in the order mHeaderLayout, mTablayout, mViewPager. If the last two are both
    // missing, the message names mTablayout.
    missingId: {
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here.
      return new ActivityCardFollowListBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mTablayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
