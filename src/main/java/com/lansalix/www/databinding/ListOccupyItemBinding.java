/*
 * Binds R.layout.list_occupy_item: a LinearLayout root holding the TextViews tv_occupy and
 * tv_title. Both inflate overloads inflate the layout and delegate to bind. bind checks the two
 * children in order and builds the binding only when both exist; otherwise it throws with the
 * first missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ListOccupyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOccupy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, so neither field can be null.
   */
  private ListOccupyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOccupy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvOccupy = tvOccupy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOccupyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOccupyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's root; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.list_occupy_item, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOccupyItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_occupy;
      TextView tvOccupy = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListOccupyItemBinding((LinearLayout) rootView, tvOccupy, tvTitle);
    }
    // If tv_occupy itself is missing, the lookup stops at once, id stays R.id.tv_occupy, and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
