/*
 * Binds the activity_mallsearchresult layout, whose DrawerLayout root contains a filter
 * FrameLayout, a search LinearLayout, a TabLayout and a ViewPager. inflate builds the tree and
 * passes the root to bind. bind checks the four child ids in order and returns a binding only when
 * all are found. The root is exposed twice, through getRoot() and through mDrawerLayout, which are
 * the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;

public final class ActivityMallsearchresultBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView: bind takes it from the root with a cast and never looks
   * it up by id.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final LinearLayout mSearchLinearLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivityMallsearchresultBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout mDrawerLayout, @NonNull FrameLayout mFilterFramelayout,
      @NonNull LinearLayout mSearchLinearLayout, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterFramelayout = mFilterFramelayout;
    this.mSearchLinearLayout = mSearchLinearLayout;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallsearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallsearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mallsearchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallsearchresultBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      // The drawer is the root itself, so it needs no null check. findChildViewById searches only
      // below the root and could not return it anyway. A root of any other type fails here with a
      // ClassCastException before any id is checked.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.m_filter_framelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
        break missingId;
      }

      id = R.id.m_search_linear_layout;
      LinearLayout mSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityMallsearchresultBinding((DrawerLayout) rootView, mDrawerLayout,
          mFilterFramelayout, mSearchLinearLayout, mTabLayout, mViewPager);
    }
    // For example, with the filter frame and the search layout present but no TabLayout, id is
    // still m_tab_layout when the break jumps here. The message then names that id, and
    // m_view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
