/*
 * Binds the load_nonet_dialog layout. The LinearLayout root serves both as the binding root and as
 * dialogView, and bind looks up only tipTextView beneath it. inflate creates the tree and passes
 * its root to bind. A missing tipTextView raises a NullPointerException that carries that ID's
 * resource name.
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

public final class LoadNonetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView tipTextView;

  private LoadNonetDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogView,
      @NonNull TextView tipTextView) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadNonetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadNonetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.load_nonet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadNonetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken straight from the root, so it needs no lookup. It throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout dialogView = (LinearLayout) rootView;

      // This is the only lookup, so on failure id still holds R.id.tipTextView for the message
      // below.
      id = R.id.tipTextView;
      TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tipTextView == null) {
        break missingId;
      }

      return new LoadNonetDialogBinding((LinearLayout) rootView, dialogView, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
