/*
 * Wraps the price_done_item_layout row: a RelativeLayout root holding six TextViews and one
 * ImageView, with the root itself exposed a second time as priceDoneItemRela. Callers either call
 * inflate, which builds the view tree from the layout and passes its root to bind, or call bind
 * directly on a tree already inflated from that layout. bind resolves every required child once
 * and stores the references in public final fields, so later code reads them without further
 * lookups. Instances share no state with each other.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PriceDoneItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned once, from a value bind has already checked for null, so
   * readers need no null checks of their own.
   */
  @NonNull
  public final TextView priceDoneAll;

  @NonNull
  public final ImageView priceDoneItemImage;

  @NonNull
  public final RelativeLayout priceDoneItemRela;

  @NonNull
  public final TextView priceDoneNum;

  @NonNull
  public final TextView priceDonePrice;

  @NonNull
  public final TextView priceDoneTime;

  @NonNull
  public final TextView priceDoneTitle;

  @NonNull
  public final TextView priceDoneType;

  private PriceDoneItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView priceDoneAll, @NonNull ImageView priceDoneItemImage,
      @NonNull RelativeLayout priceDoneItemRela, @NonNull TextView priceDoneNum,
      @NonNull TextView priceDonePrice, @NonNull TextView priceDoneTime,
      @NonNull TextView priceDoneTitle, @NonNull TextView priceDoneType) {
    this.rootView = rootView;
    this.priceDoneAll = priceDoneAll;
    this.priceDoneItemImage = priceDoneItemImage;
    this.priceDoneItemRela = priceDoneItemRela;
    this.priceDoneNum = priceDoneNum;
    this.priceDonePrice = priceDonePrice;
    this.priceDoneTime = priceDoneTime;
    this.priceDoneTitle = priceDoneTitle;
    this.priceDoneType = priceDoneType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, and the returned tree is left unattached.
   */
  @NonNull
  public static PriceDoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDoneItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so parent only supplies layout
    // params and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.price_done_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from price_done_item_layout whose root is a RelativeLayout; children
   * are searched in a fixed order, and the first one that is absent stops the search.
   */
  @NonNull
  public static PriceDoneItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.price_done_all;
      TextView priceDoneAll = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneAll == null) {
        break missingId;
      }

      id = R.id.price_done_item_image;
      ImageView priceDoneItemImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneItemImage == null) {
        break missingId;
      }

      // The root fills priceDoneItemRela by cast rather than by lookup, so it is the same object
      // getRoot() returns; a root of another class fails here with ClassCastException, after the
      // first two lookups have already succeeded.
      RelativeLayout priceDoneItemRela = (RelativeLayout) rootView;

      id = R.id.price_done_num;
      TextView priceDoneNum = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneNum == null) {
        break missingId;
      }

      id = R.id.price_done_price;
      TextView priceDonePrice = ViewBindings.findChildViewById(rootView, id);
      if (priceDonePrice == null) {
        break missingId;
      }

      id = R.id.price_done_time;
      TextView priceDoneTime = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneTime == null) {
        break missingId;
      }

      id = R.id.price_done_title;
      TextView priceDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneTitle == null) {
        break missingId;
      }

      id = R.id.price_done_type;
      TextView priceDoneType = ViewBindings.findChildViewById(rootView, id);
      if (priceDoneType == null) {
        break missingId;
      }

      return new PriceDoneItemLayoutBinding((RelativeLayout) rootView, priceDoneAll,
          priceDoneItemImage, priceDoneItemRela, priceDoneNum, priceDonePrice, priceDoneTime,
          priceDoneTitle, priceDoneType);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, a
    // missing price_done_num yields "Missing required view with ID:
    // com.lansalix.www:id/price_done_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
