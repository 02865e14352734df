/*
 * Builds a typed handle onto the elv_group_subscribe_item layout: a FrameLayout root holding a
 * ToggleButton and a ZMTextView title. The inflate overloads create the view tree and pass it to
 * bind, which finds both children by ID under the root and builds the binding only when both
 * exist. The child IDs are the same as in ElvGroupItemBinding, but here the root is cast to
 * FrameLayout and the title to ZMTextView.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ElvGroupSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton tbInvertElv;

  @NonNull
  public final ZMTextView tvTitleElv;

  private ElvGroupSubscribeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ToggleButton tbInvertElv, @NonNull ZMTextView tvTitleElv) {
    this.rootView = rootView;
    this.tbInvertElv = tbInvertElv;
    this.tvTitleElv = tvTitleElv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which is the view bind needs; the addView below does any attaching.
    View root = inflater.inflate(R.layout.elv_group_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvGroupSubscribeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tb_invert_elv;
      ToggleButton tbInvertElv = ViewBindings.findChildViewById(rootView, id);
      if (tbInvertElv == null) {
        break missingId;
      }

      id = R.id.tv_title_elv;
      // If tb_invert_elv was already missing, this lookup never runs, so the error reports only
      // the first absent ID.
      ZMTextView tvTitleElv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElv == null) {
        break missingId;
      }

      return new ElvGroupSubscribeItemBinding((FrameLayout) rootView, tbInvertElv, tvTitleElv);
    }
    // Reached only through a break, with id holding the ID of the failed lookup; getResourceName
    // turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
