/*
 * Binds the activity_address layout: a RelativeLayout root containing two TextViews, a ListView
 * and a nested RelativeLayout, each exposed as a final field. Whether it is created through
 * inflate or by binding an existing tree, the binding exists only once all four views have been
 * found by ID. Otherwise bind throws NullPointerException with the resource name of the first
 * missing view.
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

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ListView lvAddress;

  /**
   * A nested RelativeLayout, separate from the root, looked up by ID like the other views.
   */
  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView tvAddressAdd;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView, @NonNull TextView addAddress,
      @NonNull ListView lvAddress, @NonNull RelativeLayout rlNoData,
      @NonNull TextView tvAddressAdd) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.lvAddress = lvAddress;
    this.rlNoData = rlNoData;
    this.tvAddressAdd = tvAddressAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root itself; it is added to
    // parent afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Four checks run in field order, each recording its ID in id first; the first null result
    // jumps past the return.
    missingId: {
      id = R.id.add_address;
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

      id = R.id.tv_address_add;
      TextView tvAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      return new ActivityAddressBinding((RelativeLayout) rootView, addAddress, lvAddress, rlNoData,
          tvAddressAdd);
    }
    // Example: with add_address and lv_address present but rl_no_data absent, id holds
    // R.id.rl_no_data here, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
