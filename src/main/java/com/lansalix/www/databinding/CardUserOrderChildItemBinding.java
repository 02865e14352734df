/*
 * Binds the card_user_order_child_item resource to seven child views under a RelativeLayout root.
 * inflate creates the tree and passes its root to bind, which can also be called on a tree
 * inflated elsewhere from this layout. bind fetches the children by id in a fixed order and, once
 * all are present, gives them to the private constructor, which fills the final fields. The first
 * child that cannot be found stops binding with a NullPointerException carrying its resource name.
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
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

public final class CardUserOrderChildItemBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind's cast makes a RelativeLayout top element a
   * requirement.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZTextView mAuctionNotxt;

  @NonNull
  public final ZTextView mBuyLabTxt;

  @NonNull
  public final ZRoundImageView mChildImgView;

  /**
   * A plain FrameLayout, unlike the custom widgets around it. The layout must declare it with that
   * type or a subclass.
   */
  @NonNull
  public final FrameLayout mEndTimeLayout;

  @NonNull
  public final ZTextView mEndTimeTxt;

  @NonNull
  public final ZPriceLayout mPriceLayout;

  @NonNull
  public final ZTextView mTitleTxt;

  private CardUserOrderChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZTextView mAuctionNotxt, @NonNull ZTextView mBuyLabTxt,
      @NonNull ZRoundImageView mChildImgView, @NonNull FrameLayout mEndTimeLayout,
      @NonNull ZTextView mEndTimeTxt, @NonNull ZPriceLayout mPriceLayout,
      @NonNull ZTextView mTitleTxt) {
    this.rootView = rootView;
    this.mAuctionNotxt = mAuctionNotxt;
    this.mBuyLabTxt = mBuyLabTxt;
    this.mChildImgView = mChildImgView;
    this.mEndTimeLayout = mEndTimeLayout;
    this.mEndTimeTxt = mEndTimeTxt;
    this.mPriceLayout = mPriceLayout;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUserOrderChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, leaving the root detached and without parent-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUserOrderChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the RelativeLayout root itself. parent is passed only so the
    // root's layout_ attributes resolve, and a true attachToParent then calls addView on parent,
    // which must not be null.
    View root = inflater.inflate(R.layout.card_user_order_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUserOrderChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is stored before each search, so it always names the lookup that failed. With
    // mEndTimeLayout absent, three lookups succeed, the fourth breaks with id set to
    // R.id.mEndTimeLayout, and the last three are never attempted.
    missingId: {
      id = R.id.mAuctionNotxt;
      ZTextView mAuctionNotxt = ViewBindings.findChildViewById(rootView, id);
      if (mAuctionNotxt == null) {
        break missingId;
      }

      id = R.id.mBuyLabTxt;
      ZTextView mBuyLabTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyLabTxt == null) {
        break missingId;
      }

      id = R.id.mChildImgView;
      ZRoundImageView mChildImgView = ViewBindings.findChildViewById(rootView, id);
      if (mChildImgView == null) {
        break missingId;
      }

      id = R.id.mEndTimeLayout;
      FrameLayout mEndTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mEndTimeLayout == null) {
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

      id = R.id.mTitleTxt;
      ZTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // Runs only after all seven lookups returned views, so every @NonNull field is filled.
      return new CardUserOrderChildItemBinding((RelativeLayout) rootView, mAuctionNotxt, mBuyLabTxt,
          mChildImgView, mEndTimeLayout, mEndTimeTxt, mPriceLayout, mTitleTxt);
    }
    // getResourceName maps the failed id to its package:type/entry name, giving a readable message
    // instead of a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
