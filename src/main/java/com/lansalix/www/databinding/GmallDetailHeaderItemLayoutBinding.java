/*
 * Binds a header layout. bind searches the LinearLayout root for 32 required children (label,
 * coupon, price, stock and title texts, the collect, selector and guess-love containers, and a
 * grid) and stores each one in a final public field. inflate(inflater) calls the three-argument
 * inflate with no parent. That overload inflates R.layout.gmall_detail_header_item_layout,
 * attaches it if asked, and then calls bind. One missing child stops the whole bind with a
 * NullPointerException naming that id, so callers either get every field set or no binding at all.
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
import com.lansalix.ylxcommonlib.widgets.MultiGridView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

/**
 * The binding only holds references and changes none of the views, so state such as text or
 * visibility lives in the views themselves.
 */
public final class GmallDetailHeaderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZTextView mCharacterLabelTxt;

  @NonNull
  public final LinearLayout mCollectLayout;

  @NonNull
  public final ZMTextView mCollectNameTxt;

  @NonNull
  public final ZMTextView mCollectTitleTxt;

  @NonNull
  public final ZTextView mCouponTwoTxt;

  @NonNull
  public final ZTextView mCouponTxt;

  @NonNull
  public final ZTextView mExitLabelTxt;

  @NonNull
  public final LinearLayout mGetCouponBtn;

  @NonNull
  public final ZTextView mGetCouponTxt;

  /**
   * Declared as a plain View, so m_guess_line_view may be any view class, and callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View mGuessLineView;

  /**
   * For the assignment in bind to succeed, the layout element with m_guess_love_grid_view must be
   * a MultiGridView or a subclass of it.
   */
  @NonNull
  public final MultiGridView mGuessLoveGridView;

  @NonNull
  public final RelativeLayout mGuessLoveLayout;

  @NonNull
  public final ZMTextView mGuessYouLoveTitleTxt;

  @NonNull
  public final LinearLayout mLabelLayout;

  @NonNull
  public final ZTextView mLabelOneTxt;

  @NonNull
  public final ZTextView mLabelThreeTxt;

  @NonNull
  public final ZTextView mLabelTwoTxt;

  @NonNull
  public final ZTextView mNewUserLabelTxt;

  @NonNull
  public final ZTextView mOldPriceTxt;

  /**
   * Typed ZTextView whatever its name suggests, so the element with m_open_layout must be a
   * ZTextView or a subclass.
   */
  @NonNull
  public final ZTextView mOpenLayout;

  @NonNull
  public final ZTextView mQuantityTxt;

  @NonNull
  public final ZTextView mRemarkTxt;

  @NonNull
  public final ZTextView mSelectorDesrTxt;

  @NonNull
  public final RelativeLayout mSelectorLayout;

  @NonNull
  public final LinearLayout mSelectorListLayout;

  @NonNull
  public final ZMTextView mSelectorTitleTxt;

  @NonNull
  public final ZTextView mSelectorTxt;

  @NonNull
  public final ZTextView mServicePriceTxt;

  @NonNull
  public final ZTextView mStockTxt;

  @NonNull
  public final ZPriceLayout mTotalPriceTxt;

  @NonNull
  public final ZTextView mZkLabelTxt;

  /**
   * This is the only field without the m prefix. Its id is trade_status, and like the collect,
   * guess and selector titles it is a ZMTextView.
   */
  @NonNull
  public final ZMTextView tradeStatus;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null before this runs.
   */
  private GmallDetailHeaderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZTextView mCharacterLabelTxt, @NonNull LinearLayout mCollectLayout,
      @NonNull ZMTextView mCollectNameTxt, @NonNull ZMTextView mCollectTitleTxt,
      @NonNull ZTextView mCouponTwoTxt, @NonNull ZTextView mCouponTxt,
      @NonNull ZTextView mExitLabelTxt, @NonNull LinearLayout mGetCouponBtn,
      @NonNull ZTextView mGetCouponTxt, @NonNull View mGuessLineView,
      @NonNull MultiGridView mGuessLoveGridView, @NonNull RelativeLayout mGuessLoveLayout,
      @NonNull ZMTextView mGuessYouLoveTitleTxt, @NonNull LinearLayout mLabelLayout,
      @NonNull ZTextView mLabelOneTxt, @NonNull ZTextView mLabelThreeTxt,
      @NonNull ZTextView mLabelTwoTxt, @NonNull ZTextView mNewUserLabelTxt,
      @NonNull ZTextView mOldPriceTxt, @NonNull ZTextView mOpenLayout,
      @NonNull ZTextView mQuantityTxt, @NonNull ZTextView mRemarkTxt,
      @NonNull ZTextView mSelectorDesrTxt, @NonNull RelativeLayout mSelectorLayout,
      @NonNull LinearLayout mSelectorListLayout, @NonNull ZMTextView mSelectorTitleTxt,
      @NonNull ZTextView mSelectorTxt, @NonNull ZTextView mServicePriceTxt,
      @NonNull ZTextView mStockTxt, @NonNull ZPriceLayout mTotalPriceTxt,
      @NonNull ZTextView mZkLabelTxt, @NonNull ZMTextView tradeStatus) {
    this.rootView = rootView;
    this.mCharacterLabelTxt = mCharacterLabelTxt;
    this.mCollectLayout = mCollectLayout;
    this.mCollectNameTxt = mCollectNameTxt;
    this.mCollectTitleTxt = mCollectTitleTxt;
    this.mCouponTwoTxt = mCouponTwoTxt;
    this.mCouponTxt = mCouponTxt;
    this.mExitLabelTxt = mExitLabelTxt;
    this.mGetCouponBtn = mGetCouponBtn;
    this.mGetCouponTxt = mGetCouponTxt;
    this.mGuessLineView = mGuessLineView;
    this.mGuessLoveGridView = mGuessLoveGridView;
    this.mGuessLoveLayout = mGuessLoveLayout;
    this.mGuessYouLoveTitleTxt = mGuessYouLoveTitleTxt;
    this.mLabelLayout = mLabelLayout;
    this.mLabelOneTxt = mLabelOneTxt;
    this.mLabelThreeTxt = mLabelThreeTxt;
    this.mLabelTwoTxt = mLabelTwoTxt;
    this.mNewUserLabelTxt = mNewUserLabelTxt;
    this.mOldPriceTxt = mOldPriceTxt;
    this.mOpenLayout = mOpenLayout;
    this.mQuantityTxt = mQuantityTxt;
    this.mRemarkTxt = mRemarkTxt;
    this.mSelectorDesrTxt = mSelectorDesrTxt;
    this.mSelectorLayout = mSelectorLayout;
    this.mSelectorListLayout = mSelectorListLayout;
    this.mSelectorTitleTxt = mSelectorTitleTxt;
    this.mSelectorTxt = mSelectorTxt;
    this.mServicePriceTxt = mServicePriceTxt;
    this.mStockTxt = mStockTxt;
    this.mTotalPriceTxt = mTotalPriceTxt;
    this.mZkLabelTxt = mZkLabelTxt;
    this.tradeStatus = tradeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmallDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallDetailHeaderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so this call returns the inflated root itself. With true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.gmall_detail_header_item_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallDetailHeaderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Every failed lookup breaks out of it with id still set to the child
    // just searched, and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.m_character_label_txt;
      // findChildViewById checks only the descendants of rootView, never rootView itself. Its
      // generic result is cast at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than returning null.
      ZTextView mCharacterLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCharacterLabelTxt == null) {
        break missingId;
      }

      // Containers are looked up from the root, not from their own parent layout, so a child
      // nested at any depth under the root is still found.
      id = R.id.m_collect_layout;
      LinearLayout mCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollectLayout == null) {
        break missingId;
      }

      id = R.id.m_collect_name_txt;
      ZMTextView mCollectNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectNameTxt == null) {
        break missingId;
      }

      id = R.id.m_collect_title_txt;
      ZMTextView mCollectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCollectTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_coupon_two_txt;
      ZTextView mCouponTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTwoTxt == null) {
        break missingId;
      }

      id = R.id.m_coupon_txt;
      ZTextView mCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTxt == null) {
        break missingId;
      }

      id = R.id.m_exit_label_txt;
      ZTextView mExitLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mExitLabelTxt == null) {
        break missingId;
      }

      // Although named as a button, it is bound as a LinearLayout, so the element with
      // m_get_coupon_btn must be a LinearLayout or a subclass.
      id = R.id.m_get_coupon_btn;
      LinearLayout mGetCouponBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGetCouponBtn == null) {
        break missingId;
      }

      id = R.id.m_get_coupon_txt;
      ZTextView mGetCouponTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGetCouponTxt == null) {
        break missingId;
      }

      id = R.id.m_guess_line_view;
      View mGuessLineView = ViewBindings.findChildViewById(rootView, id);
      if (mGuessLineView == null) {
        break missingId;
      }

      id = R.id.m_guess_love_grid_view;
      MultiGridView mGuessLoveGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGuessLoveGridView == null) {
        break missingId;
      }

      id = R.id.m_guess_love_layout;
      RelativeLayout mGuessLoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGuessLoveLayout == null) {
        break missingId;
      }

      id = R.id.m_guess_you_love_title_txt;
      ZMTextView mGuessYouLoveTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mGuessYouLoveTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_label_layout;
      LinearLayout mLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.m_label_one_txt;
      ZTextView mLabelOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLabelOneTxt == null) {
        break missingId;
      }

      id = R.id.m_label_three_txt;
      ZTextView mLabelThreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLabelThreeTxt == null) {
        break missingId;
      }

      id = R.id.m_label_two_txt;
      ZTextView mLabelTwoTxt = ViewBindings.findChildViewById(rootView, id);
      if (mLabelTwoTxt == null) {
        break missingId;
      }

      id = R.id.m_new_user_label_txt;
      ZTextView mNewUserLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mNewUserLabelTxt == null) {
        break missingId;
      }

      id = R.id.m_old_price_txt;
      ZTextView mOldPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mOldPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_open_layout;
      ZTextView mOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (mOpenLayout == null) {
        break missingId;
      }

      id = R.id.m_quantity_txt;
      ZTextView mQuantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (mQuantityTxt == null) {
        break missingId;
      }

      // This id is spelled mRemarkTxt rather than in the snake_case the other ids use, so it must
      // match the android:id in the layout exactly as written.
      id = R.id.mRemarkTxt;
      ZTextView mRemarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mRemarkTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_desr_txt;
      ZTextView mSelectorDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorDesrTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_layout;
      RelativeLayout mSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorLayout == null) {
        break missingId;
      }

      id = R.id.m_selector_list_layout;
      LinearLayout mSelectorListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorListLayout == null) {
        break missingId;
      }

      id = R.id.m_selector_title_txt;
      ZMTextView mSelectorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_selector_txt;
      ZTextView mSelectorTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSelectorTxt == null) {
        break missingId;
      }

      id = R.id.m_service_price_txt;
      ZTextView mServicePriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mServicePriceTxt == null) {
        break missingId;
      }

      id = R.id.m_stock_txt;
      ZTextView mStockTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStockTxt == null) {
        break missingId;
      }

      id = R.id.m_total_price_txt;
      // Typed ZPriceLayout rather than a text view. The element with m_total_price_txt must
      // therefore be that widget or a subclass.
      ZPriceLayout mTotalPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTotalPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_zk_label_txt;
      ZTextView mZkLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (mZkLabelTxt == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all 32 children were found.
      id = R.id.trade_status;
      ZMTextView tradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tradeStatus == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout. Any other root type
      // throws ClassCastException here instead of returning a binding.
      return new GmallDetailHeaderItemLayoutBinding((LinearLayout) rootView, mCharacterLabelTxt,
          mCollectLayout, mCollectNameTxt, mCollectTitleTxt, mCouponTwoTxt, mCouponTxt,
          mExitLabelTxt, mGetCouponBtn, mGetCouponTxt, mGuessLineView, mGuessLoveGridView,
          mGuessLoveLayout, mGuessYouLoveTitleTxt, mLabelLayout, mLabelOneTxt, mLabelThreeTxt,
          mLabelTwoTxt, mNewUserLabelTxt, mOldPriceTxt, mOpenLayout, mQuantityTxt, mRemarkTxt,
          mSelectorDesrTxt, mSelectorLayout, mSelectorListLayout, mSelectorTitleTxt, mSelectorTxt,
          mServicePriceTxt, mStockTxt, mTotalPriceTxt, mZkLabelTxt, tradeStatus);
    }
    // Reached only through a break. For example, if mRemarkTxt were absent, id would hold
    // R.id.mRemarkTxt, the message would end in id/mRemarkTxt, and the lookups after it would
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
