/*
 * Holds typed references into one inflated layout whose root is a FrameLayout with a single
 * ZTextView below it. Both inflate overloads build the view tree and pass it to bind, which looks
 * the child up by id and either returns a binding or throws; bind can also be called on a view
 * inflated elsewhere.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BsearchFilterLeftChildMenuLayoutBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZTextView mChildTitleTxt;

  private BsearchFilterLeftChildMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ZTextView mChildTitleTxt) {
    this.rootView = rootView;
    this.mChildTitleTxt = mChildTitleTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterLeftChildMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterLeftChildMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater take layout params from it;
    // attaching happens only under the flag, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bsearch_filter_left_child_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterLeftChildMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.mChildTitleTxt;
      ZTextView mChildTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mChildTitleTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new BsearchFilterLeftChildMenuLayoutBinding((FrameLayout) rootView, mChildTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
