/*
 * Wraps one inflated user_not_winning_the_bid_item_layout tree and exposes its six required child
 * views as typed final fields. Both inflate overloads end in bind, which can also be called on an
 * existing tree. bind finds each child by id and builds the instance through the private
 * constructor, so every binding holds non-null views fixed when it is created.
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
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class UserNotWinningTheBidItemLayoutBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field comes from the child whose id has the same name, for example mEndTimeTxt.
   */
  @NonNull
  public final ZMTextView mCharacterLabelTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZImageView mVideoImg;

  private UserNotWinningTheBidItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCharacterLabelTxt, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTextView mEndTimeTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNotWinningTheBidItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is left detached and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNotWinningTheBidItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attachment is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_not_winning_the_bid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNotWinningTheBidItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id at the first missing
    // child in this order.
    missingId: {
      id = R.id.mCharacterLabelTxt;
      ZMTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabelTxt == null) {
        break missingId;
      }

      id = R.id.mCollectImgIv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mEndTimeTxt;
      ZTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mVideoImg;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new UserNotWinningTheBidItemLayoutBinding((RelativeLayout) rootView,
          mCharacterLabelTxt, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mPriceLayout, mVideoImg);
    }
    // getResourceName turns the int id into its package:type/name string. For example, the message
    // ends in id/mVideoImg when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
