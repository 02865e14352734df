/*
 * Binds the activity_search layout, which has a LinearLayout root, to fields for a history
 * ListView, an inner LinearLayout, a TabLayout and a ViewPager. Callers inflate through either
 * inflate overload or bind an existing tree. bind checks the four ids one after another and builds
 * the binding only if all resolve; otherwise it throws with the first missing id's name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView mHistoryListView;

  /**
   * A descendant found by id, distinct from the private root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout mSearchLinearLayout;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ListView mHistoryListView, @NonNull LinearLayout mSearchLinearLayout,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mHistoryListView = mHistoryListView;
    this.mSearchLinearLayout = mSearchLinearLayout;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment, if asked for, happens on the next
    // lines so the returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in the order history list, inner layout, tabs, pager; the first null breaks
    // out, so a layout missing both tabs and pager reports only m_tab_layout.
    missingId: {
      id = R.id.m_history_list_view;
      ListView mHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryListView == null) {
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

      // Only reached with all four views non-null; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, mHistoryListView,
          mSearchLinearLayout, mTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
