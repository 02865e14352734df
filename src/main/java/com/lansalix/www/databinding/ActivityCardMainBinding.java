/*
 * Binds the activity_card_main layout, whose root must be a LinearLayoutCompat with a FrameLayout
 * and a header view among its descendants. The inflate overloads build the layout and pass its
 * root to bind. bind looks up the two children by id and throws a NullPointerException naming the
 * first one missing. It stores the root twice: once as the private root and once as the public
 * main field.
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

public final class ActivityCardMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderView;

  @NonNull
  public final LinearLayoutCompat main;

  private ActivityCardMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout mFrameLayout, @NonNull AppHeaderLayoutView mHeaderView,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mFrameLayout = mFrameLayout;
    this.mHeaderView = mHeaderView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The root is attached by hand so that bind
    // receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.activity_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderView;
      AppHeaderLayoutView mHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderView == null) {
        break missingId;
      }

      // main is the root itself, not a child lookup, so it can never be missing. main and
      // getRoot() return the same object.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityCardMainBinding((LinearLayoutCompat) rootView, mFrameLayout, mHeaderView,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
