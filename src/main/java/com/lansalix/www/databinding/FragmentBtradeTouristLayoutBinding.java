/*
 * Binds a layout rooted at a LinearLayout that contains a SmartRefreshLayout, two text views and a
 * RecyclerView, all four found by ID. The inflate overloads delegate to bind, which fills the
 * holder only when every lookup succeeds and otherwise throws with the first missing ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentBtradeTouristLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other refresh bindings here, this refresh layout is a child looked up by ID, not
   * the root.
   */
  @NonNull
  public final SmartRefreshLayout mBtradeSmartRefreshLayout;

  @NonNull
  public final ZTextView mTouristGoLoginTxt;

  @NonNull
  public final ZTextView mTouristLoginDesrTxt;

  @NonNull
  public final RecyclerView mTouristRecyclerView;

  private FragmentBtradeTouristLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mBtradeSmartRefreshLayout, @NonNull ZTextView mTouristGoLoginTxt,
      @NonNull ZTextView mTouristLoginDesrTxt, @NonNull RecyclerView mTouristRecyclerView) {
    this.rootView = rootView;
    this.mBtradeSmartRefreshLayout = mBtradeSmartRefreshLayout;
    this.mTouristGoLoginTxt = mTouristGoLoginTxt;
    this.mTouristLoginDesrTxt = mTouristLoginDesrTxt;
    this.mTouristRecyclerView = mTouristRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtradeTouristLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtradeTouristLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; when attachToParent is true the view is added
    // afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_btrade_tourist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtradeTouristLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.m_btrade_smart_refresh_layout;
      // The lookup searches below the root and casts to SmartRefreshLayout at assignment, so a
      // widget of another type under this ID throws ClassCastException.
      SmartRefreshLayout mBtradeSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBtradeSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_tourist_go_login_txt;
      ZTextView mTouristGoLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristGoLoginTxt == null) {
        break missingId;
      }

      id = R.id.m_tourist_login_desr_txt;
      ZTextView mTouristLoginDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTouristLoginDesrTxt == null) {
        break missingId;
      }

      // The same ID is looked up by the user-list binding, whose root is a SmartRefreshLayout
      // instead.
      id = R.id.m_tourist_recycler_view;
      RecyclerView mTouristRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTouristRecyclerView == null) {
        break missingId;
      }

      // The root cast is last; a root that is not a LinearLayout throws ClassCastException here,
      // after all lookups have passed.
      return new FragmentBtradeTouristLayoutBinding((LinearLayout) rootView,
          mBtradeSmartRefreshLayout, mTouristGoLoginTxt, mTouristLoginDesrTxt,
          mTouristRecyclerView);
    }
    // For example, a missing login description text leaves id at R.id.m_tourist_login_desr_txt,
    // after two lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
