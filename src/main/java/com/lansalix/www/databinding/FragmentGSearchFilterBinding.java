/*
 * Turns the fragment_g_search_filter layout, rooted at a FrameLayout, into an object exposing nine
 * typed child views: two MultiGridView grids, two ZEditeView inputs and five ZMTextView views. The
 * inflate overloads create the view tree and always pass it to bind. bind looks up each child by
 * ID in a fixed order and hands them all to the private constructor. Binding is all or nothing:
 * the first absent ID stops the lookups and throws, so no instance built here has a null field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentGSearchFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiGridView mCategoryGridView;

  @NonNull
  public final ZMTextView mCategoryTitleTxt;

  @NonNull
  public final ZEditeView mMaxpriceTxt;

  @NonNull
  public final ZEditeView mMinpriceTxt;

  @NonNull
  public final ZMTextView mPriceCategoryTitleTxt;

  @NonNull
  public final MultiGridView mPriceGridView;

  @NonNull
  public final ZMTextView mPriceTitleTxt;

  @NonNull
  public final ZMTextView mResetBtn;

  @NonNull
  public final ZMTextView mSubmitBtn;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind's return, because several parameters
   * share a type and a swap would still compile.
   */
  private FragmentGSearchFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MultiGridView mCategoryGridView, @NonNull ZMTextView mCategoryTitleTxt,
      @NonNull ZEditeView mMaxpriceTxt, @NonNull ZEditeView mMinpriceTxt,
      @NonNull ZMTextView mPriceCategoryTitleTxt, @NonNull MultiGridView mPriceGridView,
      @NonNull ZMTextView mPriceTitleTxt, @NonNull ZMTextView mResetBtn,
      @NonNull ZMTextView mSubmitBtn) {
    this.rootView = rootView;
    this.mCategoryGridView = mCategoryGridView;
    this.mCategoryTitleTxt = mCategoryTitleTxt;
    this.mMaxpriceTxt = mMaxpriceTxt;
    this.mMinpriceTxt = mMinpriceTxt;
    this.mPriceCategoryTitleTxt = mPriceCategoryTitleTxt;
    this.mPriceGridView = mPriceGridView;
    this.mPriceTitleTxt = mPriceTitleTxt;
    this.mResetBtn = mResetBtn;
    this.mSubmitBtn = mSubmitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout parameters and stays
    // detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_g_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGSearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each break leaves id holding the ID that failed, and the code after the block turns it into
    // a readable name. For example, if m_price_grid_view is absent, the first five lookups
    // succeed, id still holds R.id.m_price_grid_view, and the exception message ends with that
    // resource's name.
    missingId: {
      id = R.id.m_category_grid_view;
      MultiGridView mCategoryGridView = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryGridView == null) {
        break missingId;
      }

      id = R.id.m_category_title_txt;
      ZMTextView mCategoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_maxprice_txt;
      ZEditeView mMaxpriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMaxpriceTxt == null) {
        break missingId;
      }

      id = R.id.m_minprice_txt;
      ZEditeView mMinpriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMinpriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_category_title_txt;
      ZMTextView mPriceCategoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceCategoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_price_grid_view;
      MultiGridView mPriceGridView = ViewBindings.findChildViewById(rootView, id);
      if (mPriceGridView == null) {
        break missingId;
      }

      id = R.id.m_price_title_txt;
      ZMTextView mPriceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_reset_btn;
      ZMTextView mResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mResetBtn == null) {
        break missingId;
      }

      id = R.id.m_submit_btn;
      ZMTextView mSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a layout with a root of another type
      // throws ClassCastException here, after all child lookups have passed.
      return new FragmentGSearchFilterBinding((FrameLayout) rootView, mCategoryGridView,
          mCategoryTitleTxt, mMaxpriceTxt, mMinpriceTxt, mPriceCategoryTitleTxt, mPriceGridView,
          mPriceTitleTxt, mResetBtn, mSubmitBtn);
    }
    // getResourceName returns the name in package:type/entry form, so the message identifies the
    // ID by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
