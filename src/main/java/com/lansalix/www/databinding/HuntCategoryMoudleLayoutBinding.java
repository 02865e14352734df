/*
 * Gives typed access to a layout whose LinearLayout root holds a grid view, a divider view, a
 * notice row with a "more" text view, and a ScollTextView. inflate builds the tree from the layout
 * resource and passes its root to bind. bind looks up five children by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one that is not found. The
 * root is exposed through getRoot() and again as mCatetoryMainLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.ScollTextView;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

/**
 * 类目+公告模块
 */
public final class HuntCategoryMoudleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiGridView mCategoryGradeView;

  /**
   * 类目和滚动公告之间的线条
   */
  @NonNull
  public final View mCategoryLineView;

  /**
   * Same object as rootView, taken by a cast in bind, so it needs no id of its own.
   */
  @NonNull
  public final LinearLayout mCatetoryMainLayout;

  @NonNull
  public final LinearLayout mNoticeLayout;

  @NonNull
  public final TextView mNoticeMore;

  @NonNull
  public final ScollTextView mScollTextView;

  private HuntCategoryMoudleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MultiGridView mCategoryGradeView, @NonNull View mCategoryLineView,
      @NonNull LinearLayout mCatetoryMainLayout, @NonNull LinearLayout mNoticeLayout,
      @NonNull TextView mNoticeMore, @NonNull ScollTextView mScollTextView) {
    this.rootView = rootView;
    this.mCategoryGradeView = mCategoryGradeView;
    this.mCategoryLineView = mCategoryLineView;
    this.mCatetoryMainLayout = mCatetoryMainLayout;
    this.mNoticeLayout = mNoticeLayout;
    this.mNoticeMore = mNoticeMore;
    this.mScollTextView = mScollTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuntCategoryMoudleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view stays detached and is given no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuntCategoryMoudleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; parent, if present,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.hunt_category_moudle_layout, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuntCategoryMoudleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.m_category_grade_view;
      MultiGridView mCategoryGradeView = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryGradeView == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class at this id is accepted.
      id = R.id.m_category_line_view;
      View mCategoryLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCategoryLineView == null) {
        break missingId;
      }

      // Requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      LinearLayout mCatetoryMainLayout = (LinearLayout) rootView;

      id = R.id.m_notice_layout;
      LinearLayout mNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeLayout == null) {
        break missingId;
      }

      id = R.id.m_notice_more;
      TextView mNoticeMore = ViewBindings.findChildViewById(rootView, id);
      if (mNoticeMore == null) {
        break missingId;
      }

      id = R.id.mScollTextView;
      ScollTextView mScollTextView = ViewBindings.findChildViewById(rootView, id);
      if (mScollTextView == null) {
        break missingId;
      }

      return new HuntCategoryMoudleLayoutBinding((LinearLayout) rootView, mCategoryGradeView,
          mCategoryLineView, mCatetoryMainLayout, mNoticeLayout, mNoticeMore, mScollTextView);
    }
    // Reached only through a break, so id is the failed lookup. getResourceName gives a name of
    // the form package:type/entry; a layout lacking m_notice_more, with all earlier children
    // present, fails with a message ending in id/m_notice_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
