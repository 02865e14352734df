/*
 * Gives typed access to the two TextViews, btnCopy and txtTitle, inside the RelativeLayout root of
 * buser_copy_text_layout. Both inflate overloads end in bind, which finds each child by ID and
 * throws if one is absent, so callers can use the fields without null checks.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class BuserCopyTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView txtTitle;

  private BuserCopyTextLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCopy,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserCopyTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserCopyTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the explicit addView means the returned binding is built by the same bind
    // call whether or not a parent is given.
    View root = inflater.inflate(R.layout.buser_copy_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserCopyTextLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Created only after both lookups succeed; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new BuserCopyTextLayoutBinding((RelativeLayout) rootView, btnCopy, txtTitle);
    }
    // id names btn_copy if the first lookup failed, otherwise txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
