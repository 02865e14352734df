/*
 * Binds the views of the activity_buser_bidding_quota_layout resource to typed public fields, so
 * callers reach each widget without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, which both finish in bind, or passes an already
 * inflated root straight to bind. bind looks up 23 child ids in a fixed order. It then either
 * builds the binding from the views it found or throws, naming the first id it could not find.
 * Every field is final and set once by the private constructor, and the root is reached through
 * getRoot.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.online.module.mvp.ui.widgets.SearchElementView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

/**
 * Implements the ViewBinding contract, whose getRoot is narrowed here to return the concrete
 * LinearLayout. Code that holds only a ViewBinding reference therefore still gets the same root
 * view.
 */
public final class ActivityBuserBiddingQuotaLayoutBinding implements ViewBinding {
  /**
   * This is the outermost view of the inflated layout. bind casts it to LinearLayout, so the
   * layout's root element must be a LinearLayout or subclass for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ZTextView balanceTitle;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final LinearLayout btnCharge;

  @NonNull
  public final ZTextView btnFadeTips;

  @NonNull
  public final SearchElementView btnFilterAdd;

  @NonNull
  public final SearchElementView btnFilterAll;

  @NonNull
  public final SearchElementView btnFilterReduce;

  @NonNull
  public final LinearLayout btnRefund;

  @NonNull
  public final RelativeLayout btnTakeUpDetail;

  @NonNull
  public final RecyclerView detailList;

  /**
   * Typed as plain View, so any view class placed under line_view satisfies the lookup in bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  /**
   * One of two SmartRefreshLayout fields; this one is found by m_refresh_layout and the other by
   * top_smart_refresh, so the two are distinct views.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout mToolbarlayout;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final ZBTextView takeUpPrice;

  @NonNull
  public final ZTextView takeUpTitle;

  @NonNull
  public final ImageView tipsIv;

  @NonNull
  public final SmartRefreshLayout topSmartRefresh;

  @NonNull
  public final ZTextView tvMoreFq;

  @NonNull
  public final ZBTextView txtBalance;

  @NonNull
  public final ZBTextView txtFadePrice;

  private ActivityBuserBiddingQuotaLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ZTextView balanceTitle, @NonNull TextView bottomTips,
      @NonNull LinearLayout btnCharge, @NonNull ZTextView btnFadeTips,
      @NonNull SearchElementView btnFilterAdd, @NonNull SearchElementView btnFilterAll,
      @NonNull SearchElementView btnFilterReduce, @NonNull LinearLayout btnRefund,
      @NonNull RelativeLayout btnTakeUpDetail, @NonNull RecyclerView detailList,
      @NonNull View lineView, @NonNull AppHeaderLayoutView mHeaderLayout,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull CollapsingToolbarLayout mToolbarlayout,
      @NonNull RelativeLayout rlTips, @NonNull ZBTextView takeUpPrice,
      @NonNull ZTextView takeUpTitle, @NonNull ImageView tipsIv,
      @NonNull SmartRefreshLayout topSmartRefresh, @NonNull ZTextView tvMoreFq,
      @NonNull ZBTextView txtBalance, @NonNull ZBTextView txtFadePrice) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceTitle = balanceTitle;
    this.bottomTips = bottomTips;
    this.btnCharge = btnCharge;
    this.btnFadeTips = btnFadeTips;
    this.btnFilterAdd = btnFilterAdd;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterReduce = btnFilterReduce;
    this.btnRefund = btnRefund;
    this.btnTakeUpDetail = btnTakeUpDetail;
    this.detailList = detailList;
    this.lineView = lineView;
    this.mHeaderLayout = mHeaderLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.mToolbarlayout = mToolbarlayout;
    this.rlTips = rlTips;
    this.takeUpPrice = takeUpPrice;
    this.takeUpTitle = takeUpTitle;
    this.tipsIv = tipsIv;
    this.topSmartRefresh = topSmartRefresh;
    this.tvMoreFq = tvMoreFq;
    this.txtBalance = txtBalance;
    this.txtFadePrice = txtFadePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call, the view a caller passes to setContentView or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityBuserBiddingQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The layout_ attributes
    // on the layout's root are then not applied, and nothing is attached. Use the three-argument
    // form when the view will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserBiddingQuotaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent instead of the layout's root, and bind needs the root. The parent still supplies
    // layout params for the root, and the attach happens by hand just below.
    View root = inflater.inflate(R.layout.activity_buser_bidding_quota_layout, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so attaching needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserBiddingQuotaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below. id always holds the id of the latest lookup, so the exception names the first
    // missing view in this order. For example, if rl_tips and tips_iv are both absent, the message
    // names rl_tips, because it is checked first.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the local's type, so a view of a different class under this id fails
      // with ClassCastException rather than falling through to the missing-id error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_title;
      ZTextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.btn_charge;
      LinearLayout btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btn_fade_tips;
      ZTextView btnFadeTips = ViewBindings.findChildViewById(rootView, id);
      if (btnFadeTips == null) {
        break missingId;
      }

      id = R.id.btn_filter_add;
      SearchElementView btnFilterAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAdd == null) {
        break missingId;
      }

      id = R.id.btn_filter_all;
      SearchElementView btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btn_filter_reduce;
      SearchElementView btnFilterReduce = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterReduce == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      LinearLayout btnRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.btn_take_up_detail;
      RelativeLayout btnTakeUpDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeUpDetail == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbarlayout;
      CollapsingToolbarLayout mToolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (mToolbarlayout == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.take_up_price;
      ZBTextView takeUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (takeUpPrice == null) {
        break missingId;
      }

      id = R.id.take_up_title;
      ZTextView takeUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (takeUpTitle == null) {
        break missingId;
      }

      id = R.id.tips_iv;
      ImageView tipsIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsIv == null) {
        break missingId;
      }

      id = R.id.top_smart_refresh;
      SmartRefreshLayout topSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topSmartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_more_fq;
      ZTextView tvMoreFq = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFq == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      ZBTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_fade_price;
      ZBTextView txtFadePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtFadePrice == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. A root of any other class throws
      // ClassCastException here, only after all 23 lookups have succeeded.
      return new ActivityBuserBiddingQuotaLayoutBinding((LinearLayout) rootView, appBar,
          balanceTitle, bottomTips, btnCharge, btnFadeTips, btnFilterAdd, btnFilterAll,
          btnFilterReduce, btnRefund, btnTakeUpDetail, detailList, lineView, mHeaderLayout,
          mRefreshLayout, mToolbarlayout, rlTips, takeUpPrice, takeUpTitle, tipsIv,
          topSmartRefresh, tvMoreFq, txtBalance, txtFadePrice);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing app_bar is
    // reported as "Missing required view with ID: com.lansalix.www:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return, so callers never null-check
    // the binding itself.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
