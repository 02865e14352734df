/*
 * Binds the card_home_price_layout resource, a LinearLayout root with seven required children, to
 * typed final fields. The children include a ResizableImageView from this app and a
 * CircleImageView from a library, next to the common-lib text and price widgets. Both inflate
 * overloads end in bind, which checks each child by id in a set order and throws, naming the first
 * missing one, so a returned binding never holds a null field.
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
import com.lansalix.www.ui.myview.ResizableImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardHomePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView collectName;

  @NonNull
  public final ZPriceLayout collectPrice;

  @NonNull
  public final ResizableImageView collectionImgView;

  @NonNull
  public final ZTextView mSaleUserAddressTxt;

  @NonNull
  public final CircleImageView mSaleUserIconView;

  @NonNull
  public final ZTextView mSaleUserNameTxt;

  @NonNull
  public final ZTextView popularity;

  private CardHomePriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView collectName, @NonNull ZPriceLayout collectPrice,
      @NonNull ResizableImageView collectionImgView, @NonNull ZTextView mSaleUserAddressTxt,
      @NonNull CircleImageView mSaleUserIconView, @NonNull ZTextView mSaleUserNameTxt,
      @NonNull ZTextView popularity) {
    this.rootView = rootView;
    this.collectName = collectName;
    this.collectPrice = collectPrice;
    this.collectionImgView = collectionImgView;
    this.mSaleUserAddressTxt = mSaleUserAddressTxt;
    this.mSaleUserIconView = mSaleUserIconView;
    this.mSaleUserNameTxt = mSaleUserNameTxt;
    this.popularity = popularity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHomePriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomePriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that the returned view is the layout root. The
    // parent is still passed so the root gets params of the parent's type, and the optional attach
    // happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_home_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomePriceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Seven lookups in the order of the constructor's parameters. Any null breaks out of the block
    // with id left at that view, so a layout missing both popularity and collectName reports
    // collectName.
    missingId: {
      id = R.id.collectName;
      ZTextView collectName = ViewBindings.findChildViewById(rootView, id);
      if (collectName == null) {
        break missingId;
      }

      id = R.id.collectPrice;
      ZPriceLayout collectPrice = ViewBindings.findChildViewById(rootView, id);
      if (collectPrice == null) {
        break missingId;
      }

      id = R.id.collectionImgView;
      ResizableImageView collectionImgView = ViewBindings.findChildViewById(rootView, id);
      if (collectionImgView == null) {
        break missingId;
      }

      id = R.id.mSaleUserAddressTxt;
      ZTextView mSaleUserAddressTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserAddressTxt == null) {
        break missingId;
      }

      id = R.id.mSaleUserIconView;
      // The field's type must match the widget declared for this id in the layout, or the
      // assignment from the generic lookup fails with ClassCastException.
      CircleImageView mSaleUserIconView = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserIconView == null) {
        break missingId;
      }

      id = R.id.mSaleUserNameTxt;
      ZTextView mSaleUserNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleUserNameTxt == null) {
        break missingId;
      }

      id = R.id.popularity;
      ZTextView popularity = ViewBindings.findChildViewById(rootView, id);
      if (popularity == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root; only after it succeeds does the binding take
      // ownership of all seven view references.
      return new CardHomePriceLayoutBinding((LinearLayout) rootView, collectName, collectPrice,
          collectionImgView, mSaleUserAddressTxt, mSaleUserIconView, mSaleUserNameTxt, popularity);
    }
    // getResourceName resolves the numeric id to its full package:type/entry name, so the
    // exception message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
