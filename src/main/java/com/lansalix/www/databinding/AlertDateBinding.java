/*
 * Binds the alert_date layout, whose root is a LinearLayout, to a DatePicker and a ToggleButton.
 * Both inflate overloads end in bind. bind checks the two ids in order and either returns the
 * binding or throws, naming the missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class AlertDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dpTime;

  @NonNull
  public final ToggleButton tbAmorpm;

  private AlertDateBinding(@NonNull LinearLayout rootView, @NonNull DatePicker dpTime,
      @NonNull ToggleButton tbAmorpm) {
    this.rootView = rootView;
    this.dpTime = dpTime;
    this.tbAmorpm = tbAmorpm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the last tried id is then reported.
    int id;
    missingId: {
      // If dp_time is missing, tb_amorpm is never looked up, and the error names dp_time.
      id = R.id.dp_time;
      DatePicker dpTime = ViewBindings.findChildViewById(rootView, id);
      if (dpTime == null) {
        break missingId;
      }

      id = R.id.tb_amorpm;
      ToggleButton tbAmorpm = ViewBindings.findChildViewById(rootView, id);
      if (tbAmorpm == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after both lookups succeed.
      return new AlertDateBinding((LinearLayout) rootView, dpTime, tbAmorpm);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
