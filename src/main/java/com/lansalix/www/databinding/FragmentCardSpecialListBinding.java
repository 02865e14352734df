/*
 * Binds the fragment_card_special_list layout to its FrameLayout root and eleven child views:
 * three RadioButtons, a RadioGroup, search and filter containers, a ZEditeView, a ZImageView, a
 * SmartRefreshLayout, a RecyclerView and a line View. The inflate methods only create the view
 * tree and delegate to bind. bind looks up every child by id, stops at the first one missing and
 * throws with that id's resource name. It matches the special deal list binding except that there
 * is no mClosedRB, so a layout containing that button still binds here, but the button is not
 * exposed.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentCardSpecialListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton mAllRB;

  @NonNull
  public final RadioButton mAlreadPayRB;

  @NonNull
  public final ZImageView mCleanValueBtn;

  /**
   * Bound from the id m_filter_layout; the field name is its camel-case form, so searching the
   * layout for mFilterLayout would find nothing.
   */
  @NonNull
  public final LinearLayout mFilterLayout;

  @NonNull
  public final RadioButton mNoPayRB;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Bound from m_search_layout, the same id style as mFilterLayout.
   */
  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZEditeView mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final View mTopLineView;

  private FragmentCardSpecialListBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton mAllRB, @NonNull RadioButton mAlreadPayRB,
      @NonNull ZImageView mCleanValueBtn, @NonNull LinearLayout mFilterLayout,
      @NonNull RadioButton mNoPayRB, @NonNull RadioGroup mPayFilterRG,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull View mTopLineView) {
    this.rootView = rootView;
    this.mAllRB = mAllRB;
    this.mAlreadPayRB = mAlreadPayRB;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mFilterLayout = mFilterLayout;
    this.mNoPayRB = mNoPayRB;
    this.mPayFilterRG = mPayFilterRG;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopLineView = mTopLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so the root carries no parent layout params until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentCardSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root and bind
    // receives that view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_card_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSpecialListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the block can name the one that was missing.
    int id;
    // A break skips the return. For instance, if only mSearchValueEt is absent, the eight lookups
    // before it succeed, id is R.id.mSearchValueEt at the break, and mSmartRefreshLayout and
    // mTopLineView are never searched.
    missingId: {
      id = R.id.mAllRB;
      RadioButton mAllRB = ViewBindings.findChildViewById(rootView, id);
      if (mAllRB == null) {
        break missingId;
      }

      id = R.id.mAlreadPayRB;
      RadioButton mAlreadPayRB = ViewBindings.findChildViewById(rootView, id);
      if (mAlreadPayRB == null) {
        break missingId;
      }

      id = R.id.mCleanValueBtn;
      ZImageView mCleanValueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCleanValueBtn == null) {
        break missingId;
      }

      id = R.id.m_filter_layout;
      LinearLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFilterLayout == null) {
        break missingId;
      }

      id = R.id.mNoPayRB;
      RadioButton mNoPayRB = ViewBindings.findChildViewById(rootView, id);
      if (mNoPayRB == null) {
        break missingId;
      }

      id = R.id.mPayFilterRG;
      RadioGroup mPayFilterRG = ViewBindings.findChildViewById(rootView, id);
      if (mPayFilterRG == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_search_layout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZEditeView mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTopLineView;
      View mTopLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTopLineView == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eleven lookups succeed, so a wrong root type
      // shows up as ClassCastException only when every child id is present.
      return new FragmentCardSpecialListBinding((FrameLayout) rootView, mAllRB, mAlreadPayRB,
          mCleanValueBtn, mFilterLayout, mNoPayRB, mPayFilterRG, mRecyclerView, mSearchLayout,
          mSearchValueEt, mSmartRefreshLayout, mTopLineView);
    }
    // getResourceName yields "package:id/name", e.g. com.lansalix.www:id/mTopLineView, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
