/*
 * Binds a filter option whose whole layout is a single ZTextView, so the root and cbType are the
 * same view and no child lookup happens.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BsearchFilterBottomChildItemBinding implements ViewBinding {
  @NonNull
  private final ZTextView rootView;

  @NonNull
  public final ZTextView cbType;

  private BsearchFilterBottomChildItemBinding(@NonNull ZTextView rootView,
      @NonNull ZTextView cbType) {
    this.rootView = rootView;
    this.cbType = cbType;
  }

  @Override
  @NonNull
  public ZTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsearchFilterBottomChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach; the caller places the returned text view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsearchFilterBottomChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bsearch_filter_bottom_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsearchFilterBottomChildItemBinding bind(@NonNull View rootView) {
    // The only check: a null root throws a NullPointerException with the message rootView. There
    // are no ids to look up, so no missing-id message can occur.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast of the root; a root that is not a ZTextView throws ClassCastException.
    ZTextView cbType = (ZTextView) rootView;

    return new BsearchFilterBottomChildItemBinding((ZTextView) rootView, cbType);
  }
}
