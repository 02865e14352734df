/*
 * Wraps the widget_badge_icon_text layout. inflate parses it and passes the root to bind, which
 * resolves four required children by id in a fixed order and stores them in final fields next to
 * the RelativeLayout root. Callers then reach the badge text, icon image, centre layout and label
 * through those fields instead of repeated findViewById calls.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class WidgetBadgeIconTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayoutCompat mIconCenterLayout;

  @NonNull
  public final TextView textLabel;

  private WidgetBadgeIconTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView badgeView, @NonNull ImageView iconImage,
      @NonNull LinearLayoutCompat mIconCenterLayout, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconImage = iconImage;
    this.mIconCenterLayout = mIconCenterLayout;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBadgeIconTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBadgeIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; the view is added at most once,
    // and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.widget_badge_icon_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBadgeIconTextBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the shared error path below.
    int id;
    missingId: {
      // id always holds the id being checked, so on a miss the error path names that view. For
      // example, if badge_view is found but icon_image is not, the message names icon_image; with
      // several missing, the first in this order is reported.
      id = R.id.badge_view;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mIconCenterLayout;
      LinearLayoutCompat mIconCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIconCenterLayout == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException if the layout's
      // root is another type.
      return new WidgetBadgeIconTextBinding((RelativeLayout) rootView, badgeView, iconImage,
          mIconCenterLayout, textLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
