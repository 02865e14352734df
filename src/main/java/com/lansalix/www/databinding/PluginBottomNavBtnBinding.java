/*
 * Binds plugin_bottom_nav_btn, a LinearLayout holding an icon ImageView and a name TextView.
 * inflate builds the views and optionally attaches them, then defers to bind. bind looks up
 * btnIcon and then btnName and builds the binding only when both exist.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class PluginBottomNavBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final TextView btnName;

  private PluginBottomNavBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnIcon,
      @NonNull TextView btnName) {
    this.rootView = rootView;
    this.btnIcon = btnIcon;
    this.btnName = btnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PluginBottomNavBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PluginBottomNavBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plugin_bottom_nav_btn, parent, false);
    // The one-argument inflate passes a null parent and false, so this branch is skipped there;
    // with true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PluginBottomNavBtnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnIcon;
      ImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      id = R.id.btnName;
      // Reached only when btnIcon was found, so an exception naming btnName means the icon was
      // present.
      TextView btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      return new PluginBottomNavBtnBinding((LinearLayout) rootView, btnIcon, btnName);
    }
    // The message names the resource of the first child not found, so a layout mismatch can be
    // traced without decoding integer ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
