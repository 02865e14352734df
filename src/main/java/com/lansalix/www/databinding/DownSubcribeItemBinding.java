/*
 * Binds down_subcribe_item: a LinearLayout root holding an ImageView, a divider-like View and a
 * TextView. inflate builds the tree and passes it to bind. bind resolves black_view, mview_line
 * and tv_book in that order, and throws with the first id that is missing.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class DownSubcribeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ImageView here, so the view under black_view in this layout must be an ImageView or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView blackView;

  /**
   * Typed as plain View, so any view class under mview_line is accepted.
   */
  @NonNull
  public final View mviewLine;

  @NonNull
  public final TextView tvBook;

  private DownSubcribeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView blackView,
      @NonNull View mviewLine, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.mviewLine = mviewLine;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownSubcribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownSubcribeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; addView attaches it and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.down_subcribe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownSubcribeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Order is black_view, mview_line, tv_book. For example, with mview_line and tv_book both
    // absent, the message names mview_line.
    missingId: {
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

      // Runs only when all three children exist; the root must be a LinearLayout for this cast.
      return new DownSubcribeItemBinding((LinearLayout) rootView, blackView, mviewLine, tvBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
