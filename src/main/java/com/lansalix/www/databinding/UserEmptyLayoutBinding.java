/*
 * Binds the user_empty_layout tree: a FrameLayout root, the RelativeLayout rl_no_data, an image,
 * and four TextViews. inflate creates the tree and optionally attaches it. bind then looks up all
 * six children by ID in alphabetical resource order and returns the binding only if every one is
 * found. The first missing ID stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class UserEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goLook;

  @NonNull
  public final TextView goRefresh;

  @NonNull
  public final ImageView mEmptyIv;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTips;

  private UserEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView goLook,
      @NonNull TextView goRefresh, @NonNull ImageView mEmptyIv, @NonNull RelativeLayout rlNoData,
      @NonNull TextView txContent, @NonNull TextView txTips) {
    this.rootView = rootView;
    this.goLook = goLook;
    this.goRefresh = goRefresh;
    this.mEmptyIv = mEmptyIv;
    this.rlNoData = rlNoData;
    this.txContent = txContent;
    this.txTips = txTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the FrameLayout root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attaching is left to the addView
    // call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // For example, when go_look and go_refresh exist but m_empty_iv does not, id is
    // R.id.m_empty_iv at the break, and rl_no_data, tx_content and tx_tips are never looked up.
    missingId: {
      id = R.id.go_look;
      TextView goLook = ViewBindings.findChildViewById(rootView, id);
      if (goLook == null) {
        break missingId;
      }

      id = R.id.go_refresh;
      TextView goRefresh = ViewBindings.findChildViewById(rootView, id);
      if (goRefresh == null) {
        break missingId;
      }

      id = R.id.m_empty_iv;
      ImageView mEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyIv == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_tips;
      TextView txTips = ViewBindings.findChildViewById(rootView, id);
      if (txTips == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new UserEmptyLayoutBinding((FrameLayout) rootView, goLook, goRefresh, mEmptyIv,
          rlNoData, txContent, txTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
