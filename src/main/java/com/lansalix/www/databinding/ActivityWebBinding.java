/*
 * Inflates or wraps the activity_web layout, whose LinearLayout root is exposed both privately for
 * getRoot and publicly as mWebViewMainLayout. The only looked-up child is a toolbar view. Both
 * inflate overloads end in bind, which throws if that toolbar is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyToolbar mWebHeadLayout;

  @NonNull
  public final LinearLayout mWebViewMainLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull MyToolbar mWebHeadLayout,
      @NonNull LinearLayout mWebViewMainLayout) {
    this.rootView = rootView;
    this.mWebHeadLayout = mWebHeadLayout;
    this.mWebViewMainLayout = mWebViewMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so a null parent is valid only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only checked lookup, so any failure message can only name mWebHeadLayout.
      id = R.id.mWebHeadLayout;
      MyToolbar mWebHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebHeadLayout == null) {
        break missingId;
      }

      // The root doubles as this field: it is cast rather than searched for, so it is never null
      // and is the same object as rootView.
      LinearLayout mWebViewMainLayout = (LinearLayout) rootView;

      return new ActivityWebBinding((LinearLayout) rootView, mWebHeadLayout, mWebViewMainLayout);
    }
    // Reached only when the toolbar was not found; id still holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
