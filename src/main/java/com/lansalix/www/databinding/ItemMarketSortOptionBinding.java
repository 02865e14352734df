/*
 * Binds the item_market_sort_option resource to its LinearLayoutCompat root and one text view. The
 * inflate overloads inflate the layout and pass the root to bind, which requires that single
 * child.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ItemMarketSortOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView sortOptionText;

  /**
   * Private so bind, which checks the text view first, is the only way to build one.
   */
  private ItemMarketSortOptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView sortOptionText) {
    this.rootView = rootView;
    this.sortOptionText = sortOptionText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the item root itself is returned; attaching is done below.
    View root = inflater.inflate(R.layout.item_market_sort_option, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketSortOptionBinding bind(@NonNull View rootView) {
    // With only one required view, the lookup and throw happen in place without a labelled block.
    int id = R.id.sort_option_text;
    TextView sortOptionText = ViewBindings.findChildViewById(rootView, id);
    if (sortOptionText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
    return new ItemMarketSortOptionBinding((LinearLayoutCompat) rootView, sortOptionText);
  }
}
