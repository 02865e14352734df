/*
 * Holds typed references to the close image, the OK text button and the root container of
 * market_yj_limit_dialog_layout. The inflate overloads build that layout and hand it to bind. bind
 * resolves the two children by ID and stops with a NullPointerException naming whichever is
 * missing first. Otherwise it returns a holder in which mOneBtnDialogLayout and getRoot() are one
 * LinearLayoutCompat.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class MarketYjLimitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView mDialogCloseBtn;

  @NonNull
  public final ZMTextView mOkBtn;

  @NonNull
  public final LinearLayoutCompat mOneBtnDialogLayout;

  private MarketYjLimitDialogLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView mDialogCloseBtn, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayoutCompat mOneBtnDialogLayout) {
    this.rootView = rootView;
    this.mDialogCloseBtn = mDialogCloseBtn;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketYjLimitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketYjLimitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attach set to false gives the root layout params from it without
    // adding it. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.market_yj_limit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketYjLimitDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a break always reports the failing lookup. For example,
    // a tree with the close image but no mOkBtn reports id/mOkBtn.
    missingId: {
      id = R.id.mDialogCloseBtn;
      ZImageView mDialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.mOkBtn;
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // The root is its own field rather than a looked-up child, so it is cast instead of searched
      // for.
      LinearLayoutCompat mOneBtnDialogLayout = (LinearLayoutCompat) rootView;

      return new MarketYjLimitDialogLayoutBinding((LinearLayoutCompat) rootView, mDialogCloseBtn,
          mOkBtn, mOneBtnDialogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
