/*
 * Binds the filter_activity layout, a LinearLayout root holding an ExpandableListView, a back
 * ImageView, a RelativeLayout header and two TextViews, select_ok and tv_restart. The two inflate
 * overloads differ only in whether a parent is given; both go through bind, which does five ID
 * lookups in a fixed order and builds the binding once all succeed. Every public field is final
 * and non-null after construction, so callers can use them without null checks.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class FilterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView elvFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout mHaderView;

  @NonNull
  public final TextView selectOk;

  @NonNull
  public final TextView tvRestart;

  private FilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView elvFilter, @NonNull ImageView ivBack,
      @NonNull RelativeLayout mHaderView, @NonNull TextView selectOk, @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.elvFilter = elvFilter;
    this.ivBack = ivBack;
    this.mHaderView = mHaderView;
    this.selectOk = selectOk;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, so bind
    // always receives the filter_activity root.
    View root = inflater.inflate(R.layout.filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the five lookups; on the first null result control jumps
    // past the return with id still holding that ID. For example, when elv_filter and iv_back are
    // found but mHaderView is not, the message names mHaderView and select_ok and tv_restart are
    // never searched.
    int id;
    missingId: {
      id = R.id.elv_filter;
      ExpandableListView elvFilter = ViewBindings.findChildViewById(rootView, id);
      if (elvFilter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mHaderView;
      RelativeLayout mHaderView = ViewBindings.findChildViewById(rootView, id);
      if (mHaderView == null) {
        break missingId;
      }

      id = R.id.select_ok;
      TextView selectOk = ViewBindings.findChildViewById(rootView, id);
      if (selectOk == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the LinearLayout cast throws
      // ClassCastException if the layout's top element is of another type.
      return new FilterActivityBinding((LinearLayout) rootView, elvFilter, ivBack, mHaderView,
          selectOk, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
