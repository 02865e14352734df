/*
 * Gives typed access to the views in the fl_zshou2 layout, whose root is a LinearLayout. Inflating
 * goes through bind, which looks up the twelve child views by ID in field order and builds an
 * instance only when all of them exist. Otherwise bind throws a NullPointerException naming the
 * first missing ID. The public fields are therefore never null on any instance returned to a
 * caller.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class FlZshou2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageZshouAdd;

  @NonNull
  public final ImageView imageZshouSub;

  @NonNull
  public final LinearLayout llZshouName;

  @NonNull
  public final LinearLayout mBiddingLayout;

  @NonNull
  public final FrameLayout mDangerLayout;

  @NonNull
  public final TextView mRemarksTxt;

  @NonNull
  public final TextView tvCjiaoEdou;

  @NonNull
  public final TextView tvZshouBid;

  /**
   * An AppCompatEditText, so unlike the plain TextView fields around it this one accepts user
   * input, and its getText returns an Editable.
   */
  @NonNull
  public final AppCompatEditText tvZshouCjia;

  @NonNull
  public final TextView tvZshouEdou;

  @NonNull
  public final TextView tvZshouFwu;

  @NonNull
  public final ZTextView tvZshouName;

  /**
   * Stores the views bind found; because it is private, no code outside this class can build an
   * instance with a null view.
   */
  private FlZshou2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageZshouAdd,
      @NonNull ImageView imageZshouSub, @NonNull LinearLayout llZshouName,
      @NonNull LinearLayout mBiddingLayout, @NonNull FrameLayout mDangerLayout,
      @NonNull TextView mRemarksTxt, @NonNull TextView tvCjiaoEdou, @NonNull TextView tvZshouBid,
      @NonNull AppCompatEditText tvZshouCjia, @NonNull TextView tvZshouEdou,
      @NonNull TextView tvZshouFwu, @NonNull ZTextView tvZshouName) {
    this.rootView = rootView;
    this.imageZshouAdd = imageZshouAdd;
    this.imageZshouSub = imageZshouSub;
    this.llZshouName = llZshouName;
    this.mBiddingLayout = mBiddingLayout;
    this.mDangerLayout = mDangerLayout;
    this.mRemarksTxt = mRemarksTxt;
    this.tvCjiaoEdou = tvCjiaoEdou;
    this.tvZshouBid = tvZshouBid;
    this.tvZshouCjia = tvZshouCjia;
    this.tvZshouEdou = tvZshouEdou;
    this.tvZshouFwu = tvZshouFwu;
    this.tvZshouName = tvZshouName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlZshou2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: layout_ attributes on the root are dropped and the result
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlZshou2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent, so the returned view is the layout's
    // root and can be passed to bind directly.
    View root = inflater.inflate(R.layout.fl_zshou2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlZshou2Binding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error below can name it.
    int id;
    // Every null check below breaks out of this block, skipping the return.
    missingId: {
      id = R.id.image_zshou_add;
      ImageView imageZshouAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageZshouAdd == null) {
        break missingId;
      }

      id = R.id.image_zshou_sub;
      ImageView imageZshouSub = ViewBindings.findChildViewById(rootView, id);
      if (imageZshouSub == null) {
        break missingId;
      }

      id = R.id.ll_zshou_name;
      LinearLayout llZshouName = ViewBindings.findChildViewById(rootView, id);
      if (llZshouName == null) {
        break missingId;
      }

      id = R.id.m_bidding_layout;
      LinearLayout mBiddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBiddingLayout == null) {
        break missingId;
      }

      id = R.id.m_danger_layout;
      FrameLayout mDangerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDangerLayout == null) {
        break missingId;
      }

      id = R.id.m_remarks_txt;
      TextView mRemarksTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarksTxt == null) {
        break missingId;
      }

      id = R.id.tv_cjiao_edou;
      TextView tvCjiaoEdou = ViewBindings.findChildViewById(rootView, id);
      if (tvCjiaoEdou == null) {
        break missingId;
      }

      id = R.id.tv_zshou_bid;
      TextView tvZshouBid = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouBid == null) {
        break missingId;
      }

      id = R.id.tv_zshou_cjia;
      AppCompatEditText tvZshouCjia = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouCjia == null) {
        break missingId;
      }

      id = R.id.tv_zshou_edou;
      TextView tvZshouEdou = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouEdou == null) {
        break missingId;
      }

      id = R.id.tv_zshou_fwu;
      TextView tvZshouFwu = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouFwu == null) {
        break missingId;
      }

      id = R.id.tv_zshou_name;
      ZTextView tvZshouName = ViewBindings.findChildViewById(rootView, id);
      if (tvZshouName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast fails with ClassCastException
      // if the layout's outermost element is not a LinearLayout.
      return new FlZshou2Binding((LinearLayout) rootView, imageZshouAdd, imageZshouSub, llZshouName,
          mBiddingLayout, mDangerLayout, mRemarksTxt, tvCjiaoEdou, tvZshouBid, tvZshouCjia,
          tvZshouEdou, tvZshouFwu, tvZshouName);
    }
    // For example, if m_danger_layout is absent, the four lookups before it succeed, id is left at
    // R.id.m_danger_layout, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
