/*
 * Binds the views of the buser_bill_quota_tip_popup_layout resource to typed fields. The inflate
 * overloads build the view tree and hand its root to bind, which looks up the required children
 * and then calls the private constructor. The root LinearLayout also serves as llTips, so
 * getRoot() and llTips return the same object.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserBillQuotaTipPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView ivDirection;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ZTextView mContentTxt;

  private BuserBillQuotaTipPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView ivDirection, @NonNull LinearLayout llTips, @NonNull ZTextView mContentTxt) {
    this.rootView = rootView;
    this.ivDirection = ivDirection;
    this.llTips = llTips;
    this.mContentTxt = mContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserBillQuotaTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserBillQuotaTipPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the addView below does
    // the attaching, and a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.buser_bill_quota_tip_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserBillQuotaTipPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_direction;
      ZImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      // Not looked up by ID, because the root itself is the tips container; the cast throws
      // ClassCastException if bind receives a root that is not a LinearLayout.
      LinearLayout llTips = (LinearLayout) rootView;

      id = R.id.m_content_txt;
      ZTextView mContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (mContentTxt == null) {
        break missingId;
      }

      return new BuserBillQuotaTipPopupLayoutBinding((LinearLayout) rootView, ivDirection, llTips,
          mContentTxt);
    }
    // id still holds the last ID tried, which is the missing one; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
