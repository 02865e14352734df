/*
 * Binds the buser_compete_follow_adapter_item_layout tree, a RelativeLayout root with nine
 * required children, to public final fields. inflate creates the tree detached, optionally adds it
 * to a parent, then passes it to bind. bind resolves the children in a fixed order and only then
 * constructs the binding, so an instance never holds a missing view. Fields are set once, and the
 * binding keeps no other state.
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
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

public final class BuserCompeteFollowAdapterItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mCharacterLabelTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  @NonNull
  public final ZTimeTextView mEndTimeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZMTextView mStateTxt;

  @NonNull
  public final ZTextView mTimesTxt;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImg;

  private BuserCompeteFollowAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCharacterLabelTxt, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZTimeTextView mEndTimeTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZMTextView mStateTxt,
      @NonNull ZTextView mTimesTxt, @NonNull ZImageView mUnfollowCarBtn,
      @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mStateTxt = mStateTxt;
    this.mTimesTxt = mTimesTxt;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuserCompeteFollowAdapterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot generate layout params for the root, so the root's
    // layout_ attributes are not applied until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuserCompeteFollowAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the manual addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.buser_compete_follow_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuserCompeteFollowAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order. For example, if m_character_label_txt and m_collect_img_iv are
      // found but m_collect_name_txt is absent, id holds m_collect_name_txt at the break, and that
      // name ends up in the exception.
      id = R.id.m_character_label_txt;
      ZMTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabelTxt == null) {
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

      id = R.id.m_price_layout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.m_state_txt;
      ZMTextView mStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStateTxt == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all nine lookups have succeeded.
      return new BuserCompeteFollowAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCharacterLabelTxt, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mPriceLayout, mStateTxt,
          mTimesTxt, mUnfollowCarBtn, mVideoImg);
    }
    // Reached only through a break, so id is exactly the first missing view's ID; the unchecked
    // NullPointerException propagates to whichever inflate or bind caller triggered it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
