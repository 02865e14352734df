/*
 * Binds the main_advertisement_time_item layout: a FrameLayout root holding a ZdyImageView and a
 * TimerTextNewView. bind finds both by id and throws if either is absent; inflate builds the tree
 * first and then defers to bind.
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
import com.lansalix.www.ui.myview.TimerTextNewView;
import com.lansalix.www.ui.myview.ZdyImageView;

public final class MainAdvertisementTimeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZdyImageView mSimpleView;

  @NonNull
  public final TimerTextNewView mTime;

  /**
   * Called only from bind once both child lookups have succeeded.
   */
  private MainAdvertisementTimeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZdyImageView mSimpleView, @NonNull TimerTextNewView mTime) {
    this.rootView = rootView;
    this.mSimpleView = mSimpleView;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdvertisementTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without layout parameters from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdvertisementTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_advertisement_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdvertisementTimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mSimpleView is checked before mTime, so if both are absent the exception names mSimpleView.
    missingId: {
      id = R.id.mSimpleView;
      ZdyImageView mSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TimerTextNewView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MainAdvertisementTimeItemBinding((FrameLayout) rootView, mSimpleView, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
