/*
 * Wraps the buser_account_item_layout view tree and keeps typed references to its root CardView
 * and five child views. Both inflate overloads end in bind. bind finds each child by id, casts it
 * to its expected widget type, and calls the private constructor only when every child is present.
 * The references never change after construction, so callers can hold the binding in place of
 * repeated view lookups.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZTextView mAllDataTxt;

  @NonNull
  public final FrameLayout mFirstTitleLayout;

  @NonNull
  public final MultiGridView mGridView;

  @NonNull
  public final ZMTextView mGroupTitleTxt;

  @NonNull
  public final View mTitleLineView;

  private BuserAccountItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ZTextView mAllDataTxt, @NonNull FrameLayout mFirstTitleLayout,
      @NonNull MultiGridView mGridView, @NonNull ZMTextView mGroupTitleTxt,
      @NonNull View mTitleLineView) {
    this.rootView = rootView;
    this.mAllDataTxt = mAllDataTxt;
    this.mFirstTitleLayout = mFirstTitleLayout;
    this.mGridView = mGridView;
    this.mGroupTitleTxt = mGroupTitleTxt;
    this.mTitleLineView = mTitleLineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached and gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that this method alone decides whether to attach. If
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.buser_account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAccountItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // On a failed lookup the labeled block skips the constructor, and no later views are searched.
    // For example, if m_grid_view is absent, id is left at R.id.m_grid_view and m_group_title_txt
    // is never looked up.
    missingId: {
      id = R.id.m_all_data_txt;
      ZTextView mAllDataTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mAllDataTxt == null) {
        break missingId;
      }

      id = R.id.mFirstTitleLayout;
      FrameLayout mFirstTitleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mFirstTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_grid_view;
      MultiGridView mGridView = (MultiGridView) ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
        break missingId;
      }

      id = R.id.m_group_title_txt;
      ZMTextView mGroupTitleTxt = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mGroupTitleTxt == null) {
        break missingId;
      }

      id = R.id.mTitleLineView;
      View mTitleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLineView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a CardView then
      // throws ClassCastException rather than the missing-view error.
      return new BuserAccountItemLayoutBinding((CardView) rootView, mAllDataTxt, mFirstTitleLayout,
          mGridView, mGroupTitleTxt, mTitleLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
