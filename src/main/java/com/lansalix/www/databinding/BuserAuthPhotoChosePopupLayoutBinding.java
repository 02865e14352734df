/*
 * Binds the LinearLayout-rooted photo choice popup layout to three plain TextViews bound from
 * btn_cancel, btn_open_photo and btn_take_photo. inflate builds the tree and calls bind. bind
 * finds the three views by id in that order and throws NullPointerException on the first absent
 * one.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BuserAuthPhotoChosePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain TextView, unlike the ZTextView bound from the same btn_cancel id in the adapter item
   * binding; each binding searches only under its own root.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOpenPhoto;

  @NonNull
  public final TextView btnTakePhoto;

  private BuserAuthPhotoChosePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOpenPhoto, @NonNull TextView btnTakePhoto) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOpenPhoto = btnOpenPhoto;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAuthPhotoChosePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent drops the root's layout_* attributes until a parent is assigned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAuthPhotoChosePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buser_auth_photo_chose_popup_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAuthPhotoChosePopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these three lookups decides which id is named when several views are missing.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_open_photo;
      TextView btnOpenPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      TextView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // All three buttons were found; the root must be a LinearLayout for the cast.
      return new BuserAuthPhotoChosePopupLayoutBinding((LinearLayout) rootView, btnCancel,
          btnOpenPhoto, btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
