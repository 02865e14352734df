/*
 * Gives typed access to the views of the fragment_markets_category layout. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and wraps the included
 * no-network layout in its own binding. Only then does it call the private constructor, so every
 * instance holds non-null views under a LinearLayoutCompat root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class FragmentMarketsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final AppHeaderLayoutView mHeaderView;

  @NonNull
  public final NoNetPageBinding mNoNetLayout;

  @NonNull
  public final FrameLayout mWebviewFramelayout;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check.
   */
  private FragmentMarketsCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull AppHeaderLayoutView mHeaderView,
      @NonNull NoNetPageBinding mNoNetLayout, @NonNull FrameLayout mWebviewFramelayout) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mHeaderView = mHeaderView;
    this.mNoNetLayout = mNoNetLayout;
    this.mWebviewFramelayout = mWebviewFramelayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its own layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_markets_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketsCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mHeaderView;
      AppHeaderLayoutView mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      id = R.id.mNoNetLayout;
      View mNoNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNoNetLayout == null) {
        break missingId;
      }
      // The field holds this binding, not the raw view. This call runs before the frame layout
      // lookup, so an exception thrown by NoNetPageBinding.bind surfaces ahead of a missing
      // mWebviewFramelayout.
      NoNetPageBinding binding_mNoNetLayout = NoNetPageBinding.bind(mNoNetLayout);

      id = R.id.mWebviewFramelayout;
      FrameLayout mWebviewFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (mWebviewFramelayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentMarketsCategoryBinding((LinearLayoutCompat) rootView, loadingProgressBar,
          mHeaderView, binding_mNoNetLayout, mWebviewFramelayout);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null. For
    // example, after a failed mHeaderView lookup the message names mHeaderView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
