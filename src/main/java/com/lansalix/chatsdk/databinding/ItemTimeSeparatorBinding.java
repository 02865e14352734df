/*
 * View binding for the time-separator row: one TextView under a LinearLayout root. It is produced
 * either by inflate, which creates the layout, or by bind on an existing view.
 */
package com.lansalix.chatsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.chatsdk.R;

/**
 * Binding for the time separator between messages. bind() casts the root to LinearLayout.
 */
public final class ItemTimeSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTimeSeparator;

  /**
   * Only bind calls this, after the TextView was found, so both fields are non-null.
   */
  private ItemTimeSeparatorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTimeSeparator) {
    this.rootView = rootView;
    this.tvTimeSeparator = tvTimeSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; when it is true, the root is added to parent below after
    // inflation.
    View root = inflater.inflate(R.layout.item_time_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTimeSeparator;
      // Finds tvTimeSeparator among the root's descendants; a null result sends control to the
      // error below.
      TextView tvTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSeparator == null) {
        break missingId;
      }

      return new ItemTimeSeparatorBinding((LinearLayout) rootView, tvTimeSeparator);
    }
    // The message carries the resource name of the absent id, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
