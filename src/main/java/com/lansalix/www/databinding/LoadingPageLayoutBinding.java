/*
 * Binds the loading_page_layout layout: a FrameLayout root, also exposed as mLoadingLayout, with
 * one ProgressBar beneath it. inflate builds the tree and calls bind, which finds mProgressBar by
 * ID or throws a NullPointerException naming m_progress_bar.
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

public final class LoadingPageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root FrameLayout itself, not a separate child view.
   */
  @NonNull
  public final FrameLayout mLoadingLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  private LoadingPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mLoadingLayout, @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mLoadingLayout = mLoadingLayout;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachment happens in the next step. That step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.loading_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned from the root before any id is set. It cannot fail for lack of a view, only with
      // ClassCastException if the root is another type.
      FrameLayout mLoadingLayout = (FrameLayout) rootView;

      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new LoadingPageLayoutBinding((FrameLayout) rootView, mLoadingLayout, mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
