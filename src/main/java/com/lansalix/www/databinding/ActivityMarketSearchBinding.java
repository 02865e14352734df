/*
 * Wraps the market search screen's layout so callers reach its eight named child views through
 * typed fields instead of repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an existing root to bind directly. bind
 * looks up each child by id in a fixed order and builds the object only when all of them are
 * found. If any child is missing, it throws, naming the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityMarketSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mBackBtn;

  @NonNull
  public final ZTextView mClearHistoryBtn;

  @NonNull
  public final FrameLayout mHistoryLayout;

  @NonNull
  public final View mHistoryLineView;

  @NonNull
  public final MeasureListView mHistoryListView;

  @NonNull
  public final ZEditeView mSearcchEt;

  @NonNull
  public final ZMTextView mSearchHistoryTxt;

  @NonNull
  public final Toolbar mTitleToolbar;

  private ActivityMarketSearchBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextView mBackBtn,
      @NonNull ZTextView mClearHistoryBtn, @NonNull FrameLayout mHistoryLayout,
      @NonNull View mHistoryLineView, @NonNull MeasureListView mHistoryListView,
      @NonNull ZEditeView mSearcchEt, @NonNull ZMTextView mSearchHistoryTxt,
      @NonNull Toolbar mTitleToolbar) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mClearHistoryBtn = mClearHistoryBtn;
    this.mHistoryLayout = mHistoryLayout;
    this.mHistoryLineView = mHistoryLineView;
    this.mHistoryListView = mHistoryListView;
    this.mSearcchEt = mSearcchEt;
    this.mSearchHistoryTxt = mSearchHistoryTxt;
    this.mTitleToolbar = mTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout parameters are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done by
    // hand, because inflating with attach set to true would return the parent rather than the
    // inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_market_search, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Each failed check breaks out of this labeled block to the shared error path below; only the
    // final return leaves the method normally.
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

      // Reached only when all eight lookups succeeded, so every @NonNull field receives a real
      // view.
      return new ActivityMarketSearchBinding((RelativeLayout) rootView, mBackBtn, mClearHistoryBtn,
          mHistoryLayout, mHistoryLineView, mHistoryListView, mSearcchEt, mSearchHistoryTxt,
          mTitleToolbar);
    }
    // getResourceName gives the full resource name. For example, if the back button is found but
    // the clear-history button is not, the message names the clear-history id and no later ids are
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
