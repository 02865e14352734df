/*
 * Holds the list, pull-to-refresh container and total text of the
 * fragment_buser_processing_contract layout, each found by id beneath a LinearLayout root. Either
 * inflate method creates the tree and funnels into bind, so every path runs the same checks. A
 * binding object exists only when all three views were found, which is why the fields can be final
 * and non-null.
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

public final class FragmentBuserProcessingContractBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which callers hand to the fragment or container as
   * its content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ZTextView mTotalTxt;

  private FragmentBuserProcessingContractBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull ZTextView mTotalTxt) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTotalTxt = mTotalTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuserProcessingContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuserProcessingContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The optional addView that follows is
    // the only attachment, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_buser_processing_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuserProcessingContractBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order recycler, refresh layout, total text. When several are
    // absent, only the first of these is named in the exception.
    missingId: {
      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_smart_refresh_layout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_total_txt;
      ZTextView mTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTxt == null) {
        break missingId;
      }

      return new FragmentBuserProcessingContractBinding((LinearLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, mTotalTxt);
    }
    // getResourceName turns the integer id left by the break into its readable name, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
