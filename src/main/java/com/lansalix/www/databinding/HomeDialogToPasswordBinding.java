/*
 * Inflates or binds the home_dialog_to_password view tree and exposes nine children as typed final
 * fields under a LinearLayout root. Both inflate overloads end in bind. bind runs nine ID lookups
 * in a fixed order and stops at the first null, reporting that ID. Otherwise it passes every view
 * to the private constructor in the same order as the fields, and no state exists beyond these
 * references.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class HomeDialogToPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAddBtn;

  @NonNull
  public final EditText dialogBuyNumTxt;

  @NonNull
  public final TextView dialogMinusBtn;

  /**
   * A LinearLayout found by ID below the root, not the root itself, so a layout without an ll_num
   * child fails bind.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mLimitSumTxt;

  @NonNull
  public final TextView mShowCenter;

  @NonNull
  public final TextView mSurplusSumTxt;

  @NonNull
  public final TextView okBtn;

  private HomeDialogToPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAddBtn, @NonNull EditText dialogBuyNumTxt,
      @NonNull TextView dialogMinusBtn, @NonNull LinearLayout llNum, @NonNull TextView mCancel,
      @NonNull TextView mLimitSumTxt, @NonNull TextView mShowCenter,
      @NonNull TextView mSurplusSumTxt, @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.dialogAddBtn = dialogAddBtn;
    this.dialogBuyNumTxt = dialogBuyNumTxt;
    this.dialogMinusBtn = dialogMinusBtn;
    this.llNum = llNum;
    this.mCancel = mCancel;
    this.mLimitSumTxt = mLimitSumTxt;
    this.mShowCenter = mShowCenter;
    this.mSurplusSumTxt = mSurplusSumTxt;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogToPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogToPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens in the next step, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_dialog_to_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogToPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which names it in the error.
    int id;
    // Nine checks run in this order: dialog_add_btn, dialog_buy_num_txt, dialog_minus_btn, ll_num,
    // mCancel, m_limit_sum_txt, mShowCenter, m_surplus_sum_txt, ok_btn. Only the first missing ID
    // is ever reported.
    missingId: {
      id = R.id.dialog_add_btn;
      TextView dialogAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddBtn == null) {
        break missingId;
      }

      id = R.id.dialog_buy_num_txt;
      // The only EditText among the nine. A view with this ID of another type throws
      // ClassCastException on assignment instead of reaching the missing-ID path.
      EditText dialogBuyNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogBuyNumTxt == null) {
        break missingId;
      }

      id = R.id.dialog_minus_btn;
      TextView dialogMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinusBtn == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // Lookups continue only while each earlier one succeeded. For example, with mCancel missing,
      // m_limit_sum_txt and the later IDs are never searched.
      id = R.id.mCancel;
      TextView mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.m_limit_sum_txt;
      TextView mLimitSumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitSumTxt == null) {
        break missingId;
      }

      id = R.id.mShowCenter;
      TextView mShowCenter = ViewBindings.findChildViewById(rootView, id);
      if (mShowCenter == null) {
        break missingId;
      }

      id = R.id.m_surplus_sum_txt;
      TextView mSurplusSumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSurplusSumTxt == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // This cast runs last, so a root of another type is detected only after all nine children
      // are found.
      return new HomeDialogToPasswordBinding((LinearLayout) rootView, dialogAddBtn, dialogBuyNumTxt,
          dialogMinusBtn, llNum, mCancel, mLimitSumTxt, mShowCenter, mSurplusSumTxt, okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
