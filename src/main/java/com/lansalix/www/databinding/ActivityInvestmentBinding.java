/*
 * Binds the investment layout: a LinearLayout root, a ProgressBar and a BridgeWebView found by id,
 * plus rlBackImage, which is the root again under a second name. inflate builds the tree and
 * passes it to bind. bind checks the two looked-up views in order and throws naming the first one
 * missing. rlBackImage needs no lookup, so it can never be what triggers the throw.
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

public final class ActivityInvestmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final BridgeWebView mWebView;

  /**
   * The same LinearLayout instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlBackImage;

  private ActivityInvestmentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingProgressBar, @NonNull BridgeWebView mWebView,
      @NonNull LinearLayout rlBackImage) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.mWebView = mWebView;
    this.rlBackImage = rlBackImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The id is mWebView with a capital V; it is a separate resource from the mWebview that the
      // coin layout binding uses.
      id = R.id.mWebView;
      BridgeWebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      // The back image container is the root layout itself.
      LinearLayout rlBackImage = (LinearLayout) rootView;

      // rootView is cast twice, once for rlBackImage and once here; both casts give the same
      // object, and a root that is not a LinearLayout throws ClassCastException at the first one.
      return new ActivityInvestmentBinding((LinearLayout) rootView, loadingProgressBar, mWebView,
          rlBackImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
