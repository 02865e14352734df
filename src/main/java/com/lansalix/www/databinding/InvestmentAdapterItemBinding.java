/*
 * Binds a list item whose FrameLayout root holds a TextView and an ImageView. inflate builds the
 * views from the layout resource, may add them to a parent, and calls bind. bind looks up both
 * children by id and fails with a NullPointerException naming the first absent id. The root is
 * returned by getRoot() and is also stored as mCFl.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class InvestmentAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView investmentName;

  /**
   * Same object as rootView, obtained by a cast in bind and not by an id lookup.
   */
  @NonNull
  public final FrameLayout mCFl;

  @NonNull
  public final ImageView mStatusImg;

  private InvestmentAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView investmentName, @NonNull FrameLayout mCFl,
      @NonNull ImageView mStatusImg) {
    this.rootView = rootView;
    this.investmentName = investmentName;
    this.mCFl = mCFl;
    this.mStatusImg = mStatusImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvestmentAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is this layout's root; a given parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.investment_adapter_item, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvestmentAdapterItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.investment_name;
      TextView investmentName = ViewBindings.findChildViewById(rootView, id);
      if (investmentName == null) {
        break missingId;
      }

      // The layout's top view must be a FrameLayout; otherwise this cast throws ClassCastException
      // before mStatusImg is looked up.
      FrameLayout mCFl = (FrameLayout) rootView;

      id = R.id.mStatusImg;
      ImageView mStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (mStatusImg == null) {
        break missingId;
      }

      return new InvestmentAdapterItemBinding((FrameLayout) rootView, investmentName, mCFl,
          mStatusImg);
    }
    // id holds the lookup that failed; a layout missing investment_name yields a message ending in
    // id/investment_name, whether or not mStatusImg exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
