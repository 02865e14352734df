/*
 * Holds typed references to the seven views of the activity_public_search layout so callers skip
 * per-view lookups. Both inflate overloads inflate the layout detached and end in bind, which can
 * also take a root inflated elsewhere. bind resolves the ids in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws, naming the first absent id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.publickui.view.CrossView;
import com.lansalix.ylxcommonlib.widgets.MeasureListView;

public final class ActivityPublicSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CrossView mHotTagView;

  @NonNull
  public final FrameLayout mIncludeLayout;

  @NonNull
  public final LinearLayout mLlLayout;

  @NonNull
  public final CheckBox mLookMoreBtn;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final MeasureListView mRecommendListView;

  @NonNull
  public final View publicSearchLine;

  private ActivityPublicSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CrossView mHotTagView, @NonNull FrameLayout mIncludeLayout,
      @NonNull LinearLayout mLlLayout, @NonNull CheckBox mLookMoreBtn,
      @NonNull ProgressBar mProgressBar, @NonNull MeasureListView mRecommendListView,
      @NonNull View publicSearchLine) {
    this.rootView = rootView;
    this.mHotTagView = mHotTagView;
    this.mIncludeLayout = mIncludeLayout;
    this.mLlLayout = mLlLayout;
    this.mLookMoreBtn = mLookMoreBtn;
    this.mProgressBar = mProgressBar;
    this.mRecommendListView = mRecommendListView;
    this.publicSearchLine = publicSearchLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_public_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the failed view; for
    // example, if m_hot_tag_view is found but m_include_layout is not, the message names
    // m_include_layout and the later five ids are never searched.
    missingId: {
      id = R.id.m_hot_tag_view;
      CrossView mHotTagView = ViewBindings.findChildViewById(rootView, id);
      if (mHotTagView == null) {
        break missingId;
      }

      id = R.id.m_include_layout;
      FrameLayout mIncludeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeLayout == null) {
        break missingId;
      }

      id = R.id.m_ll_layout;
      LinearLayout mLlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLlLayout == null) {
        break missingId;
      }

      id = R.id.m_look_more_btn;
      CheckBox mLookMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLookMoreBtn == null) {
        break missingId;
      }

      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.m_recommend_list_view;
      MeasureListView mRecommendListView = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendListView == null) {
        break missingId;
      }

      id = R.id.public_search_line;
      View publicSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (publicSearchLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException instead of the exception below.
      return new ActivityPublicSearchBinding((RelativeLayout) rootView, mHotTagView,
          mIncludeLayout, mLlLayout, mLookMoreBtn, mProgressBar, mRecommendListView,
          publicSearchLine);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
