/*
 * Binds the dispatch_child_item layout, a CardView root holding twelve child views, to typed
 * fields. inflate creates the tree and passes it to bind. bind resolves the twelve children in
 * field order and returns a binding only when all of them are present; otherwise it throws with
 * the name of the first id not found. Each lookup result is cast to its field's type at
 * assignment, so a view whose class differs from that type fails with ClassCastException rather
 * than reaching the missing-id path.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.online.module.mvp.ui.widgets.BUserDispatchTimeTextView;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class DispatchChildItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; none of the public fields refers to the root itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ZImageView ivCheck;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final ZTextView mConditionTxt;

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
   * Private; bind is its sole caller and passes the root plus the twelve found children in
   * declaration order.
   */
  private DispatchChildItemBinding(@NonNull CardView rootView, @NonNull ZImageView ivCheck,
      @NonNull ZImageView ivImage, @NonNull LinearLayout llBottomLayout,
      @NonNull ZTextView mConditionTxt, @NonNull RelativeLayout rlFeeLayout,
      @NonNull ZTextView tvOverdueExpenses, @NonNull ZPriceLayout tvPriceItem,
      @NonNull BUserDispatchTimeTextView tvRemainingTime, @NonNull ZTextView tvShowRule,
      @NonNull ZTextView tvTimeItem, @NonNull ZTextView tvTitleItem, @NonNull ZTextView txtCount) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
    this.llBottomLayout = llBottomLayout;
    this.mConditionTxt = mConditionTxt;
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that a non-null parent only supplies layout params.
    // Attaching is done by addView, so attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.dispatch_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchChildItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it.
    int id;
    // Lookups run in field order from iv_check to txt_count. A miss at any step stops the search,
    // so later ids are never checked and only the first missing one is reported. For example, if
    // tv_price_item and txt_count are both absent, the message names tv_price_item.
    missingId: {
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

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.m_condition_txt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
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
      // The result is cast to BUserDispatchTimeTextView at this assignment, so a view of another
      // class under tv_remaining_time throws ClassCastException here instead of being reported as
      // missing.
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

      // Runs only after all twelve children are found; a root that is not a CardView fails this
      // cast with ClassCastException.
      return new DispatchChildItemBinding((CardView) rootView, ivCheck, ivImage, llBottomLayout,
          mConditionTxt, rlFeeLayout, tvOverdueExpenses, tvPriceItem, tvRemainingTime, tvShowRule,
          tvTimeItem, tvTitleItem, txtCount);
    }
    // Reports the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
