/*
 * Binds the home header layout. Its LinearLayout root has seven required children, which become
 * public final fields: a coupon RecyclerView, a Banner, a hot-sale RelativeLayout, a ZMTextView
 * title and three plain Views. inflate inflates the layout and hands the root to bind. bind
 * resolves the children one by one in the order written and builds the binding only when all seven
 * are present. The first absent child ends the search and raises an exception naming its id, so
 * the ids after it are never checked in that call.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class GHomeHeadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mCouponRecyclerView;

  /**
   * Typed as a plain View, so callers reach only View members such as visibility or background
   * unless they cast it.
   */
  @NonNull
  public final View mHomeLineView;

  @NonNull
  public final RelativeLayout mHotSaleHeadLayout;

  @NonNull
  public final Banner mRadiusBanner;

  @NonNull
  public final View mSaleLineView;

  @NonNull
  public final ZMTextView mSaleRecommnedTitleTxt;

  @NonNull
  public final View mSaleView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private GHomeHeadItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mCouponRecyclerView, @NonNull View mHomeLineView,
      @NonNull RelativeLayout mHotSaleHeadLayout, @NonNull Banner mRadiusBanner,
      @NonNull View mSaleLineView, @NonNull ZMTextView mSaleRecommnedTitleTxt,
      @NonNull View mSaleView) {
    this.rootView = rootView;
    this.mCouponRecyclerView = mCouponRecyclerView;
    this.mHomeLineView = mHomeLineView;
    this.mHotSaleHeadLayout = mHotSaleHeadLayout;
    this.mRadiusBanner = mRadiusBanner;
    this.mSaleLineView = mSaleLineView;
    this.mSaleRecommnedTitleTxt = mSaleRecommnedTitleTxt;
    this.mSaleView = mSaleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GHomeHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GHomeHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout params shape the root.
    // Attachment, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.g_home_head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GHomeHeadItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step overwrites id before its search, so after a break id holds exactly the lookup that
    // failed. If the Banner is absent, the first three lookups succeed, id is
    // R.id.m_radius_banner, and the last three are skipped.
    missingId: {
      id = R.id.m_coupon_recycler_view;
      RecyclerView mCouponRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mCouponRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_home_line_view;
      View mHomeLineView = ViewBindings.findChildViewById(rootView, id);
      if (mHomeLineView == null) {
        break missingId;
      }

      id = R.id.m_hot_sale_head_layout;
      RelativeLayout mHotSaleHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHotSaleHeadLayout == null) {
        break missingId;
      }

      id = R.id.m_radius_banner;
      Banner mRadiusBanner = ViewBindings.findChildViewById(rootView, id);
      if (mRadiusBanner == null) {
        break missingId;
      }

      id = R.id.m_sale_line_view;
      View mSaleLineView = ViewBindings.findChildViewById(rootView, id);
      if (mSaleLineView == null) {
        break missingId;
      }

      id = R.id.m_sale_recommned_title_txt;
      ZMTextView mSaleRecommnedTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mSaleRecommnedTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_sale_view;
      View mSaleView = ViewBindings.findChildViewById(rootView, id);
      if (mSaleView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new GHomeHeadItemLayoutBinding((LinearLayout) rootView, mCouponRecyclerView,
          mHomeLineView, mHotSaleHeadLayout, mRadiusBanner, mSaleLineView, mSaleRecommnedTitleTxt,
          mSaleView);
    }
    // Resolves the failing id to its resource name for the exception text, so the log names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
