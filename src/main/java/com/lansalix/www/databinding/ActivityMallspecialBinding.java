/*
 * Binds the activity_mallspecial layout: a DrawerLayout root holding a pull-to-refresh scroll
 * view, a MultiGridView, text and image views, a filter FrameLayout and a LinearLayout, all
 * required. inflate builds the tree and hands the root to bind. bind checks eight child ids one
 * after another and, when all are present, builds the binding around them. The root is also
 * exposed as mDrawerLayout, the same object that getRoot() returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class ActivityMallspecialBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final PullToRefreshScrollView lvSpecial;

  @NonNull
  public final TextView mCutOfTimeTxt;

  /**
   * This field is not looked up by id: bind fills it with the root cast to DrawerLayout.
   */
  @NonNull
  public final DrawerLayout mDrawerLayout;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final FrameLayout mFilterFramelayout;

  @NonNull
  public final ImageView mMainImageIv;

  @NonNull
  public final LinearLayout mNoRedPacket;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final MultiGridView mgvContent;

  /**
   * The constructor takes the root and its nine views in field order. It is private, so instances
   * come only from bind, after every lookup has passed.
   */
  private ActivityMallspecialBinding(@NonNull DrawerLayout rootView,
      @NonNull PullToRefreshScrollView lvSpecial, @NonNull TextView mCutOfTimeTxt,
      @NonNull DrawerLayout mDrawerLayout, @NonNull ImageView mEmptyIv,
      @NonNull FrameLayout mFilterFramelayout, @NonNull ImageView mMainImageIv,
      @NonNull LinearLayout mNoRedPacket, @NonNull TextView mTextView,
      @NonNull MultiGridView mgvContent) {
    this.rootView = rootView;
    this.lvSpecial = lvSpecial;
    this.mCutOfTimeTxt = mCutOfTimeTxt;
    this.mDrawerLayout = mDrawerLayout;
    this.mEmptyIv = mEmptyIv;
    this.mFilterFramelayout = mFilterFramelayout;
    this.mMainImageIv = mMainImageIv;
    this.mNoRedPacket = mNoRedPacket;
    this.mTextView = mTextView;
    this.mgvContent = mgvContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallspecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallspecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params here. attachToParent decides whether the
    // root is attached, and the parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_mallspecial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallspecialBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lv_special;
      PullToRefreshScrollView lvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (lvSpecial == null) {
        break missingId;
      }

      id = R.id.m_cut_of_time_txt;
      TextView mCutOfTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCutOfTimeTxt == null) {
        break missingId;
      }

      // The cast sits between lookups but depends on nothing found so far. A root that is not a
      // DrawerLayout throws a ClassCastException here only if lv_special and m_cut_of_time_txt
      // were both found; otherwise the missing-view error comes first.
      DrawerLayout mDrawerLayout = (DrawerLayout) rootView;

      id = R.id.m_empty_iv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.m_filter_framelayout;
      FrameLayout mFilterFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterFramelayout == null) {
        break missingId;
      }

      id = R.id.m_main_image_iv;
      ImageView mMainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (mMainImageIv == null) {
        break missingId;
      }

      id = R.id.mNoRedPacket;
      LinearLayout mNoRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (mNoRedPacket == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.mgv_content;
      MultiGridView mgvContent = ViewBindings.findChildViewById(rootView, id);
      if (mgvContent == null) {
        break missingId;
      }

      return new ActivityMallspecialBinding((DrawerLayout) rootView, lvSpecial, mCutOfTimeTxt,
          mDrawerLayout, mEmptyIv, mFilterFramelayout, mMainImageIv, mNoRedPacket, mTextView,
          mgvContent);
    }
    // Any of the eight lookups can lead here, and id names the one assigned last. For example, if
    // only mgv_content is missing, all seven lookups before it pass and the message names
    // mgv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
