/*
 * Binds a layout rooted at a RelativeLayout holding a header view, a TabLayout, a ViewPager, two
 * FrameLayouts, and a sort control made of a text, an image and their LinearLayout. Either inflate
 * overload ends in bind, which looks up eight children by snake_case IDs in a fixed order and
 * throws on the first one absent, naming it. No looked-up child is the root itself, so the root is
 * obtained only by the final cast.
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

public final class FragmentBtradeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type is the TabLayout imported from the common widgets package, not a platform or Material
   * class.
   */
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

  private FragmentBtradeLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentBtradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params without adding the view;
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_btrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtradeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.m_btrade_table_layout;
      // Each lookup searches below the root and casts its generic result to the declared type, so
      // a widget of another class under this ID throws ClassCastException rather than the
      // missing-ID error.
      TabLayout mBtradeTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeTableLayout == null) {
        break missingId;
      }

      id = R.id.m_btrade_view_pager;
      ViewPager mBtradeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeViewPager == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      // FrameLayout is used twice under different IDs; if the layout swapped them, binding would
      // still succeed but each field would point at the other container.
      id = R.id.m_tourist_main_layout;
      FrameLayout mTouristMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTouristMainLayout == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_btn;
      ZTextView mTradeSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortBtn == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_iv;
      ZImageView mTradeSortIv = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortIv == null) {
        break missingId;
      }

      id = R.id.m_trade_sort_layout;
      LinearLayout mTradeSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeSortLayout == null) {
        break missingId;
      }

      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      // The root cast comes last and sets no id; a root that is not a RelativeLayout fails here
      // with ClassCastException after all lookups pass.
      return new FragmentBtradeLayoutBinding((RelativeLayout) rootView, mBtradeTableLayout,
          mBtradeViewPager, mTitleLayoutView, mTouristMainLayout, mTradeSortBtn, mTradeSortIv,
          mTradeSortLayout, mTradeTabsLayout);
    }
    // Example: if m_trade_sort_iv is absent, the first five lookups pass, the break leaves id at
    // R.id.m_trade_sort_iv, and getResourceName turns it into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
