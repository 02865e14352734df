/*
 * Binds the views of the activity_card_financial_management layout to typed, final fields so
 * callers can reach them without doing their own lookups. Either inflate overload builds the
 * layout and hands its root to bind. bind also accepts a root that the caller inflated, and it
 * looks up each required child by id in a fixed order before passing them all to the private
 * constructor. No child is optional: the first one that cannot be found aborts binding with a
 * NullPointerException naming its id, so a returned binding has every field set. An instance holds
 * only these view references and keeps no other state.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

public final class ActivityCardFinancialManagementBinding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it was given to this type and stores it
   * here, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadioButton mAllBtn;

  @NonNull
  public final ZTextView mBalanceTitleTxt;

  @NonNull
  public final ZBTextView mBalanceTxt;

  @NonNull
  public final RecyclerView mBillRecyclerView;

  @NonNull
  public final SmartRefreshLayout mBillRefreshLayout;

  @NonNull
  public final RadioButton mExpenditureBtn;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final RadioButton mIncomeBtn;

  @NonNull
  public final LinearLayoutCompat mPriceLayout;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final ZTextView mTXZTxtView;

  @NonNull
  public final ZTextView mToGetMoneyTxt;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final RadioButton mTradeTypeBtn;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   * The arguments are stored as given, with no checks of their own.
   */
  private ActivityCardFinancialManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull RadioButton mAllBtn, @NonNull ZTextView mBalanceTitleTxt,
      @NonNull ZBTextView mBalanceTxt, @NonNull RecyclerView mBillRecyclerView,
      @NonNull SmartRefreshLayout mBillRefreshLayout, @NonNull RadioButton mExpenditureBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RadioButton mIncomeBtn,
      @NonNull LinearLayoutCompat mPriceLayout, @NonNull RadioGroup mRadioGroup,
      @NonNull SmartRefreshLayout mSmartRefresh, @NonNull ZTextView mTXZTxtView,
      @NonNull ZTextView mToGetMoneyTxt, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull RadioButton mTradeTypeBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mAllBtn = mAllBtn;
    this.mBalanceTitleTxt = mBalanceTitleTxt;
    this.mBalanceTxt = mBalanceTxt;
    this.mBillRecyclerView = mBillRecyclerView;
    this.mBillRefreshLayout = mBillRefreshLayout;
    this.mExpenditureBtn = mExpenditureBtn;
    this.mHeaderLayout = mHeaderLayout;
    this.mIncomeBtn = mIncomeBtn;
    this.mPriceLayout = mPriceLayout;
    this.mRadioGroup = mRadioGroup;
    this.mSmartRefresh = mSmartRefresh;
    this.mTXZTxtView = mTXZTxtView;
    this.mToGetMoneyTxt = mToGetMoneyTxt;
    this.mToolbarlayout = mToolbarlayout;
    this.mTradeTypeBtn = mTradeTypeBtn;
  }

  /**
   * Returns the very view that bind was given, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityCardFinancialManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater build layout params from parent
   * while still returning the layout's own root, which bind needs; the root is then added by hand.
   * Setting attachToParent to true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static ActivityCardFinancialManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_financial_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose layout contains these ids. The root itself must be a
   * LinearLayoutCompat, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityCardFinancialManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, and only the first miss is reported. If both mAllBtn and
    // mBalanceTxt are absent, id still holds R.id.mAllBtn when the block is left, so the message
    // names that one.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. A view with the id but of another class fails on the assignment with
      // ClassCastException instead.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.mAllBtn;
      RadioButton mAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAllBtn == null) {
        break missingId;
      }

      id = R.id.mBalanceTitleTxt;
      ZTextView mBalanceTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBalanceTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBalanceTxt;
      ZBTextView mBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBalanceTxt == null) {
        break missingId;
      }

      id = R.id.mBillRecyclerView;
      RecyclerView mBillRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mBillRecyclerView == null) {
        break missingId;
      }

      id = R.id.mBillRefreshLayout;
      SmartRefreshLayout mBillRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBillRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mExpenditureBtn;
      RadioButton mExpenditureBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExpenditureBtn == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mIncomeBtn;
      RadioButton mIncomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mIncomeBtn == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      LinearLayoutCompat mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mSmartRefresh;
      SmartRefreshLayout mSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefresh == null) {
        break missingId;
      }

      id = R.id.mTXZTxtView;
      ZTextView mTXZTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mTXZTxtView == null) {
        break missingId;
      }

      id = R.id.mToGetMoneyTxt;
      ZTextView mToGetMoneyTxt = ViewBindings.findChildViewById(rootView, id);
      if (mToGetMoneyTxt == null) {
        break missingId;
      }

      // The id here is m_toolbarlayout while the field is mToolbarlayout, so searching the layout
      // for the field name will not find this id.
      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.mTradeTypeBtn;
      RadioButton mTradeTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTradeTypeBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded.
      return new ActivityCardFinancialManagementBinding((LinearLayoutCompat) rootView, appBar,
          mAllBtn, mBalanceTitleTxt, mBalanceTxt, mBillRecyclerView, mBillRefreshLayout,
          mExpenditureBtn, mHeaderLayout, mIncomeBtn, mPriceLayout, mRadioGroup, mSmartRefresh,
          mTXZTxtView, mToGetMoneyTxt, mToolbarlayout, mTradeTypeBtn);
    }
    // Runs only after a break. The int id is turned into its full package:id/name resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
