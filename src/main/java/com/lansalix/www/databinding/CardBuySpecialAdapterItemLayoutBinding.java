/*
 * Binds the card_buy_special_adapter_item_layout, whose root is an androidx LinearLayoutCompat, to
 * four typed fields: three text views and a rounded image view. Callers inflate through the two
 * inflate overloads, which end in bind, or bind an existing root. bind finds each child by ID in a
 * fixed order and throws if one is absent, so no field of a returned binding is null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardBuySpecialAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZTextView mCardCountTxt;

  @NonNull
  public final ZTextView mCardScoreTxt;

  @NonNull
  public final ZTextView mCardTitleTxt;

  @NonNull
  public final ZRoundImageView mImageView;

  private CardBuySpecialAdapterItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZTextView mCardCountTxt, @NonNull ZTextView mCardScoreTxt,
      @NonNull ZTextView mCardTitleTxt, @NonNull ZRoundImageView mImageView) {
    this.rootView = rootView;
    this.mCardCountTxt = mCardCountTxt;
    this.mCardScoreTxt = mCardScoreTxt;
    this.mCardTitleTxt = mCardTitleTxt;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBuySpecialAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBuySpecialAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_buy_special_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBuySpecialAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still identifies the missing view
      // for the message.
      id = R.id.mCardCountTxt;
      ZTextView mCardCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardCountTxt == null) {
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

      id = R.id.mImageView;
      ZRoundImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat.
      return new CardBuySpecialAdapterItemLayoutBinding((LinearLayoutCompat) rootView, mCardCountTxt,
          mCardScoreTxt, mCardTitleTxt, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
