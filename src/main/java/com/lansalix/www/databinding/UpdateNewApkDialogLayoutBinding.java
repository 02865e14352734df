/*
 * Binds the update_new_apk_dialog_layout tree: a LinearLayout root and eleven child views, mixing
 * platform widgets, a NestedScrollView, and the ZTextView and ZMTextView types. inflate builds the
 * tree and optionally adds it to a parent, and bind finds all eleven children by ID in one fixed
 * sequence. A binding is created only when every lookup succeeds. The first miss stops the
 * sequence and its resource name goes into a NullPointerException, so later views are never
 * searched for.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class UpdateNewApkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mBigtitleTxt;

  @NonNull
  public final FrameLayout mBottomLayout;

  @NonNull
  public final ImageView mColseBtn;

  @NonNull
  public final ZTextView mDesrBigtitleTxt;

  @NonNull
  public final RelativeLayout mDesrLayout;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final ZMTextView mDesrloadBtn;

  @NonNull
  public final RelativeLayout mNotDesrLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ZMTextView mUpdateBtn;

  @NonNull
  public final ZTextView mVersionTxt;

  private UpdateNewApkDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mBigtitleTxt, @NonNull FrameLayout mBottomLayout,
      @NonNull ImageView mColseBtn, @NonNull ZTextView mDesrBigtitleTxt,
      @NonNull RelativeLayout mDesrLayout, @NonNull ZTextView mDesrTxt,
      @NonNull ZMTextView mDesrloadBtn, @NonNull RelativeLayout mNotDesrLayout,
      @NonNull NestedScrollView mScrollView, @NonNull ZMTextView mUpdateBtn,
      @NonNull ZTextView mVersionTxt) {
    this.rootView = rootView;
    this.mBigtitleTxt = mBigtitleTxt;
    this.mBottomLayout = mBottomLayout;
    this.mColseBtn = mColseBtn;
    this.mDesrBigtitleTxt = mDesrBigtitleTxt;
    this.mDesrLayout = mDesrLayout;
    this.mDesrTxt = mDesrTxt;
    this.mDesrloadBtn = mDesrloadBtn;
    this.mNotDesrLayout = mNotDesrLayout;
    this.mScrollView = mScrollView;
    this.mUpdateBtn = mUpdateBtn;
    this.mVersionTxt = mVersionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNewApkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves layout
    // parameters to whoever adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNewApkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog root itself. bind then works on that
    // root whether or not it was added to parent, and parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.update_new_apk_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNewApkDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in the declared order, and each one first stores its ID in id. For example, if
    // the first five views are found and mDesrTxt is missing, id holds R.id.mDesrTxt when the
    // block exits and the remaining five lookups are skipped.
    missingId: {
      id = R.id.mBigtitleTxt;
      ZTextView mBigtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBigtitleTxt == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      FrameLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      // This is the only ID here written in underscore form, so its resource name differs from the
      // mColseBtn field name.
      id = R.id.m_colse_btn;
      ImageView mColseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mColseBtn == null) {
        break missingId;
      }

      id = R.id.mDesrBigtitleTxt;
      ZTextView mDesrBigtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrBigtitleTxt == null) {
        break missingId;
      }

      id = R.id.mDesrLayout;
      RelativeLayout mDesrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDesrLayout == null) {
        break missingId;
      }

      id = R.id.mDesrTxt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.mDesrloadBtn;
      ZMTextView mDesrloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDesrloadBtn == null) {
        break missingId;
      }

      id = R.id.mNotDesrLayout;
      RelativeLayout mNotDesrLayout = ViewBindings.findChildViewById(rootView, id);
      if (mNotDesrLayout == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mUpdateBtn;
      ZMTextView mUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateBtn == null) {
        break missingId;
      }

      id = R.id.mVersionTxt;
      ZTextView mVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mVersionTxt == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two views of the same type, such as two ZTextView ones, would still compile but
      // would bind the wrong widgets.
      return new UpdateNewApkDialogLayoutBinding((LinearLayout) rootView, mBigtitleTxt,
          mBottomLayout, mColseBtn, mDesrBigtitleTxt, mDesrLayout, mDesrTxt, mDesrloadBtn,
          mNotDesrLayout, mScrollView, mUpdateBtn, mVersionTxt);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the exception shows
    // that name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
