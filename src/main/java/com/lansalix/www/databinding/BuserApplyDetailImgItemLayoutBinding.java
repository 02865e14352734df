/*
 * Binds a FrameLayout-rooted image item layout to a typed reference to its one ZRoundImageView
 * child. Both inflate overloads end in bind, and bind can also be called on a view that already
 * exists. The reference is final, so it is fixed once bind returns.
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
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;

public final class BuserApplyDetailImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZRoundImageView mImgView;

  private BuserApplyDetailImgItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZRoundImageView mImgView) {
    this.rootView = rootView;
    this.mImgView = mImgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserApplyDetailImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserApplyDetailImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching, if it is requested,
    // happens separately below.
    View root = inflater.inflate(R.layout.buser_apply_detail_img_item_layout, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserApplyDetailImgItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_img_view;
      ZRoundImageView mImgView = ViewBindings.findChildViewById(rootView, id);
      if (mImgView == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new BuserApplyDetailImgItemLayoutBinding((FrameLayout) rootView, mImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
