/*
 * Inflates or wraps the elv_group_item layout and exposes its RelativeLayout root, a ToggleButton
 * and a TextView as typed final fields. Both inflate overloads end in bind, which finds each child
 * by ID under the root and only then calls the private constructor, so every field is set once and
 * is non-null afterwards. A missing child stops binding with an exception that names the absent
 * ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ElvGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToggleButton tbInvertElv;

  @NonNull
  public final TextView tvTitleElv;

  private ElvGroupItemBinding(@NonNull RelativeLayout rootView, @NonNull ToggleButton tbInvertElv,
      @NonNull TextView tvTitleElv) {
    this.rootView = rootView;
    this.tbInvertElv = tbInvertElv;
    this.tvTitleElv = tvTitleElv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.elv_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labeled block
    // leaves id holding the first ID that was not found.
    missingId: {
      id = R.id.tb_invert_elv;
      ToggleButton tbInvertElv = ViewBindings.findChildViewById(rootView, id);
      if (tbInvertElv == null) {
        break missingId;
      }

      id = R.id.tv_title_elv;
      TextView tvTitleElv = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleElv == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast throws ClassCastException if the layout's
      // top element is not a RelativeLayout.
      return new ElvGroupItemBinding((RelativeLayout) rootView, tbInvertElv, tvTitleElv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
