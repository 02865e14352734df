/*
 * Gives typed access to the progress bar, toolbar, two TextViews and WebView of the
 * activity_service layout. inflate builds the layout and passes the root to bind. bind resolves
 * the five children by ID in a fixed order and stops at the first one missing. Only when all five
 * are found does it build the holder, with the root cast to LinearLayout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;

/**
 * The fields are final and set only through bind, so each stays non-null for the life of the
 * binding.
 */
public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final MyToolbar mHeadLayout;

  @NonNull
  public final TextView tvServiceBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private ActivityServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull MyToolbar mHeadLayout,
      @NonNull TextView tvServiceBack, @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mHeadLayout = mHeadLayout;
    this.tvServiceBack = tvServiceBack;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes the root's layout params here; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id pointing at the view that was not found. Jumping past the return is the
    // only way to reach the error path.
    missingId: {
      id = R.id.loadingProgressBar;
      // The generic return of findChildViewById is cast on assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mHeadLayout;
      MyToolbar mHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayout == null) {
        break missingId;
      }

      id = R.id.tv_service_back;
      TextView tvServiceBack = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_content;
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityServiceBinding((LinearLayout) rootView, loadingProgressBar, mHeadLayout,
          tvServiceBack, tvTitle, wvContent);
    }
    // Turns the numeric ID back into its "package:id/name" form, for example ending in
    // id/wv_content when the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
