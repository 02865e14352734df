/*
 * Binds the views of the layout bhome_search_result_adapter_second_item_layout to typed final
 * fields, so callers reach each child without repeated findViewById calls. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up thirteen required children of the
 * RelativeLayout root in a fixed order and passes them to the private constructor. Instances never
 * change once built. The only failure path inside bind is a missing child, which is reported by
 * its resource name in a NullPointerException.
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

public final class BhomeSearchResultAdapterSecondItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). bind casts the root to RelativeLayout, so a
   * layout whose top element is another type fails with ClassCastException even after every child
   * was found.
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
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the fields are final and never reassigned.
   */
  private BhomeSearchResultAdapterSecondItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mBestLabel, @NonNull ZMTextView mCharacterLabel,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull ZTextView mCollectNameTxt,
      @NonNull ZTimeTextView mEndTimeTxt, @NonNull LinearLayout mLabelLayout,
      @NonNull ZMTextView mMallLabel, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZTextView mQiLabel, @NonNull ZTextView mTimesTxt,
      @NonNull ZImageView mUnfollowCarBtn, @NonNull ZImageView mVideoImg,
      @NonNull ZImageView mYspImg) {
    this.rootView = rootView;
    this.mBestLabel = mBestLabel;
    this.mCharacterLabel = mCharacterLabel;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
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
  public static BhomeSearchResultAdapterSecondItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the layout_ attributes on the root element until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BhomeSearchResultAdapterSecondItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root and not the parent;
    // parent only supplies LayoutParams, and attaching is done separately below.
    View root = inflater.inflate(R.layout.bhome_search_result_adapter_second_item_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BhomeSearchResultAdapterSecondItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was absent.
    int id;
    // Labeled block: each failed lookup breaks out past the constructor call to the exception
    // code, and only a pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.m_best_label;
      // findChildViewById searches the root's descendants. A match of the wrong widget type fails
      // with ClassCastException at this assignment instead of being reported as missing.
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

      return new BhomeSearchResultAdapterSecondItemLayoutBinding((RelativeLayout) rootView,
          mBestLabel, mCharacterLabel, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mLabelLayout,
          mMallLabel, mPriceLayout, mQiLabel, mTimesTxt, mUnfollowCarBtn, mVideoImg, mYspImg);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/m_best_label when the first lookup failed. Only that first missing view is reported, even
    // if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
