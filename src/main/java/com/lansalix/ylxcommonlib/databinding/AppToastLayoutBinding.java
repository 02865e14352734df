/*
 * Binds the app_toast_layout layout: a FrameLayout root holding a single TextView, mToastTxt.
 * Either inflate overload builds the tree and hands it to bind. bind checks that the text view
 * exists before wrapping both views. When the text view is missing, bind throws a
 * NullPointerException carrying its resource name.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;

public final class AppToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mToastTxt;

  private AppToastLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView mToastTxt) {
    this.rootView = rootView;
    this.mToastTxt = mToastTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in the branch below, so bind sees the
    // inflated root either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the message below can report it when the break is
      // taken.
      id = R.id.m_toast_txt;
      TextView mToastTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToastTxt == null) {
        break missingId;
      }

      // Assumes the root passed to bind is a FrameLayout; another type raises a ClassCastException
      // here.
      return new AppToastLayoutBinding((FrameLayout) rootView, mToastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
