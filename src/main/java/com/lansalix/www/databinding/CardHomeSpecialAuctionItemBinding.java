/*
 * Binds the card_home_special_auction_item layout, whose FrameLayout root holds a single required
 * ZRoundImageView. The inflate overloads create the layout and hand its root to bind, which looks
 * up that one child and either builds the instance or throws a NullPointerException naming the
 * missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;

public final class CardHomeSpecialAuctionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZRoundImageView mAuctionImageView;

  private CardHomeSpecialAuctionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZRoundImageView mAuctionImageView) {
    this.rootView = rootView;
    this.mAuctionImageView = mAuctionImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomeSpecialAuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeSpecialAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent, when given, only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_home_special_auction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeSpecialAuctionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the call, so on a null result it is already set for the error
      // message after the block.
      ZRoundImageView mAuctionImageView = ViewBindings.findChildViewById(rootView, id = R.id.mAuctionImageView);
      if (mAuctionImageView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the lookup succeeds, so a wrong root type surfaces
      // here as ClassCastException.
      return new CardHomeSpecialAuctionItemBinding((FrameLayout) rootView, mAuctionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
