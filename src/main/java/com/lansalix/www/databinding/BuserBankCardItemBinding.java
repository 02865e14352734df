/*
 * Binds the eleven required child views of a list-item layout, rooted in a FrameLayout and
 * including a SwipeMenuLayout, to public final fields. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and hands it to bind. bind looks each id up in a
 * fixed order and builds the holder only when every one is found. Nothing is reassigned after
 * construction, so one instance stays tied to one inflated tree.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserBankCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its concrete FrameLayout type. It is not
   * looked up by id but cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZBTextView bankCardNo;

  @NonNull
  public final ZMTextView bankName;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final ZMTextView mDefalutLabelTxt;

  @NonNull
  public final ZTextView mDefaultTxt;

  @NonNull
  public final ZTextView mDeleteTxt;

  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView userName;

  private BuserBankCardItemBinding(@NonNull FrameLayout rootView, @NonNull ZBTextView bankCardNo,
      @NonNull ZMTextView bankName, @NonNull TextView branchName, @NonNull ImageView ivBankIcon,
      @NonNull ZMTextView mDefalutLabelTxt, @NonNull ZTextView mDefaultTxt,
      @NonNull ZTextView mDeleteTxt, @NonNull SwipeMenuLayout mSwipeMenuLayout,
      @NonNull LinearLayout rightView, @NonNull RelativeLayout rlItem, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bankCardNo = bankCardNo;
    this.bankName = bankName;
    this.branchName = branchName;
    this.ivBankIcon = ivBankIcon;
    this.mDefalutLabelTxt = mDefalutLabelTxt;
    this.mDefaultTxt = mDefaultTxt;
    this.mDeleteTxt = mDeleteTxt;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.rightView = rightView;
    this.rlItem = rlItem;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.buser_bank_card_item, parent, false);
    // addView is called on parent, so attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserBankCardItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was last looked up.
    int id;
    // Lookups run top to bottom and stop at the first null, so only that id is reported. For
    // example, if the layout lacks bank_name, id still holds bank_name when the break happens.
    // branch_name and every later id are never searched, and the message ends with a name of the
    // form package:id/bank_name.
    missingId: {
      id = R.id.bank_card_no;
      // findChildViewById is generic, so a view that has this id but is not a ZBTextView fails
      // with ClassCastException on this assignment instead of yielding null.
      ZBTextView bankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNo == null) {
        break missingId;
      }

      id = R.id.bank_name;
      ZMTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.branch_name;
      TextView branchName = ViewBindings.findChildViewById(rootView, id);
      if (branchName == null) {
        break missingId;
      }

      id = R.id.iv_bank_icon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }

      id = R.id.m_defalut_label_txt;
      ZMTextView mDefalutLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDefalutLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_default_txt;
      ZTextView mDefaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultTxt == null) {
        break missingId;
      }

      id = R.id.m_delete_txt;
      ZTextView mDeleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteTxt == null) {
        break missingId;
      }

      id = R.id.m_swipe_menu_layout;
      SwipeMenuLayout mSwipeMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeMenuLayout == null) {
        break missingId;
      }

      id = R.id.right_view;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new BuserBankCardItemBinding((FrameLayout) rootView, bankCardNo, bankName,
          branchName, ivBankIcon, mDefalutLabelTxt, mDefaultTxt, mDeleteTxt, mSwipeMenuLayout,
          rightView, rlItem, userName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
