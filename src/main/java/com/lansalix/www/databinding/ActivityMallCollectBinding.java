/*
 * Binds the activity_mall_collect layout, whose ConstraintLayout root holds one required
 * FrameLayout with id m_collect_fragment. inflate builds the tree and hands the root to bind. bind
 * returns a binding only if that child is found, and otherwise throws a NullPointerException that
 * carries the id's resource name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityMallCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mCollectFragment;

  private ActivityMallCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mCollectFragment) {
    this.rootView = rootView;
    this.mCollectFragment = mCollectFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mall_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallCollectBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.m_collect_fragment;
      FrameLayout mCollectFragment = ViewBindings.findChildViewById(rootView, id);
      if (mCollectFragment == null) {
        break missingId;
      }

      // This is reached only after the lookup succeeded. If the root is not a ConstraintLayout,
      // the cast fails with a ClassCastException rather than the missing-view error.
      return new ActivityMallCollectBinding((ConstraintLayout) rootView, mCollectFragment);
    }
    // This is reached only by the break, so id is m_collect_fragment here, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
