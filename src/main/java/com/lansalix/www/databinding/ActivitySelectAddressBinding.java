/*
 * Gives typed access to the views of the activity_select_address layout, so callers reach them
 * without repeated ID lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by ID, casts the root to RelativeLayout and only then calls the
 * private constructor. All fields are final, so a binding always points at the views found when
 * bind ran.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * Holds one final reference per required view plus the root, which getRoot returns to satisfy
 * ViewBinding.
 */
public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddressAdd;

  @NonNull
  public final TextView tvAddressBack;

  @NonNull
  public final TextView tvManage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivitySelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAddress, @NonNull ListView lvAddress,
      @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAddressAdd, @NonNull TextView tvAddressBack, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.lvAddress = lvAddress;
    this.rlNoData = rlNoData;
    this.rlTitle = rlTitle;
    this.tvAddressAdd = tvAddressAdd;
    this.tvAddressBack = tvAddressBack;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attaching to the next step. The returned View is therefore the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, which
    // skips the return below. Reaching the code after the block therefore means a lookup came back
    // null.
    missingId: {
      id = R.id.add_address;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.lv_address;
      ListView lvAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_add;
      TextView tvAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_address_back;
      TextView tvAddressBack = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBack == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectAddressBinding((RelativeLayout) rootView, addAddress, lvAddress,
          rlNoData, rlTitle, tvAddressAdd, tvAddressBack, tvManage);
    }
    // getResourceName gives the full "package:id/name" form. If lv_address were absent, for
    // example, the message would end in id/lv_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
