/*
 * Inflates or wraps the activity_web_contentctivity layout and exposes three
 * LinearLayoutCompat-related views. The root is returned by getRoot and is also the public
 * webContentLayout. mContentLayout and mHeadLayout are descendants found by lookup. Both inflate
 * overloads end in bind, which checks those two children in order and throws on the first missing
 * one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityWebContentctivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A descendant of the root, found by lookup, unlike webContentLayout, which is the root itself.
   */
  @NonNull
  public final LinearLayoutCompat mContentLayout;

  @NonNull
  public final AppHeaderLayoutView mHeadLayout;

  @NonNull
  public final LinearLayoutCompat webContentLayout;

  private ActivityWebContentctivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mContentLayout, @NonNull AppHeaderLayoutView mHeadLayout,
      @NonNull LinearLayoutCompat webContentLayout) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mHeadLayout = mHeadLayout;
    this.webContentLayout = webContentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebContentctivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebContentctivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build LayoutParams for the root; the
    // addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_contentctivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebContentctivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it on the missing view; if
      // mContentLayout is found and mHeadLayout is not, the error names mHeadLayout.
      id = R.id.mContentLayout;
      LinearLayoutCompat mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mHeadLayout;
      AppHeaderLayoutView mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no ID check. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, after both children were found.
      LinearLayoutCompat webContentLayout = (LinearLayoutCompat) rootView;

      return new ActivityWebContentctivityBinding((LinearLayoutCompat) rootView, mContentLayout,
          mHeadLayout, webContentLayout);
    }
    // getResourceName converts the failing ID into its package:type/entry form, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
