/*
 * Binds selectaddress_item, a RelativeLayout row holding an ImageView, a LinearLayout and three
 * TextViews, each kept in a public final field. inflate builds the row from the layout and passes
 * it to bind, or bind can be called directly on a row inflated elsewhere. bind resolves the five
 * ids in a fixed order and throws a NullPointerException naming the first one that is missing; the
 * RelativeLayout cast of the root comes only after every child is found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class SelectaddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * bind requires the view with id ll_linear_address to be a LinearLayout; another class fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout llLinearAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private SelectaddressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llLinearAddress, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llLinearAddress = llLinearAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectaddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectaddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by addView below only on request, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.selectaddress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectaddressItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    // Checked in the order iv_check, ll_linear_address, tv_address, tv_name, tv_phone; if tv_name
    // and tv_phone are both absent, only tv_name is reported.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_linear_address;
      LinearLayout llLinearAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLinearAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all five
      // children have been resolved.
      return new SelectaddressItemBinding((RelativeLayout) rootView, ivCheck, llLinearAddress,
          tvAddress, tvName, tvPhone);
    }
    // The message uses the full resource name, for example "Missing required view with ID:
    // com.lansalix.www:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
