/*
 * Binds the views of the activity_buser_account_balance layout to typed final fields, so callers
 * reach each view through a field instead of looking it up. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required child by id in a fixed order and
 * hands them all to the private constructor. If any child is missing, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is set. An instance
 * holds nothing beyond these references and the root that getRoot returns.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.online.module.mvp.ui.widgets.SearchElementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * The class is final and its constructor private, so instances come only from bind or from the
 * inflate overloads that call it.
 */
public final class ActivityBuserAccountBalanceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView billList;

  @NonNull
  public final ZTextView btnAddCard;

  @NonNull
  public final SearchElementView btnAll;

  @NonNull
  public final RelativeLayout btnDeposit;

  @NonNull
  public final SearchElementView btnDisburse;

  @NonNull
  public final SearchElementView btnEarning;

  @NonNull
  public final LinearLayout btnRecharge;

  @NonNull
  public final SearchElementView btnTradeType;

  @NonNull
  public final AppHeaderLayoutView mAppHeaderView;

  /**
   * One of two SmartRefreshLayout fields. This one is found under id m_refresh_layout, while
   * topSmartRefresh comes from top_smart_refresh, so the two are separate views despite sharing a
   * type.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZMTextView mTKTxt;

  @NonNull
  public final AppCompatImageView mTipsIVBtn;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final SmartRefreshLayout topSmartRefresh;

  @NonNull
  public final ZBTextView txtBalance;

  @NonNull
  public final ZTextView txtBalanceTitle;

  @NonNull
  public final ZMTextView txtTitle;

  @NonNull
  public final ZTextView txtWithdrawNotice;

  /**
   * Only stores the references and does no checks of its own; it relies on bind having already
   * rejected every null lookup.
   */
  private ActivityBuserAccountBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView billList,
      @NonNull ZTextView btnAddCard, @NonNull SearchElementView btnAll,
      @NonNull RelativeLayout btnDeposit, @NonNull SearchElementView btnDisburse,
      @NonNull SearchElementView btnEarning, @NonNull LinearLayout btnRecharge,
      @NonNull SearchElementView btnTradeType, @NonNull AppHeaderLayoutView mAppHeaderView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ZMTextView mTKTxt,
      @NonNull AppCompatImageView mTipsIVBtn, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull SmartRefreshLayout topSmartRefresh, @NonNull ZBTextView txtBalance,
      @NonNull ZTextView txtBalanceTitle, @NonNull ZMTextView txtTitle,
      @NonNull ZTextView txtWithdrawNotice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.billList = billList;
    this.btnAddCard = btnAddCard;
    this.btnAll = btnAll;
    this.btnDeposit = btnDeposit;
    this.btnDisburse = btnDisburse;
    this.btnEarning = btnEarning;
    this.btnRecharge = btnRecharge;
    this.btnTradeType = btnTradeType;
    this.mAppHeaderView = mAppHeaderView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTKTxt = mTKTxt;
    this.mTipsIVBtn = mTipsIVBtn;
    this.mToolbarlayout = mToolbarlayout;
    this.topSmartRefresh = topSmartRefresh;
    this.txtBalance = txtBalance;
    this.txtBalanceTitle = txtBalanceTitle;
    this.txtTitle = txtTitle;
    this.txtWithdrawNotice = txtWithdrawNotice;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrowly so callers can pass it to
   * setContentView or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes are not turned into LayoutParams.
   * Use the three-argument overload with a parent when those attributes matter.
   */
  @NonNull
  public static ActivityBuserAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself rather
    // than the parent. bind needs that root, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_buser_account_balance, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserAccountBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the id that failed.
    // Checks run in field order: with both bill_list and txt_title absent, bill_list is checked
    // first and is the one reported.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches beneath rootView, so a view carrying the root's own id would
      // not be found this way.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bill_list;
      RecyclerView billList = ViewBindings.findChildViewById(rootView, id);
      if (billList == null) {
        break missingId;
      }

      id = R.id.btn_add_card;
      ZTextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_all;
      SearchElementView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_deposit;
      RelativeLayout btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_disburse;
      SearchElementView btnDisburse = ViewBindings.findChildViewById(rootView, id);
      if (btnDisburse == null) {
        break missingId;
      }

      id = R.id.btn_earning;
      SearchElementView btnEarning = ViewBindings.findChildViewById(rootView, id);
      if (btnEarning == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      LinearLayout btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_trade_type;
      SearchElementView btnTradeType = ViewBindings.findChildViewById(rootView, id);
      if (btnTradeType == null) {
        break missingId;
      }

      id = R.id.mAppHeaderView;
      AppHeaderLayoutView mAppHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mAppHeaderView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTKTxt;
      ZMTextView mTKTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTKTxt == null) {
        break missingId;
      }

      id = R.id.mTipsIVBtn;
      AppCompatImageView mTipsIVBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTipsIVBtn == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.top_smart_refresh;
      SmartRefreshLayout topSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topSmartRefresh == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      ZBTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_balance_title;
      ZTextView txtBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      ZMTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_withdraw_notice;
      ZTextView txtWithdrawNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawNotice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityBuserAccountBalanceBinding((LinearLayout) rootView, appBar, billList,
          btnAddCard, btnAll, btnDeposit, btnDisburse, btnEarning, btnRecharge, btnTradeType,
          mAppHeaderView, mRefreshLayout, mTKTxt, mTipsIVBtn, mToolbarlayout, topSmartRefresh,
          txtBalance, txtBalanceTitle, txtTitle, txtWithdrawNotice);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/bill_list, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
