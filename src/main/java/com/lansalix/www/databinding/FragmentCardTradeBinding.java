/*
 * Wraps an inflated fragment_card_trade layout as a view binding that holds typed, non-null
 * references to the root RelativeLayout and eight child views found by id. Callers either use
 * inflate, which builds the view tree and hands its root to bind, or pass a root inflated
 * elsewhere straight to bind. bind resolves each child in a fixed order and builds the binding
 * only when all are found, so each public field is set once and is never null. If a child is
 * absent, bind throws and names the first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class FragmentCardTradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout mBtradeTableLayout;

  @NonNull
  public final ViewPager mBtradeViewPager;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final FrameLayout mTouristMainLayout;

  @NonNull
  public final ZTextView mTradeSortBtn;

  @NonNull
  public final ZImageView mTradeSortIv;

  @NonNull
  public final LinearLayout mTradeSortLayout;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentCardTradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout mBtradeTableLayout, @NonNull ViewPager mBtradeViewPager,
      @NonNull AppHeaderLayoutView mTitleLayoutView, @NonNull FrameLayout mTouristMainLayout,
      @NonNull ZTextView mTradeSortBtn, @NonNull ZImageView mTradeSortIv,
      @NonNull LinearLayout mTradeSortLayout, @NonNull FrameLayout mTradeTabsLayout) {
    this.rootView = rootView;
    this.mBtradeTableLayout = mBtradeTableLayout;
    this.mBtradeViewPager = mBtradeViewPager;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mTouristMainLayout = mTouristMainLayout;
    this.mTradeSortBtn = mTradeSortBtn;
    this.mTradeSortIv = mTradeSortIv;
    this.mTradeSortLayout = mTradeSortLayout;
    this.mTradeTabsLayout = mTradeTabsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand, because LayoutInflater returns
    // the parent instead of the inflated view when asked to attach, and bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.fragment_card_trade, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTradeBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both mTradeSortBtn and mTradeTabsLayout are
      // absent, id still holds mTradeSortBtn when the block exits, so only that one is reported.
      id = R.id.mBtradeTableLayout;
      TabLayout mBtradeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeTableLayout == null) {
        break missingId;
      }

      id = R.id.mBtradeViewPager;
      ViewPager mBtradeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeViewPager == null) {
        break missingId;
      }

      id = R.id.mTitleLayoutView;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.mTouristMainLayout;
      FrameLayout mTouristMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTouristMainLayout == null) {
        break missingId;
      }

      id = R.id.mTradeSortBtn;
      ZTextView mTradeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortBtn == null) {
        break missingId;
      }

      id = R.id.mTradeSortIv;
      ZImageView mTradeSortIv = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortIv == null) {
        break missingId;
      }

      id = R.id.mTradeSortLayout;
      LinearLayout mTradeSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortLayout == null) {
        break missingId;
      }

      id = R.id.mTradeTabsLayout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentCardTradeBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBtradeViewPager, mTitleLayoutView, mTouristMainLayout, mTradeSortBtn, mTradeSortIv,
          mTradeSortLayout, mTradeTabsLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
