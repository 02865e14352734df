/*
 * Binds the image and title views of main_server_entrust_item_layout, rooted at a RelativeLayout,
 * to final fields. inflate produces the tree and delegates to bind, which checks the image first
 * and the title second. The first one missing is reported by resource name in a
 * NullPointerException, so a binding exists only when both views were found.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MainServerEntrustItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mainServerEntrustItemImage;

  @NonNull
  public final TextView mainServerEntrustItemTitle;

  private MainServerEntrustItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mainServerEntrustItemImage, @NonNull TextView mainServerEntrustItemTitle) {
    this.rootView = rootView;
    this.mainServerEntrustItemImage = mainServerEntrustItemImage;
    this.mainServerEntrustItemTitle = mainServerEntrustItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainServerEntrustItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainServerEntrustItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout params without attaching. A
    // true flag then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.main_server_entrust_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainServerEntrustItemLayoutBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress. If the image and the title are both missing, the
    // message names only the image's id, because it is checked first.
    int id;
    missingId: {
      id = R.id.main_server_entrust_item_image;
      ImageView mainServerEntrustItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mainServerEntrustItemImage == null) {
        break missingId;
      }

      id = R.id.main_server_entrust_item_title;
      TextView mainServerEntrustItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainServerEntrustItemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new MainServerEntrustItemLayoutBinding((RelativeLayout) rootView,
          mainServerEntrustItemImage, mainServerEntrustItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
