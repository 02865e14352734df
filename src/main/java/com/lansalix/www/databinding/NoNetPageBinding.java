/*
 * Gives typed access to the no_net_page layout: its LinearLayout root, also exposed as rlNoNet,
 * and the go_refresh text view. inflate builds the view tree and passes it to bind, which checks
 * that go_refresh is present before building the object. bind can also be used on its own with a
 * view inflated elsewhere.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class NoNetPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goRefresh;

  /**
   * Holds the root itself, not a child, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlNoNet;

  private NoNetPageBinding(@NonNull LinearLayout rootView, @NonNull TextView goRefresh,
      @NonNull LinearLayout rlNoNet) {
    this.rootView = rootView;
    this.goRefresh = goRefresh;
    this.rlNoNet = rlNoNet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_net_page, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the add is done here rather than by
      // the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_refresh;
      TextView goRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goRefresh == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing go_refresh is reported before a
      // non-LinearLayout root could throw ClassCastException.
      LinearLayout rlNoNet = (LinearLayout) rootView;

      return new NoNetPageBinding((LinearLayout) rootView, goRefresh, rlNoNet);
    }
    // Names the id in the message, e.g. "com.lansalix.www:id/go_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
