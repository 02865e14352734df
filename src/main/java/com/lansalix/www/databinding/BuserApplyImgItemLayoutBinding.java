/*
 * Binds the FrameLayout-rooted buser_apply_img_item_layout to its single ZRoundImageView. It uses
 * the same field and id as the detail image item binding but inflates a separate layout resource.
 * inflate creates the view tree and delegates to bind, which throws NullPointerException if
 * m_img_view is absent.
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

public final class BuserApplyImgItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZRoundImageView mImgView;

  private BuserApplyImgItemLayoutBinding(@NonNull FrameLayout rootView,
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
  public static BuserApplyImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserApplyImgItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; a true attachToParent still requires it to be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.buser_apply_img_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserApplyImgItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_img_view;
      ZRoundImageView mImgView = ViewBindings.findChildViewById(rootView, id);
      if (mImgView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new BuserApplyImgItemLayoutBinding((FrameLayout) rootView, mImgView);
    }
    // With only one lookup in the block, id can only hold R.id.m_img_view when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
