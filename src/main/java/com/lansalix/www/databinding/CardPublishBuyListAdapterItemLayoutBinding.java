/*
 * Wraps the card_publish_buy_list_adapter_item_layout layout, whose root is a RelativeLayout.
 * inflate builds the tree and hands the root to bind. bind finds eight child views by id and
 * stores them in public final fields. Those views include a ZPriceLayout, a ZRoundImageView inside
 * a FrameLayout, and several ZTextView fields. An instance is returned only when every lookup
 * succeeds; otherwise bind throws, naming the first missing id.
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

public final class CardPublishBuyListAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mCardDeleteTxt;

  /**
   * Typed as ZPriceLayout rather than a text view. The view with this id must be of that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ZPriceLayout mCardPriceTxt;

  @NonNull
  public final ZTextView mCardScoreTxt;

  @NonNull
  public final ZTextView mCardTitleTxt;

  @NonNull
  public final ZTextView mCardUpdateTxt;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ZRoundImageView mImageView;

  @NonNull
  public final ZTextView mStateValueTxt;

  /**
   * Private, so bind is the only source of instances, and only after all eight lookups returned
   * non-null.
   */
  private CardPublishBuyListAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mCardDeleteTxt, @NonNull ZPriceLayout mCardPriceTxt,
      @NonNull ZTextView mCardScoreTxt, @NonNull ZTextView mCardTitleTxt,
      @NonNull ZTextView mCardUpdateTxt, @NonNull FrameLayout mImageLayout,
      @NonNull ZRoundImageView mImageView, @NonNull ZTextView mStateValueTxt) {
    this.rootView = rootView;
    this.mCardDeleteTxt = mCardDeleteTxt;
    this.mCardPriceTxt = mCardPriceTxt;
    this.mCardScoreTxt = mCardScoreTxt;
    this.mCardTitleTxt = mCardTitleTxt;
    this.mCardUpdateTxt = mCardUpdateTxt;
    this.mImageLayout = mImageLayout;
    this.mImageView = mImageView;
    this.mStateValueTxt = mStateValueTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPublishBuyListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so the root is not given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPublishBuyListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent, if present, only supplies layout params,
    // then attaches through addView when requested. attachToParent set to true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_publish_buy_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPublishBuyListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the first absent view. Lookups
    // run in field order and stop at the first miss.
    missingId: {
      id = R.id.mCardDeleteTxt;
      ZTextView mCardDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardDeleteTxt == null) {
        break missingId;
      }

      id = R.id.mCardPriceTxt;
      ZPriceLayout mCardPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardPriceTxt == null) {
        break missingId;
      }

      id = R.id.mCardScoreTxt;
      ZTextView mCardScoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardScoreTxt == null) {
        break missingId;
      }

      id = R.id.mCardTitleTxt;
      ZTextView mCardTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCardUpdateTxt;
      ZTextView mCardUpdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardUpdateTxt == null) {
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

      id = R.id.mStateValueTxt;
      ZTextView mStateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStateValueTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups produced a view.
      return new CardPublishBuyListAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCardDeleteTxt, mCardPriceTxt, mCardScoreTxt, mCardTitleTxt, mCardUpdateTxt, mImageLayout,
          mImageView, mStateValueTxt);
    }
    // Expands the failing id into its resource name. Example: if mImageView is missing, six
    // lookups succeed, the seventh breaks out, and the message names mImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
