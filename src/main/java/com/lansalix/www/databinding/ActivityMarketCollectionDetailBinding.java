/*
 * Builds and holds typed references to every required view of one screen layout, so callers reach
 * its price, bargaining, image pager, message and bottom-button views without looking them up by
 * id. Both inflate methods create the view tree from the layout resource, attach it to a parent
 * only when asked, and pass the root to bind. bind finds each required child by id, wraps the
 * nested detail section in its own binding, and only then calls the private constructor. If any
 * required child is missing, no instance is created and a NullPointerException names the missing
 * resource. Every field is final and set exactly once, so a binding never changes which views it
 * points to.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.AppHeaderLayoutView;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZMarketTimeTextView;

/**
 * Implements the ViewBinding contract by returning the layout's outermost view from getRoot.
 * Instances come only from bind, directly or through inflate.
 */
public final class ActivityMarketCollectionDetailBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot. Its type follows the cast in bind,
   * so the layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ZMTextView immediatelyBtn;

  @NonNull
  public final FrameLayout mBannerLayout;

  @NonNull
  public final ZMTextView mBargainingDesrTxt;

  @NonNull
  public final LinearLayoutCompat mBargainingLayout;

  @NonNull
  public final ZTextView mBargainingPayPriceTxt;

  @NonNull
  public final LinearLayoutCompat mBargainingPayTimeLayout;

  @NonNull
  public final ZTextView mBargainingPayTimeTitleTxt;

  @NonNull
  public final ZMarketTimeTextView mBargainingPayTimeTxt;

  @NonNull
  public final ZTextView mBargainingPriceTitleTxt;

  @NonNull
  public final ZMTextView mBargainingTitleTxt;

  @NonNull
  public final ZTextView mBargainingYJPriceTxt;

  @NonNull
  public final LinearLayout mBottomBtnLayout;

  @NonNull
  public final View mBottomLineView;

  @NonNull
  public final LinearLayoutCompat mBuyBtn;

  @NonNull
  public final ZPriceLayout mBuyTotalPriceLayout;

  @NonNull
  public final ZPriceLayout mCardPricelayout;

  /**
   * Unlike the other fields, this is a binding object rather than a view. The nested section's own
   * children are reached through it, and bind builds it from the child view found under
   * R.id.mDetailLayout.
   */
  @NonNull
  public final MarketDetailHeaderItemLayoutBinding mDetailLayout;

  @NonNull
  public final AppHeaderLayoutView mHeaderLayout;

  @NonNull
  public final ZBTextView mImgNumTxt;

  @NonNull
  public final ViewPager2 mImgViewPager;

  @NonNull
  public final NestedScrollView mMallScrollView;

  @NonNull
  public final ZTextView mMoreBtn;

  @NonNull
  public final ZImageView mMsgCloseBtn;

  @NonNull
  public final ZImageView mMsgIconView;

  @NonNull
  public final ZMTextView mPayBtn;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ZTextView mTotalFeeTxt;

  @NonNull
  public final LinearLayoutCompat mYJPriceLayout;

  private ActivityMarketCollectionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ZMTextView immediatelyBtn, @NonNull FrameLayout mBannerLayout,
      @NonNull ZMTextView mBargainingDesrTxt, @NonNull LinearLayoutCompat mBargainingLayout,
      @NonNull ZTextView mBargainingPayPriceTxt,
      @NonNull LinearLayoutCompat mBargainingPayTimeLayout,
      @NonNull ZTextView mBargainingPayTimeTitleTxt, @NonNull ZMarketTimeTextView mBargainingPayTimeTxt,
      @NonNull ZTextView mBargainingPriceTitleTxt, @NonNull ZMTextView mBargainingTitleTxt,
      @NonNull ZTextView mBargainingYJPriceTxt, @NonNull LinearLayout mBottomBtnLayout,
      @NonNull View mBottomLineView, @NonNull LinearLayoutCompat mBuyBtn,
      @NonNull ZPriceLayout mBuyTotalPriceLayout, @NonNull ZPriceLayout mCardPricelayout,
      @NonNull MarketDetailHeaderItemLayoutBinding mDetailLayout,
      @NonNull AppHeaderLayoutView mHeaderLayout, @NonNull ZBTextView mImgNumTxt,
      @NonNull ViewPager2 mImgViewPager, @NonNull NestedScrollView mMallScrollView,
      @NonNull ZTextView mMoreBtn, @NonNull ZImageView mMsgCloseBtn,
      @NonNull ZImageView mMsgIconView, @NonNull ZMTextView mPayBtn,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull ZTextView mTotalFeeTxt,
      @NonNull LinearLayoutCompat mYJPriceLayout) {
    this.rootView = rootView;
    this.immediatelyBtn = immediatelyBtn;
    this.mBannerLayout = mBannerLayout;
    this.mBargainingDesrTxt = mBargainingDesrTxt;
    this.mBargainingLayout = mBargainingLayout;
    this.mBargainingPayPriceTxt = mBargainingPayPriceTxt;
    this.mBargainingPayTimeLayout = mBargainingPayTimeLayout;
    this.mBargainingPayTimeTitleTxt = mBargainingPayTimeTitleTxt;
    this.mBargainingPayTimeTxt = mBargainingPayTimeTxt;
    this.mBargainingPriceTitleTxt = mBargainingPriceTitleTxt;
    this.mBargainingTitleTxt = mBargainingTitleTxt;
    this.mBargainingYJPriceTxt = mBargainingYJPriceTxt;
    this.mBottomBtnLayout = mBottomBtnLayout;
    this.mBottomLineView = mBottomLineView;
    this.mBuyBtn = mBuyBtn;
    this.mBuyTotalPriceLayout = mBuyTotalPriceLayout;
    this.mCardPricelayout = mCardPricelayout;
    this.mDetailLayout = mDetailLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mImgNumTxt = mImgNumTxt;
    this.mImgViewPager = mImgViewPager;
    this.mMallScrollView = mMallScrollView;
    this.mMoreBtn = mMoreBtn;
    this.mMsgCloseBtn = mMsgCloseBtn;
    this.mMsgIconView = mMsgIconView;
    this.mPayBtn = mPayBtn;
    this.mRefreshLayout = mRefreshLayout;
    this.mTotalFeeTxt = mTotalFeeTxt;
    this.mYJPriceLayout = mYJPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind received, typed as the layout's root class. The child fields
    // are all descendants of this view.
    return rootView;
  }

  @NonNull
  public static ActivityMarketCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment. LayoutInflater then has no parent from which to build
    // LayoutParams, so the layout_* attributes on the XML root are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent rather than the layout root, and bind would then
    // search from the wrong view. Passing parent still lets the root's LayoutParams be built from
    // the parent's type.
    View root = inflater.inflate(R.layout.activity_market_collection_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Precondition: attachToParent set to true with a
      // null parent fails here with a NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketCollectionDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Any break below jumps past the return to the error path at the end. Falling out of the block
    // therefore always means a lookup failed, and id holds the resource that was not found.
    missingId: {
      id = R.id.immediatelyBtn;
      // The lookup searches the views under rootView for this id. A null result means the id is
      // absent. If the id is present but on a view of another class, the cast throws
      // ClassCastException rather than reaching the missing-id path.
      ZMTextView immediatelyBtn = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (immediatelyBtn == null) {
        break missingId;
      }

      id = R.id.m_banner_layout;
      FrameLayout mBannerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.mBargainingDesrTxt;
      ZMTextView mBargainingDesrTxt = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingDesrTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingLayout;
      LinearLayoutCompat mBargainingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingLayout == null) {
        break missingId;
      }

      id = R.id.mBargainingPayPriceTxt;
      ZTextView mBargainingPayPriceTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPayPriceTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingPayTimeLayout;
      LinearLayoutCompat mBargainingPayTimeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPayTimeLayout == null) {
        break missingId;
      }

      id = R.id.mBargainingPayTimeTitleTxt;
      ZTextView mBargainingPayTimeTitleTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPayTimeTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingPayTimeTxt;
      ZMarketTimeTextView mBargainingPayTimeTxt = (ZMarketTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPayTimeTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingPriceTitleTxt;
      ZTextView mBargainingPriceTitleTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingPriceTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingTitleTxt;
      ZMTextView mBargainingTitleTxt = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingTitleTxt == null) {
        break missingId;
      }

      id = R.id.mBargainingYJPriceTxt;
      ZTextView mBargainingYJPriceTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mBargainingYJPriceTxt == null) {
        break missingId;
      }

      id = R.id.mBottomBtnLayout;
      LinearLayout mBottomBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.mBottomLineView;
      // No cast is applied here, so any view class is accepted for this id. Only its absence stops
      // binding.
      View mBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLineView == null) {
        break missingId;
      }

      id = R.id.mBuyBtn;
      LinearLayoutCompat mBuyBtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mBuyBtn == null) {
        break missingId;
      }

      id = R.id.mBuyTotalPriceLayout;
      ZPriceLayout mBuyTotalPriceLayout = (ZPriceLayout) ViewBindings.findChildViewById(rootView, id);
      if (mBuyTotalPriceLayout == null) {
        break missingId;
      }

      id = R.id.mCardPricelayout;
      ZPriceLayout mCardPricelayout = (ZPriceLayout) ViewBindings.findChildViewById(rootView, id);
      if (mCardPricelayout == null) {
        break missingId;
      }

      id = R.id.mDetailLayout;
      // Found as a plain View because the field stores a binding for this subtree, not the view
      // itself.
      View mDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDetailLayout == null) {
        break missingId;
      }
      // Binding the nested section happens in the middle of the lookup sequence. A missing child
      // inside that section throws from the nested bind with that child's id, and the lookups
      // below it never run.
      MarketDetailHeaderItemLayoutBinding binding_mDetailLayout = MarketDetailHeaderItemLayoutBinding.bind(mDetailLayout);

      id = R.id.mHeaderLayout;
      AppHeaderLayoutView mHeaderLayout = (AppHeaderLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.m_img_num_txt;
      ZBTextView mImgNumTxt = (ZBTextView) ViewBindings.findChildViewById(rootView, id);
      if (mImgNumTxt == null) {
        break missingId;
      }

      id = R.id.m_img_view_pager;
      ViewPager2 mImgViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mImgViewPager == null) {
        break missingId;
      }

      id = R.id.m_mall_scroll_view;
      NestedScrollView mMallScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mMallScrollView == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ZTextView mMoreBtn = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mMsgCloseBtn;
      ZImageView mMsgCloseBtn = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (mMsgCloseBtn == null) {
        break missingId;
      }

      id = R.id.mMsgIconView;
      ZImageView mMsgIconView = (ZImageView) ViewBindings.findChildViewById(rootView, id);
      if (mMsgIconView == null) {
        break missingId;
      }

      id = R.id.mPayBtn;
      ZMTextView mPayBtn = (ZMTextView) ViewBindings.findChildViewById(rootView, id);
      if (mPayBtn == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTotalFeeTxt;
      ZTextView mTotalFeeTxt = (ZTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTotalFeeTxt == null) {
        break missingId;
      }

      id = R.id.mYJPriceLayout;
      LinearLayoutCompat mYJPriceLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (mYJPriceLayout == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. If the root is not a
      // LinearLayoutCompat, the failure is a ClassCastException, not a missing-id error. The
      // arguments follow the constructor's parameter order exactly.
      return new ActivityMarketCollectionDetailBinding((LinearLayoutCompat) rootView,
          immediatelyBtn, mBannerLayout, mBargainingDesrTxt, mBargainingLayout,
          mBargainingPayPriceTxt, mBargainingPayTimeLayout, mBargainingPayTimeTitleTxt,
          mBargainingPayTimeTxt, mBargainingPriceTitleTxt, mBargainingTitleTxt,
          mBargainingYJPriceTxt, mBottomBtnLayout, mBottomLineView, mBuyBtn, mBuyTotalPriceLayout,
          mCardPricelayout, binding_mDetailLayout, mHeaderLayout, mImgNumTxt, mImgViewPager,
          mMallScrollView, mMoreBtn, mMsgCloseBtn, mMsgIconView, mPayBtn, mRefreshLayout,
          mTotalFeeTxt, mYJPriceLayout);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if mPayBtn was the first absent view, the message ends with id/mPayBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller either gets a binding with every field set
    // or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
