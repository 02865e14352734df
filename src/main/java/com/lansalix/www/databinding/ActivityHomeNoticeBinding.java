/*
 * Binds a layout rooted in a FrameLayout to its single BridgeWebView from the jsbridge library.
 * inflate builds the view tree and passes its root to bind. bind looks up the web view by id and
 * either returns a binding that holds it or throws naming the missing id. getRoot returns the
 * FrameLayout.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lansalix.www.R;

public final class ActivityHomeNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BridgeWebView mBridgeWebview;

  private ActivityHomeNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull BridgeWebView mBridgeWebview) {
    this.rootView = rootView;
    this.mBridgeWebview = mBridgeWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always gets the inflated root;
    // a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNoticeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBridgeWebview;
      BridgeWebView mBridgeWebview = ViewBindings.findChildViewById(rootView, id);
      if (mBridgeWebview == null) {
        break missingId;
      }

      return new ActivityHomeNoticeBinding((FrameLayout) rootView, mBridgeWebview);
    }
    // Reached only through the break, when id still holds R.id.mBridgeWebview; getResourceName
    // turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
