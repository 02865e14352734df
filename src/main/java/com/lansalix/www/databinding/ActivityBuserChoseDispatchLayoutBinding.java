/*
 * Binds the views of the activity_buser_chose_dispatch_layout resource to typed public fields,
 * reached from a RelativeLayout root. The inflate overloads create the view hierarchy and hand it
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up 20
 * child ids in order and stops at the first one missing. It reports that id by its full resource
 * name in a NullPointerException. When all are found, the private constructor stores them once in
 * final fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserAddressView;
import com.online.module.mvp.ui.widgets.BUserDispatchFddView;
import com.online.module.mvp.ui.widgets.BUserDispatchOnlineView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZFlowLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

/**
 * getRoot is narrowed from the ViewBinding return type to RelativeLayout, so callers get the
 * concrete root class without a cast.
 */
public final class ActivityBuserChoseDispatchLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout before storing it here, so the layout's root
   * element must be a RelativeLayout or subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBtn;

  /**
   * This is a CardView wrapping the bottom area; it is looked up separately from bottomBtn, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final CardView flBottomBtn;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final BUserAddressView layoutAddress;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llKeepTips;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final AppHeaderLayoutView mHeaderToolbar;

  @NonNull
  public final BUserDispatchFddView menuFdd;

  @NonNull
  public final BUserDispatchOnlineView menuOnline;

  @NonNull
  public final ZBTextView payTitle;

  /**
   * payTypeLayout and sendTypeLayout share the ZFlowLayout type but are bound from the separate
   * ids pay_type_layout and send_type_layout.
   */
  @NonNull
  public final ZFlowLayout payTypeLayout;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlSend;

  @NonNull
  public final LinearLayout sendFeeTip;

  @NonNull
  public final ZBTextView sendTitle;

  @NonNull
  public final ZFlowLayout sendTypeLayout;

  @NonNull
  public final NestedScrollView slLayout;

  @NonNull
  public final ZTextView txtPayTips;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which passes
   * only views that were found.
   */
  private ActivityBuserChoseDispatchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomBtn, @NonNull CardView flBottomBtn, @NonNull ImageView ivRight,
      @NonNull BUserAddressView layoutAddress, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llKeepTips, @NonNull LinearLayout llType,
      @NonNull AppHeaderLayoutView mHeaderToolbar, @NonNull BUserDispatchFddView menuFdd,
      @NonNull BUserDispatchOnlineView menuOnline, @NonNull ZBTextView payTitle,
      @NonNull ZFlowLayout payTypeLayout, @NonNull RelativeLayout rlPay,
      @NonNull RelativeLayout rlSend, @NonNull LinearLayout sendFeeTip,
      @NonNull ZBTextView sendTitle, @NonNull ZFlowLayout sendTypeLayout,
      @NonNull NestedScrollView slLayout, @NonNull ZTextView txtPayTips) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.flBottomBtn = flBottomBtn;
    this.ivRight = ivRight;
    this.layoutAddress = layoutAddress;
    this.line = line;
    this.llContent = llContent;
    this.llKeepTips = llKeepTips;
    this.llType = llType;
    this.mHeaderToolbar = mHeaderToolbar;
    this.menuFdd = menuFdd;
    this.menuOnline = menuOnline;
    this.payTitle = payTitle;
    this.payTypeLayout = payTypeLayout;
    this.rlPay = rlPay;
    this.rlSend = rlSend;
    this.sendFeeTip = sendFeeTip;
    this.sendTitle = sendTitle;
    this.sendTypeLayout = sendTypeLayout;
    this.slLayout = slLayout;
    this.txtPayTips = txtPayTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuserChoseDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root's layout_ attributes produce no layout params and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuserChoseDispatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because inflate would otherwise return the parent, not this
    // layout's root. Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_buser_chose_dispatch_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuserChoseDispatchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks straight out to the throw after this block. The last id assigned is
    // the one reported, so the order of these lookups decides which id appears when several are
    // absent.
    missingId: {
      id = R.id.bottom_btn;
      // Returns null when no view below rootView has this id. A view of an unexpected class
      // instead throws ClassCastException on assignment to the typed local.
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.fl_bottom_btn;
      CardView flBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBtn == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_address;
      BUserAddressView layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_keep_tips;
      LinearLayout llKeepTips = ViewBindings.findChildViewById(rootView, id);
      if (llKeepTips == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.m_header_toolbar;
      AppHeaderLayoutView mHeaderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menu_fdd;
      BUserDispatchFddView menuFdd = ViewBindings.findChildViewById(rootView, id);
      if (menuFdd == null) {
        break missingId;
      }

      id = R.id.menu_online;
      BUserDispatchOnlineView menuOnline = ViewBindings.findChildViewById(rootView, id);
      if (menuOnline == null) {
        break missingId;
      }

      id = R.id.pay_title;
      ZBTextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      ZFlowLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_send;
      RelativeLayout rlSend = ViewBindings.findChildViewById(rootView, id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.send_fee_tip;
      LinearLayout sendFeeTip = ViewBindings.findChildViewById(rootView, id);
      if (sendFeeTip == null) {
        break missingId;
      }

      id = R.id.send_title;
      ZBTextView sendTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendTitle == null) {
        break missingId;
      }

      id = R.id.send_type_layout;
      ZFlowLayout sendTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendTypeLayout == null) {
        break missingId;
      }

      id = R.id.sl_layout;
      NestedScrollView slLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLayout == null) {
        break missingId;
      }

      id = R.id.txt_pay_tips;
      ZTextView txtPayTips = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTips == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The cast then still throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new ActivityBuserChoseDispatchLayoutBinding((RelativeLayout) rootView, bottomBtn,
          flBottomBtn, ivRight, layoutAddress, line, llContent, llKeepTips, llType, mHeaderToolbar,
          menuFdd, menuOnline, payTitle, payTypeLayout, rlPay, rlSend, sendFeeTip, sendTitle,
          sendTypeLayout, slLayout, txtPayTips);
    }
    // The message uses the full resource name. For example, a missing line view is reported as
    // "Missing required view with ID: com.lansalix.www:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a null result, so the @NonNull return type of bind holds on
    // every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
