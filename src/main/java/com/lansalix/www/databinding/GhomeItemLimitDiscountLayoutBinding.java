/*
 * Wraps the ghome_item_limit_discount_layout resource, rooted in a RelativeLayout, in typed final
 * fields for its batch text, title, grid and two plain views. inflate builds the tree and always
 * passes the root to bind, and bind can also take a root inflated elsewhere. Lookups run in a
 * fixed order and stop at the first absent ID, which bind reports by resource name.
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

public final class GhomeItemLimitDiscountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to mLimitLayout, since bind assigns both from the same root
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mChangeABatchTxt;

  @NonNull
  public final ZMTextView mHotCategoryTitleTxt;

  @NonNull
  public final MultiGridView mLimitGridview;

  /**
   * Not a child lookup: bind casts the root to fill this field.
   */
  @NonNull
  public final RelativeLayout mLimitLayout;

  @NonNull
  public final View mLineView;

  @NonNull
  public final View mRedView;

  private GhomeItemLimitDiscountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mChangeABatchTxt, @NonNull ZMTextView mHotCategoryTitleTxt,
      @NonNull MultiGridView mLimitGridview, @NonNull RelativeLayout mLimitLayout,
      @NonNull View mLineView, @NonNull View mRedView) {
    this.rootView = rootView;
    this.mChangeABatchTxt = mChangeABatchTxt;
    this.mHotCategoryTitleTxt = mHotCategoryTitleTxt;
    this.mLimitGridview = mLimitGridview;
    this.mLimitLayout = mLimitLayout;
    this.mLineView = mLineView;
    this.mRedView = mRedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeItemLimitDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeItemLimitDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params without
    // adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.ghome_item_limit_discount_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeItemLimitDiscountLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.m_change_a_batch_txt;
      // A view found under this ID but of another class fails the typed assignment with
      // ClassCastException.
      ZTextView mChangeABatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (mChangeABatchTxt == null) {
        break missingId;
      }

      id = R.id.m_hot_category_title_txt;
      ZMTextView mHotCategoryTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotCategoryTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_limit_gridview;
      MultiGridView mLimitGridview = ViewBindings.findChildViewById(rootView, id);
      if (mLimitGridview == null) {
        break missingId;
      }

      // The root is cast only after three lookups succeed, so a missing batch, title or grid view
      // is reported before a wrong root type would be.
      RelativeLayout mLimitLayout = (RelativeLayout) rootView;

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

      // Reached only when all five ID lookups found a view.
      return new GhomeItemLimitDiscountLayoutBinding((RelativeLayout) rootView, mChangeABatchTxt,
          mHotCategoryTitleTxt, mLimitGridview, mLimitLayout, mLineView, mRedView);
    }
    // For example, if m_limit_gridview is absent the message ends in id/m_limit_gridview, in the
    // package:type/entry form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
