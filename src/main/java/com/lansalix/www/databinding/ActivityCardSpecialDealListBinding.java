/*
 * Keeps typed references to the views of the activity_card_special_deal_list layout: a toolbar
 * with back and help images, title and status texts, a tab strip inside a frame, and a ViewPager2.
 * Both inflate overloads end in bind, and bind can also be called on a root inflated elsewhere.
 * bind resolves all eight required children by id and builds the holder only when each one is
 * found, so every public field of a constructed instance is non-null. getRoot returns the
 * LinearLayoutCompat root for the caller to set as content or add to a hierarchy.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class ActivityCardSpecialDealListBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to LinearLayoutCompat, so a root of any other
   * class fails with a ClassCastException instead of binding.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView mBackBtn;

  @NonNull
  public final ZImageView mHelpBtn;

  @NonNull
  public final ZBTextView mSpecialTitleTxt;

  @NonNull
  public final ZTextView mStatusValueTxt;

  @NonNull
  public final TabLayout mTablayout;

  @NonNull
  public final Toolbar mTitleToolbar;

  @NonNull
  public final FrameLayout mTradeTabsLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * references.
   */
  private ActivityCardSpecialDealListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView mBackBtn, @NonNull ZImageView mHelpBtn,
      @NonNull ZBTextView mSpecialTitleTxt, @NonNull ZTextView mStatusValueTxt,
      @NonNull TabLayout mTablayout, @NonNull Toolbar mTitleToolbar,
      @NonNull FrameLayout mTradeTabsLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mHelpBtn = mHelpBtn;
    this.mSpecialTitleTxt = mSpecialTitleTxt;
    this.mStatusValueTxt = mStatusValueTxt;
    this.mTablayout = mTablayout;
    this.mTitleToolbar = mTitleToolbar;
    this.mTradeTabsLayout = mTradeTabsLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSpecialDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSpecialDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies matching layout params,
    // and attaching is done by the explicit addView below. If attachToParent is true while parent
    // is null, that addView fails.
    View root = inflater.inflate(R.layout.activity_card_special_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSpecialDealListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves id holding the id of the first
      // missing view in this fixed order.
      id = R.id.mBackBtn;
      ZImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mHelpBtn;
      ZImageView mHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHelpBtn == null) {
        break missingId;
      }

      id = R.id.mSpecialTitleTxt;
      ZBTextView mSpecialTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSpecialTitleTxt == null) {
        break missingId;
      }

      id = R.id.mStatusValueTxt;
      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.mTitleToolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // Found through the underscore id m_trade_tabs_layout, while the other ids here match their
      // field names.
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

      return new ActivityCardSpecialDealListBinding((LinearLayoutCompat) rootView, mBackBtn,
          mHelpBtn, mSpecialTitleTxt, mStatusValueTxt, mTablayout, mTitleToolbar, mTradeTabsLayout,
          mViewPager);
    }
    // Reached only through a break. For example, if mBackBtn is found but mHelpBtn is not, id
    // still holds R.id.mHelpBtn and the message ends with its full resource name. Throwing here
    // means a half-filled holder is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
