/*
 * Holds the inflated find page layout, rooted in a LinearLayout, with direct references to
 * fourteen descendant views. These include the toolbar, the title frame, a tab strip, a
 * ViewPager2, a RadioGroup with four radio buttons, a check box and several clickable images and
 * texts. Both inflate methods hand the fresh view to bind. bind checks the views one after another
 * in a fixed order and creates the holder only when every lookup succeeds. On the first failure it
 * throws a NullPointerException naming that id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentFindPageBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCategory;

  @NonNull
  public final RadioButton mDealBtn;

  @NonNull
  public final RadioButton mDefaultBtn;

  @NonNull
  public final CheckBox mDiamondBtn;

  @NonNull
  public final ZMTextView mFilterBtn;

  @NonNull
  public final Toolbar mFindToolbar;

  @NonNull
  public final RadioButton mPreviewBtn;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final RadioButton mShoppingBtn;

  @NonNull
  public final FrameLayout mTitleFrameLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ImageView subcribeSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBack;

  /**
   * Private, so instances come only from bind, after all fourteen views have been found non-null.
   */
  private FragmentFindPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCategory,
      @NonNull RadioButton mDealBtn, @NonNull RadioButton mDefaultBtn,
      @NonNull CheckBox mDiamondBtn, @NonNull ZMTextView mFilterBtn, @NonNull Toolbar mFindToolbar,
      @NonNull RadioButton mPreviewBtn, @NonNull RadioGroup mRadioGroup,
      @NonNull RadioButton mShoppingBtn, @NonNull FrameLayout mTitleFrameLayout,
      @NonNull ViewPager2 mViewPager, @NonNull ImageView subcribeSearch,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.iconCategory = iconCategory;
    this.mDealBtn = mDealBtn;
    this.mDefaultBtn = mDefaultBtn;
    this.mDiamondBtn = mDiamondBtn;
    this.mFilterBtn = mFilterBtn;
    this.mFindToolbar = mFindToolbar;
    this.mPreviewBtn = mPreviewBtn;
    this.mRadioGroup = mRadioGroup;
    this.mShoppingBtn = mShoppingBtn;
    this.mTitleFrameLayout = mTitleFrameLayout;
    this.mViewPager = mViewPager;
    this.subcribeSearch = subcribeSearch;
    this.tabLayout = tabLayout;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and its layout params unresolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root rather than the parent;
    // attachment, if wanted, is done right after.
    View root = inflater.inflate(R.layout.fragment_find_page, parent, false);
    // attachToParent true is valid only with a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPageBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves it on the first view not found. For example,
    // if m_radio_group is absent, id is R.id.m_radio_group even if tabLayout is also missing.
    int id;
    missingId: {
      id = R.id.icon_category;
      ImageView iconCategory = ViewBindings.findChildViewById(rootView, id);
      if (iconCategory == null) {
        break missingId;
      }

      id = R.id.m_deal_btn;
      // Each radio button is searched from rootView like every other view, so finding one does not
      // depend on whether the RadioGroup was found first.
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

      id = R.id.m_find_toolbar;
      Toolbar mFindToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mFindToolbar == null) {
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

      id = R.id.m_shopping_btn;
      RadioButton mShoppingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingBtn == null) {
        break missingId;
      }

      // This id is named in camel case, as is tabLayout below, unlike the underscored ids around
      // it; the lookup has to use the resource name exactly as declared.
      id = R.id.mTitleFrameLayout;
      FrameLayout mTitleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleFrameLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      // findChildViewById inspects only descendants of rootView and returns null when the id is
      // not among them.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.subcribe_search;
      ImageView subcribeSearch = ViewBindings.findChildViewById(rootView, id);
      if (subcribeSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only after all fourteen checks pass. The cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new FragmentFindPageBinding((LinearLayout) rootView, iconCategory, mDealBtn,
          mDefaultBtn, mDiamondBtn, mFilterBtn, mFindToolbar, mPreviewBtn, mRadioGroup, mShoppingBtn,
          mTitleFrameLayout, mViewPager, subcribeSearch, tabLayout, tvBack);
    }
    // The numeric id is turned into its full resource name so the error message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
