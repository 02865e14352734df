/*
 * Binds the bhome_search_result_adapter_item_layout tree, rooted in a RelativeLayout, to fourteen
 * required child views held in final fields. Both inflate overloads build the tree from that
 * layout and hand its root to bind. bind runs fourteen id lookups in field declaration order and
 * calls the private constructor only if every one succeeds. The first lookup that returns null
 * ends the sequence, and bind throws a NullPointerException with that child's resource name. Once
 * built, the fields never change, so callers can keep one binding and reuse its views.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class BhomeSearchResultAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mBestLabel;

  @NonNull
  public final ZMTextView mCharacterLabel;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTimeTextView mEndTimeTxt;

  @NonNull
  public final ZImageView mInvoiceBtn;

  /**
   * A LinearLayout found among the root's descendants by id, like the other children, rather than
   * taken by casting the root.
   */
  @NonNull
  public final LinearLayout mLabelLayout;

  @NonNull
  public final ZMTextView mMallLabel;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mQiLabel;

  @NonNull
  public final ZTextView mTimesTxt;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImg;

  @NonNull
  public final ZImageView mYspImg;

  /**
   * Private so that only bind creates instances, and it does so only after every lookup has
   * returned a view.
   */
  private BhomeSearchResultAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mBestLabel, @NonNull ZMTextView mCharacterLabel,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTimeTextView mEndTimeTxt, @NonNull ZImageView mInvoiceBtn,
      @NonNull LinearLayout mLabelLayout, @NonNull ZMTextView mMallLabel,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZTextView mQiLabel,
      @NonNull ZTextView mTimesTxt, @NonNull ZImageView mUnfollowCarBtn,
      @NonNull ZImageView mVideoImg, @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mBestLabel = mBestLabel;
    this.mCharacterLabel = mCharacterLabel;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mInvoiceBtn = mInvoiceBtn;
    this.mLabelLayout = mLabelLayout;
    this.mMallLabel = mMallLabel;
    this.mPriceLayout = mPriceLayout;
    this.mQiLabel = mQiLabel;
    this.mTimesTxt = mTimesTxt;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImg = mVideoImg;
    this.mYspImg = mYspImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BhomeSearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeSearchResultAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned View is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.bhome_search_result_adapter_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeSearchResultAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The reported id is the earliest one missing. For example, if m_mall_label and m_qi_label are
    // both absent, id is R.id.m_mall_label when the break happens, and m_qi_label is never
    // checked.
    missingId: {
      id = R.id.m_best_label;
      // Each lookup walks the root's descendants and does not match the root itself, so an id set
      // on the RelativeLayout would not be found here.
      ZMTextView mBestLabel = ViewBindings.findChildViewById(rootView, id);
      if (mBestLabel == null) {
        break missingId;
      }

      id = R.id.m_character_label;
      ZMTextView mCharacterLabel = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabel == null) {
        break missingId;
      }

      id = R.id.m_collect_img_iv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_end_time_txt;
      ZTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_invoice_btn;
      ZImageView mInvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mInvoiceBtn == null) {
        break missingId;
      }

      id = R.id.m_label_layout;
      LinearLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.m_mall_label;
      ZMTextView mMallLabel = ViewBindings.findChildViewById(rootView, id);
      if (mMallLabel == null) {
        break missingId;
      }

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_qi_label;
      ZTextView mQiLabel = ViewBindings.findChildViewById(rootView, id);
      if (mQiLabel == null) {
        break missingId;
      }

      id = R.id.m_times_txt;
      ZTextView mTimesTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTxt == null) {
        break missingId;
      }

      id = R.id.m_unfollow_car_btn;
      ZImageView mUnfollowCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUnfollowCarBtn == null) {
        break missingId;
      }

      id = R.id.m_video_img;
      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImg == null) {
        break missingId;
      }

      id = R.id.m_ysp_img;
      ZImageView mYspImg = ViewBindings.findChildViewById(rootView, id);
      if (mYspImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BhomeSearchResultAdapterItemLayoutBinding((RelativeLayout) rootView, mBestLabel,
          mCharacterLabel, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mInvoiceBtn, mLabelLayout,
          mMallLabel, mPriceLayout, mQiLabel, mTimesTxt, mUnfollowCarBtn, mVideoImg, mYspImg);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
