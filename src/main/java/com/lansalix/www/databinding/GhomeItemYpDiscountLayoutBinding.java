/*
 * Wraps the ghome_item_yp_discount_layout resource in typed fields for a text view, a grid, two
 * plain views and the RelativeLayout root. inflate always calls bind on the new root, and bind
 * also accepts a root inflated elsewhere. bind resolves four child IDs in a fixed order and throws
 * on the first one that is absent, so a returned instance has no null fields.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class GhomeItemYpDiscountLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object stored in mYpLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mYPChangeMoreTxt;

  @NonNull
  public final MultiGridView mYpGridview;

  /**
   * Set by casting the root in bind; no ID lookup is made for it.
   */
  @NonNull
  public final RelativeLayout mYpLayout;

  @NonNull
  public final View mYpLineView;

  @NonNull
  public final View mYpView;

  private GhomeItemYpDiscountLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mYPChangeMoreTxt, @NonNull MultiGridView mYpGridview,
      @NonNull RelativeLayout mYpLayout, @NonNull View mYpLineView, @NonNull View mYpView) {
    this.rootView = rootView;
    this.mYPChangeMoreTxt = mYPChangeMoreTxt;
    this.mYpGridview = mYpGridview;
    this.mYpLayout = mYpLayout;
    this.mYpLineView = mYpLineView;
    this.mYpView = mYpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GhomeItemYpDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving it detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GhomeItemYpDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent supplies the right layout params, while attach false leaves the adding to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.ghome_item_yp_discount_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GhomeItemYpDiscountLayoutBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first required child view that is missing.
    int id;
    // id tracks the ID under lookup, so after a break it identifies the missing view for the throw
    // below.
    missingId: {
      id = R.id.mYPChangeMoreTxt;
      ZTextView mYPChangeMoreTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYPChangeMoreTxt == null) {
        break missingId;
      }

      id = R.id.mYpGridview;
      MultiGridView mYpGridview = ViewBindings.findChildViewById(rootView, id);
      if (mYpGridview == null) {
        break missingId;
      }

      // The cast runs after two lookups, so a missing mYPChangeMoreTxt or mYpGridview is reported
      // before a wrong root type would be.
      RelativeLayout mYpLayout = (RelativeLayout) rootView;

      id = R.id.mYpLineView;
      View mYpLineView = ViewBindings.findChildViewById(rootView, id);
      if (mYpLineView == null) {
        break missingId;
      }

      id = R.id.m_yp_view;
      View mYpView = ViewBindings.findChildViewById(rootView, id);
      if (mYpView == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeed.
      return new GhomeItemYpDiscountLayoutBinding((RelativeLayout) rootView, mYPChangeMoreTxt,
          mYpGridview, mYpLayout, mYpLineView, mYpView);
    }
    // For example, a missing m_yp_view yields a message ending in id/m_yp_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
