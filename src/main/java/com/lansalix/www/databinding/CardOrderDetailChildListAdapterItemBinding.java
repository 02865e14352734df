/*
 * Wraps one layout rooted at a RelativeLayout and exposes nine views as final fields: eight
 * children found by id, plus the root itself. The inflate overloads create the layout and pass its
 * root to bind, and bind can also be called on a root inflated elsewhere. Lookups stop at the
 * first id not found, and that id is thrown as a NullPointerException, so an instance exists only
 * when every field is non-null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardOrderDetailChildListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mCardNameTxt;

  @NonNull
  public final ZTextView mCardNoTxt;

  @NonNull
  public final ZPriceLayout mCardPricelayout;

  @NonNull
  public final ZRoundImageView mImageView;

  @NonNull
  public final View mItemBottomLineView;

  /**
   * Same object as rootView. bind takes it from the root rather than looking it up by id, so it
   * can never be the reported missing view.
   */
  @NonNull
  public final RelativeLayout mItemLayout;

  @NonNull
  public final ZTextView mSaleNameTxt;

  @NonNull
  public final LinearLayoutCompat mSaleUserLayout;

  @NonNull
  public final ZTextView mToContactSaleNameTxt;

  /**
   * Called only from bind, after all eight child lookups have returned views.
   */
  private CardOrderDetailChildListAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mCardNameTxt, @NonNull ZTextView mCardNoTxt,
      @NonNull ZPriceLayout mCardPricelayout, @NonNull ZRoundImageView mImageView,
      @NonNull View mItemBottomLineView, @NonNull RelativeLayout mItemLayout,
      @NonNull ZTextView mSaleNameTxt, @NonNull LinearLayoutCompat mSaleUserLayout,
      @NonNull ZTextView mToContactSaleNameTxt) {
    this.rootView = rootView;
    this.mCardNameTxt = mCardNameTxt;
    this.mCardNoTxt = mCardNoTxt;
    this.mCardPricelayout = mCardPricelayout;
    this.mImageView = mImageView;
    this.mItemBottomLineView = mItemBottomLineView;
    this.mItemLayout = mItemLayout;
    this.mSaleNameTxt = mSaleNameTxt;
    this.mSaleUserLayout = mSaleUserLayout;
    this.mToContactSaleNameTxt = mToContactSaleNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderDetailChildListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller must then add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderDetailChildListAdapterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply layout params of the parent's
    // type without attaching. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_order_detail_child_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderDetailChildListAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mCardNameTxt;
      ZTextView mCardNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardNameTxt == null) {
        break missingId;
      }

      id = R.id.mCardNoTxt;
      ZTextView mCardNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardNoTxt == null) {
        break missingId;
      }

      id = R.id.mCardPricelayout;
      ZPriceLayout mCardPricelayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardPricelayout == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ZRoundImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mItemBottomLineView;
      View mItemBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mItemBottomLineView == null) {
        break missingId;
      }

      // The root is used as the item layout without a lookup. This cast, like the one in the
      // return, throws ClassCastException if the root is not a RelativeLayout, and it happens
      // before the remaining three ids are checked.
      RelativeLayout mItemLayout = (RelativeLayout) rootView;

      id = R.id.mSaleNameTxt;
      ZTextView mSaleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleNameTxt == null) {
        break missingId;
      }

      id = R.id.mSaleUserLayout;
      LinearLayoutCompat mSaleUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserLayout == null) {
        break missingId;
      }

      id = R.id.mToContactSaleNameTxt;
      ZTextView mToContactSaleNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToContactSaleNameTxt == null) {
        break missingId;
      }

      return new CardOrderDetailChildListAdapterItemBinding((RelativeLayout) rootView, mCardNameTxt,
          mCardNoTxt, mCardPricelayout, mImageView, mItemBottomLineView, mItemLayout, mSaleNameTxt,
          mSaleUserLayout, mToContactSaleNameTxt);
    }
    // Example: if mSaleNameTxt were absent, the five earlier lookups succeed and id is left at
    // R.id.mSaleNameTxt. Its resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
