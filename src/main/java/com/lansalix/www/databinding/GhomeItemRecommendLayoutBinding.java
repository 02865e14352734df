/*
 * Wraps the ghome_item_recommend_layout resource in typed views: a title, a Button, a
 * RecyclerView, two plain views, and the RelativeLayout root. Views reach an instance only through
 * bind, either directly or through inflate, which creates the tree and then calls bind. bind
 * resolves the children in a fixed order and throws on the first ID that is missing, so callers
 * can use every field without null checks.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GhomeItemRecommendLayoutBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; the same object is also exposed as mRecommendLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mGoodRecommendTitleTxt;

  /**
   * Typed as a plain Button, so a layout that puts another widget class under this ID fails inside
   * bind.
   */
  @NonNull
  public final Button mHotChangeABatchTxt;

  @NonNull
  public final RecyclerView mLimitRecyclerview;

  @NonNull
  public final View mLineView;

  /**
   * Filled from the root in bind instead of by an ID lookup.
   */
  @NonNull
  public final RelativeLayout mRecommendLayout;

  @NonNull
  public final View mRedView;

  private GhomeItemRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mGoodRecommendTitleTxt, @NonNull Button mHotChangeABatchTxt,
      @NonNull RecyclerView mLimitRecyclerview, @NonNull View mLineView,
      @NonNull RelativeLayout mRecommendLayout, @NonNull View mRedView) {
    this.rootView = rootView;
    this.mGoodRecommendTitleTxt = mGoodRecommendTitleTxt;
    this.mHotChangeABatchTxt = mHotChangeABatchTxt;
    this.mLimitRecyclerview = mLimitRecyclerview;
    this.mLineView = mLineView;
    this.mRecommendLayout = mRecommendLayout;
    this.mRedView = mRedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is handled below, so the view is never
    // added twice while still getting the parent's layout params.
    View root = inflater.inflate(R.layout.ghome_item_recommend_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeItemRecommendLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // The labeled block lets any failed lookup skip to the single throw, with id still holding the
    // ID just tried.
    missingId: {
      id = R.id.m_good_recommend_title_txt;
      ZMTextView mGoodRecommendTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGoodRecommendTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_hot_change_a_batch_txt;
      Button mHotChangeABatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHotChangeABatchTxt == null) {
        break missingId;
      }

      id = R.id.m_limit_recyclerview;
      // The RecyclerView is only located here; its adapter and layout manager are not set by this
      // class.
      RecyclerView mLimitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mLimitRecyclerview == null) {
        break missingId;
      }

      id = R.id.m_line_view;
      View mLineView = ViewBindings.findChildViewById(rootView, id);
      if (mLineView == null) {
        break missingId;
      }

      // Cast after four lookups, so with a non-RelativeLayout root a missing title, button, list
      // or line view is reported first.
      RelativeLayout mRecommendLayout = (RelativeLayout) rootView;

      id = R.id.m_red_view;
      View mRedView = ViewBindings.findChildViewById(rootView, id);
      if (mRedView == null) {
        break missingId;
      }

      // Only reached when every lookup, including m_red_view, returned a view.
      return new GhomeItemRecommendLayoutBinding((RelativeLayout) rootView, mGoodRecommendTitleTxt,
          mHotChangeABatchTxt, mLimitRecyclerview, mLineView, mRecommendLayout, mRedView);
    }
    // For example, a missing m_hot_change_a_batch_txt gives a message ending in
    // id/m_hot_change_a_batch_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
