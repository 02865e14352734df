/*
 * Binds the views of activity_buser_all_orders, whose root is a LinearLayoutCompat, to final
 * fields. The inflate overloads pass the inflated root to bind. bind looks up mFrameLayout and
 * mHeaderView by id and exposes the root itself as main. If either lookup fails, bind throws with
 * the missing id's name instead of returning.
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

public final class ActivityBuserAllOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderView;

  /**
   * The same object as rootView, so getRoot and main refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivityBuserAllOrdersBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityBuserAllOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserAllOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned to bind. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_buser_all_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserAllOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The root holds this id, and findChildViewById searches only beneath the root, so the root
      // is cast instead of looked up. A root of another type fails with ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      return new ActivityBuserAllOrdersBinding((LinearLayoutCompat) rootView, mFrameLayout,
          mHeaderView, main);
    }
    // Only reached after a break. id is then either mFrameLayout or mHeaderView, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
