/*
 * Inflates or binds the header_search_title view tree, whose RelativeLayout root is also exposed
 * as btnSearchBar, and finds an ImageView and a TextView child by ID. inflate passes the inflated
 * root to bind. bind fails on the first missing ID and otherwise returns a holder of final
 * references.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class HeaderSearchTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * An alias of rootView; no child lookup backs it.
   */
  @NonNull
  public final RelativeLayout btnSearchBar;

  @NonNull
  public final TextView mSearchTxt;

  private HeaderSearchTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout btnSearchBar, @NonNull TextView mSearchTxt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btnSearchBar = btnSearchBar;
    this.mSearchTxt = mSearchTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used only for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // The cast comes after the back_iv lookup. A root missing back_iv reports that ID even if
      // the root is not a RelativeLayout. A root that has back_iv but is of another type throws
      // ClassCastException here.
      RelativeLayout btnSearchBar = (RelativeLayout) rootView;

      id = R.id.m_search_txt;
      TextView mSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSearchTxt == null) {
        break missingId;
      }

      return new HeaderSearchTitleBinding((RelativeLayout) rootView, backIv, btnSearchBar,
          mSearchTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
