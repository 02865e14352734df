/*
 * Gives typed access to a screen holding a list, a header container and two text views used for
 * add and back. Either inflate method builds the layout and passes it to bind. bind checks the
 * four children in a fixed order and returns a populated object only when all of them exist.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvName;

  @NonNull
  public final FrameLayout mHeaderLayout;

  @NonNull
  public final TextView tvNameAdd;

  @NonNull
  public final TextView tvNameBack;

  private ActivityNameBinding(@NonNull LinearLayout rootView, @NonNull ListView lvName,
      @NonNull FrameLayout mHeaderLayout, @NonNull TextView tvNameAdd,
      @NonNull TextView tvNameBack) {
    this.rootView = rootView;
    this.lvName = lvName;
    this.mHeaderLayout = mHeaderLayout;
    this.tvNameAdd = tvNameAdd;
    this.tvNameBack = tvNameBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root proper layout params while still
    // returning the inflated root itself.
    View root = inflater.inflate(R.layout.activity_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list, header, add, back. For example, if the header and back views were both
    // absent, only the header id would appear in the error.
    missingId: {
      id = R.id.lv_name;
      ListView lvName = ViewBindings.findChildViewById(rootView, id);
      if (lvName == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      FrameLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_name_add;
      TextView tvNameAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAdd == null) {
        break missingId;
      }

      id = R.id.tv_name_back;
      TextView tvNameBack = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type raises a
      // ClassCastException here instead of the missing-view error.
      return new ActivityNameBinding((LinearLayout) rootView, lvName, mHeaderLayout, tvNameAdd,
          tvNameBack);
    }
    // id still holds the value set just before the failed lookup, because each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
