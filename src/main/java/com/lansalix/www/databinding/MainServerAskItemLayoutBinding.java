/*
 * Binds the single TextView of the main_server_ask_item_layout layout, whose root is a
 * LinearLayout, to a typed field. inflate creates the tree and passes its root to bind. bind
 * throws a NullPointerException naming the id if the title view is absent.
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

public final class MainServerAskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainServerQaTitle;

  private MainServerAskItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainServerQaTitle) {
    this.rootView = rootView;
    this.mainServerQaTitle = mainServerQaTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainServerAskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainServerAskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false, so parent only provides layout params.
    // The view is added by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_server_ask_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainServerAskItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_server_qa_title;
      TextView mainServerQaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainServerQaTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MainServerAskItemLayoutBinding((LinearLayout) rootView, mainServerQaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
