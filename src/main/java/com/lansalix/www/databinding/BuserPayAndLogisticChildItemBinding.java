/*
 * Inflates and binds the buser_pay_and_logistic_child_item resource, whose root is a FrameLayout,
 * holding two child views in final fields. inflate passes the new root to bind. bind finds
 * m_recommend_txt and then txt_type, and throws a NullPointerException naming the first one
 * missing rather than returning a partial binding.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.www.ui.myview.MyCheckedTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserPayAndLogisticChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZMTextView mRecommendTxt;

  @NonNull
  public final MyCheckedTextView txtType;

  private BuserPayAndLogisticChildItemBinding(@NonNull FrameLayout rootView,
      @NonNull ZMTextView mRecommendTxt, @NonNull MyCheckedTextView txtType) {
    this.rootView = rootView;
    this.mRecommendTxt = mRecommendTxt;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserPayAndLogisticChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPayAndLogisticChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that this method returns the layout root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.buser_pay_and_logistic_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPayAndLogisticChildItemBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, m_recommend_txt is reported, because its lookup runs first and
    // the break skips the second.
    missingId: {
      id = R.id.m_recommend_txt;
      ZMTextView mRecommendTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRecommendTxt == null) {
        break missingId;
      }

      id = R.id.txt_type;
      MyCheckedTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed. A different root type throws
      // ClassCastException here.
      return new BuserPayAndLogisticChildItemBinding((FrameLayout) rootView, mRecommendTxt,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
