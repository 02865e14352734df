/*
 * Binds search_clear_footer, whose LinearLayout root contains one required TextView and is also
 * exposed as mClearLayout. With a single child to find, bind checks it directly instead of going
 * through a labeled block, and inflate simply builds the tree and forwards it to bind.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class SearchClearFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clearSearch;

  @NonNull
  public final LinearLayout mClearLayout;

  private SearchClearFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clearSearch, @NonNull LinearLayout mClearLayout) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.mClearLayout = mClearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClearFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClearFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and requires a non-null parent.
    View root = inflater.inflate(R.layout.search_clear_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClearFooterBinding bind(@NonNull View rootView) {
    TextView clearSearch = ViewBindings.findChildViewById(rootView, R.id.clear_search);
    if (clearSearch == null) {
      // The resource name is computed only on this failure path, giving a message ending in
      // ":id/clear_search".
      String missingId = rootView.getResources().getResourceName(R.id.clear_search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // mClearLayout is the root itself, taken by cast, so mClearLayout and getRoot() are one
    // object; a root of another class fails here with ClassCastException.
    LinearLayout mClearLayout = (LinearLayout) rootView;

    return new SearchClearFooterBinding((LinearLayout) rootView, clearSearch, mClearLayout);
  }
}
