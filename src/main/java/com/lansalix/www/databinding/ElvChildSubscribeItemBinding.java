/*
 * Binds elv_child_subscribe_item: a CheckableFrameLayout root with a TextView under category_name.
 * inflate builds the tree and passes it to bind. bind resolves that single child and throws,
 * naming category_name, if it is absent; otherwise it uses the root itself as mCFl.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.CheckableFrameLayout;

public final class ElvChildSubscribeItemBinding implements ViewBinding {
  @NonNull
  private final CheckableFrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  /**
   * Same object as the root; the root is not searched for among its own children.
   */
  @NonNull
  public final CheckableFrameLayout mCFl;

  private ElvChildSubscribeItemBinding(@NonNull CheckableFrameLayout rootView,
      @NonNull TextView categoryName, @NonNull CheckableFrameLayout mCFl) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.mCFl = mCFl;
  }

  @Override
  @NonNull
  public CheckableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElvChildSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElvChildSubscribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; addView attaches it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.elv_child_subscribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElvChildSubscribeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // There is only one lookup, so any exception from this method names category_name.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // A root that is not a CheckableFrameLayout fails this cast with ClassCastException.
      CheckableFrameLayout mCFl = (CheckableFrameLayout) rootView;

      return new ElvChildSubscribeItemBinding((CheckableFrameLayout) rootView, categoryName, mCFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
