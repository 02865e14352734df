/*
 * Wraps the activity_switch_accounts layout in typed references to its header, its list and its
 * root. inflate creates the tree and passes the root to bind. bind requires two children found by
 * id; the third field, main, is the root itself, so it needs no lookup. A missing child stops
 * binding with a NullPointerException naming its resource id. getRoot returns the
 * LinearLayoutCompat root.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivitySwitchAccountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayoutCompat main;

  private ActivitySwitchAccountsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayoutCompat main) {
    this.rootView = rootView;
    this.mHeaderLayout = mHeaderLayout;
    this.mRecyclerView = mRecyclerView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with attachToRoot false the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_switch_accounts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, despite the nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The header lookup runs before the recycler lookup, so if both are absent the header's id is
    // the one reported.
    missingId: {
      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // No id check is done for this view: it is the root cast to LinearLayoutCompat, and a root
      // of another type throws ClassCastException.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // rootView and main are passed as the same instance, so getRoot() and main always return one
      // view.
      return new ActivitySwitchAccountsBinding((LinearLayoutCompat) rootView, mHeaderLayout,
          mRecyclerView, main);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
