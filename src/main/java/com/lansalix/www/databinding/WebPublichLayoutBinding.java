/*
 * Connects the web_publich_layout resource to typed fields. inflate parses the layout and hands
 * its root to bind, which looks up the one required child by id and builds the holder. The root
 * FrameLayout also serves as mWebViewContentLayout, so that field and getRoot() return the same
 * object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class WebPublichLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final FrameLayout mWebViewContentLayout;

  private WebPublichLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull FrameLayout mWebViewContentLayout) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mWebViewContentLayout = mWebViewContentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebPublichLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebPublichLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching happens once
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.web_publich_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebPublichLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out to the shared error path below.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The root itself is used for this field, and the cast throws ClassCastException if the root
      // is not a FrameLayout.
      FrameLayout mWebViewContentLayout = (FrameLayout) rootView;

      return new WebPublichLayoutBinding((FrameLayout) rootView, loadingProgressBar,
          mWebViewContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
