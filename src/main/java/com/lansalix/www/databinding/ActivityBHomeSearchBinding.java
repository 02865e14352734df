/*
 * Binds the activity_b_home_search layout: a RelativeLayout root and fourteen typed child views,
 * among them a Toolbar, a ZClearEditText, a CrossView, a MeasureListView and a ListView. Callers
 * get an instance from an inflate overload or by passing an already inflated view to bind. bind
 * resolves each child by id in declaration order and constructs the binding only once all fourteen
 * are found, so its public fields are never null. The first id not found is reported through a
 * NullPointerException instead.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.publickui.view.CrossView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBHomeSearchBinding implements ViewBinding {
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
  public final LinearLayout mHotLabelLayout;

  @NonNull
  public final ZMTextView mHotLabelTxt;

  @NonNull
  public final CrossView mHotTagView;

  @NonNull
  public final CheckBox mLookMoreBtn;

  @NonNull
  public final ZImageView mOpenCameraBtn;

  @NonNull
  public final ListView mResultListView;

  @NonNull
  public final ZClearEditText mSearcchEt;

  @NonNull
  public final ZMTextView mSearchHistoryTxt;

  @NonNull
  public final Toolbar mTitleToolbar;

  /**
   * Called only from bind after every argument has passed its null check; the fields are final, so
   * the references never change afterwards.
   */
  private ActivityBHomeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mBackBtn, @NonNull ZTextView mClearHistoryBtn,
      @NonNull FrameLayout mHistoryLayout, @NonNull View mHistoryLineView,
      @NonNull MeasureListView mHistoryListView, @NonNull LinearLayout mHotLabelLayout,
      @NonNull ZMTextView mHotLabelTxt, @NonNull CrossView mHotTagView,
      @NonNull CheckBox mLookMoreBtn, @NonNull ZImageView mOpenCameraBtn,
      @NonNull ListView mResultListView, @NonNull ZClearEditText mSearcchEt,
      @NonNull ZMTextView mSearchHistoryTxt, @NonNull Toolbar mTitleToolbar) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mClearHistoryBtn = mClearHistoryBtn;
    this.mHistoryLayout = mHistoryLayout;
    this.mHistoryLineView = mHistoryLineView;
    this.mHistoryListView = mHistoryListView;
    this.mHotLabelLayout = mHotLabelLayout;
    this.mHotLabelTxt = mHotLabelTxt;
    this.mHotTagView = mHotTagView;
    this.mLookMoreBtn = mLookMoreBtn;
    this.mOpenCameraBtn = mOpenCameraBtn;
    this.mResultListView = mResultListView;
    this.mSearcchEt = mSearcchEt;
    this.mSearchHistoryTxt = mSearchHistoryTxt;
    this.mTitleToolbar = mTitleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is detached and lacks container
   * layout params.
   */
  @NonNull
  public static ActivityBHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the call returns the layout root rather than parent. parent only
    // supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_b_home_search, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true. The root is attached
      // before bind, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a RelativeLayout with all fourteen ids below it. A view found under an
   * id but of another class than its variable throws ClassCastException at that assignment.
   */
  @NonNull
  public static ActivityBHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.m_back_btn;
      // Lookups search only the descendants of rootView and yield null when rootView is not a
      // ViewGroup, so such a root is reported as missing m_back_btn.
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

      id = R.id.m_look_more_btn;
      CheckBox mLookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLookMoreBtn == null) {
        break missingId;
      }

      // Unlike the other snake_case ids, this one is mOpenCameraBtn, so the layout must declare
      // exactly that id for the lookup to succeed.
      id = R.id.mOpenCameraBtn;
      ZImageView mOpenCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOpenCameraBtn == null) {
        break missingId;
      }

      id = R.id.m_result_list_view;
      ListView mResultListView = ViewBindings.findChildViewById(rootView, id);
      if (mResultListView == null) {
        break missingId;
      }

      id = R.id.m_searcch_et;
      // Example: a layout without m_searcch_et passes the first eleven checks and breaks here with
      // id set to R.id.m_searcch_et. It skips m_search_history_txt and m_title_toolbar, and the
      // exception message names m_searcch_et.
      ZClearEditText mSearcchEt = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout only after all lookups succeed; a root of another
      // ViewGroup class throws ClassCastException here rather than the missing-view error.
      return new ActivityBHomeSearchBinding((RelativeLayout) rootView, mBackBtn, mClearHistoryBtn,
          mHistoryLayout, mHistoryLineView, mHistoryListView, mHotLabelLayout, mHotLabelTxt,
          mHotTagView, mLookMoreBtn, mOpenCameraBtn, mResultListView, mSearcchEt, mSearchHistoryTxt,
          mTitleToolbar);
    }
    // getResourceName converts the int id to its readable resource name; only the earliest missing
    // view in the order above ever reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
