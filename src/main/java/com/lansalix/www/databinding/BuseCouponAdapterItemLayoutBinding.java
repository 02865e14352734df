/*
 * Binds the coupon item layout to typed references. The RelativeLayout root fills both rootView
 * and mCouponLayout, and seven further children are required. The inflate overloads inflate
 * R.layout.buse_coupon_adapter_item_layout and pass the root to bind. bind throws at the first
 * absent child, so any binding it returns has every field set.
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
import com.lansalix.ylxcommonlib.widgets.ImaginaryLineView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class BuseCouponAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout mCouponLayout;

  @NonNull
  public final ImaginaryLineView mDotLineView;

  @NonNull
  public final ZTextView mMarkTxt;

  @NonNull
  public final ZBTextView mPriceTxt;

  @NonNull
  public final ZBTextView mPriceUnitTxt;

  @NonNull
  public final ZMTextView mStatusTxt;

  @NonNull
  public final ZTextView mTimeTxt;

  @NonNull
  public final ZMTextView mTitleTxt;

  /**
   * Receives the root twice, once as rootView and once as mCouponLayout.
   */
  private BuseCouponAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mCouponLayout, @NonNull ImaginaryLineView mDotLineView,
      @NonNull ZTextView mMarkTxt, @NonNull ZBTextView mPriceTxt, @NonNull ZBTextView mPriceUnitTxt,
      @NonNull ZMTextView mStatusTxt, @NonNull ZTextView mTimeTxt, @NonNull ZMTextView mTitleTxt) {
    this.rootView = rootView;
    this.mCouponLayout = mCouponLayout;
    this.mDotLineView = mDotLineView;
    this.mMarkTxt = mMarkTxt;
    this.mPriceTxt = mPriceTxt;
    this.mPriceUnitTxt = mPriceUnitTxt;
    this.mStatusTxt = mStatusTxt;
    this.mTimeTxt = mTimeTxt;
    this.mTitleTxt = mTitleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuseCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuseCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, which bind needs for its cast, while still applying
    // the parent's layout params.
    View root = inflater.inflate(R.layout.buse_coupon_adapter_item_layout, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuseCouponAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the coupon layout; the other views are looked up among its children.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with a
      // ClassCastException ahead of any missing-ID check. No ID is tested for this view, so it can
      // never cause the missing-view error.
      RelativeLayout couponLayout = (RelativeLayout) rootView;
      // Lookups begin at the dot line view and run in a fixed order; a break leaves id at the ID
      // that failed.
      id = R.id.m_dot_line_view;
      ImaginaryLineView mDotLineView = ViewBindings.findChildViewById(rootView, id);
      if (mDotLineView == null) {
        break missingId;
      }

      id = R.id.m_mark_txt;
      ZTextView mMarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mMarkTxt == null) {
        break missingId;
      }

      id = R.id.m_price_txt;
      ZBTextView mPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTxt == null) {
        break missingId;
      }

      id = R.id.m_price_unit_txt;
      ZBTextView mPriceUnitTxt = ViewBindings.findChildViewById(rootView, id);
      if (mPriceUnitTxt == null) {
        break missingId;
      }

      id = R.id.m_status_txt;
      ZMTextView mStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTxt == null) {
        break missingId;
      }

      id = R.id.m_time_txt;
      ZTextView mTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_title_txt;
      ZMTextView mTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTxt == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and couponLayout.
      return new BuseCouponAdapterItemLayoutBinding((RelativeLayout) rootView, couponLayout,
          mDotLineView, mMarkTxt, mPriceTxt, mPriceUnitTxt, mStatusTxt, mTimeTxt, mTitleTxt);
    }
    // For example, if m_price_unit_txt is absent, the dot line, mark and price lookups pass, id
    // holds that ID, and the message ends with id/m_price_unit_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
