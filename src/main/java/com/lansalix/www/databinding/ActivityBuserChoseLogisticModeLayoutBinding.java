/*
 * Binds the views of the activity_buser_chose_logistic_mode_layout resource to typed final fields,
 * so callers can reach them without repeated lookups. A caller either inflates the layout through
 * one of the inflate overloads, both of which end in bind, or passes an already inflated tree
 * straight to bind. bind looks up each of the twenty view ids in a fixed order and builds the
 * object only when all of them are found. The first absent id stops the walk and becomes a
 * NullPointerException that names it. Once built, the object holds no other state, and every field
 * points into the one tree returned by getRoot.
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

public final class ActivityBuserChoseLogisticModeLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and handed out only through getRoot, which returns it
   * typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomBtn;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private ActivityBuserChoseLogisticModeLayoutBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Inflates with no parent, so the root's layout parameters are not taken from any container, and
   * the caller must place getRoot() on screen itself.
   */
  @NonNull
  public static ActivityBuserChoseLogisticModeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by hand here, so passing true requires a non-null parent because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityBuserChoseLogisticModeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: parent still supplies the root's layout
    // parameters, but the inflater then returns the layout's own root rather than parent, and that
    // root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_buser_chose_logistic_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the twenty required ids is absent, and
   * ClassCastException at the constructor call if rootView is not a RelativeLayout.
   */
  @NonNull
  public static ActivityBuserChoseLogisticModeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out to the error path below
    // instead of repeating the throw twenty times.
    missingId: {
      id = R.id.bottom_btn;
      // findChildViewById searches beneath rootView and returns null when the id is not there; the
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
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

      // Reached only when all twenty lookups succeeded. The argument order must match the
      // constructor's parameters, because several share a type (four LinearLayouts and two each of
      // RelativeLayout, ZFlowLayout and ZBTextView), and a swap would still compile.
      return new ActivityBuserChoseLogisticModeLayoutBinding((RelativeLayout) rootView, bottomBtn,
          flBottomBtn, ivRight, layoutAddress, line, llContent, llKeepTips, llType, mHeaderToolbar,
          menuFdd, menuOnline, payTitle, payTypeLayout, rlPay, rlSend, sendFeeTip, sendTitle,
          sendTypeLayout, slLayout, txtPayTips);
    }
    // Turns the numeric id into a readable name such as "com.lansalix.www:id/bottom_btn" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if sl_layout is absent but every earlier id was found, id holds R.id.sl_layout here
    // and the message ends with that view's resource name; txt_pay_tips is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
