/*
 * Inflates and binds the buser_other_login_layout resource, which has a RelativeLayout root. The
 * inflate methods create the view tree and pass it to bind. bind finds six children by id and
 * stores them in final fields. If any child is absent, bind throws with the resource name of the
 * first one missing instead of returning.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BuserOtherLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShareWxhy;

  @NonNull
  public final ImageView ivShareWxpyq;

  @NonNull
  public final ImageView ivShareXlwb;

  @NonNull
  public final LinearLayout rlShareQq;

  @NonNull
  public final LinearLayout rlShareWxhy;

  @NonNull
  public final LinearLayout rlShareXlwb;

  /**
   * Private, so every instance comes from bind, which supplies only views it actually found.
   */
  private BuserOtherLoginLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivShareWxhy, @NonNull ImageView ivShareWxpyq,
      @NonNull ImageView ivShareXlwb, @NonNull LinearLayout rlShareQq,
      @NonNull LinearLayout rlShareWxhy, @NonNull LinearLayout rlShareXlwb) {
    this.rootView = rootView;
    this.ivShareWxhy = ivShareWxhy;
    this.ivShareWxpyq = ivShareWxpyq;
    this.ivShareXlwb = ivShareXlwb;
    this.rlShareQq = rlShareQq;
    this.rlShareWxhy = rlShareWxhy;
    this.rlShareXlwb = rlShareXlwb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserOtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOtherLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params. The explicit addView below
    // then attaches it when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.buser_other_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOtherLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order written; the first missing id stops the search, and id then holds
    // that id. For example, if rl_share_qq and rl_share_xlwb are both absent, only rl_share_qq is
    // reported.
    missingId: {
      id = R.id.iv_share_wxhy;
      ImageView ivShareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxhy == null) {
        break missingId;
      }

      id = R.id.iv_share_wxpyq;
      ImageView ivShareWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWxpyq == null) {
        break missingId;
      }

      id = R.id.iv_share_xlwb;
      ImageView ivShareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (ivShareXlwb == null) {
        break missingId;
      }

      id = R.id.rl_share_qq;
      LinearLayout rlShareQq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQq == null) {
        break missingId;
      }

      id = R.id.rl_share_wxhy;
      LinearLayout rlShareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWxhy == null) {
        break missingId;
      }

      id = R.id.rl_share_xlwb;
      LinearLayout rlShareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (rlShareXlwb == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout runs only after all six lookups succeed. Any other
      // root type throws ClassCastException here.
      return new BuserOtherLoginLayoutBinding((RelativeLayout) rootView, ivShareWxhy, ivShareWxpyq,
          ivShareXlwb, rlShareQq, rlShareWxhy, rlShareXlwb);
    }
    // Reports the name rather than the number of the missing id, e.g.
    // com.lansalix.www:id/rl_share_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
