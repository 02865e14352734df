/*
 * Binds the buser_order_child_item layout, rooted in a RelativeLayout, to eight typed view fields.
 * Both inflate methods finish by calling bind, and bind can also be used alone on a root inflated
 * elsewhere. It looks up each child by id in field order and either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class BuserOrderChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView cancleOrder;

  @NonNull
  public final ZImageView ivImage;

  @NonNull
  public final ZTextView mAuctionNumTxt;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZTextView mGiveLabelTxt;

  @NonNull
  public final ZPriceLayout tvPrice;

  @NonNull
  public final ZTextView tvTime;

  @NonNull
  public final ZTextView tvTitle;

  /**
   * Only bind calls this, after confirming that each view exists, so callers never see a partly
   * filled binding.
   */
  private BuserOrderChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView cancleOrder, @NonNull ZImageView ivImage,
      @NonNull ZTextView mAuctionNumTxt, @NonNull ZTextView mConditionTxt,
      @NonNull ZTextView mGiveLabelTxt, @NonNull ZPriceLayout tvPrice, @NonNull ZTextView tvTime,
      @NonNull ZTextView tvTitle) {
    this.rootView = rootView;
    this.cancleOrder = cancleOrder;
    this.ivImage = ivImage;
    this.mAuctionNumTxt = mAuctionNumTxt;
    this.mConditionTxt = mConditionTxt;
    this.mGiveLabelTxt = mGiveLabelTxt;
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
  public static BuserOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller gets back a root with no
    // parent and must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs. Attaching, when
    // asked for, is done by hand just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.buser_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserOrderChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the view that failed;
    // for example, a missing tv_price leaves id equal to R.id.tv_price.
    missingId: {
      id = R.id.cancle_order;
      ZTextView cancleOrder = ViewBindings.findChildViewById(rootView, id);
      if (cancleOrder == null) {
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

      id = R.id.m_condition_txt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
        break missingId;
      }

      id = R.id.m_give_label_txt;
      ZTextView mGiveLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGiveLabelTxt == null) {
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

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new BuserOrderChildItemBinding((RelativeLayout) rootView, cancleOrder, ivImage,
          mAuctionNumTxt, mConditionTxt, mGiveLabelTxt, tvPrice, tvTime, tvTitle);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
