/*
 * Wraps the inflated special-list item layout, giving typed access to its RelativeLayout root and
 * eleven required child views. Several of its id names also appear in the special-deal item
 * binding, but here they are resolved inside card_special_list_adapter_item_layout, and this set
 * adds mCardDeleteTxt and mCardUpdateTxt. The inflate overloads feed the inflated root into bind,
 * which validates every child before the private constructor runs. A missing child ends in an
 * exception naming that child.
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
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

public final class CardSpecialListAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the exact view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mCardBidTimesTxt;

  @NonNull
  public final ZTextView mCardDeleteTxt;

  @NonNull
  public final ZCardTimeTextView mCardEndTimeTxt;

  @NonNull
  public final ZPriceLayout mCardPriceTxt;

  @NonNull
  public final ZTextView mCardScoreTxt;

  @NonNull
  public final ZTextView mCardTitleTxt;

  @NonNull
  public final ZTextView mCardToPayTimeTxt;

  @NonNull
  public final ZTextView mCardUpdateTxt;

  @NonNull
  public final FrameLayout mImageLayout;

  @NonNull
  public final ZRoundImageView mImageView;

  @NonNull
  public final ZTextView mStateValueTxt;

  /**
   * Reachable only from bind, so the eleven view fields are always non-null once an instance
   * exists.
   */
  private CardSpecialListAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mCardBidTimesTxt, @NonNull ZTextView mCardDeleteTxt,
      @NonNull ZCardTimeTextView mCardEndTimeTxt, @NonNull ZPriceLayout mCardPriceTxt,
      @NonNull ZTextView mCardScoreTxt, @NonNull ZTextView mCardTitleTxt,
      @NonNull ZTextView mCardToPayTimeTxt, @NonNull ZTextView mCardUpdateTxt,
      @NonNull FrameLayout mImageLayout, @NonNull ZRoundImageView mImageView,
      @NonNull ZTextView mStateValueTxt) {
    this.rootView = rootView;
    this.mCardBidTimesTxt = mCardBidTimesTxt;
    this.mCardDeleteTxt = mCardDeleteTxt;
    this.mCardEndTimeTxt = mCardEndTimeTxt;
    this.mCardPriceTxt = mCardPriceTxt;
    this.mCardScoreTxt = mCardScoreTxt;
    this.mCardTitleTxt = mCardTitleTxt;
    this.mCardToPayTimeTxt = mCardToPayTimeTxt;
    this.mCardUpdateTxt = mCardUpdateTxt;
    this.mImageLayout = mImageLayout;
    this.mImageView = mImageView;
    this.mStateValueTxt = mStateValueTxt;
  }

  /**
   * Returns the RelativeLayout root unchanged; repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSpecialListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is used for layout params and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpecialListAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means parent only supplies
    // layout params during inflation. A null parent with attachToParent true reaches addView and
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.card_special_list_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the root that was just inflated, whether or not it was added to
    // parent above.
    return bind(root);
  }

  /**
   * Each of the eleven ids is searched among rootView's descendants in the order listed, and the
   * method exits at the first one not found.
   */
  @NonNull
  public static CardSpecialListAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Since id is assigned before each lookup, the break leaves it on the failed view. If
    // mCardDeleteTxt is absent, id is R.id.mCardDeleteTxt after one successful lookup, and the
    // remaining nine are not tried.
    missingId: {
      id = R.id.mCardBidTimesTxt;
      ZTextView mCardBidTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardBidTimesTxt == null) {
        break missingId;
      }

      id = R.id.mCardDeleteTxt;
      ZTextView mCardDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardDeleteTxt == null) {
        break missingId;
      }

      id = R.id.mCardEndTimeTxt;
      ZCardTimeTextView mCardEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardEndTimeTxt == null) {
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

      id = R.id.mCardToPayTimeTxt;
      ZTextView mCardToPayTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCardToPayTimeTxt == null) {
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

      // Built only after all eleven lookups succeed. The cast throws ClassCastException when
      // rootView is not a RelativeLayout, even though every child was found.
      return new CardSpecialListAdapterItemLayoutBinding((RelativeLayout) rootView, mCardBidTimesTxt,
          mCardDeleteTxt, mCardEndTimeTxt, mCardPriceTxt, mCardScoreTxt, mCardTitleTxt,
          mCardToPayTimeTxt, mCardUpdateTxt, mImageLayout, mImageView, mStateValueTxt);
    }
    // Turns the failing numeric id into its package:id/entry name so the exception message
    // identifies which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
