/*
 * Binds the buser_dispatch_online_layout tree, a LinearLayout root with fourteen required
 * children, into one object: six BUserDispatchTextMenu views, three ZTextViews, an ImageView, a
 * LinearLayoutCompat, a CheckedTextView, a RelativeLayout and a ZEditeView. inflate creates and
 * optionally attaches the tree, then bind resolves every child in a fixed order, and the private
 * constructor stores them in public final fields. Because bind throws at the first absent ID, a
 * returned binding holds no null field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserDispatchTextMenu;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserDispatchOnlineLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ZTextView keepPriceTitle;

  @NonNull
  public final ZTextView keepPriceUnit;

  @NonNull
  public final LinearLayoutCompat mInvestmentLL;

  @NonNull
  public final ZTextView mInvestmentName;

  @NonNull
  public final CheckedTextView mIsUseInvestment;

  /**
   * mYHQLayout, mZSLayout and the four menu fields share the BUserDispatchTextMenu type; only
   * their IDs tell them apart at bind time.
   */
  @NonNull
  public final BUserDispatchTextMenu mYHQLayout;

  @NonNull
  public final BUserDispatchTextMenu mZSLayout;

  @NonNull
  public final BUserDispatchTextMenu menuB;

  @NonNull
  public final BUserDispatchTextMenu menuC;

  @NonNull
  public final BUserDispatchTextMenu menuW;

  @NonNull
  public final BUserDispatchTextMenu menuX;

  @NonNull
  public final RelativeLayout rlKeepPrice;

  @NonNull
  public final ZEditeView txtKeepPrice;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private BuserDispatchOnlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightIcon, @NonNull ZTextView keepPriceTitle,
      @NonNull ZTextView keepPriceUnit, @NonNull LinearLayoutCompat mInvestmentLL,
      @NonNull ZTextView mInvestmentName, @NonNull CheckedTextView mIsUseInvestment,
      @NonNull BUserDispatchTextMenu mYHQLayout, @NonNull BUserDispatchTextMenu mZSLayout,
      @NonNull BUserDispatchTextMenu menuB, @NonNull BUserDispatchTextMenu menuC,
      @NonNull BUserDispatchTextMenu menuW, @NonNull BUserDispatchTextMenu menuX,
      @NonNull RelativeLayout rlKeepPrice, @NonNull ZEditeView txtKeepPrice) {
    this.rootView = rootView;
    this.ivRightIcon = ivRightIcon;
    this.keepPriceTitle = keepPriceTitle;
    this.keepPriceUnit = keepPriceUnit;
    this.mInvestmentLL = mInvestmentLL;
    this.mInvestmentName = mInvestmentName;
    this.mIsUseInvestment = mIsUseInvestment;
    this.mYHQLayout = mYHQLayout;
    this.mZSLayout = mZSLayout;
    this.menuB = menuB;
    this.menuC = menuC;
    this.menuW = menuW;
    this.menuX = menuX;
    this.rlKeepPrice = rlKeepPrice;
    this.txtKeepPrice = txtKeepPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserDispatchOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserDispatchOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is used only for layout params, and when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.buser_dispatch_online_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserDispatchOnlineLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Each block sets id before its lookup, so a break leaves id on the view that was not found.
      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.keep_price_title;
      ZTextView keepPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (keepPriceTitle == null) {
        break missingId;
      }

      id = R.id.keep_price_unit;
      ZTextView keepPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (keepPriceUnit == null) {
        break missingId;
      }

      id = R.id.mInvestmentLL;
      LinearLayoutCompat mInvestmentLL = ViewBindings.findChildViewById(rootView, id);
      if (mInvestmentLL == null) {
        break missingId;
      }

      id = R.id.mInvestmentName;
      ZTextView mInvestmentName = ViewBindings.findChildViewById(rootView, id);
      if (mInvestmentName == null) {
        break missingId;
      }

      // For example, if the layout drops mIsUseInvestment, the five lookups before it still
      // succeed, the break fires with id set to R.id.mIsUseInvestment, and none of the eight later
      // views is searched.
      id = R.id.mIsUseInvestment;
      CheckedTextView mIsUseInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mIsUseInvestment == null) {
        break missingId;
      }

      id = R.id.mYHQLayout;
      BUserDispatchTextMenu mYHQLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYHQLayout == null) {
        break missingId;
      }

      id = R.id.mZSLayout;
      BUserDispatchTextMenu mZSLayout = ViewBindings.findChildViewById(rootView, id);
      if (mZSLayout == null) {
        break missingId;
      }

      // menu_b is also used in buser_dispatch_fdd_layout, but findChildViewById searches only
      // below this rootView, so the two layouts' menus do not collide.
      id = R.id.menu_b;
      BUserDispatchTextMenu menuB = ViewBindings.findChildViewById(rootView, id);
      if (menuB == null) {
        break missingId;
      }

      id = R.id.menu_c;
      BUserDispatchTextMenu menuC = ViewBindings.findChildViewById(rootView, id);
      if (menuC == null) {
        break missingId;
      }

      id = R.id.menu_w;
      BUserDispatchTextMenu menuW = ViewBindings.findChildViewById(rootView, id);
      if (menuW == null) {
        break missingId;
      }

      id = R.id.menu_x;
      BUserDispatchTextMenu menuX = ViewBindings.findChildViewById(rootView, id);
      if (menuX == null) {
        break missingId;
      }

      id = R.id.rl_keep_price;
      RelativeLayout rlKeepPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlKeepPrice == null) {
        break missingId;
      }

      id = R.id.txt_keep_price;
      ZEditeView txtKeepPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepPrice == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The cast needs a LinearLayout root,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new BuserDispatchOnlineLayoutBinding((LinearLayout) rootView, ivRightIcon,
          keepPriceTitle, keepPriceUnit, mInvestmentLL, mInvestmentName, mIsUseInvestment,
          mYHQLayout, mZSLayout, menuB, menuC, menuW, menuX, rlKeepPrice, txtKeepPrice);
    }
    // The message carries the resource name in package:type/entry form, which identifies the
    // missing ID even though the field name is not included.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
