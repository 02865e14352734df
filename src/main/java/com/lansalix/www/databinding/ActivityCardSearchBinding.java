/*
 * Holds direct references to the card search layout's root, a RelativeLayout, and eight child
 * views found by id. Both inflate overloads create the view tree and forward it to bind. bind
 * checks the eight ids in turn; the first missing one aborts with a NullPointerException naming
 * it. Otherwise the private constructor stores every view as a final field, and the root is
 * reachable only through getRoot.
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

public final class ActivityCardSearchBinding implements ViewBinding {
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

  /**
   * Performs no checks; bind is the only caller and has already rejected every null before
   * reaching this point.
   */
  private ActivityCardSearchBinding(@NonNull RelativeLayout rootView, @NonNull ZMTextView mBackBtn,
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
  public static ActivityCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root; attaching is
    // done afterwards with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The resource ids are snake_case (m_back_btn) while the fields are camelCase, so the error
    // message reports the resource name, for example m_searcch_et, not the field name; lookups run
    // top to bottom and only the first miss is reported.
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

      // Last lookup: getting past this check means all eight ids resolved inside rootView.
      id = R.id.m_title_toolbar;
      Toolbar mTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCardSearchBinding((RelativeLayout) rootView, mBackBtn, mClearHistoryBtn,
          mHistoryLayout, mHistoryLineView, mHistoryListView, mSearcchEt, mSearchHistoryTxt,
          mTitleToolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
