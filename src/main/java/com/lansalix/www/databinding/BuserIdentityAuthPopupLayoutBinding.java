/*
 * Binds the buser_identity_auth_popup_layout layout, a LinearLayout root holding a TextView and a
 * RecyclerView. bind looks both up in that order and constructs the binding only when both are
 * found; otherwise it throws with the missing id's name.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BuserIdentityAuthPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set here, so the
   * caller must attach them.
   */
  @NonNull
  public final RecyclerView listView;

  private BuserIdentityAuthPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserIdentityAuthPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserIdentityAuthPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.buser_identity_auth_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserIdentityAuthPopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // This id is written in camel case, unlike btn_cancel; the lookup matches it exactly, so the
      // layout must use the same spelling.
      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BuserIdentityAuthPopupLayoutBinding((LinearLayout) rootView, btnCancel, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
