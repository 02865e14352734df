/*
 * Gives typed access to the views of the buser_quota_oc_item_layout resource, whose root is a
 * CardView. Both inflate overloads inflate that layout and pass its root to bind. bind can also be
 * called on a view already inflated from the layout. bind looks up eight child views by ID in a
 * fixed order and throws at the first one it cannot find, so a returned binding has every field
 * non-null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserQuotaOcItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned with its CardView type by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZMTextView btnPay;

  @NonNull
  public final TextView character;

  @NonNull
  public final ZImageView ivProduct;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final TextView txtBillProductName;

  @NonNull
  public final ZBTextView txtPrice;

  @NonNull
  public final ZMTextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so the only way to get an instance is through bind, after all eight lookups have
   * succeeded.
   */
  private BuserQuotaOcItemLayoutBinding(@NonNull CardView rootView, @NonNull ZMTextView btnPay,
      @NonNull TextView character, @NonNull ZImageView ivProduct, @NonNull LinearLayout rlBottom,
      @NonNull TextView txtBillProductName, @NonNull ZBTextView txtPrice,
      @NonNull ZMTextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.character = character;
    this.ivProduct = ivProduct;
    this.rlBottom = rlBottom;
    this.txtBillProductName = txtBillProductName;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserQuotaOcItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserQuotaOcItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. Passing false keeps the
    // returned view the layout's own root rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.buser_quota_oc_item_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserQuotaOcItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_pay;
      ZMTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.character;
      TextView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ZImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.txt_bill_product_name;
      TextView txtBillProductName = ViewBindings.findChildViewById(rootView, id);
      if (txtBillProductName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      ZBTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_status;
      ZMTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView, otherwise it throws ClassCastException.
      return new BuserQuotaOcItemLayoutBinding((CardView) rootView, btnPay, character, ivProduct,
          rlBottom, txtBillProductName, txtPrice, txtStatus, txtTime);
    }
    // Example: if btn_pay is found but character is not, id still equals R.id.character, and the
    // message ends with that entry's full resource name, such as package:id/character.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
