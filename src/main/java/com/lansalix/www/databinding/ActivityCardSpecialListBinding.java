/*
 * Keeps typed references to the fourteen required views of the activity_card_special_list layout.
 * These are the same toolbar, title, status, tab and ViewPager2 views as the deal list screen,
 * plus an apply-preview checked text, create and update buttons in a button row, and two plain
 * bottom views. Both inflate overloads go through bind, which looks up each child by id in a fixed
 * order and throws on the first one absent, so a constructed instance never carries a null view.
 * getRoot exposes the LinearLayoutCompat root.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityCardSpecialListBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; a root of another class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZMCheckedTextView mApplyPreviewBtn;

  @NonNull
  public final ZImageView mBackBtn;

  @NonNull
  public final View mBottomBlankView;

  @NonNull
  public final View mBottomYZView;

  @NonNull
  public final LinearLayoutCompat mBtnLayout;

  @NonNull
  public final ZMTextView mCreateBtn;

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
  public final ZMTextView mUpdateBtn;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; the constructor does no
   * checks of its own.
   */
  private ActivityCardSpecialListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMCheckedTextView mApplyPreviewBtn, @NonNull ZImageView mBackBtn,
      @NonNull View mBottomBlankView, @NonNull View mBottomYZView,
      @NonNull LinearLayoutCompat mBtnLayout, @NonNull ZMTextView mCreateBtn,
      @NonNull ZImageView mHelpBtn, @NonNull ZBTextView mSpecialTitleTxt,
      @NonNull ZTextView mStatusValueTxt, @NonNull TabLayout mTablayout,
      @NonNull Toolbar mTitleToolbar, @NonNull FrameLayout mTradeTabsLayout,
      @NonNull ZMTextView mUpdateBtn, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mApplyPreviewBtn = mApplyPreviewBtn;
    this.mBackBtn = mBackBtn;
    this.mBottomBlankView = mBottomBlankView;
    this.mBottomYZView = mBottomYZView;
    this.mBtnLayout = mBtnLayout;
    this.mCreateBtn = mCreateBtn;
    this.mHelpBtn = mHelpBtn;
    this.mSpecialTitleTxt = mSpecialTitleTxt;
    this.mStatusValueTxt = mStatusValueTxt;
    this.mTablayout = mTablayout;
    this.mTitleToolbar = mTitleToolbar;
    this.mTradeTabsLayout = mTradeTabsLayout;
    this.mUpdateBtn = mUpdateBtn;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. A given parent only shapes the layout params, and
    // attaching happens in the addView below, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_card_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSpecialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup so the throw after the block can name whichever view was
      // missing; checking stops at the first null.
      id = R.id.mApplyPreviewBtn;
      ZMCheckedTextView mApplyPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mApplyPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ZImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      // Typed as plain View, so any view class at this id satisfies the lookup; only its presence
      // is checked.
      id = R.id.mBottomBlankView;
      View mBottomBlankView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBlankView == null) {
        break missingId;
      }

      id = R.id.mBottomYZView;
      View mBottomYZView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomYZView == null) {
        break missingId;
      }

      id = R.id.mBtnLayout;
      // findChildViewById returns its generic type. A view with this id that is not a
      // LinearLayoutCompat therefore fails here with a ClassCastException rather than the
      // missing-view error.
      LinearLayoutCompat mBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtnLayout == null) {
        break missingId;
      }

      id = R.id.mCreateBtn;
      ZMTextView mCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateBtn == null) {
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

      // Uses the underscore id m_trade_tabs_layout, unlike the camel-case ids of the other views
      // here.
      id = R.id.m_trade_tabs_layout;
      FrameLayout mTradeTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTabsLayout == null) {
        break missingId;
      }

      id = R.id.mUpdateBtn;
      ZMTextView mUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateBtn == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups broke out, so every argument here is
      // non-null.
      return new ActivityCardSpecialListBinding((LinearLayoutCompat) rootView, mApplyPreviewBtn,
          mBackBtn, mBottomBlankView, mBottomYZView, mBtnLayout, mCreateBtn, mHelpBtn,
          mSpecialTitleTxt, mStatusValueTxt, mTablayout, mTitleToolbar, mTradeTabsLayout,
          mUpdateBtn, mViewPager);
    }
    // Example: if every view up to mCreateBtn is found but mHelpBtn is not, id still holds
    // R.id.mHelpBtn. getResourceName turns it into the full package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
