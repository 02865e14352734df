/*
 * Wraps the mall_home_enter_advert_item layout, a FrameLayout root holding one required ImageView.
 * Both inflate overloads build the tree and pass its root to bind, which finds the image view and
 * stores it with the root, so an instance exists only after that lookup succeeds.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class MallHomeEnterAdvertItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imateView;

  /**
   * Private, so bind is the only caller, and it passes only a view it actually found.
   */
  private MallHomeEnterAdvertItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imateView) {
    this.rootView = rootView;
    this.imateView = imateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallHomeEnterAdvertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallHomeEnterAdvertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters and the inflater returns this layout's own root; the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.mall_home_enter_advert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallHomeEnterAdvertItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.imate_view;
      ImageView imateView = ViewBindings.findChildViewById(rootView, id);
      if (imateView == null) {
        break missingId;
      }

      return new MallHomeEnterAdvertItemBinding((FrameLayout) rootView, imateView);
    }
    // Reached only through the break, while id still holds the image view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
