/*
 * Wraps the buser_pay_type_item_layout layout, whose RelativeLayout root is exposed both as the
 * root and as the mBalancePayLayout field, alongside an ImageView, three TextViews and a divider
 * View. inflate creates the tree and passes it to bind. bind maps the root directly, then looks up
 * the five children and throws on the first one that is absent, so callers get either a complete
 * object or an exception.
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

public final class BuserPayTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mBalancePayLayout;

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

  private BuserPayTypeItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static BuserPayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserPayTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root; the parent, when given, only shapes its
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.buser_pay_type_item_layout, parent, false);
    // attachToParent true with a null parent fails at the addView call, so pass a container
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserPayTypeItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // mBalancePayLayout is the root itself, so it is cast rather than looked up. The cast runs
      // before any child check, so a root that is not a RelativeLayout throws ClassCastException
      // even when children are missing.
      RelativeLayout balancePayLayout = (RelativeLayout) rootView;

      // The search starts from the views under the root, which is why the root could not be found
      // by ID above.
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

      // balancePayLayout and the cast root are the same object, so both fields point at one view.
      return new BuserPayTypeItemLayoutBinding((RelativeLayout) rootView, balancePayLayout,
          mBanlanceLineView, mUserBalancePayIv, mUserBalancePayTitleTxt, mUserGoToRechargeTxt,
          mUserPriceNameTxt);
    }
    // Names the first missing ID in check order, for example m_user_balance_pay_iv ahead of
    // m_user_price_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
