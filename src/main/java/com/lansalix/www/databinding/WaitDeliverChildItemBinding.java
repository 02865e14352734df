/*
 * Gives typed access to a list-row layout whose root is a RelativeLayout, exposing eighteen of its
 * descendant views as final public fields. inflate expands R.layout.wait_deliver_child_item and
 * hands the root to bind, and bind can also be called directly on a view that is already inflated.
 * bind looks up every required id in a fixed order. When all of them are found, it passes the
 * results to the private constructor; otherwise it throws at the first failed lookup, so an
 * instance never holds a null field.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserDispatchTimeTextView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * Implements ViewBinding, so code written against that interface can reach this row's root through
 * getRoot.
 */
public final class WaitDeliverChildItemBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it with the RelativeLayout type that bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZImageView ivCheck;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final CheckedTextView mCheckedInvestment;

  @NonNull
  public final LinearLayout mCheckedZsLayout;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZMTextView mGiveLabelTxt;

  @NonNull
  public final ZImageView mHelpDesrBtn;

  @NonNull
  public final FrameLayout mPriceLayout;

  @NonNull
  public final ZMTextView mStatusTxt;

  @NonNull
  public final RelativeLayout rlFeeLayout;

  @NonNull
  public final ZTextView tvOverdueExpenses;

  @NonNull
  public final ZPriceLayout tvPriceItem;

  @NonNull
  public final BUserDispatchTimeTextView tvRemainingTime;

  @NonNull
  public final ZTextView tvShowRule;

  @NonNull
  public final ZTextView tvTimeItem;

  @NonNull
  public final ZTextView tvTitleItem;

  @NonNull
  public final ZTextView txtCount;

  /**
   * Private, so bind, which checks every view first, is the only way to build an instance. The
   * argument order in bind must match this parameter order: there are six ZTextView and three
   * ZImageView parameters, so a swap would still compile and silently mix up the views.
   */
  private WaitDeliverChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ZImageView ivCheck,
      @NonNull ZImageView ivImage, @NonNull LinearLayout llBottomLayout,
      @NonNull CheckedTextView mCheckedInvestment, @NonNull LinearLayout mCheckedZsLayout,
      @NonNull ZTextView mConditionTxt, @NonNull ZMTextView mGiveLabelTxt,
      @NonNull ZImageView mHelpDesrBtn, @NonNull FrameLayout mPriceLayout,
      @NonNull ZMTextView mStatusTxt, @NonNull RelativeLayout rlFeeLayout,
      @NonNull ZTextView tvOverdueExpenses, @NonNull ZPriceLayout tvPriceItem,
      @NonNull BUserDispatchTimeTextView tvRemainingTime, @NonNull ZTextView tvShowRule,
      @NonNull ZTextView tvTimeItem, @NonNull ZTextView tvTitleItem, @NonNull ZTextView txtCount) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.llBottomLayout = llBottomLayout;
    this.mCheckedInvestment = mCheckedInvestment;
    this.mCheckedZsLayout = mCheckedZsLayout;
    this.mConditionTxt = mConditionTxt;
    this.mGiveLabelTxt = mGiveLabelTxt;
    this.mHelpDesrBtn = mHelpDesrBtn;
    this.mPriceLayout = mPriceLayout;
    this.mStatusTxt = mStatusTxt;
    this.rlFeeLayout = rlFeeLayout;
    this.tvOverdueExpenses = tvOverdueExpenses;
    this.tvPriceItem = tvPriceItem;
    this.tvRemainingTime = tvRemainingTime;
    this.tvShowRule = tvShowRule;
    this.tvTimeItem = tvTimeItem;
    this.tvTitleItem = tvTitleItem;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitDeliverChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitDeliverChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout
    // parameters for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.wait_deliver_child_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths end here, so freshly inflated views go through the same checks as
    // existing ones.
    return bind(root);
  }

  @NonNull
  public static WaitDeliverChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block is the only way to reach the throw below; the normal path
    // leaves through the return at the block's end.
    missingId: {
      id = R.id.iv_check;
      ZImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Lookups stop at the first null, so only the earliest missing id in this order is reported.
      // For example, if iv_check is found but iv_image is not, id still holds R.id.iv_image when
      // the block is left.
      id = R.id.iv_image;
      ZImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCheckedInvestment;
      CheckedTextView mCheckedInvestment = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedInvestment == null) {
        break missingId;
      }

      id = R.id.m_checked_zs_layout;
      LinearLayout mCheckedZsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedZsLayout == null) {
        break missingId;
      }

      id = R.id.m_condition_txt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
        break missingId;
      }

      id = R.id.m_give_label_txt;
      ZMTextView mGiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGiveLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_help_desr_btn;
      ZImageView mHelpDesrBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHelpDesrBtn == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      FrameLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_status_txt;
      ZMTextView mStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTxt == null) {
        break missingId;
      }

      id = R.id.rl_fee_layout;
      RelativeLayout rlFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFeeLayout == null) {
        break missingId;
      }

      id = R.id.tv_overdue_expenses;
      ZTextView tvOverdueExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueExpenses == null) {
        break missingId;
      }

      id = R.id.tv_price_item;
      ZPriceLayout tvPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceItem == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      BUserDispatchTimeTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_show_rule;
      ZTextView tvShowRule = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRule == null) {
        break missingId;
      }

      id = R.id.tv_time_item;
      ZTextView tvTimeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeItem == null) {
        break missingId;
      }

      id = R.id.tv_title_item;
      ZTextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.txt_count;
      ZTextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of any other type that
      // contains all these ids fails here with a ClassCastException.
      return new WaitDeliverChildItemBinding((RelativeLayout) rootView, ivCheck, ivImage,
          llBottomLayout, mCheckedInvestment, mCheckedZsLayout, mConditionTxt, mGiveLabelTxt,
          mHelpDesrBtn, mPriceLayout, mStatusTxt, rlFeeLayout, tvOverdueExpenses, tvPriceItem,
          tvRemainingTime, tvShowRule, tvTimeItem, tvTitleItem, txtCount);
    }
    // getResourceName returns the full package:type/entry name, so a missing iv_image yields a
    // message ending in ":id/iv_image".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is unchecked, so bind declares nothing and callers meet the
    // failure only at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
