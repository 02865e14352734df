/*
 * Binds the views of the activity_card_margin_management layout to final fields: an app bar, radio
 * buttons and their group, text views, a recycler view and two refresh layouts. inflate builds the
 * view tree and hands its root to bind, which looks up thirteen children by id in a fixed order
 * before calling the private constructor. The first child not found aborts with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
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

public final class ActivityCardMarginManagementBinding implements ViewBinding {
  /**
   * The root of the layout, cast from the view passed to bind; getRoot hands back this same
   * object.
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
  public final RadioGroup mRadioGroup;

  @NonNull
  public final SmartRefreshLayout mSmartRefresh;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final RadioButton mTradeTypeBtn;

  /**
   * Private and reached only from bind, so callers cannot build an instance with a null view.
   */
  private ActivityCardMarginManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBar, @NonNull RadioButton mAllBtn, @NonNull ZTextView mBalanceTitleTxt,
      @NonNull ZBTextView mBalanceTxt, @NonNull RecyclerView mBillRecyclerView,
      @NonNull SmartRefreshLayout mBillRefreshLayout, @NonNull RadioButton mExpenditureBtn,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull RadioButton mIncomeBtn,
      @NonNull RadioGroup mRadioGroup, @NonNull SmartRefreshLayout mSmartRefresh,
      @NonNull CollapsingToolbarLayout mToolbarlayout, @NonNull RadioButton mTradeTypeBtn) {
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
    this.mRadioGroup = mRadioGroup;
    this.mSmartRefresh = mSmartRefresh;
    this.mToolbarlayout = mToolbarlayout;
    this.mTradeTypeBtn = mTradeTypeBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardMarginManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardMarginManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs. The
    // optional addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_margin_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardMarginManagementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Order matters only for the message. With mRadioGroup and mTradeTypeBtn both absent, the
    // block is left at mRadioGroup, so id and the error name that view.
    missingId: {
      id = R.id.app_bar;
      // Returns null when no descendant of the root has the id. A view of the wrong class with
      // that id throws ClassCastException on assignment.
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

      // Field and id names differ here: the layout id is m_toolbarlayout.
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

      // Reached only after all thirteen lookups succeed. A root that is not a LinearLayoutCompat
      // throws ClassCastException in this cast.
      return new ActivityCardMarginManagementBinding((LinearLayoutCompat) rootView, appBar, mAllBtn,
          mBalanceTitleTxt, mBalanceTxt, mBillRecyclerView, mBillRefreshLayout, mExpenditureBtn,
          mHeaderLayout, mIncomeBtn, mRadioGroup, mSmartRefresh, mToolbarlayout, mTradeTypeBtn);
    }
    // Only a break reaches here. getResourceName turns the int id into package:id/name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
