/*
 * Holds typed references into activity_bmall_main: a header view and a FrameLayout. inflate
 * creates the tree and bind looks up both children by id, returning an instance only when both
 * exist and otherwise throwing with the missing view's resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBmallMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final FrameLayout mMallFragment;

  private ActivityBmallMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull FrameLayout mMallFragment) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mMallFragment = mMallFragment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmallMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmallMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; attaching, if asked, is done by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bmall_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmallMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The header is looked up before mMallFragment, so if both are missing the message names
    // mHeaderLayout.
    missingId: {
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mMallFragment;
      FrameLayout mMallFragment = ViewBindings.findChildViewById(rootView, id);
      if (mMallFragment == null) {
        break missingId;
      }

      // The cast expects a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ActivityBmallMainBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mMallFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
