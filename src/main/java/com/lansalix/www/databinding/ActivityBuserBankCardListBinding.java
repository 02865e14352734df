/*
 * Binds the activity_buser_bank_card_list layout, a LinearLayout root holding a header view and a
 * RecyclerView. inflate creates the tree and bind checks both ids before building the binding, so
 * neither field is ever null.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;

public final class ActivityBuserBankCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final RecyclerView mListView;

  private ActivityBuserBankCardListBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView headLayout, @NonNull RecyclerView mListView) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserBankCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_buser_bank_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserBankCardListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception below names the view that failed.
    int id;
    missingId: {
      id = R.id.head_layout;
      AppHeaderLayoutView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.mListView;
      RecyclerView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view message.
      return new ActivityBuserBankCardListBinding((LinearLayout) rootView, headLayout, mListView);
    }
    // For example, a missing mListView gives "Missing required view with ID:
    // <package>:id/mListView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
