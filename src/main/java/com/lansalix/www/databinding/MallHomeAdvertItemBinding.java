/*
 * Binds a small layout whose FrameLayout root holds an ImageView and a TimerTextView, both
 * required, to final fields. The inflate overloads inflate the layout, optionally append it to a
 * parent and pass the root to bind. bind looks up the two children by id, mSimpleView first and
 * mTime second. It returns the binding only when both are found and otherwise throws naming the
 * missing id.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.TimerTextView;

public final class MallHomeAdvertItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mSimpleView;

  @NonNull
  public final TimerTextView mTime;

  /**
   * Private; bind calls it only after both lookups succeeded.
   */
  private MallHomeAdvertItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mSimpleView, @NonNull TimerTextView mTime) {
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
  public static MallHomeAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHomeAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root rather than parent; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mall_home_advert_item, parent, false);
    if (attachToParent) {
      // A parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are absent, only mSimpleView is reported, because its lookup runs first and
   * breaks out of the block.
   */
  @NonNull
  public static MallHomeAdvertItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.mSimpleView;
      ImageView mSimpleView = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TimerTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Reached only when both views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new MallHomeAdvertItemBinding((FrameLayout) rootView, mSimpleView, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
