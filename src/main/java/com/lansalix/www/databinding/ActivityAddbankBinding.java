/*
 * Holds direct, typed references to the views of the activity_addbank layout: a RelativeLayout
 * root with seven EditText inputs and five TextView controls. Callers get an instance from
 * inflate, which creates the view tree and hands its root to bind, or by calling bind on a tree
 * they already inflated. bind resolves every view by ID once, up front, so later code reads plain
 * fields instead of repeating lookups. If any required view is absent, construction fails with an
 * exception, so an instance never holds a missing view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityAddbankBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from a lookup in bind, so
   * it stays fixed for the life of this binding.
   */
  @NonNull
  public final EditText addressCity;

  @NonNull
  public final EditText addressProvince;

  @NonNull
  public final EditText bankAccount;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText bankSubName;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText nameAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSetDefault;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to build an instance; it only stores views that bind has
   * already checked.
   */
  private ActivityAddbankBinding(@NonNull RelativeLayout rootView, @NonNull EditText addressCity,
      @NonNull EditText addressProvince, @NonNull EditText bankAccount,
      @NonNull EditText bankName, @NonNull EditText bankSubName, @NonNull EditText name,
      @NonNull EditText nameAddress, @NonNull TextView tvBack, @NonNull TextView tvDelete,
      @NonNull TextView tvOk, @NonNull TextView tvSetDefault, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.addressProvince = addressProvince;
    this.bankAccount = bankAccount;
    this.bankName = bankName;
    this.bankSubName = bankSubName;
    this.name = name;
    this.nameAddress = nameAddress;
    this.tvBack = tvBack;
    this.tvDelete = tvDelete;
    this.tvOk = tvOk;
    this.tvSetDefault = tvSetDefault;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false even when attaching, so the parent only
   * supplies layout parameters and the returned view is the layout root rather than the parent.
   * The root is then added by hand, which means a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddbankBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view whose lookup just
    // failed.
    int id;
    // Lookups run in field order and stop at the first missing view; for example, if address_city
    // is found but address_province is not, the break leaves id at R.id.address_province and no
    // later view is checked.
    missingId: {
      id = R.id.address_city;
      EditText addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_province;
      EditText addressProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressProvince == null) {
        break missingId;
      }

      id = R.id.bank_account;
      EditText bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_sub_name;
      EditText bankSubName = ViewBindings.findChildViewById(rootView, id);
      if (bankSubName == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_address;
      EditText nameAddress = ViewBindings.findChildViewById(rootView, id);
      if (nameAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityAddbankBinding((RelativeLayout) rootView, addressCity, addressProvince,
          bankAccount, bankName, bankSubName, name, nameAddress, tvBack, tvDelete, tvOk,
          tvSetDefault, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
