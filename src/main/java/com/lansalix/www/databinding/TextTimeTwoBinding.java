/*
 * Binds the layout R.layout.text_time_two, whose root is a LinearLayout. The root also serves as
 * mTimeLayout, and bind finds two required TextViews below it, m_time_txt and start_status_time.
 * inflate builds the tree and hands it to bind. bind returns an instance when both children exist;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

/**
 * A view binding for text_time_two.xml.
 */
public final class TextTimeTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root cast to LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mTimeLayout;

  @NonNull
  public final TextView mTimeTxt;

  @NonNull
  public final TextView startStatusTime;

  private TextTimeTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTimeLayout,
      @NonNull TextView mTimeTxt, @NonNull TextView startStatusTime) {
    this.rootView = rootView;
    this.mTimeLayout = mTimeLayout;
    this.mTimeTxt = mTimeTxt;
    this.startStatusTime = startStatusTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextTimeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextTimeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters. With attachToParent true, it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.text_time_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextTimeTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check. No break can happen before id is first
      // assigned.
      LinearLayout mTimeLayout = (LinearLayout) rootView;

      // m_time_txt is checked first, so if both children are absent the message names m_time_txt.
      id = R.id.m_time_txt;
      TextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.start_status_time;
      TextView startStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (startStatusTime == null) {
        break missingId;
      }

      return new TextTimeTwoBinding((LinearLayout) rootView, mTimeLayout, mTimeTxt,
          startStatusTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
