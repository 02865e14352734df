/*
 * Wraps an inflated layout so each view can be reached by a typed field instead of a findViewById
 * call. The views are a LinearLayoutCompat root, a recycler view, a SmartRefreshLayout, a
 * clear-edit text field and two text views. Both inflate methods end in bind, which finds each
 * required child by id. bind then builds the holder or throws an exception that names the first id
 * it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentMarketInputNameBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView mBottomRecyclerView;

  @NonNull
  public final ZTextView mCancelBtn;

  @NonNull
  public final ZTextView mOkBtn;

  @NonNull
  public final ZClearEditText mSearchValueEt;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Private and called only from bind after every lookup succeeded, so no field of an instance is
   * ever null.
   */
  private FragmentMarketInputNameBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView mBottomRecyclerView, @NonNull ZTextView mCancelBtn,
      @NonNull ZTextView mOkBtn, @NonNull ZClearEditText mSearchValueEt,
      @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mBottomRecyclerView = mBottomRecyclerView;
    this.mCancelBtn = mCancelBtn;
    this.mOkBtn = mOkBtn;
    this.mSearchValueEt = mSearchValueEt;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketInputNameBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketInputNameBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params. The next step attaches the
    // view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_market_input_name_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketInputNameBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // the absent view. For example, a missing mOkBtn leaves id at R.id.mOkBtn, and mSearchValueEt
    // and mSmartRefreshLayout are never looked up.
    missingId: {
      id = R.id.mBottomRecyclerView;
      RecyclerView mBottomRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      ZTextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      id = R.id.mSearchValueEt;
      ZClearEditText mSearchValueEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchValueEt == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if the
      // root handed to bind is not a LinearLayoutCompat.
      return new FragmentMarketInputNameBottomBinding((LinearLayoutCompat) rootView,
          mBottomRecyclerView, mCancelBtn, mOkBtn, mSearchValueEt, mSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
