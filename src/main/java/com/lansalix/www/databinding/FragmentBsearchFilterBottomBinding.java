/*
 * Binds a layout rooted at a CoordinatorLayout that holds a title text, a close image, two
 * RecyclerViews, a ProgressBar and two checkable text buttons. Callers get an instance from either
 * inflate overload, or from bind on an existing root. bind checks the seven children in the order
 * shown and stops at the first absent one. Because the constructor is private and only bind calls
 * it, a holder exists only when every field is non-null, and its final fields make it read-only
 * after construction.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZBottomDialogRecyclerView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class FragmentBsearchFilterBottomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ZMTextView mBottomTitleTxt;

  @NonNull
  public final ZImageView mCloseDialogView;

  /**
   * Refers to the same object as rootView, taken from the root cast in bind rather than from a
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView mLeftRecyclerView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final ZBottomDialogRecyclerView mRightRecyclerView;

  @NonNull
  public final ZMCheckedTextView mToOkBtn;

  @NonNull
  public final ZMCheckedTextView mToResetBtn;

  private FragmentBsearchFilterBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ZMTextView mBottomTitleTxt, @NonNull ZImageView mCloseDialogView,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull RecyclerView mLeftRecyclerView,
      @NonNull ProgressBar mProgressBar, @NonNull ZBottomDialogRecyclerView mRightRecyclerView,
      @NonNull ZMCheckedTextView mToOkBtn, @NonNull ZMCheckedTextView mToResetBtn) {
    this.rootView = rootView;
    this.mBottomTitleTxt = mBottomTitleTxt;
    this.mCloseDialogView = mCloseDialogView;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mLeftRecyclerView = mLeftRecyclerView;
    this.mProgressBar = mProgressBar;
    this.mRightRecyclerView = mRightRecyclerView;
    this.mToOkBtn = mToOkBtn;
    this.mToResetBtn = mToResetBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach false; attaching then happens via
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bsearch_filter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsearchFilterBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mBottomTitleTxt;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type, so an ID bound to a different widget class throws ClassCastException on assignment.
      ZMTextView mBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCloseDialogView;
      ZImageView mCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (mCloseDialogView == null) {
        break missingId;
      }

      // The root cast sets no id, so a wrong root type surfaces as ClassCastException, not the
      // missing-ID error.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mLeftRecyclerView;
      RecyclerView mLeftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRecyclerView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRightRecyclerView;
      ZBottomDialogRecyclerView mRightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRightRecyclerView == null) {
        break missingId;
      }

      id = R.id.mToOkBtn;
      ZMCheckedTextView mToOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToOkBtn == null) {
        break missingId;
      }

      id = R.id.mToResetBtn;
      ZMCheckedTextView mToResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mToResetBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root is cast again here, yielding
      // the same object as mCoordinatorLayout.
      return new FragmentBsearchFilterBottomBinding((CoordinatorLayout) rootView, mBottomTitleTxt,
          mCloseDialogView, mCoordinatorLayout, mLeftRecyclerView, mProgressBar, mRightRecyclerView,
          mToOkBtn, mToResetBtn);
    }
    // For example, if mProgressBar is absent, the first three lookups succeed, id still holds
    // R.id.mProgressBar at the break, and the message names that resource in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
