/*
 * Binds the layout R.layout.tablayout_text_view_item, a LinearLayout root with one required
 * ZMTextView child, tab_item_textview. inflate creates the tree and passes it to bind. bind either
 * returns an instance holding the root and that child or throws a NullPointerException naming
 * tab_item_textview.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * A view binding for tablayout_text_view_item.xml.
 */
public final class TablayoutTextViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMTextView tabItemTextview;

  private TablayoutTextViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZMTextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent is only used for layout parameters unless attachToParent
    // asks for addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tablayout_text_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutTextViewItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break here means tab_item_textview was not found below the
    // root.
    missingId: {
      id = R.id.tab_item_textview;
      // The child must be a ZMTextView, or this assignment throws ClassCastException instead of
      // returning null.
      ZMTextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new TablayoutTextViewItemBinding((LinearLayout) rootView, tabItemTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
