/*
 * Provides typed references into filter_popupwindow_adapter_layout: a LinearLayout root with a
 * MultiGridView and a ZMTextView title. bind looks up m_filter_grid_view and then
 * m_parent_title_txt beneath the given root. inflate builds the tree and calls bind, so both entry
 * points run the same checks.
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

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FilterPopupwindowAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiGridView mFilterGridView;

  @NonNull
  public final ZMTextView mParentTitleTxt;

  private FilterPopupwindowAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiGridView mFilterGridView, @NonNull ZMTextView mParentTitleTxt) {
    this.rootView = rootView;
    this.mFilterGridView = mFilterGridView;
    this.mParentTitleTxt = mParentTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPopupwindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPopupwindowAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_popupwindow_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPopupwindowAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups search only beneath rootView; a view with the same ID elsewhere in the window
    // is never found.
    missingId: {
      id = R.id.m_filter_grid_view;
      MultiGridView mFilterGridView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterGridView == null) {
        break missingId;
      }

      id = R.id.m_parent_title_txt;
      ZMTextView mParentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mParentTitleTxt == null) {
        break missingId;
      }

      // Reached only once both children were found; the root is cast, not searched, and must be a
      // LinearLayout.
      return new FilterPopupwindowAdapterLayoutBinding((LinearLayout) rootView, mFilterGridView,
          mParentTitleTxt);
    }
    // Reached only by a break, so id is either m_filter_grid_view or m_parent_title_txt, whichever
    // lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
