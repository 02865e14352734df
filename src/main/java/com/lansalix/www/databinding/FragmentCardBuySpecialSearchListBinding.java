/*
 * Maps the fragment_card_buy_special_search_list layout onto typed fields under a FrameLayout
 * root. It holds the same six children as the deal-list binding plus an extra mViewLayout frame,
 * though the clear button is found through R.id.mCleanValueBtn here. The inflate methods produce
 * the tree and delegate to bind. bind resolves all seven children by id in a fixed order and
 * returns a binding only when every one is found. The first absent id ends the search and becomes
 * the subject of a NullPointerException.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

public final class FragmentCardBuySpecialSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZImageView mCleanValueBtn;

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

  /**
   * The second FrameLayout child, distinct from both the root and mSearchLayout. It is resolved
   * last, so its absence is reported only when every earlier view is present.
   */
  @NonNull
  public final FrameLayout mViewLayout;

  private FragmentCardBuySpecialSearchListBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mCleanValueBtn, @NonNull LinearLayout mFilterLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull FrameLayout mViewLayout) {
    this.rootView = rootView;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mFilterLayout = mFilterLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mViewLayout = mViewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBuySpecialSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBuySpecialSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching it applies parent's layout parameters to root.
    // With attachToParent true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_card_buy_special_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBuySpecialSearchListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, which lets the shared exit after the block report the failing
    // view. With seven checks, a missing mViewLayout is reported only after the other six succeed.
    missingId: {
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

      id = R.id.mViewLayout;
      FrameLayout mViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mViewLayout == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Two FrameLayouts, mSearchLayout and
      // mViewLayout, sit in different slots, and swapping them would still compile.
      return new FragmentCardBuySpecialSearchListBinding((FrameLayout) rootView, mCleanValueBtn,
          mFilterLayout, mRecyclerView, mSearchLayout, mSearchValueEt, mSmartRefreshLayout,
          mViewLayout);
    }
    // Converts the int id into its resource name for the message. This needs rootView's resources,
    // which an inflated view always has.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
