/*
 * Holds direct references to the views of one layout whose root is a RelativeLayout, so callers
 * can reach its seven child views without repeated lookups. A caller either uses an inflate
 * overload, which creates the layout and hands the new root to bind, or passes an already inflated
 * root to bind directly. bind resolves every child by id and constructs the object only once all
 * seven are found, so each public field is non-null for the life of an instance.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardOrderChildListAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mBuyLabTxt;

  @NonNull
  public final ZTextView mCardNameTxt;

  @NonNull
  public final ZTextView mCardNoTxt;

  @NonNull
  public final ZPriceLayout mCardPricelayout;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ZRoundImageView mImageView;

  @NonNull
  public final View mItemBottomLineView;

  /**
   * Reachable only through bind, which has already checked every child argument for null.
   */
  private CardOrderChildListAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mBuyLabTxt, @NonNull ZTextView mCardNameTxt,
      @NonNull ZTextView mCardNoTxt, @NonNull ZPriceLayout mCardPricelayout,
      @NonNull FrameLayout mImageLayout, @NonNull ZRoundImageView mImageView,
      @NonNull View mItemBottomLineView) {
    this.rootView = rootView;
    this.mBuyLabTxt = mBuyLabTxt;
    this.mCardNameTxt = mCardNameTxt;
    this.mCardNoTxt = mCardNoTxt;
    this.mCardPricelayout = mCardPricelayout;
    this.mImageLayout = mImageLayout;
    this.mImageView = mImageView;
    this.mItemBottomLineView = mItemBottomLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOrderChildListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a container are not applied and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOrderChildListAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that match its type, and false
    // keeps the inflater from attaching. Any attach happens on the next line instead, so
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.card_order_child_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOrderChildListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mBuyLabTxt;
      ZTextView mBuyLabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLabTxt == null) {
        break missingId;
      }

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

      id = R.id.mImageLayout;
      FrameLayout mImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImageLayout == null) {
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

      // Reached only when all seven lookups succeeded. The same rootView is cast and stored as the
      // root.
      return new CardOrderChildListAdapterItemLayoutBinding((RelativeLayout) rootView, mBuyLabTxt,
          mCardNameTxt, mCardNoTxt, mCardPricelayout, mImageLayout, mImageView,
          mItemBottomLineView);
    }
    // id still holds the last id tried, which is the first one not found. getResourceName turns it
    // into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
