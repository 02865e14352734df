/*
 * Holds typed references to the views of the identity-auth layout: a LinearLayout root, a fragment
 * container, a header toolbar and a menu. Callers either inflate the layout, which hands its root
 * to bind, or call bind on a root view they already have. bind resolves each child by id and
 * builds the immutable holder through the private constructor. A missing child makes bind throw a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserDispatchTextMenu;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserIdentityAuthLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final BUserDispatchTextMenu menuType;

  private ActivityBuserIdentityAuthLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull AppHeaderLayoutView mHeaderToolbar,
      @NonNull BUserDispatchTextMenu menuType) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.mHeaderToolbar = mHeaderToolbar;
    this.menuType = menuType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserIdentityAuthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters.
    // Attaching is done separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_buser_identity_auth_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserIdentityAuthLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, the break leaves
    // id holding exactly that id for the message. Lookups run in order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menu_type;
      BUserDispatchTextMenu menuType = ViewBindings.findChildViewById(rootView, id);
      if (menuType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. In that case no
      // NullPointerException is raised.
      return new ActivityBuserIdentityAuthLayoutBinding((LinearLayout) rootView, flFragment,
          mHeaderToolbar, menuType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
