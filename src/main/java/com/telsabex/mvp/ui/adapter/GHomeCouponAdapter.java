/*
 * Fills a home coupon row with its discount amount, a threshold line and an expiry line. convert
 * passes the bean's fields through StringUtils2 safe conversions and formats the discount with
 * formatPrice. It then builds the threshold and expiry texts and sets the price, mark and time
 * views.
 */
package com.telsabex.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GHomeCouponBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class GHomeCouponAdapter extends BaseCompatAdapter<GHomeCouponBean,BaseViewHolder> {

    public GHomeCouponAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GHomeCouponBean item) {

        final ZBTextView priceTxt = helper.getView(R.id.m_price_txt);
        final ZTextView markTxt = helper.getView(R.id.m_mark_txt);
        final ZTextView timeTxt = helper.getView(R.id.m_time_txt);
        final ZMTextView statusTxt = helper.getView(R.id.m_status_txt);

        // The views are looked up first; for a null item the row keeps its recycled text.
        if(item == null) return;
        final Double couponFavorablePrice = StringUtils2.toSafeDouble(item.getFavorablePrice());
        final Double couponTotalPrice = StringUtils2.toSafeDouble(item.getTotalPrice());
        String couponName = StringUtils2.toSafeString(item.getName());
        StringUtils2.toSafeDouble(item.getTotalPrice());
        String vretFavorablePrice = StringUtils2.formatPrice(couponFavorablePrice);
        String couponEndAt = StringUtils2.toSafeString(item.getEndAt());
        // If the formatted end time is empty, the expiry line stays empty instead of showing the
        // prefix alone.
        String eTemp = DateUtils2.formatDateTimeInZone(couponEndAt);
        String vEndAt = "";
        if(!TextUtils.isEmpty(eTemp)){
            // Keeps only the part before the last space and turns each dash into a dot, so a value
            // shaped "Y-M-D hh:mm" becomes "Y.M.D".
            eTemp = eTemp.substring(0, eTemp.lastIndexOf(" "));
            vEndAt = "有效期至 "+eTemp.replace("-",".");
        }
        // A threshold of zero or below, which includes a missing value converted by toSafeDouble,
        // keeps the no-threshold label.
        String vTotalPrice = "无门槛";
        //满100减90
        if(couponTotalPrice > 0){
            // Math.floor followed by the int cast drops the fractions: a total of 99.9 and a
            // discount of 10.5 give "满 99 减 10".
            vTotalPrice = "满 "+(int)Math.floor(couponTotalPrice)+" 减 "+ (int)Math.floor(couponFavorablePrice);
        }
        priceTxt.setText(vretFavorablePrice);
        markTxt.setText(vTotalPrice);
        timeTxt.setText(vEndAt);
    }



}
