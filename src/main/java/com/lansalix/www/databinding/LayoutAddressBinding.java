/*
 * Gives callers typed, non-null access to the nine child views of the R.layout.layout_address
 * layout. Both inflate overloads build the view tree and pass its root to bind, and bind can also
 * be called directly on a tree inflated elsewhere. bind looks up every child before it constructs
 * the object, so a binding exists only when all lookups succeeded; otherwise it throws. The fields
 * are final and the object keeps no other state.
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

public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelReceiver;

  @NonNull
  public final TextView labelWorkTime;

  @NonNull
  public final RelativeLayout receiverLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final RelativeLayout worktimeLayout;

  /**
   * Private, so bind is the only way to get an instance, and each field receives a view that bind
   * has already checked for null.
   */
  private LayoutAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView ivArrow, @NonNull TextView labelAddress, @NonNull TextView labelReceiver,
      @NonNull TextView labelWorkTime, @NonNull RelativeLayout receiverLayout,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiver,
      @NonNull RelativeLayout worktimeLayout) {
    this.rootView = rootView;
    this.address = address;
    this.ivArrow = ivArrow;
    this.labelAddress = labelAddress;
    this.labelReceiver = labelReceiver;
    this.labelWorkTime = labelWorkTime;
    this.receiverLayout = receiverLayout;
    this.tvPhone = tvPhone;
    this.tvReceiver = tvReceiver;
    this.worktimeLayout = worktimeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here. With true it would return the parent instead
    // of the layout's own root, and bind needs that root. A given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.labelAddress;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.labelReceiver;
      TextView labelReceiver = ViewBindings.findChildViewById(rootView, id);
      if (labelReceiver == null) {
        break missingId;
      }

      id = R.id.labelWorkTime;
      TextView labelWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (labelWorkTime == null) {
        break missingId;
      }

      id = R.id.receiver_layout;
      RelativeLayout receiverLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiverLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.worktime_layout;
      RelativeLayout worktimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (worktimeLayout == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other class fails here with
      // ClassCastException instead of the missing-view message.
      return new LayoutAddressBinding((LinearLayout) rootView, address, ivArrow, labelAddress,
          labelReceiver, labelWorkTime, receiverLayout, tvPhone, tvReceiver, worktimeLayout);
    }
    // Turns the id of the first failed lookup into its resource name. For example, if address and
    // ivArrow are found but labelAddress is not, id still equals R.id.labelAddress and the message
    // ends with a name of the form package:id/labelAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
