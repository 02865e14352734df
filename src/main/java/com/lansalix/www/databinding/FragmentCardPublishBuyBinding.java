/*
 * Gives typed access to the card publish buy layout, whose FrameLayout root holds a search field
 * with a clear button, a filter row, tabs, a create button, and a list inside a refresh layout.
 * inflate loads the layout, optionally attaches it, and hands the root to bind. bind looks up
 * eight children by id in order and stops at the first missing one, throwing NullPointerException
 * with its resource name. Otherwise it stores all of them in public final fields for the caller.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentCardPublishBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mCleanValueBtn;

  @NonNull
  public final ZMTextView mCreateSpecialBtn;

  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TabLayout mTablayout;

  private FragmentCardPublishBuyBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mCleanValueBtn, @NonNull ZMTextView mCreateSpecialBtn,
      @NonNull LinearLayout mFilterLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull FrameLayout mSearchLayout, @NonNull ZEditeView mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TabLayout mTablayout) {
    this.rootView = rootView;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mCreateSpecialBtn = mCreateSpecialBtn;
    this.mFilterLayout = mFilterLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTablayout = mTablayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardPublishBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardPublishBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind expects.
    // When attachToParent is true the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_card_publish_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardPublishBuyBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, leaving id set to that view's id.
    // The return inside the block is reached only when all eight views exist.
    missingId: {
      id = R.id.mCleanValueBtn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.mCreateSpecialBtn;
      ZMTextView mCreateSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateSpecialBtn == null) {
        break missingId;
      }

      // The resource id is m_filter_layout although the field is mFilterLayout. If it is missing,
      // the exception reports the resource name, not the field name.
      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      // Unlike the home binding, the refresh layout here is a descendant found by id, not the
      // root, so it can be absent and is checked like the other views.
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTablayout;
      TabLayout mTablayout = ViewBindings.findChildViewById(rootView, id);
      if (mTablayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root type throws ClassCastException here, after
      // all lookups have already passed.
      return new FragmentCardPublishBuyBinding((FrameLayout) rootView, mCleanValueBtn,
          mCreateSpecialBtn, mFilterLayout, mRecyclerView, mSearchLayout, mSearchValueEt,
          mSmartRefreshLayout, mTablayout);
    }
    // getResourceName gives the full package:type/entry name of the failed id. An id that is not
    // in the resources throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
