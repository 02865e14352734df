/*
 * Holds the views of the collect_sold_out layout: a LinearLayout root and the TextView
 * tv_collect_name. Both inflate overloads inflate the layout and pass it to bind. bind finds the
 * required child by id and either builds the binding or throws a NullPointerException that names
 * the missing id.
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

public final class CollectSoldOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCollectName;

  private CollectSoldOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCollectName) {
    this.rootView = rootView;
    this.tvCollectName = tvCollectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectSoldOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectSoldOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match
    // parent's type. A null parent skips that step.
    View root = inflater.inflate(R.layout.collect_sold_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectSoldOutBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when a lookup returns null. The success path returns from
    // inside it, so reaching the code after it means a view was missing, and id holds that view's
    // id.
    missingId: {
      id = R.id.tv_collect_name;
      TextView tvCollectName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectName == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException.
      return new CollectSoldOutBinding((LinearLayout) rootView, tvCollectName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example one ending in id/tv_collect_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
