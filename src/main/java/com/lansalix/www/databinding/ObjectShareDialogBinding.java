/*
 * Binds the object_share_dialog layout: a LinearLayout root, the bt_cancel Button, and four share
 * entries for qq, wxhy, wxpyq and xlwb, each an ImageView paired with a LinearLayout row. inflate
 * creates the tree, optionally adds it to parent, then hands it to bind. bind requires all nine
 * children and looks them up one by one, throwing on the first missing id. As a result, a layout
 * change that drops or renames any entry makes every bind of this layout fail.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ObjectShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  /**
   * The four iv_share_* images are all checked in bind before any of the rl_share_* rows.
   */
  @NonNull
  public final ImageView ivShareQq;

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
  public final LinearLayout rlShareWxpyq;

  @NonNull
  public final LinearLayout rlShareXlwb;

  private ObjectShareDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivShareQq, @NonNull ImageView ivShareWxhy, @NonNull ImageView ivShareWxpyq,
      @NonNull ImageView ivShareXlwb, @NonNull LinearLayout rlShareQq,
      @NonNull LinearLayout rlShareWxhy, @NonNull LinearLayout rlShareWxpyq,
      @NonNull LinearLayout rlShareXlwb) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivShareQq = ivShareQq;
    this.ivShareWxhy = ivShareWxhy;
    this.ivShareWxpyq = ivShareWxpyq;
    this.ivShareXlwb = ivShareXlwb;
    this.rlShareQq = rlShareQq;
    this.rlShareWxhy = rlShareWxhy;
    this.rlShareWxpyq = rlShareWxpyq;
    this.rlShareXlwb = rlShareXlwb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that parent's layout params apply. A true attachToParent
    // with a null parent fails at the addView call below.
    View root = inflater.inflate(R.layout.object_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectShareDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is bt_cancel, then the four images, then the four rows. Example: if
      // iv_share_wxhy and rl_share_qq are both missing, id still holds iv_share_wxhy when the
      // block is left, so the message names only that one.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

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
      // Typed as LinearLayout, so an rl_share_* view of another class throws ClassCastException at
      // this assignment instead of taking the missing-view path.
      LinearLayout rlShareQq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareQq == null) {
        break missingId;
      }

      id = R.id.rl_share_wxhy;
      LinearLayout rlShareWxhy = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWxhy == null) {
        break missingId;
      }

      id = R.id.rl_share_wxpyq;
      LinearLayout rlShareWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (rlShareWxpyq == null) {
        break missingId;
      }

      id = R.id.rl_share_xlwb;
      LinearLayout rlShareXlwb = ViewBindings.findChildViewById(rootView, id);
      if (rlShareXlwb == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups succeed. A root of another type
      // therefore shows up as ClassCastException only when no child is missing.
      return new ObjectShareDialogBinding((LinearLayout) rootView, btCancel, ivShareQq,
          ivShareWxhy, ivShareWxpyq, ivShareXlwb, rlShareQq, rlShareWxhy, rlShareWxpyq,
          rlShareXlwb);
    }
    // E.g. "com.lansalix.www:id/rl_share_xlwb".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
