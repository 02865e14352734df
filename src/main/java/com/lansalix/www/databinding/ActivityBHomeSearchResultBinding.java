/*
 * Gives typed access to the views of the activity_b_home_search_result layout through final
 * fields, so callers never look them up by ID themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves eighteen child IDs in a fixed order and either
 * returns an instance with every field set or throws when one is absent. The private constructor
 * is reached only from bind, so no instance has a null field, and no field changes after
 * construction. The layout's top view must be a LinearLayout, because bind casts it to that type.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBHomeSearchResultBinding implements ViewBinding {
  /**
   * This is the same object bind received, kept private and exposed only through getRoot.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final ZMTextView mBackBtn;

  @NonNull public final RadioButton mDealBtn;

  @NonNull public final RadioButton mDefaultBtn;

  @NonNull public final CheckBox mDiamondBtn;

  @NonNull public final ZMTextView mFilterBtn;

  @NonNull public final FrameLayout mParentTabLayout;

  @NonNull public final RadioButton mPreviewBtn;

  @NonNull public final RadioGroup mRadioGroup;

  @NonNull public final ZTextView mSearcchEt;

  @NonNull public final RadioButton mShoppingBtn;

  @NonNull public final TabLayout mTablayout;

  @NonNull public final ZTextView mTitleFilterBtn;

  @NonNull public final Toolbar mTitleToolbar;

  @NonNull public final ZTextView mToolBackBtn;

  @NonNull public final LinearLayout mToolSearchLayout;

  @NonNull public final ZMTextView mToolTitleTxt;

  @NonNull public final FrameLayout mToolUnsearchLayout;

  @NonNull public final ViewPager2 mViewPager;

  /**
   * This constructor does no lookup or null check of its own; the non-null guarantee comes from
   * bind having checked each view before calling it.
   */
  private ActivityBHomeSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mBackBtn, @NonNull RadioButton mDealBtn,
      @NonNull RadioButton mDefaultBtn, @NonNull CheckBox mDiamondBtn,
      @NonNull ZMTextView mFilterBtn, @NonNull FrameLayout mParentTabLayout,
      @NonNull RadioButton mPreviewBtn, @NonNull RadioGroup mRadioGroup,
      @NonNull ZTextView mSearcchEt, @NonNull RadioButton mShoppingBtn,
      @NonNull TabLayout mTablayout, @NonNull ZTextView mTitleFilterBtn,
      @NonNull Toolbar mTitleToolbar, @NonNull ZTextView mToolBackBtn,
      @NonNull LinearLayout mToolSearchLayout, @NonNull ZMTextView mToolTitleTxt,
      @NonNull FrameLayout mToolUnsearchLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mDealBtn = mDealBtn;
    this.mDefaultBtn = mDefaultBtn;
    this.mDiamondBtn = mDiamondBtn;
    this.mFilterBtn = mFilterBtn;
    this.mParentTabLayout = mParentTabLayout;
    this.mPreviewBtn = mPreviewBtn;
    this.mRadioGroup = mRadioGroup;
    this.mSearcchEt = mSearcchEt;
    this.mShoppingBtn = mShoppingBtn;
    this.mTablayout = mTablayout;
    this.mTitleFilterBtn = mTitleFilterBtn;
    this.mTitleToolbar = mTitleToolbar;
    this.mToolBackBtn = mToolBackBtn;
    this.mToolSearchLayout = mToolSearchLayout;
    this.mToolTitleTxt = mToolTitleTxt;
    this.mToolUnsearchLayout = mToolUnsearchLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against,
    // and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so LayoutInflater can build
    // layout params for the root from the XML, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_b_home_search_result, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBHomeSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to report its ID.
    int id;
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed. Each step overwrites it just before searching.
    missingId: {
      id = R.id.m_back_btn;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // nothing carries the ID. The result is assigned straight to the declared widget type, so a
      // view of another type under this ID fails with ClassCastException rather than null.
      ZMTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_deal_btn;
      RadioButton mDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDealBtn == null) {
        break missingId;
      }

      id = R.id.m_default_btn;
      RadioButton mDefaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBtn == null) {
        break missingId;
      }

      id = R.id.m_diamond_btn;
      CheckBox mDiamondBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondBtn == null) {
        break missingId;
      }

      id = R.id.m_filter_btn;
      ZMTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.m_parent_tab_layout;
      FrameLayout mParentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mParentTabLayout == null) {
        break missingId;
      }

      id = R.id.m_preview_btn;
      RadioButton mPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewBtn == null) {
        break missingId;
      }

      id = R.id.m_radio_group;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.m_searcch_et;
      ZTextView mSearcchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearcchEt == null) {
        break missingId;
      }

      id = R.id.m_shopping_btn;
      RadioButton mShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingBtn == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      id = R.id.m_title_filter_btn;
      ZTextView mTitleFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTitleFilterBtn == null) {
        break missingId;
      }

      id = R.id.m_title_toolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      id = R.id.m_tool_back_btn;
      ZTextView mToolBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToolBackBtn == null) {
        break missingId;
      }

      id = R.id.m_tool_search_layout;
      LinearLayout mToolSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolSearchLayout == null) {
        break missingId;
      }

      id = R.id.m_tool_title_txt;
      ZMTextView mToolTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToolTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_tool_unsearch_layout;
      FrameLayout mToolUnsearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolUnsearchLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups succeed. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityBHomeSearchResultBinding((LinearLayout) rootView, mBackBtn, mDealBtn,
          mDefaultBtn, mDiamondBtn, mFilterBtn, mParentTabLayout, mPreviewBtn, mRadioGroup,
          mSearcchEt, mShoppingBtn, mTablayout, mTitleFilterBtn, mTitleToolbar, mToolBackBtn,
          mToolSearchLayout, mToolTitleTxt, mToolUnsearchLayout, mViewPager);
    }
    // Example: if every earlier ID is found but m_filter_btn is absent, id still holds
    // R.id.m_filter_btn. getResourceName returns a name of the form package:id/m_filter_btn, and
    // the message ends with it. IDs later in the order are never checked, so only the first
    // missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
