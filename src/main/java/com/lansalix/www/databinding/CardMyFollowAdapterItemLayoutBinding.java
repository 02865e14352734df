/*
 * Binds the card_my_follow_adapter_item_layout layout, a RelativeLayout root holding ten required
 * views: image, name, state and status texts, an end-time text, a price layout, a time label
 * frame, and two image views named for unfollow and video. The two inflate overloads create the
 * tree and delegate to bind, which resolves the children one by one in a fixed order and passes
 * them to the private constructor. Binding is all or nothing: the first absent child aborts with a
 * NullPointerException naming its id, and no partly filled instance is returned. bind can also be
 * used on a root inflated elsewhere from the same layout.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

public final class CardMyFollowAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZMTextView mCharacterLabelTxt;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final ZTextView mCollectNameTxt;

  /**
   * Typed as ZCardTimeTextView, so the view under mEndTimeTxt must be that class or a subclass,
   * because the generic lookup casts on assignment.
   */
  @NonNull
  public final ZCardTimeTextView mEndTimeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZMTextView mStateTxt;

  @NonNull
  public final ZTextView mStatusValueTxt;

  /**
   * A plain FrameLayout container that bind looks up by id like the other children; it is not the
   * root.
   */
  @NonNull
  public final FrameLayout mTimeLableLayout;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImg;

  /**
   * Takes the root plus the ten children in the same order bind resolves them; only bind calls it.
   */
  private CardMyFollowAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZMTextView mCharacterLabelTxt, @NonNull ZRoundImageView mCollectImgIv,
      @NonNull ZTextView mCollectNameTxt, @NonNull ZCardTimeTextView mEndTimeTxt,
      @NonNull ZPriceLayout mPriceLayout, @NonNull ZMTextView mStateTxt,
      @NonNull ZTextView mStatusValueTxt, @NonNull FrameLayout mTimeLableLayout,
      @NonNull ZImageView mUnfollowCarBtn, @NonNull ZImageView mVideoImg) {
    this.rootView = rootView;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mStateTxt = mStateTxt;
    this.mStatusValueTxt = mStatusValueTxt;
    this.mTimeLableLayout = mTimeLableLayout;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImg = mVideoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMyFollowAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent-derived
    // layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMyFollowAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.card_my_follow_adapter_item_layout, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMyFollowAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null; with mStateTxt and mVideoImg both absent, mStateTxt is
      // reported because it is checked earlier.
      ZMTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id = R.id.mCharacterLabelTxt);
      if (mCharacterLabelTxt == null) {
        break missingId;
      }

      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id = R.id.mCollectImgIv);
      if (mCollectImgIv == null) {
        break missingId;
      }

      ZTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id = R.id.mCollectNameTxt);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      ZCardTimeTextView mEndTimeTxt = ViewBindings.findChildViewById(rootView, id = R.id.mEndTimeTxt);
      if (mEndTimeTxt == null) {
        break missingId;
      }

      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id = R.id.mPriceLayout);
      if (mPriceLayout == null) {
        break missingId;
      }

      ZMTextView mStateTxt = ViewBindings.findChildViewById(rootView, id = R.id.mStateTxt);
      if (mStateTxt == null) {
        break missingId;
      }

      ZTextView mStatusValueTxt = ViewBindings.findChildViewById(rootView, id = R.id.mStatusValueTxt);
      if (mStatusValueTxt == null) {
        break missingId;
      }

      FrameLayout mTimeLableLayout = ViewBindings.findChildViewById(rootView, id = R.id.mTimeLableLayout);
      if (mTimeLableLayout == null) {
        break missingId;
      }

      ZImageView mUnfollowCarBtn = ViewBindings.findChildViewById(rootView, id = R.id.mUnfollowCarBtn);
      if (mUnfollowCarBtn == null) {
        break missingId;
      }

      ZImageView mVideoImg = ViewBindings.findChildViewById(rootView, id = R.id.mVideoImg);
      if (mVideoImg == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new CardMyFollowAdapterItemLayoutBinding((RelativeLayout) rootView,
          mCharacterLabelTxt, mCollectImgIv, mCollectNameTxt, mEndTimeTxt, mPriceLayout, mStateTxt,
          mStatusValueTxt, mTimeLableLayout, mUnfollowCarBtn, mVideoImg);
    }
    // getResourceName gives the full name of the missing id for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
