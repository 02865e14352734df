/*
 * Binding for R.layout.app_search_element_layout: a RelativeLayout root holding an ImageView and a
 * TextView. inflate builds the tree and passes it to bind, which finds both children by id. bind
 * either returns the binding or throws NullPointerException naming the missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class AppSearchElementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView elementIv;

  @NonNull
  public final TextView elementTx;

  /**
   * Private, so the two child fields can only come from a successful bind.
   */
  private AppSearchElementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView elementIv, @NonNull TextView elementTx) {
    this.rootView = rootView;
    this.elementIv = elementIv;
    this.elementTx = elementTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSearchElementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSearchElementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given. addView then attaches it, which needs the
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_search_element_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSearchElementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.element_iv;
      ImageView elementIv = ViewBindings.findChildViewById(rootView, id);
      if (elementIv == null) {
        break missingId;
      }

      id = R.id.element_tx;
      TextView elementTx = ViewBindings.findChildViewById(rootView, id);
      if (elementTx == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new AppSearchElementLayoutBinding((RelativeLayout) rootView, elementIv, elementTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
