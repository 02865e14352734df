/*
 * Receives the coupon confirmed in CardCouponBottomFragment, which may be null.
 */
package com.syvazo.mvp.ui.customview;

import com.syvazo.bean.CardUserCouponBean;

public interface OnCouponSelectedListener {
    void onCouponSelected(CardUserCouponBean item);
}
