/*
 * Inflates or binds the head_only_back_layout view tree, whose root must be a FrameLayout, and
 * holds its ImageView and TextView children as final fields. inflate reads the layout and passes
 * its root to bind. bind looks up the two child IDs in order and fails on the first one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class HeadOnlyBackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackSet;

  @NonNull
  public final TextView mHeaderTitleTxt;

  private HeadOnlyBackLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackSet,
      @NonNull TextView mHeaderTitleTxt) {
    this.rootView = rootView;
    this.ivBackSet = ivBackSet;
    this.mHeaderTitleTxt = mHeaderTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadOnlyBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadOnlyBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.head_only_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadOnlyBackLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_back_set;
      ImageView ivBackSet = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSet == null) {
        break missingId;
      }

      // Reached only when iv_back_set was found. If both IDs are missing, the error names
      // iv_back_set, because that check runs first.
      id = R.id.m_header_title_txt;
      TextView mHeaderTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTitleTxt == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, and only after
      // both lookups succeed.
      return new HeadOnlyBackLayoutBinding((FrameLayout) rootView, ivBackSet, mHeaderTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
