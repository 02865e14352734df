/*
 * Binds one coupon row shown in a bottom dialog: a dashed divider, amount and unit, status,
 * validity time, title and a mark text. Unlike the other items, the coupon container is the root
 * itself, so one view fills two fields. bind runs the same found-or-throw sequence for the
 * remaining six children, and inflate only creates the tree and delegates to bind.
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

public final class GmallCouponBottomDialogItemLayoutBinding implements ViewBinding {
  /**
   * mCouponLayout refers to this same view, so changes made through either field affect one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private GmallCouponBottomDialogItemLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static GmallCouponBottomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmallCouponBottomDialogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gmall_coupon_bottom_dialog_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmallCouponBottomDialogItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Jumping out of this block skips the constructor call, and execution continues at the line
    // that builds the error message.
    missingId: {
      // The root view itself is the coupon layout.
      RelativeLayout m_coupon_layout = (RelativeLayout) rootView;

      // The first recorded id is the divider because the coupon container needs no lookup; if the
      // root were not a RelativeLayout, the cast just above would already have thrown
      // ClassCastException.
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
      // Price and unit are separate ZBTextView children and are checked one after the other, so a
      // missing unit is reported only once the price was found.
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

      // The root is passed twice, as rootView and as mCouponLayout, which is how the two fields
      // end up sharing one object.
      return new GmallCouponBottomDialogItemLayoutBinding((RelativeLayout) rootView,
          m_coupon_layout, mDotLineView, mMarkTxt, mPriceTxt, mPriceUnitTxt, mStatusTxt, mTimeTxt,
          mTitleTxt);
    }
    // Only reached after a break, when id holds the first absent child; for example, a missing
    // m_time_txt yields a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
