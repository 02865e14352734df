/*
 * Inflates and binds the buser_pay_and_send_item_menu resource, with a RelativeLayout root.
 * inflate builds the tree and hands its root to bind. bind looks up five children by id in order,
 * reusing the root itself as rlSubscribe, and stores all of them in final fields. A missing child
 * ends bind with a NullPointerException naming the first absent resource.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserPayAndSendItemMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivTips;

  /**
   * Typed as plain View, so the lookup accepts any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View menuLine;

  @NonNull
  public final ZTextView menuTitle;

  @NonNull
  public final ZTextView menuValue;

  /**
   * Holds the same object as rootView, because bind assigns the root here instead of looking it
   * up.
   */
  @NonNull
  public final RelativeLayout rlSubscribe;

  private BuserPayAndSendItemMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivTips, @NonNull View menuLine,
      @NonNull ZTextView menuTitle, @NonNull ZTextView menuValue,
      @NonNull RelativeLayout rlSubscribe) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.ivTips = ivTips;
    this.menuLine = menuLine;
    this.menuTitle = menuTitle;
    this.menuValue = menuValue;
    this.rlSubscribe = rlSubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPayAndSendItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPayAndSendItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buser_pay_and_send_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPayAndSendItemMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.menu_line;
      View menuLine = ViewBindings.findChildViewById(rootView, id);
      if (menuLine == null) {
        break missingId;
      }

      id = R.id.menu_title;
      ZTextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.menu_value;
      ZTextView menuValue = ViewBindings.findChildViewById(rootView, id);
      if (menuValue == null) {
        break missingId;
      }

      // The root carries this view rather than a child, so it is taken from the root without a
      // lookup. It therefore can never trigger the missing-id path; a root of another type throws
      // ClassCastException here instead.
      RelativeLayout rlSubscribe = (RelativeLayout) rootView;

      // rootView and rlSubscribe are the same object, so getRoot() and rlSubscribe return the same
      // RelativeLayout.
      return new BuserPayAndSendItemMenuBinding((RelativeLayout) rootView, ivRightIcon, ivTips,
          menuLine, menuTitle, menuValue, rlSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
