/*
 * Wraps the inflated settlement-details header item layout, holding its LinearLayout root and
 * eight required child views in final fields so callers can reach them without their own lookups.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or hand an already inflated view straight to bind. bind looks up every child by id and
 * calls the private constructor only after all of them are found, so a built object never holds a
 * null view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardSettlementDetailsHeaderItemLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach it only through getRoot; it is the view
   * given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView mCollectionMsgTxt;

  @NonNull
  public final ZTextView mCollectionNumTxt;

  @NonNull
  public final AppOrdersMsgLayout mSettlementCountLabout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementMaountLabout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementPriceLabout;

  @NonNull
  public final AppOrdersMsgLayout mSettlementkdfLabout;

  @NonNull
  public final ZImageView mTypeImg;

  @NonNull
  public final ZMTextView mTypeTitleTxt;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   */
  private CardSettlementDetailsHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView mCollectionMsgTxt, @NonNull ZTextView mCollectionNumTxt,
      @NonNull AppOrdersMsgLayout mSettlementCountLabout,
      @NonNull AppOrdersMsgLayout mSettlementMaountLabout,
      @NonNull AppOrdersMsgLayout mSettlementPriceLabout,
      @NonNull AppOrdersMsgLayout mSettlementkdfLabout, @NonNull ZImageView mTypeImg,
      @NonNull ZMTextView mTypeTitleTxt) {
    this.rootView = rootView;
    this.mCollectionMsgTxt = mCollectionMsgTxt;
    this.mCollectionNumTxt = mCollectionNumTxt;
    this.mSettlementCountLabout = mSettlementCountLabout;
    this.mSettlementMaountLabout = mSettlementMaountLabout;
    this.mSettlementPriceLabout = mSettlementPriceLabout;
    this.mSettlementkdfLabout = mSettlementkdfLabout;
    this.mTypeImg = mTypeImg;
    this.mTypeTitleTxt = mTypeTitleTxt;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSettlementDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSettlementDetailsHeaderItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // below instead, so with attachToParent true and a null parent the call throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_settlement_details_header_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants, not rootView itself, for each id in field order and stops at
   * the first one that is absent.
   */
  @NonNull
  public static CardSettlementDetailsHeaderItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mCollectionMsgTxt;
      ZMTextView mCollectionMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionMsgTxt == null) {
        break missingId;
      }

      id = R.id.mCollectionNumTxt;
      ZTextView mCollectionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectionNumTxt == null) {
        break missingId;
      }

      id = R.id.mSettlementCountLabout;
      AppOrdersMsgLayout mSettlementCountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementCountLabout == null) {
        break missingId;
      }

      id = R.id.mSettlementMaountLabout;
      AppOrdersMsgLayout mSettlementMaountLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementMaountLabout == null) {
        break missingId;
      }

      id = R.id.mSettlementPriceLabout;
      AppOrdersMsgLayout mSettlementPriceLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementPriceLabout == null) {
        break missingId;
      }

      id = R.id.mSettlementkdfLabout;
      AppOrdersMsgLayout mSettlementkdfLabout = ViewBindings.findChildViewById(rootView, id);
      if (mSettlementkdfLabout == null) {
        break missingId;
      }

      id = R.id.mTypeImg;
      ZImageView mTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (mTypeImg == null) {
        break missingId;
      }

      id = R.id.mTypeTitleTxt;
      ZMTextView mTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTitleTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and that check comes after the lookups, not before.
      return new CardSettlementDetailsHeaderItemLayoutBinding((LinearLayout) rootView,
          mCollectionMsgTxt, mCollectionNumTxt, mSettlementCountLabout, mSettlementMaountLabout,
          mSettlementPriceLabout, mSettlementkdfLabout, mTypeImg, mTypeTitleTxt);
    }
    // id still holds the id that failed: if mCollectionNumTxt is absent, id is
    // R.id.mCollectionNumTxt and the six later lookups never run. getResourceName turns that
    // number into its full package:id/entry name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
