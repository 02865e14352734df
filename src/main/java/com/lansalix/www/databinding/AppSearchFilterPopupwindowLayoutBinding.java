/*
 * Holds typed references to the views of R.layout.app_search_filter_popupwindow_layout: two
 * ZTextViews, a bottom LinearLayout, a RecyclerView and a plain View, all under a LinearLayout
 * root. inflate creates the tree and calls bind. bind looks up five children by id and throws
 * NullPointerException for the first one that is missing. mFilterFl is not looked up; it is the
 * root itself.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

/**
 * 搜索过滤视图
 */
public final class AppSearchFilterPopupwindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView btnResetFilter;

  @NonNull
  public final ZTextView btnSaveFilter;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView and getRoot(), set by casting the root in bind rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout mFilterFl;

  @NonNull
  public final RecyclerView mFilterRecyclerView;

  /**
   * Typed as plain View, so any view class carrying R.id.m_left_view satisfies bind.
   */
  @NonNull
  public final View mLeftView;

  private AppSearchFilterPopupwindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView btnResetFilter, @NonNull ZTextView btnSaveFilter,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout mFilterFl,
      @NonNull RecyclerView mFilterRecyclerView, @NonNull View mLeftView) {
    this.rootView = rootView;
    this.btnResetFilter = btnResetFilter;
    this.btnSaveFilter = btnSaveFilter;
    this.llBottom = llBottom;
    this.mFilterFl = mFilterFl;
    this.mFilterRecyclerView = mFilterRecyclerView;
    this.mLeftView = mLeftView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchFilterPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchFilterPopupwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added via addView when asked. attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.app_search_filter_popupwindow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchFilterPopupwindowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_reset_filter;
      ZTextView btnResetFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnResetFilter == null) {
        break missingId;
      }

      id = R.id.btn_save_filter;
      ZTextView btnSaveFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The cast comes after the first three lookups, so a missing button or bottom bar is
      // reported before a non-LinearLayout root would throw ClassCastException. The same root is
      // cast again for the constructor.
      LinearLayout mFilterFl = (LinearLayout) rootView;

      id = R.id.m_filter_recycler_view;
      RecyclerView mFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_left_view;
      View mLeftView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftView == null) {
        break missingId;
      }

      return new AppSearchFilterPopupwindowLayoutBinding((LinearLayout) rootView, btnResetFilter,
          btnSaveFilter, llBottom, mFilterFl, mFilterRecyclerView, mLeftView);
    }
    // Example: if only m_filter_recycler_view is missing, the first three lookups and the root
    // cast pass, id holds R.id.m_filter_recycler_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
