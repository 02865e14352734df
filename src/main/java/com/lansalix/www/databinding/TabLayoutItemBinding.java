/*
 * Binds the layout R.layout.tab_layout_item, whose root is a FrameLayout holding two required
 * TextViews, badgeview_target and textview. inflate builds the tree and calls bind, which finds
 * both children below the root. bind returns an instance only when both exist; otherwise it throws
 * a NullPointerException that names the missing ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * A view binding for tab_layout_item.xml.
 */
public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badgeviewTarget;

  @NonNull
  public final TextView textview;

  private TabLayoutItemBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeviewTarget,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.badgeviewTarget = badgeviewTarget;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // badgeview_target is checked first, so when both children are missing the message names
    // badgeview_target.
    missingId: {
      id = R.id.badgeview_target;
      TextView badgeviewTarget = ViewBindings.findChildViewById(rootView, id);
      if (badgeviewTarget == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException once both children
      // were found.
      return new TabLayoutItemBinding((FrameLayout) rootView, badgeviewTarget, textview);
    }
    // The numeric ID is turned into its resource name so that the message shows the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
