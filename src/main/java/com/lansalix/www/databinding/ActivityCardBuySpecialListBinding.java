/*
 * Inflates the activity_card_buy_special_list layout and keeps typed references to its header, tab
 * bar, frame and ViewPager2, so callers skip repeated id lookups. Both inflate overloads end in
 * bind. bind checks each required child in turn and only then builds the object through the
 * private constructor. If any child is missing, construction stops with an exception that names
 * that id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityCardBuySpecialListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityCardBuySpecialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull TabLayout mTablayout,
      @NonNull FrameLayout mTradeTabsLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mTablayout = mTablayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityCardBuySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater with attach set to false, so the root gets layout params that
   * match that parent, then adds the view itself only when attachToParent is true; in that case
   * parent must be non-null or addView throws.
   */
  @NonNull
  public static ActivityCardBuySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_buy_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, or the cast on success throws ClassCastException. Each
   * child is looked up among the views under rootView, in the order below.
   */
  @NonNull
  public static ActivityCardBuySpecialListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new ActivityCardBuySpecialListBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mTablayout, mTradeTabsLayout, mViewPager);
    }
    // id still holds the id that failed. For example, if mTablayout is absent, the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
