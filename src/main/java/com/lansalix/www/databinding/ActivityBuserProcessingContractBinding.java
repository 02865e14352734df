/*
 * Binds the processing-contract layout, a LinearLayout root with a search button, a clearable
 * search field, a TabLayout, a header view and a ViewPager. Both inflate paths produce the view
 * tree and call bind. bind resolves the five children by id and constructs the binding only when
 * every one is found. The class only exposes the views; any connection between mTabLayout and
 * mViewPager, or between the search field and button, has to be made by the caller.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.tablayout.TabLayout;

public final class ActivityBuserProcessingContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mSearchBtn;

  @NonNull
  public final ZClearEditText mSearchEdit;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final AppHeaderLayoutView mTitleLayoutView;

  @NonNull
  public final ViewPager mViewPager;

  /**
   * Private, with bind as its only caller; bind calls it only after all five lookups are non-null,
   * so every public field is usable right after binding.
   */
  private ActivityBuserProcessingContractBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mSearchBtn, @NonNull ZClearEditText mSearchEdit,
      @NonNull TabLayout mTabLayout, @NonNull AppHeaderLayoutView mTitleLayoutView,
      @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.mSearchBtn = mSearchBtn;
    this.mSearchEdit = mSearchEdit;
    this.mTabLayout = mTabLayout;
    this.mTitleLayoutView = mTitleLayoutView;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserProcessingContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserProcessingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value equal to the inflated root rather than the parent, which
    // bind then searches and casts; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buser_processing_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserProcessingContractBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Lookups stop at the first missing child, and id still holds that child's id afterwards; if
    // m_tab_layout is absent, id is R.id.m_tab_layout and neither m_title_layout_view nor
    // m_view_pager is looked up.
    missingId: {
      id = R.id.m_search_btn;
      ZMTextView mSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchBtn == null) {
        break missingId;
      }

      id = R.id.m_search_edit;
      ZClearEditText mSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEdit == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.m_title_layout_view;
      AppHeaderLayoutView mTitleLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayoutView == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new ActivityBuserProcessingContractBinding((LinearLayout) rootView, mSearchBtn,
          mSearchEdit, mTabLayout, mTitleLayoutView, mViewPager);
    }
    // Resolves the id to its full resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
