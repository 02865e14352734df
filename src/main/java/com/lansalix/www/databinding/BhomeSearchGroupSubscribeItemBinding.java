/*
 * Binds the bhome_search_group_subscribe_item tree, whose root is a FrameLayout, to its two
 * required children, a ToggleButton and a ZMTextView. inflate creates the tree and bind resolves
 * both children by id. If either child is absent, bind throws a NullPointerException naming the
 * first one missing.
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

public final class BhomeSearchGroupSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton tbInvertElv;

  @NonNull
  public final ZMTextView tvTitleElv;

  private BhomeSearchGroupSubscribeItemBinding(@NonNull FrameLayout rootView,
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
  public static BhomeSearchGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeSearchGroupSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching happens afterwards and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bhome_search_group_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeSearchGroupSubscribeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tb_invert_elv is missing, the message names it and tv_title_elv is never searched. If
    // only tv_title_elv is missing, id has already moved to it, and that name is reported.
    missingId: {
      id = R.id.tb_invert_elv;
      ToggleButton tbInvertElv = ViewBindings.findChildViewById(rootView, id);
      if (tbInvertElv == null) {
        break missingId;
      }

      id = R.id.tv_title_elv;
      ZMTextView tvTitleElv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElv == null) {
        break missingId;
      }

      // Throws ClassCastException before construction if the root passed in is not a FrameLayout.
      return new BhomeSearchGroupSubscribeItemBinding((FrameLayout) rootView, tbInvertElv,
          tvTitleElv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
