/*
 * Binds the fragment_card_merchant_stores_collections layout, whose root is a LinearLayoutCompat,
 * to nine typed child views: four radio buttons and their radio group, a filter text view, a
 * RecyclerView, a SmartRefreshLayout and a top line view. Both inflate overloads inflate the
 * layout and pass the root to bind, which finds every child by id in the order below and builds
 * the binding through the private constructor. Unlike the other bindings with a
 * SmartRefreshLayout, the refresh layout here is a child found by id, not the root. The first id
 * not found is reported in a NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FragmentCardMerchantStoresCollectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the only view bind takes by cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RadioButton mBiddingBtn;

  @NonNull
  public final RadioButton mBuyBtn;

  @NonNull
  public final RadioButton mDealBtn;

  @NonNull
  public final ZTextView mFilterBtn;

  @NonNull
  public final RadioGroup mPayFilterRG;

  @NonNull
  public final RadioButton mPreviewBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View mTopLineView;

  /**
   * Private; only bind constructs a binding, after all nine children were found.
   */
  private FragmentCardMerchantStoresCollectionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RadioButton mBiddingBtn, @NonNull RadioButton mBuyBtn,
      @NonNull RadioButton mDealBtn, @NonNull ZTextView mFilterBtn,
      @NonNull RadioGroup mPayFilterRG, @NonNull RadioButton mPreviewBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull View mTopLineView) {
    this.rootView = rootView;
    this.mBiddingBtn = mBiddingBtn;
    this.mBuyBtn = mBuyBtn;
    this.mDealBtn = mDealBtn;
    this.mFilterBtn = mFilterBtn;
    this.mPayFilterRG = mPayFilterRG;
    this.mPreviewBtn = mPreviewBtn;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.mTopLineView = mTopLineView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardMerchantStoresCollectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardMerchantStoresCollectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root for bind; the optional attach happens
    // next, and parent must be non-null if it does.
    View root = inflater.inflate(R.layout.fragment_card_merchant_stores_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardMerchantStoresCollectionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Every break skips the return and keeps id at the failed lookup for the message after the
    // block.
    missingId: {
      // The buttons and mPayFilterRG are separate lookups from the root; nothing here checks that
      // the buttons belong to that group.
      id = R.id.mBiddingBtn;
      RadioButton mBiddingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingBtn == null) {
        break missingId;
      }

      id = R.id.mBuyBtn;
      RadioButton mBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBuyBtn == null) {
        break missingId;
      }

      id = R.id.mDealBtn;
      RadioButton mDealBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDealBtn == null) {
        break missingId;
      }

      id = R.id.mFilterBtn;
      ZTextView mFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFilterBtn == null) {
        break missingId;
      }

      id = R.id.mPayFilterRG;
      RadioGroup mPayFilterRG = ViewBindings.findChildViewById(rootView, id);
      if (mPayFilterRG == null) {
        break missingId;
      }

      id = R.id.mPreviewBtn;
      RadioButton mPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPreviewBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Found as a descendant of the root, so this SmartRefreshLayout is a different object from
      // getRoot().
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

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even when
      // every child was found.
      return new FragmentCardMerchantStoresCollectionsBinding((LinearLayoutCompat) rootView,
          mBiddingBtn, mBuyBtn, mDealBtn, mFilterBtn, mPayFilterRG, mPreviewBtn, mRecyclerView,
          mSmartRefreshLayout, mTopLineView);
    }
    // Maps the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
