/*
 * Maps the buser_dispatch_fdd_layout tree onto a binding with two BUserDispatchTextMenu children,
 * menuB and menuY, under a LinearLayout root. Callers either inflate through this class or pass an
 * already inflated root to bind. Both paths share the same lookup and failure rules.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserDispatchTextMenu;
import com.lansalix.www.R;

public final class BuserDispatchFddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BUserDispatchTextMenu menuB;

  @NonNull
  public final BUserDispatchTextMenu menuY;

  private BuserDispatchFddLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull BUserDispatchTextMenu menuB, @NonNull BUserDispatchTextMenu menuY) {
    this.rootView = rootView;
    this.menuB = menuB;
    this.menuY = menuY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserDispatchFddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserDispatchFddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from it
    // without attaching; the addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_dispatch_fdd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserDispatchFddLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // menu_b is checked before menu_y, so if both are missing the exception names menu_b.
      id = R.id.menu_b;
      BUserDispatchTextMenu menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menu_y;
      BUserDispatchTextMenu menuY = ViewBindings.findChildViewById(rootView, id);
      if (menuY == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root, matching the type that getRoot returns.
      return new BuserDispatchFddLayoutBinding((LinearLayout) rootView, menuB, menuY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
