/*
 * Binds the views of the fragment_b_user_all_orders layout to typed fields so callers can reach
 * them without findViewById. Each inflate overload creates the view tree and hands it to bind.
 * bind looks up the nine required children in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. A successful bind yields an object whose fields
 * all point into one tree, with a LinearLayoutCompat at its root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;

public final class FragmentBUserAllOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mBottomLayout;

  @NonNull
  public final ZMCheckedTextView mCreateSpecialBtn;

  @NonNull
  public final RecyclerView mInvoiceRV;

  @NonNull
  public final ZClearEditText mSearchEt;

  @NonNull
  public final FrameLayout mSearchLayout;

  @NonNull
  public final ZTextView mSelectorDesrTitleTxt;

  @NonNull
  public final ZImageView mSelectorIv;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final ZTextView mTotalCountTxt;

  private FragmentBUserAllOrdersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mBottomLayout, @NonNull ZMCheckedTextView mCreateSpecialBtn,
      @NonNull RecyclerView mInvoiceRV, @NonNull ZClearEditText mSearchEt,
      @NonNull FrameLayout mSearchLayout, @NonNull ZTextView mSelectorDesrTitleTxt,
      @NonNull ZImageView mSelectorIv, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull ZTextView mTotalCountTxt) {
    this.rootView = rootView;
    this.mBottomLayout = mBottomLayout;
    this.mCreateSpecialBtn = mCreateSpecialBtn;
    this.mInvoiceRV = mInvoiceRV;
    this.mSearchEt = mSearchEt;
    this.mSearchLayout = mSearchLayout;
    this.mSelectorDesrTitleTxt = mSelectorDesrTitleTxt;
    this.mSelectorIv = mSelectorIv;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTotalCountTxt = mTotalCountTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBUserAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBUserAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches; the parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_b_user_all_orders, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBUserAllOrdersBinding bind(@NonNull View rootView) {
    // Each step stores the id it is about to look up before the lookup, so on any break this
    // variable holds the id of the missing view.
    int id;
    // The first absent view ends the block; if mSearchEt and mTotalCountTxt were both missing, the
    // message would name only mSearchEt.
    missingId: {
      id = R.id.mBottomLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView and never matches
      // rootView itself.
      LinearLayoutCompat mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCreateSpecialBtn;
      ZMCheckedTextView mCreateSpecialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCreateSpecialBtn == null) {
        break missingId;
      }

      id = R.id.mInvoiceRV;
      RecyclerView mInvoiceRV = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceRV == null) {
        break missingId;
      }

      id = R.id.mSearchEt;
      ZClearEditText mSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchEt == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      FrameLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
        break missingId;
      }

      id = R.id.mSelectorDesrTitleTxt;
      ZTextView mSelectorDesrTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorDesrTitleTxt == null) {
        break missingId;
      }

      id = R.id.mSelectorIv;
      ZImageView mSelectorIv = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorIv == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTotalCountTxt;
      ZTextView mTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalCountTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, but only after all nine lookups have succeeded.
      return new FragmentBUserAllOrdersBinding((LinearLayoutCompat) rootView, mBottomLayout,
          mCreateSpecialBtn, mInvoiceRV, mSearchEt, mSearchLayout, mSelectorDesrTitleTxt,
          mSelectorIv, mSmartRefreshLayout, mTotalCountTxt);
    }
    // getResourceName gives the full form, e.g. "com.lansalix.www:id/mTotalCountTxt", which ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view never yields a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
