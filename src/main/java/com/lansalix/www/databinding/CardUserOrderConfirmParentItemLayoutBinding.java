/*
 * Binds the order-confirm parent card layout: a CardView root holding a title, a count text and a
 * nested RecyclerView. Either inflate overload builds the tree and passes it to bind. bind looks
 * up the three children in field order and throws on the first one absent, naming its resource.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardUserOrderConfirmParentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as found; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView mChildRecyclerView;

  @NonNull
  public final ZMTextView mParentTitleTxt;

  @NonNull
  public final ZTextView mTitleCountTxt;

  private CardUserOrderConfirmParentItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RecyclerView mChildRecyclerView, @NonNull ZMTextView mParentTitleTxt,
      @NonNull ZTextView mTitleCountTxt) {
    this.rootView = rootView;
    this.mChildRecyclerView = mChildRecyclerView;
    this.mParentTitleTxt = mParentTitleTxt;
    this.mTitleCountTxt = mTitleCountTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserOrderConfirmParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the CardView
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserOrderConfirmParentItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.card_user_order_confirm_parent_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserOrderConfirmParentItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps to the throw below with id still set to the failed lookup, e.g. a missing
    // title leaves id at R.id.mParentTitleTxt.
    missingId: {
      id = R.id.mChildRecyclerView;
      RecyclerView mChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.mParentTitleTxt;
      ZMTextView mParentTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mParentTitleTxt == null) {
        break missingId;
      }

      id = R.id.mTitleCountTxt;
      ZTextView mTitleCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleCountTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView; otherwise ClassCastException is thrown.
      return new CardUserOrderConfirmParentItemLayoutBinding((CardView) rootView, mChildRecyclerView,
          mParentTitleTxt, mTitleCountTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
