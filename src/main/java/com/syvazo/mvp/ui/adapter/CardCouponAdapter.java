/*
 * Binds user coupons to list rows, showing the coupon name, its end time and a selected or
 * unselected red-packet icon taken from the item's check flag.
 */
package com.syvazo.mvp.ui.adapter;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvazo.bean.CardUserCouponBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;

import java.util.List;

import app.util2.StringUtils2;

public class CardCouponAdapter extends BaseQuickAdapter<CardUserCouponBean, BaseViewHolder> {

    public CardCouponAdapter(int layoutResId, List<CardUserCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardUserCouponBean item) {

        AppCompatImageView mCheckImg = (AppCompatImageView) helper.getView(R.id.m_checked_img);

        TextView mTitleTxt = helper.getView(R.id.m_coupon_title_txt);

        TextView mDescTxt = helper.getView(R.id.m_coupon_limit_time_txt);

        TextView mThresholdTxt = helper.getView(R.id.m_coupon_desr_txt);

        // The views are looked up before this check. A null item returns here, so the recycled row
        // keeps whatever it showed last.
        if (item == null) {
            return;
        }

        String date = StringUtils2.safeString(item.getEndTime());

        String title = StringUtils2.safeString(item.getCouponName());

        // The icon follows isCheck each time the row is bound. Selecting a coupon therefore means
        // changing the flag and then rebinding the row.
        mCheckImg.setImageResource(StringUtils2.safeBoolean(item.isCheck()) ? R.drawable.redpacket_selected : R.drawable.redpacket_unselected);

        mDescTxt.setText(date);

        mTitleTxt.setText(title);
    }
}
