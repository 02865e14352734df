/*
 * Inflates or binds the header_toolbar view tree, whose root is a MyToolbar that is also exposed
 * as mHeaderToolbar, and finds two TextViews and an ImageView inside it by ID. inflate hands the
 * root to bind. bind searches the IDs in the order they are assigned to id and throws on the first
 * one missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvario.mvp.widgets.MyToolbar;
import com.lansalix.www.R;

public final class HeaderToolbarBinding implements ViewBinding {
  @NonNull
  private final MyToolbar rootView;

  @NonNull
  public final TextView mCenterTitle;

  @NonNull
  public final ImageView mCloseBtn;

  /**
   * The same MyToolbar object as rootView, obtained by a cast in bind.
   */
  @NonNull
  public final MyToolbar mHeaderToolbar;

  @NonNull
  public final TextView mOtherBtn;

  private HeaderToolbarBinding(@NonNull MyToolbar rootView, @NonNull TextView mCenterTitle,
      @NonNull ImageView mCloseBtn, @NonNull MyToolbar mHeaderToolbar,
      @NonNull TextView mOtherBtn) {
    this.rootView = rootView;
    this.mCenterTitle = mCenterTitle;
    this.mCloseBtn = mCloseBtn;
    this.mHeaderToolbar = mHeaderToolbar;
    this.mOtherBtn = mOtherBtn;
  }

  @Override
  @NonNull
  public MyToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.header_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.m_center_title;
      TextView mCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitle == null) {
        break missingId;
      }

      id = R.id.m_close_btn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      // This cast sits between lookups, so m_center_title and m_close_btn are checked first. A
      // root that is not a MyToolbar and is missing either one reports the missing ID. Otherwise
      // it throws ClassCastException here, before m_other_btn is searched.
      MyToolbar mHeaderToolbar = (MyToolbar) rootView;

      id = R.id.m_other_btn;
      TextView mOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOtherBtn == null) {
        break missingId;
      }

      return new HeaderToolbarBinding((MyToolbar) rootView, mCenterTitle, mCloseBtn,
          mHeaderToolbar, mOtherBtn);
    }
    // For example, with only m_other_btn absent, id holds that ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
