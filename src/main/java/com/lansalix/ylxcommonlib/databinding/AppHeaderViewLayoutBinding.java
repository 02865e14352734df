/*
 * Holds typed references to the views of the app_header_view_layout resource, whose root is a
 * LinearLayout. Both inflate overloads create the view tree detached, optionally add it to a
 * parent, then hand it to bind. bind looks up each required child by id and builds the instance
 * through the private constructor. Since the constructor is private and only bind calls it, every
 * public field is set once and is non-null after a successful call. A missing child makes bind
 * throw before any object exists.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppHeaderViewLayoutBinding implements ViewBinding {
  /**
   * Same object as mHeaderLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBackBtn;

  @NonNull
  public final ZMTextView mCenterTitle;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout mHeaderLayout;

  @NonNull
  public final TextView mLeftSecondTxt;

  @NonNull
  public final TextView mOtherBtn;

  @NonNull
  public final TextView mRightSecondBtn;

  private AppHeaderViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mBackBtn,
      @NonNull ZMTextView mCenterTitle, @NonNull LinearLayout mHeaderLayout,
      @NonNull TextView mLeftSecondTxt, @NonNull TextView mOtherBtn,
      @NonNull TextView mRightSecondBtn) {
    this.rootView = rootView;
    this.mBackBtn = mBackBtn;
    this.mCenterTitle = mCenterTitle;
    this.mHeaderLayout = mHeaderLayout;
    this.mLeftSecondTxt = mLeftSecondTxt;
    this.mOtherBtn = mOtherBtn;
    this.mRightSecondBtn = mRightSecondBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppHeaderViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root rather than
    // the parent; parent is still passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.app_header_view_layout, parent, false);
    // Requesting attachment requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderViewLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.m_back_btn;
      TextView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.m_center_title;
      ZMTextView mCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCenterTitle == null) {
        break missingId;
      }

      // The header layout id belongs to the root, so no lookup is done; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mHeaderLayout = (LinearLayout) rootView;

      id = R.id.m_left_second_txt;
      TextView mLeftSecondTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLeftSecondTxt == null) {
        break missingId;
      }

      id = R.id.m_other_btn;
      TextView mOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOtherBtn == null) {
        break missingId;
      }

      id = R.id.m_right_second_btn;
      TextView mRightSecondBtn = ViewBindings.findChildViewById(rootView, id);
      if (mRightSecondBtn == null) {
        break missingId;
      }

      return new AppHeaderViewLayoutBinding((LinearLayout) rootView, mBackBtn, mCenterTitle,
          mHeaderLayout, mLeftSecondTxt, mOtherBtn, mRightSecondBtn);
    }
    // id still holds the lookup that failed, so if m_center_title is absent the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
