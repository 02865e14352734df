/*
 * Binds the activity_buser_draw_money resource, a LinearLayout-rooted tree, to typed fields for
 * twelve views plus a nested binding for an included bank layout. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and builds the object only when all are present.
 * The first missing id is reported through a NullPointerException carrying its resource name. The
 * included layout is bound in two steps: it is first found as a plain view and then wrapped by
 * AppAddBankLayoutBinding, so its own views are reached through mIncludeBankLayout rather than
 * through fields here.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class ActivityBuserDrawMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mAllBtn;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  @NonNull
  public final ZTextView mAvailableBanlanceTxt;

  @NonNull
  public final ZImageView mBankIconIv;

  @NonNull
  public final ZMTextView mBankMsgTxt;

  @NonNull
  public final ZMTextView mBankTitleTxt;

  @NonNull
  public final ZTextView mDesrTxt;

  @NonNull
  public final View mFirstLineView;

  /**
   * Holds a binding object rather than a view; bind builds it from the view with id
   * mIncludeBankLayout.
   */
  @NonNull
  public final AppAddBankLayoutBinding mIncludeBankLayout;

  @NonNull
  public final ZInputPriceLayout mInputPriceLayout;

  @NonNull
  public final ZTextView mLimitTxt;

  @NonNull
  public final ZMTextView mMoneyTitleTxt;

  @NonNull
  public final RelativeLayout mSlectorBanksBtn;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityBuserDrawMoneyBinding(@NonNull LinearLayout rootView, @NonNull ZTextView mAllBtn,
      @NonNull AppHeaderLayoutView mAppHeaderView, @NonNull ZTextView mAvailableBanlanceTxt,
      @NonNull ZImageView mBankIconIv, @NonNull ZMTextView mBankMsgTxt,
      @NonNull ZMTextView mBankTitleTxt, @NonNull ZTextView mDesrTxt, @NonNull View mFirstLineView,
      @NonNull AppAddBankLayoutBinding mIncludeBankLayout,
      @NonNull ZInputPriceLayout mInputPriceLayout, @NonNull ZTextView mLimitTxt,
      @NonNull ZMTextView mMoneyTitleTxt, @NonNull RelativeLayout mSlectorBanksBtn) {
    this.rootView = rootView;
    this.mAllBtn = mAllBtn;
    this.mAppHeaderView = mAppHeaderView;
    this.mAvailableBanlanceTxt = mAvailableBanlanceTxt;
    this.mBankIconIv = mBankIconIv;
    this.mBankMsgTxt = mBankMsgTxt;
    this.mBankTitleTxt = mBankTitleTxt;
    this.mDesrTxt = mDesrTxt;
    this.mFirstLineView = mFirstLineView;
    this.mIncludeBankLayout = mIncludeBankLayout;
    this.mInputPriceLayout = mInputPriceLayout;
    this.mLimitTxt = mLimitTxt;
    this.mMoneyTitleTxt = mMoneyTitleTxt;
    this.mSlectorBanksBtn = mSlectorBanksBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserDrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly;
   * the inflater itself never attaches, so the returned root is the layout's own and not parent.
   */
  @NonNull
  public static ActivityBuserDrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_buser_draw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserDrawMoneyBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that when a lookup fails and breaks out, it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.m_all_btn;
      ZTextView mAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAllBtn == null) {
        break missingId;
      }

      id = R.id.m_app_header_view;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.m_available_banlance_txt;
      ZTextView mAvailableBanlanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAvailableBanlanceTxt == null) {
        break missingId;
      }

      id = R.id.m_bank_icon_iv;
      ZImageView mBankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (mBankIconIv == null) {
        break missingId;
      }

      id = R.id.m_bank_msg_txt;
      ZMTextView mBankMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBankMsgTxt == null) {
        break missingId;
      }

      id = R.id.m_bank_title_txt;
      ZMTextView mBankTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBankTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_desr_txt;
      ZTextView mDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_first_line_view;
      View mFirstLineView = ViewBindings.findChildViewById(rootView, id);
      if (mFirstLineView == null) {
        break missingId;
      }

      // The include's id is looked up like any other view. Ids mix snake_case and camelCase
      // (mIncludeBankLayout, mLimitTxt) because each R.id field carries the id name exactly as
      // declared in the layout.
      id = R.id.mIncludeBankLayout;
      View mIncludeBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (mIncludeBankLayout == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, so any failure inside
      // AppAddBankLayoutBinding.bind surfaces before the later ids are checked.
      AppAddBankLayoutBinding binding_mIncludeBankLayout = AppAddBankLayoutBinding.bind(mIncludeBankLayout);

      id = R.id.m_input_price_layout;
      ZInputPriceLayout mInputPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mInputPriceLayout == null) {
        break missingId;
      }

      id = R.id.mLimitTxt;
      ZTextView mLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitTxt == null) {
        break missingId;
      }

      id = R.id.m_money_title_txt;
      ZMTextView mMoneyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMoneyTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_slector_banks_btn;
      RelativeLayout mSlectorBanksBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSlectorBanksBtn == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast to LinearLayout fails with
      // ClassCastException if the tree passed to bind has another root type.
      return new ActivityBuserDrawMoneyBinding((LinearLayout) rootView, mAllBtn, mAppHeaderView,
          mAvailableBanlanceTxt, mBankIconIv, mBankMsgTxt, mBankTitleTxt, mDesrTxt, mFirstLineView,
          binding_mIncludeBankLayout, mInputPriceLayout, mLimitTxt, mMoneyTitleTxt,
          mSlectorBanksBtn);
    }
    // Example: if only mLimitTxt is missing, id was last set to R.id.mLimitTxt, so the message
    // names that id, and m_money_title_txt and m_slector_banks_btn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
