/*
 * Wraps the ghome_item_hot_category_layout resource, whose root is a RelativeLayout, in one object
 * with a typed field per view. Callers either inflate the layout through inflate, which always
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * each required child by ID in a fixed order and throws on the first one missing, so any instance
 * it returns holds every view as non-null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GhomeItemHotCategoryLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as mHotCategoryLayout because bind
   * fills both from the root it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself and not a child, so bind never looks it up by ID.
   */
  @NonNull
  public final RelativeLayout mHotCategoryLayout;

  @NonNull
  public final MultiGridView mHotCategoryRv;

  @NonNull
  public final ZMTextView mHotCategoryTitleTxt;

  @NonNull
  public final ZTextView mHotMoreTxt;

  @NonNull
  public final View mLineView;

  @NonNull
  public final View mRedView;

  private GhomeItemHotCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mHotCategoryLayout, @NonNull MultiGridView mHotCategoryRv,
      @NonNull ZMTextView mHotCategoryTitleTxt, @NonNull ZTextView mHotMoreTxt,
      @NonNull View mLineView, @NonNull View mRedView) {
    this.rootView = rootView;
    this.mHotCategoryLayout = mHotCategoryLayout;
    this.mHotCategoryRv = mHotCategoryRv;
    this.mHotCategoryTitleTxt = mHotCategoryTitleTxt;
    this.mHotMoreTxt = mHotMoreTxt;
    this.mLineView = mLineView;
    this.mRedView = mRedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeItemHotCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeItemHotCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false stops it from
    // attaching; attaching is done below so the root is added once.
    View root = inflater.inflate(R.layout.ghome_item_hot_category_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeItemHotCategoryLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed, and all
    // checks share the single throw after the block.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout mHotCategoryLayout = (RelativeLayout) rootView;

      id = R.id.m_hot_category_rv;
      // The result is assigned to the declared type, so a view with this ID but of another class
      // fails with ClassCastException here.
      MultiGridView mHotCategoryRv = ViewBindings.findChildViewById(rootView, id);
      if (mHotCategoryRv == null) {
        break missingId;
      }

      id = R.id.m_hot_category_title_txt;
      ZMTextView mHotCategoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotCategoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_hot_more_txt;
      ZTextView mHotMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotMoreTxt == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      id = R.id.m_red_view;
      View mRedView = ViewBindings.findChildViewById(rootView, id);
      if (mRedView == null) {
        break missingId;
      }

      return new GhomeItemHotCategoryLayoutBinding((RelativeLayout) rootView, mHotCategoryLayout,
          mHotCategoryRv, mHotCategoryTitleTxt, mHotMoreTxt, mLineView, mRedView);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing title view
    // yields a message ending in id/m_hot_category_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
