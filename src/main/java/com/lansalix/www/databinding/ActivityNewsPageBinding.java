/*
 * Binds the news page layout, whose frame root contains one required child frame. inflate builds
 * the view tree and passes it to bind, which looks up that one child and throws, naming its id, if
 * it is absent. getRoot returns the outer frame.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityNewsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mNewsFrameLayout;

  private ActivityNewsPageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mNewsFrameLayout) {
    this.rootView = rootView;
    this.mNewsFrameLayout = mNewsFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the value returned is the inflated frame itself, which
    // bind expects as its root.
    View root = inflater.inflate(R.layout.activity_news_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsPageBinding bind(@NonNull View rootView) {
    // With only one required child, a plain null check replaces the labeled block, and the id is
    // known without tracking.
    int id = R.id.m_news_frame_layout;
    FrameLayout mNewsFrameLayout = ViewBindings.findChildViewById(rootView, id);
    if (mNewsFrameLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The outer frame and the child frame are different views: one is the layout root, the other
    // is found beneath it by id.
    return new ActivityNewsPageBinding((FrameLayout) rootView, mNewsFrameLayout);
  }
}
