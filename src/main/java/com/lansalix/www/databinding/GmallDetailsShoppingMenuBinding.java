/*
 * Inflates or wraps the gmall_details_shopping_menu layout and holds typed, final references to
 * its root RelativeLayout and to the child views found in it by id. Both inflate overloads build
 * the view tree and hand it to bind, the only place instances are constructed, so every instance
 * has all its references non-null. bind looks each child up in a fixed order, stops at the first
 * absent one and reports it by resource name. The fields are assigned once in the constructor and
 * never change afterwards.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZEditeView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GmallDetailsShoppingMenuBinding implements ViewBinding {
  /**
   * Holds the same object as mBuyLayout, since bind passes the cast root for both; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZBTextView dialogAddBtn;

  @NonNull
  public final ZEditeView dialogBuyNumTxt;

  @NonNull
  public final ZRoundImageView dialogCollectionImg;

  @NonNull
  public final ZBTextView dialogMinusBtn;

  @NonNull
  public final ZMTextView dialogNumTxt;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final ZMTextView mAddCartBtn;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout mBuyLayout;

  @NonNull
  public final ZPriceLayout mBuyPriceTxt;

  @NonNull
  public final View mCenterLineView;

  @NonNull
  public final ZImageView mCloseBtn;

  @NonNull
  public final RelativeLayout mCollectLayout;

  @NonNull
  public final ZTextView mDialogStockTxt;

  @NonNull
  public final ZMTextView mGgTitleTxt;

  @NonNull
  public final FrameLayout mImgLayout;

  @NonNull
  public final ZTextView mLimitStockTxt;

  @NonNull
  public final RelativeLayout mRelativeLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final ZMTextView mShoppingSubimtBtn;

  @NonNull
  public final MultiGridView mSpecificationsGridView;

  @NonNull
  public final LinearLayout mSpecificationsLayout;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to get an instance;
   * each argument is stored unchanged in its field.
   */
  private GmallDetailsShoppingMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ZBTextView dialogAddBtn, @NonNull ZEditeView dialogBuyNumTxt,
      @NonNull ZRoundImageView dialogCollectionImg, @NonNull ZBTextView dialogMinusBtn,
      @NonNull ZMTextView dialogNumTxt, @NonNull LinearLayout llNum,
      @NonNull ZMTextView mAddCartBtn, @NonNull RelativeLayout mBuyLayout,
      @NonNull ZPriceLayout mBuyPriceTxt, @NonNull View mCenterLineView,
      @NonNull ZImageView mCloseBtn, @NonNull RelativeLayout mCollectLayout,
      @NonNull ZTextView mDialogStockTxt, @NonNull ZMTextView mGgTitleTxt,
      @NonNull FrameLayout mImgLayout, @NonNull ZTextView mLimitStockTxt,
      @NonNull RelativeLayout mRelativeLayout, @NonNull NestedScrollView mScrollView,
      @NonNull ZMTextView mShoppingSubimtBtn, @NonNull MultiGridView mSpecificationsGridView,
      @NonNull LinearLayout mSpecificationsLayout) {
    this.rootView = rootView;
    this.dialogAddBtn = dialogAddBtn;
    this.dialogBuyNumTxt = dialogBuyNumTxt;
    this.dialogCollectionImg = dialogCollectionImg;
    this.dialogMinusBtn = dialogMinusBtn;
    this.dialogNumTxt = dialogNumTxt;
    this.llNum = llNum;
    this.mAddCartBtn = mAddCartBtn;
    this.mBuyLayout = mBuyLayout;
    this.mBuyPriceTxt = mBuyPriceTxt;
    this.mCenterLineView = mCenterLineView;
    this.mCloseBtn = mCloseBtn;
    this.mCollectLayout = mCollectLayout;
    this.mDialogStockTxt = mDialogStockTxt;
    this.mGgTitleTxt = mGgTitleTxt;
    this.mImgLayout = mImgLayout;
    this.mLimitStockTxt = mLimitStockTxt;
    this.mRelativeLayout = mRelativeLayout;
    this.mScrollView = mScrollView;
    this.mShoppingSubimtBtn = mShoppingSubimtBtn;
    this.mSpecificationsGridView = mSpecificationsGridView;
    this.mSpecificationsLayout = mSpecificationsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container; use the three-argument form when the parent's layout parameters matter.
   */
  @NonNull
  public static GmallDetailsShoppingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static GmallDetailsShoppingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout parameters and never attaches;
    // attaching happens separately below, and bind runs on the same root either way because its
    // lookups search only within the root's own subtree.
    View root = inflater.inflate(R.layout.gmall_details_shopping_menu, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, keeping the layout parameters the inflater
      // created from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailsShoppingMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id in id before searching, so a break leaves id naming the
    // first view that was not found; the labelled block lets every failure share the single throw
    // after it.
    missingId: {
      id = R.id.dialog_add_btn;
      // findChildViewById searches rootView's children and their subtrees and returns null when
      // none has this id, which triggers the break.
      ZBTextView dialogAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddBtn == null) {
        break missingId;
      }

      id = R.id.dialog_buy_num_txt;
      ZEditeView dialogBuyNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogBuyNumTxt == null) {
        break missingId;
      }

      id = R.id.dialog_collection_img;
      ZRoundImageView dialogCollectionImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollectionImg == null) {
        break missingId;
      }

      id = R.id.dialog_minus_btn;
      ZBTextView dialogMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMinusBtn == null) {
        break missingId;
      }

      id = R.id.dialog_num_txt;
      ZMTextView dialogNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogNumTxt == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.m_add_cart_btn;
      ZMTextView mAddCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddCartBtn == null) {
        break missingId;
      }

      // The root itself is bound here without a lookup, so id is left unchanged and this step can
      // never reach the throw.
      RelativeLayout mBuyLayout = (RelativeLayout) rootView;

      id = R.id.m_buy_price_txt;
      ZPriceLayout mBuyPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mBuyPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_center_line_view;
      View mCenterLineView = ViewBindings.findChildViewById(rootView, id);
      if (mCenterLineView == null) {
        break missingId;
      }

      id = R.id.m_close_btn;
      ZImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.m_collect_layout;
      RelativeLayout mCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLayout == null) {
        break missingId;
      }

      id = R.id.m_dialog_stock_txt;
      ZTextView mDialogStockTxt = ViewBindings.findChildViewById(rootView, id);
      if (mDialogStockTxt == null) {
        break missingId;
      }

      id = R.id.m_gg_title_txt;
      ZMTextView mGgTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGgTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_img_layout;
      FrameLayout mImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mImgLayout == null) {
        break missingId;
      }

      id = R.id.m_limit_stock_txt;
      ZTextView mLimitStockTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLimitStockTxt == null) {
        break missingId;
      }

      id = R.id.m_relative_layout;
      RelativeLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRelativeLayout == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.m_shopping_subimt_btn;
      ZMTextView mShoppingSubimtBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShoppingSubimtBtn == null) {
        break missingId;
      }

      id = R.id.m_specifications_grid_view;
      MultiGridView mSpecificationsGridView = ViewBindings.findChildViewById(rootView, id);
      if (mSpecificationsGridView == null) {
        break missingId;
      }

      id = R.id.m_specifications_layout;
      LinearLayout mSpecificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSpecificationsLayout == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null; the root is cast again here, and the
      // same object fills both rootView and mBuyLayout.
      return new GmallDetailsShoppingMenuBinding((RelativeLayout) rootView, dialogAddBtn,
          dialogBuyNumTxt, dialogCollectionImg, dialogMinusBtn, dialogNumTxt, llNum, mAddCartBtn,
          mBuyLayout, mBuyPriceTxt, mCenterLineView, mCloseBtn, mCollectLayout, mDialogStockTxt,
          mGgTitleTxt, mImgLayout, mLimitStockTxt, mRelativeLayout, mScrollView,
          mShoppingSubimtBtn, mSpecificationsGridView, mSpecificationsLayout);
    }
    // Turns the failing id into its full package:type/entry resource name. Example: if
    // dialog_add_btn is found but dialog_buy_num_txt is not, id still holds
    // R.id.dialog_buy_num_txt, the message names that entry, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate either get a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
