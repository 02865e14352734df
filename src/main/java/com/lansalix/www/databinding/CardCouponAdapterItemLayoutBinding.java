/*
 * Gives typed access to the views of the card_coupon_adapter_item_layout resource so callers can
 * use them without repeated id lookups. Both inflate overloads build the view tree and hand its
 * root to bind, which resolves every required child by id and throws on the first one it cannot
 * find. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout. mCouponLayout and getRoot return the same object, because bind takes mCouponLayout
 * from the root itself rather than from a lookup.
 */
package com.lansalix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

public final class CardCouponAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZImageView mCheckedImg;

  @NonNull
  public final ZTextView mCouponDesrTxt;

  @NonNull
  public final LinearLayout mCouponLayout;

  @NonNull
  public final ZTextView mCouponLimitTimeTxt;

  @NonNull
  public final ZMTextView mCouponTitleTxt;

  private CardCouponAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ZImageView mCheckedImg, @NonNull ZTextView mCouponDesrTxt,
      @NonNull LinearLayout mCouponLayout, @NonNull ZTextView mCouponLimitTimeTxt,
      @NonNull ZMTextView mCouponTitleTxt) {
    this.rootView = rootView;
    this.mCheckedImg = mCheckedImg;
    this.mCouponDesrTxt = mCouponDesrTxt;
    this.mCouponLayout = mCouponLayout;
    this.mCouponLimitTimeTxt = mCouponLimitTimeTxt;
    this.mCouponTitleTxt = mCouponTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCouponAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching
    // stays false here and is done by addView below, because an attaching inflate returns the
    // parent, and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.card_coupon_adapter_item_layout, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCouponAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block with id still holding that
    // view's id. So if both m_coupon_desr_txt and m_coupon_title_txt are absent, only
    // m_coupon_desr_txt is reported.
    missingId: {
      id = R.id.m_checked_img;
      ZImageView mCheckedImg = ViewBindings.findChildViewById(rootView, id);
      if (mCheckedImg == null) {
        break missingId;
      }

      id = R.id.m_coupon_desr_txt;
      ZTextView mCouponDesrTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponDesrTxt == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast to LinearLayout, so mCouponLayout is rootView. A
      // root of another type throws ClassCastException instead of the missing-view error.
      LinearLayout mCouponLayout = (LinearLayout) rootView;

      id = R.id.m_coupon_limit_time_txt;
      ZTextView mCouponLimitTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponLimitTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_coupon_title_txt;
      ZMTextView mCouponTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (mCouponTitleTxt == null) {
        break missingId;
      }

      return new CardCouponAdapterItemLayoutBinding((LinearLayout) rootView, mCheckedImg,
          mCouponDesrTxt, mCouponLayout, mCouponLimitTimeTxt, mCouponTitleTxt);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName turns
    // the number into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
