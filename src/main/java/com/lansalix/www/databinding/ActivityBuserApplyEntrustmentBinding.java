/*
 * Binds the activity_buser_apply_entrustment layout, whose root is a RelativeLayout, to five typed
 * fields: a TabLayout, a ViewPager, a header view, a title line and a tab frame. The inflate
 * overloads create the tree and pass it to bind. bind checks the five ids in order and builds the
 * binding only when all of them resolve, so every public field is non-null for the binding's whole
 * life.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserApplyEntrustmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mBtradeTableLayout;

  @NonNull
  public final ViewPager mBuserViewPager;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  /**
   * Typed as a plain View, so any widget carrying m_title_line_view satisfies the lookup.
   */
  @NonNull
  public final View mTitleLineView;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  private ActivityBuserApplyEntrustmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBuserViewPager,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull View mTitleLineView,
      @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBuserViewPager = mBuserViewPager;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTitleLineView = mTitleLineView;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserApplyEntrustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserApplyEntrustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_buser_apply_entrustment, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserApplyEntrustmentBinding bind(@NonNull View rootView) {
    // The last id assigned before a break is the one reported. Because the checks run top to
    // bottom, the first missing id in this order is named even when several are absent.
    int id;
    missingId: {
      id = R.id.m_btrade_table_layout;
      TabLayout mBtradeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeTableLayout == null) {
        break missingId;
      }

      id = R.id.m_buser_view_pager;
      ViewPager mBuserViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBuserViewPager == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_title_line_view;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five lookups
      // have succeeded.
      return new ActivityBuserApplyEntrustmentBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBuserViewPager, mTitleLayoutView, mTitleLineView, mTradeTabsLayout);
    }
    // Builds the error text from the full resource name, for example
    // "<package>:id/m_buser_view_pager" when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
