/*
 * Binds the activity_addname layout, a RelativeLayout holding one EditText, an AppHeaderLayoutView
 * and one TextView, to typed final fields. inflate builds the view tree and passes its root to
 * bind, which looks up the three views by ID and either returns a binding or throws, naming the
 * first view it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityAddnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAdd;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final TextView tvNameAdd;

  private ActivityAddnameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAdd,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull TextView tvNameAdd) {
    this.rootView = rootView;
    this.etAdd = etAdd;
    this.mHeaderLayout = mHeaderLayout;
    this.tvNameAdd = tvNameAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects;
    // attaching, when requested, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_addname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddnameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_add, mHeaderLayout, tv_name_add; a missing mHeaderLayout, for
    // example, breaks out with id still set to R.id.mHeaderLayout.
    missingId: {
      id = R.id.et_add;
      EditText etAdd = ViewBindings.findChildViewById(rootView, id);
      if (etAdd == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_name_add;
      TextView tvNameAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddnameBinding((RelativeLayout) rootView, etAdd, mHeaderLayout,
          tvNameAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
