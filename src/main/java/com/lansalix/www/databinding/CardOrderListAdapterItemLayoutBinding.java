/*
 * Wraps the card_order_list_adapter_item_layout layout, whose root is a RelativeLayout. inflate
 * creates the tree and hands it to bind. bind finds eight child views by id, among them a nested
 * RecyclerView and two plain View lines, and keeps them in public final fields. bind either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardOrderListAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mChildRecyclerView;

  @NonNull
  public final ZTextView mCountItemTxt;

  @NonNull
  public final ZTextView mExpressNameTxt;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View mRecyclerViewBottomLineView;

  @NonNull
  public final ZTextView mSendNoTxt;

  @NonNull
  public final ZTextView mSendStateTxt;

  @NonNull
  public final ZTextView mServiceDetailBtn;

  @NonNull
  public final View mTitleBottomLineView;

  /**
   * Only bind calls this, after all eight lookups have succeeded; the fields are fixed from then
   * on.
   */
  private CardOrderListAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mChildRecyclerView, @NonNull ZTextView mCountItemTxt,
      @NonNull ZTextView mExpressNameTxt, @NonNull View mRecyclerViewBottomLineView,
      @NonNull ZTextView mSendNoTxt, @NonNull ZTextView mSendStateTxt,
      @NonNull ZTextView mServiceDetailBtn, @NonNull View mTitleBottomLineView) {
    this.rootView = rootView;
    this.mChildRecyclerView = mChildRecyclerView;
    this.mCountItemTxt = mCountItemTxt;
    this.mExpressNameTxt = mExpressNameTxt;
    this.mRecyclerViewBottomLineView = mRecyclerViewBottomLineView;
    this.mSendNoTxt = mSendNoTxt;
    this.mSendStateTxt = mSendStateTxt;
    this.mServiceDetailBtn = mServiceDetailBtn;
    this.mTitleBottomLineView = mTitleBottomLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout params, then adds
    // the root by hand when asked. attachToParent set to true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.card_order_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // one. Example: if mSendNoTxt is absent, the first four lookups pass and the exception names
    // mSendNoTxt.
    missingId: {
      id = R.id.mChildRecyclerView;
      RecyclerView mChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.mCountItemTxt;
      ZTextView mCountItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCountItemTxt == null) {
        break missingId;
      }

      id = R.id.mExpressNameTxt;
      ZTextView mExpressNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mExpressNameTxt == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBottomLineView;
      View mRecyclerViewBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBottomLineView == null) {
        break missingId;
      }

      id = R.id.mSendNoTxt;
      ZTextView mSendNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSendNoTxt == null) {
        break missingId;
      }

      id = R.id.mSendStateTxt;
      ZTextView mSendStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSendStateTxt == null) {
        break missingId;
      }

      id = R.id.mServiceDetailBtn;
      ZTextView mServiceDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (mServiceDetailBtn == null) {
        break missingId;
      }

      id = R.id.mTitleBottomLineView;
      View mTitleBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBottomLineView == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new CardOrderListAdapterItemLayoutBinding((RelativeLayout) rootView, mChildRecyclerView,
          mCountItemTxt, mExpressNameTxt, mRecyclerViewBottomLineView, mSendNoTxt, mSendStateTxt,
          mServiceDetailBtn, mTitleBottomLineView);
    }
    // getResourceName expands the int id into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
