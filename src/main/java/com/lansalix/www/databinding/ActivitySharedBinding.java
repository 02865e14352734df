/*
 * Gives typed access to the five required views of the activity_shared layout. Inflation and
 * binding are split: inflate creates the tree, then always delegates to bind, which resolves each
 * child by id. If every child is present, bind passes them all to the private constructor. If any
 * child is absent, it throws a NullPointerException naming the first absent id. The object holds
 * no state beyond the final view references, and getRoot exposes the LinearLayout root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivitySharedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final FrameLayout mHeaderLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameter order must match the argument order in bind's constructor call, since several
   * parameters share the TextView type and a swap would still compile.
   */
  private ActivitySharedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageShare,
      @NonNull FrameLayout mHeaderLayout, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imageShare = imageShare;
    this.mHeaderLayout = mHeaderLayout;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout-params context here; the false flag keeps the returned view
    // as the inflated root.
    View root = inflater.inflate(R.layout.activity_shared, parent, false);
    if (attachToParent) {
      // parent is nullable by annotation, but this branch dereferences it, so attachToParent true
      // requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom with id tracking the current one; a break leaves id pointing at
    // the view that could not be found.
    missingId: {
      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      FrameLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded, so every constructor argument is non-null;
      // the root cast requires a LinearLayout root.
      return new ActivitySharedBinding((LinearLayout) rootView, imageShare, mHeaderLayout,
          tvCancel, tvOk, tvShare);
    }
    // The resource name comes from the id saved at the failed step, so the message identifies
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
