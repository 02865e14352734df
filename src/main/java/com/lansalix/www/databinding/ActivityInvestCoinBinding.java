/*
 * Binds the coin investment layout, a LinearLayout root that holds a ProgressBar and a
 * BridgeWebView. inflate creates the tree and calls bind. bind finds the progress bar first and
 * the web view second; it returns a binding only when both exist and otherwise throws with the
 * resource name of the first missing id. Every public field is final and set once in the private
 * constructor, so the references stay fixed for the binding's life.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;

public final class ActivityInvestCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final BridgeWebView mWebview;

  private ActivityInvestCoinBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull BridgeWebView mWebview) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mWebview = mWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invest_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestCoinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // If loadingProgressBar is missing, mWebview is never looked up, and the message names
      // loadingProgressBar even when both views are absent.
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mWebview;
      BridgeWebView mWebview = ViewBindings.findChildViewById(rootView, id);
      if (mWebview == null) {
        break missingId;
      }

      return new ActivityInvestCoinBinding((LinearLayout) rootView, loadingProgressBar, mWebview);
    }
    // Here id holds whichever of the two ids was set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
