/*
 * Binds search_filter_popu_item, a RelativeLayout row holding an ImageView, a View of any class
 * and a TextView, each kept in a public final field. inflate builds the row from the layout and
 * passes it to bind; bind can also take a row inflated elsewhere. bind checks the three ids in
 * order and aborts with a NullPointerException naming the first one it cannot find.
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

public final class SearchFilterPopuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blackView;

  /**
   * Declared as plain View, so any view class with id mview_line satisfies bind.
   */
  @NonNull
  public final View mviewLine;

  @NonNull
  public final TextView tvBook;

  private SearchFilterPopuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blackView, @NonNull View mviewLine, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.mviewLine = mviewLine;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterPopuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterPopuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.search_filter_popu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterPopuItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Order is black_view, mview_line, tv_book; for example, if black_view and tv_book are both
      // missing, only black_view appears in the error.
      id = R.id.black_view;
      ImageView blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.mview_line;
      View mviewLine = ViewBindings.findChildViewById(rootView, id);
      if (mviewLine == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a wrong root class
      // shows up as ClassCastException, not as a missing view.
      return new SearchFilterPopuItemBinding((RelativeLayout) rootView, blackView, mviewLine,
          tvBook);
    }
    // The message carries the qualified name, such as "com.lansalix.www:id/tv_book".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
