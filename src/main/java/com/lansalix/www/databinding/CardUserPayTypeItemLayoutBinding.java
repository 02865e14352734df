/*
 * Binds the pay-type item layout, whose RelativeLayout root doubles as the balance-pay layout,
 * together with a divider line, an icon and three text views. inflate creates the tree and calls
 * bind. bind takes the root directly as one field, finds the other five by id, and throws on the
 * first one absent.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;

public final class CardUserPayTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field return one view.
   */
  @NonNull
  public final RelativeLayout mBalancePayLayout;

  /**
   * Typed as a plain View, so any widget class under that id satisfies the binding.
   */
  @NonNull
  public final View mBanlanceLineView;

  @NonNull
  public final ImageView mUserBalancePayIv;

  @NonNull
  public final TextView mUserBalancePayTitleTxt;

  @NonNull
  public final TextView mUserGoToRechargeTxt;

  @NonNull
  public final TextView mUserPriceNameTxt;

  private CardUserPayTypeItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mBalancePayLayout, @NonNull View mBanlanceLineView,
      @NonNull ImageView mUserBalancePayIv, @NonNull TextView mUserBalancePayTitleTxt,
      @NonNull TextView mUserGoToRechargeTxt, @NonNull TextView mUserPriceNameTxt) {
    this.rootView = rootView;
    this.mBalancePayLayout = mBalancePayLayout;
    this.mBanlanceLineView = mBanlanceLineView;
    this.mUserBalancePayIv = mUserBalancePayIv;
    this.mUserBalancePayTitleTxt = mUserBalancePayTitleTxt;
    this.mUserGoToRechargeTxt = mUserGoToRechargeTxt;
    this.mUserPriceNameTxt = mUserPriceNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserPayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserPayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.card_user_pay_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserPayTypeItemLayoutBinding bind(@NonNull View rootView) {
    // id stays unset until the first lookup; that is enough, because the only break paths come
    // after an assignment.
    int id;
    missingId: {
      // Taken from the root instead of looked up, since findChildViewById searches only the root's
      // descendants and would never match the root's own id. This cast throws ClassCastException
      // for a non-RelativeLayout root before any lookup runs.
      RelativeLayout mBalancePayLayout = (RelativeLayout) rootView;

      id = R.id.m_banlance_line_view;
      View mBanlanceLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBanlanceLineView == null) {
        break missingId;
      }

      id = R.id.m_user_balance_pay_iv;
      ImageView mUserBalancePayIv = ViewBindings.findChildViewById(rootView, id);
      if (mUserBalancePayIv == null) {
        break missingId;
      }

      id = R.id.m_user_balance_pay_title_txt;
      TextView mUserBalancePayTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserBalancePayTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_user_go_to_recharge_txt;
      TextView mUserGoToRechargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserGoToRechargeTxt == null) {
        break missingId;
      }

      id = R.id.m_user_price_name_txt;
      TextView mUserPriceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mUserPriceNameTxt == null) {
        break missingId;
      }

      // The same root appears twice in the arguments: once as rootView and once as
      // mBalancePayLayout.
      return new CardUserPayTypeItemLayoutBinding((RelativeLayout) rootView, mBalancePayLayout,
          mBanlanceLineView, mUserBalancePayIv, mUserBalancePayTitleTxt, mUserGoToRechargeTxt,
          mUserPriceNameTxt);
    }
    // Only the five looked-up views can lead here; the root-derived field cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
