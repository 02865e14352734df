/*
 * Wraps the buser_all_orders_adapter_item_layout view tree and keeps typed references to its
 * LinearLayoutCompat root and nine child views. Among them are a check icon, its containing
 * layout, an image, text fields and a price layout. The inflate methods create the view tree and
 * hand it to bind. bind checks every child id in a fixed order and builds the binding only when
 * all nine exist. Otherwise the first missing id is turned into a readable name and thrown in a
 * NullPointerException.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuserAllOrdersAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZImageView ivCheck;

  @NonNull
  public final ZMTextView mCharacterLabel;

  /**
   * The child with id mCheckedLayout, cast to FrameLayout in bind. It is required like every other
   * child here.
   */
  @NonNull
  public final FrameLayout mCheckedLayout;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZTextView mInvoiceTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private BuserAllOrdersAdapterItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZImageView ivCheck, @NonNull ZMTextView mCharacterLabel,
      @NonNull FrameLayout mCheckedLayout, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTextView mEndTimeTxt,
      @NonNull ZTextView mInvoiceTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.mCharacterLabel = mCharacterLabel;
    this.mCheckedLayout = mCheckedLayout;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mInvoiceTxt = mInvoiceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserAllOrdersAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserAllOrdersAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control. The parent
    // is added to only when attachToParent is true, so a null parent is valid only when that flag
    // is false.
    View root = inflater.inflate(R.layout.buser_all_orders_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserAllOrdersAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each lookup sets id first, then breaks out if the view is null. Views after the failed one
    // are never searched. If mInvoiceTxt is missing, six views have been found, and id holds
    // R.id.mInvoiceTxt when control leaves the block.
    missingId: {
      id = R.id.iv_check;
      // The cast requires a ZImageView, or a subclass, under this id. Any other type throws
      // ClassCastException rather than going down the missing-view path.
      ZImageView ivCheck = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.m_character_label;
      ZMTextView mCharacterLabel = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabel == null) {
        break missingId;
      }

      id = R.id.mCheckedLayout;
      FrameLayout mCheckedLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCheckedLayout == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = (ZRoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_end_time_txt;
      ZTextView mEndTimeTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.mInvoiceTxt;
      ZTextView mInvoiceTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = (ZPriceLayout) ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      // This is the final required child. Once it is found, control falls through to the
      // constructor.
      id = R.id.m_video_img;
      ZImageView mVideoImg = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      // The root itself is never looked up by id, only cast. That cast succeeds only when the
      // layout's top element is a LinearLayoutCompat.
      return new BuserAllOrdersAdapterItemLayoutBinding((LinearLayoutCompat) rootView, ivCheck,
          mCharacterLabel, mCheckedLayout, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mInvoiceTxt,
          mPriceLayout, mVideoImg);
    }
    // getResourceName gives the full package:type/name form, so the message reads like
    // com.lansalix.www:id/m_video_img when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the labeled block is left through a break. A binding that is returned
    // therefore always holds all nine views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
