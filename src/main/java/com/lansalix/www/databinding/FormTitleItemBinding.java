/*
 * Binds the form_title_item layout, a RelativeLayout root with one required TextView,
 * tv_form_title, which bind finds after either inflate overload inflates the layout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class FormTitleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFormTitle;

  private FormTitleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFormTitle) {
    this.rootView = rootView;
    this.tvFormTitle = tvFormTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root; attaching, if requested, is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break leads straight to the throw, and id is always
    // R.id.tv_form_title there.
    missingId: {
      id = R.id.tv_form_title;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's outer element is not a
      // RelativeLayout.
      return new FormTitleItemBinding((RelativeLayout) rootView, tvFormTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
