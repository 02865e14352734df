/*
 * Gives typed access to a RelativeLayout-rooted row from R.layout.wait_pay_child_item and thirteen
 * of its descendants. inflate creates the view hierarchy and delegates to bind. bind resolves each
 * id in order and passes the views to the private constructor only when all are found; otherwise
 * it throws, naming the first missing id. Some ids, such as iv_check, iv_image and
 * m_condition_txt, are shared with WaitDeliverChildItemBinding, while others, such as cancle_order
 * and m_overdue_txt, appear only here.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserTimeTextView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class WaitPayChildItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView cancleOrder;

  @NonNull
  public final ZImageView ivCheck;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final ZTextView mAuctionNumTxt;

  @NonNull
  public final CheckedTextView mCheckedInvestment;

  @NonNull
  public final LinearLayout mCheckedZsLayout;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZImageView mHelpDesrBtn;

  @NonNull
  public final View mItemBottomLineView;

  @NonNull
  public final BUserTimeTextView mOverdueTxt;

  @NonNull
  public final ZPriceLayout tvPrice;

  @NonNull
  public final ZTextView tvTime;

  @NonNull
  public final ZTextView tvTitle;

  /**
   * The argument list in bind must follow this order. With five ZTextView and three ZImageView
   * parameters, a mismatch would compile and silently swap views.
   */
  private WaitPayChildItemBinding(@NonNull RelativeLayout rootView, @NonNull ZTextView cancleOrder,
      @NonNull ZImageView ivCheck, @NonNull ZImageView ivImage, @NonNull ZTextView mAuctionNumTxt,
      @NonNull CheckedTextView mCheckedInvestment, @NonNull LinearLayout mCheckedZsLayout,
      @NonNull ZTextView mConditionTxt, @NonNull ZImageView mHelpDesrBtn,
      @NonNull View mItemBottomLineView, @NonNull BUserTimeTextView mOverdueTxt,
      @NonNull ZPriceLayout tvPrice, @NonNull ZTextView tvTime, @NonNull ZTextView tvTitle) {
    this.rootView = rootView;
    this.cancleOrder = cancleOrder;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.mAuctionNumTxt = mAuctionNumTxt;
    this.mCheckedInvestment = mCheckedInvestment;
    this.mCheckedZsLayout = mCheckedZsLayout;
    this.mConditionTxt = mConditionTxt;
    this.mHelpDesrBtn = mHelpDesrBtn;
    this.mItemBottomLineView = mItemBottomLineView;
    this.mOverdueTxt = mOverdueTxt;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitPayChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitPayChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.wait_pay_child_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitPayChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The generic lookup casts its result to the declared type. A view found under this id but
      // of another class therefore throws a ClassCastException instead of reaching the missing-id
      // path.
      id = R.id.cancle_order;
      ZTextView cancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancleOrder == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ZImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ZImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.m_auction_num_txt;
      ZTextView mAuctionNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionNumTxt == null) {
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

      id = R.id.m_help_desr_btn;
      ZImageView mHelpDesrBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHelpDesrBtn == null) {
        break missingId;
      }

      id = R.id.m_item_bottom_line_view;
      View mItemBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mItemBottomLineView == null) {
        break missingId;
      }

      // As with the checks above, a null result jumps past the remaining lookups, so later ids are
      // not checked at all.
      id = R.id.m_overdue_txt;
      BUserTimeTextView mOverdueTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOverdueTxt == null) {
        break missingId;
      }

      id = R.id.tv_price;
      ZPriceLayout tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ZTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ZTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout means bind accepts only a RelativeLayout root, even when every
      // id is present.
      return new WaitPayChildItemBinding((RelativeLayout) rootView, cancleOrder, ivCheck, ivImage,
          mAuctionNumTxt, mCheckedInvestment, mCheckedZsLayout, mConditionTxt, mHelpDesrBtn,
          mItemBottomLineView, mOverdueTxt, tvPrice, tvTime, tvTitle);
    }
    // Runs only after a break. id holds the id of the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
