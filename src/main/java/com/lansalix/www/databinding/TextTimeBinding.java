/*
 * Binds the layout R.layout.text_time, whose root is a FrameLayout. bind requires five views below
 * it: hour, minute and second TextViews, a LinearLayout called mllParent, and a start_status_time
 * TextView. inflate builds the tree and delegates to bind. bind looks the views up in that order
 * and returns a populated instance. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * A view binding for text_time.xml.
 */
public final class TextTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView minView;

  /**
   * Unlike the roots in some other bindings here, this field comes from a child lookup and is a
   * separate view from getRoot().
   */
  @NonNull
  public final LinearLayout mllParent;

  @NonNull
  public final TextView secondView;

  @NonNull
  public final TextView startStatusTime;

  private TextTimeBinding(@NonNull FrameLayout rootView, @NonNull TextView hourView,
      @NonNull TextView minView, @NonNull LinearLayout mllParent, @NonNull TextView secondView,
      @NonNull TextView startStatusTime) {
    this.rootView = rootView;
    this.hourView = hourView;
    this.minView = minView;
    this.mllParent = mllParent;
    this.secondView = secondView;
    this.startStatusTime = startStatusTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. It is attached in the next step when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.text_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTimeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break carries the missing ID out of the
    // block. For example, if hour_view and min_view exist but mll_parent does not, the message
    // names mll_parent and second_view is never searched.
    missingId: {
      id = R.id.hour_view;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.min_view;
      TextView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.mll_parent;
      // findChildViewById does not match the root itself, so mll_parent must be a descendant of
      // the root.
      LinearLayout mllParent = ViewBindings.findChildViewById(rootView, id);
      if (mllParent == null) {
        break missingId;
      }

      id = R.id.second_view;
      TextView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.start_status_time;
      TextView startStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (startStatusTime == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after all five
      // lookups succeed.
      return new TextTimeBinding((FrameLayout) rootView, hourView, minView, mllParent, secondView,
          startStatusTime);
    }
    // The numeric ID is converted to its resource name so that the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
