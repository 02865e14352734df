/*
 * Binds the category item layout to typed fields: a RelativeLayout root holding a MultiGridView
 * and a ZMTextView title. Both inflate overloads lead into bind. bind looks up each child by id in
 * a fixed order and returns a binding only when both exist; otherwise it throws, naming the first
 * id it could not find.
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
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GCategoryAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiGridView mChildGridView;

  @NonNull
  public final ZMTextView mTitleTxt;

  private GCategoryAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiGridView mChildGridView, @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mChildGridView = mChildGridView;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only supplies layout params for
    // the root. The view is added to parent in the next step when the caller asks for it, which
    // keeps inflation and attachment as two separate steps.
    View root = inflater.inflate(R.layout.g_category_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GCategoryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labelled block gives every lookup one shared failure path, so reaching the return inside
    // it means all children were found.
    missingId: {
      id = R.id.m_child_grid_view;
      MultiGridView mChildGridView = ViewBindings.findChildViewById(rootView, id);
      if (mChildGridView == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      return new GCategoryAdapterItemLayoutBinding((RelativeLayout) rootView, mChildGridView,
          mTitleTxt);
    }
    // The numeric id is turned into its resource name so the message is readable. If the title is
    // absent, the grid lookup has already passed, id is R.id.m_title_txt, and the message carries
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
