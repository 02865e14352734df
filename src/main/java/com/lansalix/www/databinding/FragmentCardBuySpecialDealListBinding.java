/*
 * Binds the fragment_card_buy_special_deal_list layout: a FrameLayout root holding a clear-value
 * image, a filter row, a search container with its edit field, a list and a refresh layout. The
 * inflate paths create the tree from that layout and then call bind. bind checks the six children
 * in declaration order and builds the binding only when all are present. Otherwise it throws,
 * naming the first absent id. The layout's ids mix underscore names such as m_filter_layout with
 * camel-case names such as mRecyclerView, so each lookup must use the exact id that this layout
 * declares.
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

public final class FragmentCardBuySpecialDealListBinding implements ViewBinding {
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
   * Takes each found child in the same order bind resolves them. The root is stored separately and
   * is not one of the looked-up views.
   */
  private FragmentCardBuySpecialDealListBinding(@NonNull FrameLayout rootView,
      @NonNull ZImageView mCleanValueBtn, @NonNull LinearLayout mFilterLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull FrameLayout mSearchLayout,
      @NonNull ZEditeView mSearchValueEt, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mCleanValueBtn = mCleanValueBtn;
    this.mFilterLayout = mFilterLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSearchLayout = mSearchLayout;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardBuySpecialDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBuySpecialDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here. It may be null on the single-argument path,
    // which always passes attachToParent as false.
    View root = inflater.inflate(R.layout.fragment_card_buy_special_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBuySpecialDealListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable. If, for instance, the first four succeed and
    // mSearchValueEt is null, the break leaves id equal to R.id.mSearchValueEt. The message then
    // names that view and not mSmartRefreshLayout, even if the refresh layout is also missing.
    missingId: {
      id = R.id.m_clean_value_btn;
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

      // The FrameLayout cast matches the getRoot return type. A layout rooted in another type
      // fails with ClassCastException.
      return new FragmentCardBuySpecialDealListBinding((FrameLayout) rootView, mCleanValueBtn,
          mFilterLayout, mRecyclerView, mSearchLayout, mSearchValueEt, mSmartRefreshLayout);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
