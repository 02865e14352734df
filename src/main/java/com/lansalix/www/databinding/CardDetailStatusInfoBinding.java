/*
 * Binds the card_detail_status_info resource, a LinearLayoutCompat root with six required
 * children, to final typed fields. Callers either inflate through one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind resolves the
 * children one by one in a fixed order and fails on the first absent id with a
 * NullPointerException whose message carries the resource name. No lookup is repeated after
 * construction, so callers read the fields directly.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardDetailStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout mBidPriceLayout;

  @NonNull
  public final ZPriceLayout mBidPriceView;

  @NonNull
  public final ZTextView mBiddingUserTxt;

  @NonNull
  public final ZTextView mCardBidStatusTxt;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZImageView mFollowImg;

  private CardDetailStatusInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout mBidPriceLayout, @NonNull ZPriceLayout mBidPriceView,
      @NonNull ZTextView mBiddingUserTxt, @NonNull ZTextView mCardBidStatusTxt,
      @NonNull ZTextView mEndTimeTxt, @NonNull ZImageView mFollowImg) {
    this.rootView = rootView;
    this.mBidPriceLayout = mBidPriceLayout;
    this.mBidPriceView = mBidPriceView;
    this.mBiddingUserTxt = mBiddingUserTxt;
    this.mCardBidStatusTxt = mCardBidStatusTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mFollowImg = mFollowImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. Attaching,
    // if asked for, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_detail_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailStatusInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, and a null result breaks out of the labeled block
    // with that id still set, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.mBidPriceLayout;
      LinearLayout mBidPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBidPriceLayout == null) {
        break missingId;
      }

      id = R.id.mBidPriceView;
      ZPriceLayout mBidPriceView = ViewBindings.findChildViewById(rootView, id);
      if (mBidPriceView == null) {
        break missingId;
      }

      id = R.id.mBiddingUserTxt;
      ZTextView mBiddingUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingUserTxt == null) {
        break missingId;
      }

      id = R.id.mCardBidStatusTxt;
      ZTextView mCardBidStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardBidStatusTxt == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      ZTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mFollowImg;
      ZImageView mFollowImg = ViewBindings.findChildViewById(rootView, id);
      if (mFollowImg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must really be a LinearLayoutCompat,
      // or the cast throws ClassCastException.
      return new CardDetailStatusInfoBinding((LinearLayoutCompat) rootView, mBidPriceLayout,
          mBidPriceView, mBiddingUserTxt, mCardBidStatusTxt, mEndTimeTxt, mFollowImg);
    }
    // Turns the failed id into its resource name, for example the name of mFollowImg when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
