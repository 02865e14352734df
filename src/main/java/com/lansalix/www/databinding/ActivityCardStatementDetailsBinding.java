/*
 * Keeps typed references to the activity_card_statement_details layout: a header view and a
 * RecyclerView for orders under a LinearLayoutCompat root. Both inflate overloads end in bind,
 * which requires both children and throws if either id is absent, so a constructed instance always
 * holds two non-null views.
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

public final class ActivityCardStatementDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to this type; a root of another class throws a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppHeaderLayoutView mHeadLayoutView;

  @NonNull
  public final RecyclerView mOrdersRecyclerView;

  private ActivityCardStatementDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppHeaderLayoutView mHeadLayoutView,
      @NonNull RecyclerView mOrdersRecyclerView) {
    this.rootView = rootView;
    this.mHeadLayoutView = mHeadLayoutView;
    this.mOrdersRecyclerView = mOrdersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardStatementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardStatementDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by the addView below,
    // which needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_statement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardStatementDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The header is checked first, so if both views are missing the message names
      // mHeadLayoutView.
      id = R.id.mHeadLayoutView;
      AppHeaderLayoutView mHeadLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mHeadLayoutView == null) {
        break missingId;
      }

      id = R.id.mOrdersRecyclerView;
      RecyclerView mOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mOrdersRecyclerView == null) {
        break missingId;
      }

      return new ActivityCardStatementDetailsBinding((LinearLayoutCompat) rootView, mHeadLayoutView,
          mOrdersRecyclerView);
    }
    // id still holds the id of the lookup that broke, and it is turned into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
