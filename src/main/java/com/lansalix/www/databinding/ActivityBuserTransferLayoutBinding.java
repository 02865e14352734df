/*
 * Binds the transfer layout, which holds a bank list, a tips row with a delete icon, and a remarks
 * text; no header view is looked up here. The inflate overloads only create the tree and delegate
 * to bind. bind checks the four views in order and throws on the first one that is absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class ActivityBuserTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ImageView ivDeleteTips;

  @NonNull
  public final TextView mRemarksTxt;

  /**
   * This field is typed as RelativeLayout, so the layout must declare rl_tips with that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlTips;

  private ActivityBuserTransferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bankList, @NonNull ImageView ivDeleteTips, @NonNull TextView mRemarksTxt,
      @NonNull RelativeLayout rlTips) {
    this.rootView = rootView;
    this.bankList = bankList;
    this.ivDeleteTips = ivDeleteTips;
    this.mRemarksTxt = mRemarksTxt;
    this.rlTips = rlTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_buser_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserTransferLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so after a break id names exactly the view that was not found.
    int id;
    // For example, if bank_list and iv_delete_tips exist but m_remarks_txt does not, the break
    // leaves id at R.id.m_remarks_txt and rl_tips is never searched.
    missingId: {
      id = R.id.bank_list;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.iv_delete_tips;
      ImageView ivDeleteTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTips == null) {
        break missingId;
      }

      id = R.id.m_remarks_txt;
      TextView mRemarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarksTxt == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root class throws ClassCastException
      // here.
      return new ActivityBuserTransferLayoutBinding((LinearLayout) rootView, bankList, ivDeleteTips,
          mRemarksTxt, rlTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
