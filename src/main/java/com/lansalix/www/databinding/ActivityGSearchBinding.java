/*
 * Gives typed access to the twelve required child views of the activity_g_search layout and its
 * RelativeLayout root. Both inflate overloads end in bind, which searches under the root for each
 * id in a fixed order. The object is built only when all twelve lookups return a view. Otherwise
 * bind throws a NullPointerException naming the first id that was missing, and the views listed
 * after it are never looked up.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.publickui.view.CrossView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityGSearchBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to RelativeLayout only after
   * every child is found, so a root of another type fails with ClassCastException even when all
   * ids exist.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mBackBtn;

  @NonNull
  public final ZTextView mClearHistoryBtn;

  @NonNull
  public final FrameLayout mHistoryLayout;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup and only the generic
   * View API is available through this field.
   */
  @NonNull
  public final View mHistoryLineView;

  @NonNull
  public final MeasureListView mHistoryListView;

  @NonNull
  public final LinearLayout mHotLabelLayout;

  @NonNull
  public final ZMTextView mHotLabelTxt;

  @NonNull
  public final CrossView mHotTagView;

  @NonNull
  public final MeasureListView mResultListView;

  @NonNull
  public final ZEditeView mSearcchEt;

  @NonNull
  public final ZMTextView mSearchHistoryTxt;

  @NonNull
  public final Toolbar mTitleToolbar;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private ActivityGSearchBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextView mBackBtn,
      @NonNull ZTextView mClearHistoryBtn, @NonNull FrameLayout mHistoryLayout,
      @NonNull View mHistoryLineView, @NonNull MeasureListView mHistoryListView,
      @NonNull LinearLayout mHotLabelLayout, @NonNull ZMTextView mHotLabelTxt,
      @NonNull CrossView mHotTagView, @NonNull MeasureListView mResultListView,
      @NonNull ZEditeView mSearcchEt, @NonNull ZMTextView mSearchHistoryTxt,
      @NonNull Toolbar mTitleToolbar) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mClearHistoryBtn = mClearHistoryBtn;
    this.mHistoryLayout = mHistoryLayout;
    this.mHistoryLineView = mHistoryLineView;
    this.mHistoryListView = mHistoryListView;
    this.mHotLabelLayout = mHotLabelLayout;
    this.mHotLabelTxt = mHotLabelTxt;
    this.mHotTagView = mHotTagView;
    this.mResultListView = mResultListView;
    this.mSearcchEt = mSearcchEt;
    this.mSearchHistoryTxt = mSearchHistoryTxt;
    this.mTitleToolbar = mTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact root passed to bind, whether or not inflate attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and its layout_ attributes produce no
    // LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching LayoutParams. Attaching is done
    // separately below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_g_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Leaving this block early always carries the id of the failed lookup, because each step
    // writes id before it checks the result.
    missingId: {
      id = R.id.m_back_btn;
      ZMTextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_clear_history_btn;
      ZTextView mClearHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mClearHistoryBtn == null) {
        break missingId;
      }

      id = R.id.m_history_layout;
      FrameLayout mHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryLayout == null) {
        break missingId;
      }

      id = R.id.m_history_line_view;
      View mHistoryLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryLineView == null) {
        break missingId;
      }

      id = R.id.m_history_list_view;
      MeasureListView mHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (mHistoryListView == null) {
        break missingId;
      }

      id = R.id.m_hot_label_layout;
      LinearLayout mHotLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHotLabelLayout == null) {
        break missingId;
      }

      id = R.id.m_hot_label_txt;
      ZMTextView mHotLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_hot_tag_view;
      CrossView mHotTagView = ViewBindings.findChildViewById(rootView, id);
      if (mHotTagView == null) {
        break missingId;
      }

      id = R.id.m_result_list_view;
      MeasureListView mResultListView = ViewBindings.findChildViewById(rootView, id);
      if (mResultListView == null) {
        break missingId;
      }

      id = R.id.m_searcch_et;
      ZEditeView mSearcchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearcchEt == null) {
        break missingId;
      }

      id = R.id.m_search_history_txt;
      ZMTextView mSearchHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHistoryTxt == null) {
        break missingId;
      }

      id = R.id.m_title_toolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, in the order m_back_btn through
      // m_title_toolbar.
      return new ActivityGSearchBinding((RelativeLayout) rootView, mBackBtn, mClearHistoryBtn,
          mHistoryLayout, mHistoryLineView, mHistoryListView, mHotLabelLayout, mHotLabelTxt,
          mHotTagView, mResultListView, mSearcchEt, mSearchHistoryTxt, mTitleToolbar);
    }
    // Example: if m_back_btn, m_clear_history_btn and m_history_layout are found but
    // m_history_line_view is not, id is R.id.m_history_line_view. The message therefore ends with
    // the resource name ending in id/m_history_line_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
