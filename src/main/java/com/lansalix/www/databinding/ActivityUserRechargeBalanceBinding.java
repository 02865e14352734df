/*
 * Exposes the views of the activity_user_recharge_balance layout as typed final fields: a
 * LinearLayout root with a header view, a ZInputPriceLayout, a ZTextView and two
 * BUserRechargeTypeView children. Either inflate overload leads into bind, which looks up the five
 * ids in order. Bind builds the binding through the private constructor only when all are found,
 * and throws otherwise. The two BUserRechargeTypeView fields share one class and are told apart
 * only by their ids.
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

import com.online.module.mvp.ui.widgets.BUserRechargeTypeView;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class ActivityUserRechargeBalanceBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppHeaderLayoutView headLayout;

  @NonNull
  public final ZInputPriceLayout mInputPriceLayout;

  @NonNull
  public final ZTextView mRemarkTxt;

  @NonNull
  public final BUserRechargeTypeView mUserOnlineBtn;

  @NonNull
  public final BUserRechargeTypeView mUserRemittanceBtn;

  private ActivityUserRechargeBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppHeaderLayoutView headLayout, @NonNull ZInputPriceLayout mInputPriceLayout,
      @NonNull ZTextView mRemarkTxt, @NonNull BUserRechargeTypeView mUserOnlineBtn,
      @NonNull BUserRechargeTypeView mUserRemittanceBtn) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.mInputPriceLayout = mInputPriceLayout;
    this.mRemarkTxt = mRemarkTxt;
    this.mUserOnlineBtn = mUserOnlineBtn;
    this.mUserRemittanceBtn = mUserRemittanceBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller receives a detached root and must add it wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRechargeBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent. The explicit addView that follows does
    // the attaching and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_recharge_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRechargeBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The ids mix naming styles, head_layout and m_input_price_layout beside mRemarkTxt, and each
    // must match the layout exactly. A mismatch at the third step, for instance, breaks with id
    // equal to R.id.mRemarkTxt.
    missingId: {
      id = R.id.head_layout;
      AppHeaderLayoutView headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.m_input_price_layout;
      ZInputPriceLayout mInputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputPriceLayout == null) {
        break missingId;
      }

      id = R.id.mRemarkTxt;
      ZTextView mRemarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkTxt == null) {
        break missingId;
      }

      id = R.id.m_user_online_btn;
      BUserRechargeTypeView mUserOnlineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserOnlineBtn == null) {
        break missingId;
      }

      id = R.id.m_user_remittance_btn;
      BUserRechargeTypeView mUserRemittanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUserRemittanceBtn == null) {
        break missingId;
      }

      // Cast to LinearLayout, which the layout's root must be.
      return new ActivityUserRechargeBalanceBinding((LinearLayout) rootView, headLayout,
          mInputPriceLayout, mRemarkTxt, mUserOnlineBtn, mUserRemittanceBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
