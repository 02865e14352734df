/*
 * Binds the market_help_center_item_layout tree, which is a LinearLayoutCompat root with one
 * TextView child. inflate creates the tree from the layout and hands its root to bind. bind finds
 * the child by ID and builds the instance, throwing if the child is absent.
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

public final class MarketHelpCenterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its resource ID is main_server_qa_title, which differs from the field name, so search the
   * layout for that ID when changing it.
   */
  @NonNull
  public final TextView mainServerQaTitle;

  private MarketHelpCenterItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView mainServerQaTitle) {
    this.rootView = rootView;
    this.mainServerQaTitle = mainServerQaTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketHelpCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHelpCenterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, then added only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.market_help_center_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHelpCenterItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.main_server_qa_title;
      TextView mainServerQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainServerQaTitle == null) {
        break missingId;
      }

      return new MarketHelpCenterItemLayoutBinding((LinearLayoutCompat) rootView, mainServerQaTitle);
    }
    // The message carries the resource name, ending in id/main_server_qa_title, not the Java field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
