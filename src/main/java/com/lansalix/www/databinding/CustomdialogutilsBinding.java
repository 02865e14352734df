/*
 * Binds the customdialogutils layout: a LinearLayout root holding two TextViews, btn_ok and
 * tv_conter, both required. The inflate overloads inflate the layout and defer to bind. bind
 * returns a binding only when both children are found, and otherwise throws a NullPointerException
 * naming the missing id.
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

public final class CustomdialogutilsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvConter;

  private CustomdialogutilsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvConter) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvConter = tvConter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomdialogutilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomdialogutilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. When attachToParent is true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.customdialogutils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomdialogutilsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_ok is searched first. If both views are absent, id is still R.id.btn_ok at the break,
      // so the message names btn_ok and tv_conter is never searched.
      id = R.id.btn_ok;
      // The result is cast to TextView on assignment, so btn_ok may be any TextView subclass. An
      // unrelated view class throws ClassCastException.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_conter;
      TextView tvConter = ViewBindings.findChildViewById(rootView, id);
      if (tvConter == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new CustomdialogutilsBinding((LinearLayout) rootView, btnOk, tvConter);
    }
    // getResourceName gives the package-qualified name of the id that failed, and it is placed in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
