/*
 * Binds app_dialog_deduction_one_btn_msg_layout, a LinearLayout root holding eight
 * AppOrdersMsgLayout children and two ZMTextView children. The root is also exposed as
 * mOneBtnDialogLayout. The inflate overloads create the tree and call bind, which searches for the
 * ten children in alphabetical field order and stops at the first missing one with an exception
 * naming its id. The private constructor runs only when all ten are found, so every field of a
 * returned binding refers to a real view.
 */
package com.lansalix.ylxcommonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.AppOrdersMsgLayout;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class AppDialogDeductionOneBtnMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppOrdersMsgLayout mFlbdkFeeTxt;

  @NonNull
  public final AppOrdersMsgLayout mInsuranceFeeTxt;

  @NonNull
  public final AppOrdersMsgLayout mMakeTitleTxt;

  @NonNull
  public final ZMTextView mOkBtn;

  /**
   * This is not looked up: bind stores the cast root here, so it is the same LinearLayout as
   * getRoot.
   */
  @NonNull
  public final LinearLayout mOneBtnDialogLayout;

  @NonNull
  public final AppOrdersMsgLayout mOtherFeeTxt;

  @NonNull
  public final AppOrdersMsgLayout mServiceTitleTxt;

  @NonNull
  public final ZMTextView mTitleMsgTxt;

  @NonNull
  public final AppOrdersMsgLayout mTotalValueTxt;

  @NonNull
  public final AppOrdersMsgLayout mWarehousingFeeTxt;

  @NonNull
  public final AppOrdersMsgLayout mYbdkFeeTxt;

  /**
   * The parameters follow the same alphabetical order as the call in bind. Eight of them share the
   * AppOrdersMsgLayout type, so swapping two would still compile and silently bind the wrong view
   * to a field.
   */
  private AppDialogDeductionOneBtnMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppOrdersMsgLayout mFlbdkFeeTxt, @NonNull AppOrdersMsgLayout mInsuranceFeeTxt,
      @NonNull AppOrdersMsgLayout mMakeTitleTxt, @NonNull ZMTextView mOkBtn,
      @NonNull LinearLayout mOneBtnDialogLayout, @NonNull AppOrdersMsgLayout mOtherFeeTxt,
      @NonNull AppOrdersMsgLayout mServiceTitleTxt, @NonNull ZMTextView mTitleMsgTxt,
      @NonNull AppOrdersMsgLayout mTotalValueTxt, @NonNull AppOrdersMsgLayout mWarehousingFeeTxt,
      @NonNull AppOrdersMsgLayout mYbdkFeeTxt) {
    this.rootView = rootView;
    this.mFlbdkFeeTxt = mFlbdkFeeTxt;
    this.mInsuranceFeeTxt = mInsuranceFeeTxt;
    this.mMakeTitleTxt = mMakeTitleTxt;
    this.mOkBtn = mOkBtn;
    this.mOneBtnDialogLayout = mOneBtnDialogLayout;
    this.mOtherFeeTxt = mOtherFeeTxt;
    this.mServiceTitleTxt = mServiceTitleTxt;
    this.mTitleMsgTxt = mTitleMsgTxt;
    this.mTotalValueTxt = mTotalValueTxt;
    this.mWarehousingFeeTxt = mWarehousingFeeTxt;
    this.mYbdkFeeTxt = mYbdkFeeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogDeductionOneBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDialogDeductionOneBtnMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params, and false defers attaching to the branch below. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_dialog_deduction_one_btn_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogDeductionOneBtnMsgLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so whichever break fires leaves the unfound view's id
    // behind for getResourceName. For example, with both m_make_title_txt and m_ybdk_fee_txt
    // absent, the flow breaks at the third lookup, the message names only m_make_title_txt, and
    // the remaining lookups never run.
    missingId: {
      id = R.id.m_flbdk_fee_txt;
      AppOrdersMsgLayout mFlbdkFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFlbdkFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_insurance_fee_txt;
      AppOrdersMsgLayout mInsuranceFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mInsuranceFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_make_title_txt;
      AppOrdersMsgLayout mMakeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMakeTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_ok_btn;
      // The search is confined to rootView's subtree, so the m_ok_btn id also used by other dialog
      // layouts matches only this layout's button.
      ZMTextView mOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (mOkBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after four lookups have
      // already succeeded.
      LinearLayout mOneBtnDialogLayout = (LinearLayout) rootView;

      id = R.id.m_other_fee_txt;
      AppOrdersMsgLayout mOtherFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOtherFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_service_title_txt;
      AppOrdersMsgLayout mServiceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mServiceTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_title_msg_txt;
      ZMTextView mTitleMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_total_value_txt;
      AppOrdersMsgLayout mTotalValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalValueTxt == null) {
        break missingId;
      }

      id = R.id.m_warehousing_fee_txt;
      AppOrdersMsgLayout mWarehousingFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mWarehousingFeeTxt == null) {
        break missingId;
      }

      id = R.id.m_ybdk_fee_txt;
      AppOrdersMsgLayout mYbdkFeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYbdkFeeTxt == null) {
        break missingId;
      }

      return new AppDialogDeductionOneBtnMsgLayoutBinding((LinearLayout) rootView, mFlbdkFeeTxt,
          mInsuranceFeeTxt, mMakeTitleTxt, mOkBtn, mOneBtnDialogLayout, mOtherFeeTxt,
          mServiceTitleTxt, mTitleMsgTxt, mTotalValueTxt, mWarehousingFeeTxt, mYbdkFeeTxt);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // missing view. The exception is a NullPointerException rather than a return value, so a
    // caller never receives a partly built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
