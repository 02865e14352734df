/*
 * Binds the item_market_home_layout resource to typed fields for its RelativeLayout root and
 * twelve child views, most of them widgets from the shared ylxcommonlib library. Inflating through
 * either overload ends in bind, which finds each child by id in a fixed order and builds the
 * binding only when every one exists. A built instance therefore holds non-null references into a
 * single inflated tree and keeps no other state. Callers use it to fill one market list item after
 * inflating or recycling that item's view.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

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
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketListTimeTextView;

public final class ItemMarketHomeLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated item; because bind casts to RelativeLayout, replacing the layout's top
   * element with another type makes binding fail with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZRoundImageView mCollectImgIv;

  @NonNull
  public final FrameLayout mCollectLayout;

  @NonNull
  public final ZMTextView mCollectNameTxt;

  @NonNull
  public final ZTextView mConditionTxt;

  @NonNull
  public final ZBTextView mOldPriceTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZMarketListTimeTextView mShowTimeTxt;

  @NonNull
  public final ZTextView mTimeTitleTxt;

  @NonNull
  public final ZImageView mUnfollowCarBtn;

  @NonNull
  public final ZImageView mVideoImgView;

  @NonNull
  public final ZTextView mYJTxt;

  @NonNull
  public final LinearLayoutCompat mYjAndTimeLayout;

  private ItemMarketHomeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ZRoundImageView mCollectImgIv, @NonNull FrameLayout mCollectLayout,
      @NonNull ZMTextView mCollectNameTxt, @NonNull ZTextView mConditionTxt,
      @NonNull ZBTextView mOldPriceTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZMarketListTimeTextView mShowTimeTxt, @NonNull ZTextView mTimeTitleTxt,
      @NonNull ZImageView mUnfollowCarBtn, @NonNull ZImageView mVideoImgView,
      @NonNull ZTextView mYJTxt, @NonNull LinearLayoutCompat mYjAndTimeLayout) {
    this.rootView = rootView;
    this.mCollectImgIv = mCollectImgIv;
    this.mCollectLayout = mCollectLayout;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mConditionTxt = mConditionTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mPriceLayout = mPriceLayout;
    this.mShowTimeTxt = mShowTimeTxt;
    this.mTimeTitleTxt = mTimeTitleTxt;
    this.mUnfollowCarBtn = mUnfollowCarBtn;
    this.mVideoImgView = mVideoImgView;
    this.mYJTxt = mYJTxt;
    this.mYjAndTimeLayout = mYjAndTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is returned unattached and carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the item root itself; a given
    // parent is used only to build layout params here.
    View root = inflater.inflate(R.layout.item_market_home_layout, parent, false);
    // Attaching needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so inflated and externally supplied roots are checked
    // by the same rules.
    return bind(root);
  }

  @NonNull
  public static ItemMarketHomeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after an early exit it identifies the first view that was
    // absent.
    int id;
    // Any missing view breaks out at once, so later lookups are skipped: if the first three are
    // present but mConditionTxt is not, id stays R.id.mConditionTxt and only that view is
    // reported.
    missingId: {
      id = R.id.mCollectImgIv;
      ZRoundImageView mCollectImgIv = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImgIv == null) {
        break missingId;
      }

      id = R.id.mCollectLayout;
      FrameLayout mCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLayout == null) {
        break missingId;
      }

      id = R.id.mCollectNameTxt;
      ZMTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.mConditionTxt;
      ZTextView mConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (mConditionTxt == null) {
        break missingId;
      }

      id = R.id.mOldPriceTxt;
      ZBTextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      ZPriceLayout mPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = R.id.mShowTimeTxt;
      ZMarketListTimeTextView mShowTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mShowTimeTxt == null) {
        break missingId;
      }

      id = R.id.mTimeTitleTxt;
      ZTextView mTimeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mUnfollowCarBtn;
      ZImageView mUnfollowCarBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUnfollowCarBtn == null) {
        break missingId;
      }

      id = R.id.mVideoImgView;
      ZImageView mVideoImgView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoImgView == null) {
        break missingId;
      }

      id = R.id.mYJTxt;
      ZTextView mYJTxt = ViewBindings.findChildViewById(rootView, id);
      if (mYJTxt == null) {
        break missingId;
      }

      // Last of the twelve checks; reaching the return below means each required view was found.
      id = R.id.mYjAndTimeLayout;
      LinearLayoutCompat mYjAndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mYjAndTimeLayout == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if bind was handed a root that is not a
      // RelativeLayout.
      return new ItemMarketHomeLayoutBinding((RelativeLayout) rootView, mCollectImgIv,
          mCollectLayout, mCollectNameTxt, mConditionTxt, mOldPriceTxt, mPriceLayout, mShowTimeTxt,
          mTimeTitleTxt, mUnfollowCarBtn, mVideoImgView, mYJTxt, mYjAndTimeLayout);
    }
    // Reached only after a break; getResourceName converts the stored id into a readable name for
    // the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
