/*
 * Gives typed access to a layout whose root is a CoordinatorLayout. Under that root are a title
 * text, a close image, two recycler views, a progress bar and two checked text views. bind finds
 * each child by id and reuses the root itself for the coordinator field. It returns a complete
 * holder, or throws with the resource name of the first id that was not found.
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

public final class FragmentMarketSearchFilterBottomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ZMTextView mBottomTitleTxt;

  @NonNull
  public final ZImageView mCloseDialogView;

  /**
   * Not found by id: bind fills it with the root view passed in.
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

  /**
   * Private so that only bind, after all its checks, can create an instance with every field
   * non-null.
   */
  private FragmentMarketSearchFilterBottomBinding(@NonNull CoordinatorLayout rootView,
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
  public static FragmentMarketSearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSearchFilterBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A view is attached below only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_search_filter_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSearchFilterBottomBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so breaking out leaves the failed id in place. For
    // example, if mProgressBar is missing, id is R.id.mProgressBar and the two checked text views
    // are never searched for.
    missingId: {
      id = R.id.mBottomTitleTxt;
      ZMTextView mBottomTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTitleTxt == null) {
        break missingId;
      }

      id = R.id.mCloseDialogView;
      ZImageView mCloseDialogView = ViewBindings.findChildViewById(rootView, id);
      if (mCloseDialogView == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      // The cast above runs after only two lookups. A root of the wrong type therefore fails with
      // ClassCastException unless mBottomTitleTxt or mCloseDialogView was already missing.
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

      // This casts the root a second time. It already passed the same cast earlier in bind, so it
      // cannot fail at this point.
      return new FragmentMarketSearchFilterBottomBinding((CoordinatorLayout) rootView,
          mBottomTitleTxt, mCloseDialogView, mCoordinatorLayout, mLeftRecyclerView, mProgressBar,
          mRightRecyclerView, mToOkBtn, mToResetBtn);
    }
    // Reached only through a break. The failed id becomes its full resource name so the exception
    // text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
