/*
 * Binds the views of activity_buser_add_address to final fields of a binding whose root is a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up ten required children by id and reuses the root itself as mMainLayout. A missing child ends
 * bind with an exception naming that child, so a returned binding never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserAddAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressEditCity;

  @NonNull
  public final EditText addressEditCountry;

  @NonNull
  public final EditText addressEditDetail;

  @NonNull
  public final EditText addressEditName;

  @NonNull
  public final EditText addressEditPhone;

  @NonNull
  public final EditText addressEditPostcode;

  @NonNull
  public final EditText addressEditProvince;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  /**
   * Holds the same object as rootView, so getRoot and mMainLayout give back one view.
   */
  @NonNull
  public final RelativeLayout mMainLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvAddressOk;

  /**
   * Assigns references only. Non-null values are guaranteed by bind, not checked here.
   */
  private ActivityBuserAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressEditCity, @NonNull EditText addressEditCountry,
      @NonNull EditText addressEditDetail, @NonNull EditText addressEditName,
      @NonNull EditText addressEditPhone, @NonNull EditText addressEditPostcode,
      @NonNull EditText addressEditProvince, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull RelativeLayout mMainLayout, @NonNull NestedScrollView mScrollView,
      @NonNull TextView tvAddressOk) {
    this.rootView = rootView;
    this.addressEditCity = addressEditCity;
    this.addressEditCountry = addressEditCountry;
    this.addressEditDetail = addressEditDetail;
    this.addressEditName = addressEditName;
    this.addressEditPhone = addressEditPhone;
    this.addressEditPostcode = addressEditPostcode;
    this.addressEditProvince = addressEditProvince;
    this.mHeaderLayout = mHeaderLayout;
    this.mMainLayout = mMainLayout;
    this.mScrollView = mScrollView;
    this.tvAddressOk = tvAddressOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind requires.
    // Attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.activity_buser_add_address, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and the first failure wins. For example, if both address_edit_name
    // and tv_address_ok are absent, the exception names address_edit_name.
    missingId: {
      id = R.id.address_edit_city;
      EditText addressEditCity = ViewBindings.findChildViewById(rootView, id);
      if (addressEditCity == null) {
        break missingId;
      }

      id = R.id.address_edit_country;
      EditText addressEditCountry = ViewBindings.findChildViewById(rootView, id);
      if (addressEditCountry == null) {
        break missingId;
      }

      id = R.id.address_edit_detail;
      EditText addressEditDetail = ViewBindings.findChildViewById(rootView, id);
      if (addressEditDetail == null) {
        break missingId;
      }

      id = R.id.address_edit_name;
      EditText addressEditName = ViewBindings.findChildViewById(rootView, id);
      if (addressEditName == null) {
        break missingId;
      }

      id = R.id.address_edit_phone;
      EditText addressEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressEditPhone == null) {
        break missingId;
      }

      id = R.id.address_edit_postcode;
      EditText addressEditPostcode = ViewBindings.findChildViewById(rootView, id);
      if (addressEditPostcode == null) {
        break missingId;
      }

      id = R.id.address_edit_province;
      EditText addressEditProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressEditProvince == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      // The root carries this view's id, and findChildViewById only searches beneath the root, so
      // the root is taken by casting. A root that is not a RelativeLayout fails here with
      // ClassCastException, before the remaining lookups run.
      RelativeLayout mMainLayout = (RelativeLayout) rootView;

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.tv_address_ok;
      TextView tvAddressOk = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOk == null) {
        break missingId;
      }

      // The first argument and mMainLayout are the same object.
      return new ActivityBuserAddAddressBinding((RelativeLayout) rootView, addressEditCity,
          addressEditCountry, addressEditDetail, addressEditName, addressEditPhone,
          addressEditPostcode, addressEditProvince, mHeaderLayout, mMainLayout, mScrollView,
          tvAddressOk);
    }
    // Only reached after a break. The message uses the resource name, not the raw integer id, so
    // the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
