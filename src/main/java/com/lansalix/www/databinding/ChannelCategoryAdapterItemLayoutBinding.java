/*
 * Binds the channel category item layout, a LinearLayoutCompat root holding one MultiGridView.
 * inflate creates the tree and passes it to bind, which returns the binding or throws, naming the
 * grid's id, if the grid is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;

public final class ChannelCategoryAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MultiGridView otherGridView;

  private ChannelCategoryAdapterItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MultiGridView otherGridView) {
    this.rootView = rootView;
    this.otherGridView = otherGridView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelCategoryAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.channel_category_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelCategoryAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still routes the missing case to the shared throw
    // below instead of throwing inline.
    missingId: {
      id = R.id.otherGridView;
      MultiGridView otherGridView = ViewBindings.findChildViewById(rootView, id);
      if (otherGridView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown.
      return new ChannelCategoryAdapterItemLayoutBinding((LinearLayoutCompat) rootView,
          otherGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
