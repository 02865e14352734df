/*
 * Binds mall coupon rows showing an amount, a name, a threshold, a validity date and a claim
 * status. convert converts the bean's fields safely and builds the threshold and validity strings.
 * The received flag and the counts then set the status text and the one color applied to every
 * text and the dotted line. The texts are set last, whatever the state.
 */
package com.telsabex.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsabex.bean.GMallCouponBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ImaginaryLineView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class GMallCouponAdapter extends BaseCompatAdapter<GMallCouponBean, BaseViewHolder> {


    public GMallCouponAdapter(int layoutResId, List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GMallCouponBean item) {

        final RelativeLayout couponLayout = helper.getView(R.id.m_coupon_layout);
        final ZBTextView priceUnitTxt = helper.getView(R.id.m_price_unit_txt);
        final ZBTextView priceTxt = helper.getView(R.id.m_price_txt);
        final ZMTextView titleTxt = helper.getView(R.id.m_title_txt);
        final ZTextView markTxt = helper.getView(R.id.m_mark_txt);
        final ZTextView timeTxt = helper.getView(R.id.m_time_txt);
        final ZMTextView statusTxt = helper.getView(R.id.m_status_txt);
        final ImaginaryLineView dotLineView = helper.getView(R.id.m_dot_line_view);

        // For a null item the row keeps its recycled text and colors.
        if(item == null) return;
        final boolean isReceived = StringUtils2.toSafeBoolean(item.getReceived());
        final Double favorablePrice = StringUtils2.toSafeDouble(item.getFavorablePrice());
        final Double totalPrice = StringUtils2.toSafeDouble(item.getTotalPrice());
        final String name = StringUtils2.toSafeString(item.getShowName());
        String markPrice = "无门槛";
        // Both values must be positive for a threshold line. A total of 200.0 with 30.0 off gives
        // "满 200 减 30", and a total of 0 keeps "无门槛".
        if(totalPrice > 0 && favorablePrice > 0) {
            markPrice = "满 "+(int)Math.floor(totalPrice)+" 减 "+ (int)Math.floor(favorablePrice);
        }

        String lStr = StringUtils2.toSafeString(item.getStartAt());
        String lTemp = DateUtils2.formatDateTimeInZone(lStr);
        String eStr = StringUtils2.toSafeString(item.getEndAt());
        String eTemp = DateUtils2.formatDateTimeInZone(eStr);
        final Integer userMax =StringUtils2.toSafeInteger(item.getUserMax());
        final Integer receivedCount =StringUtils2.toSafeInteger(item.getReceivedCount());
        // date2 starts as the formatted end time. If that is empty, the line becomes the prefix
        // "有效期至 " with nothing after it.
        String date2 = eTemp;
        if(!TextUtils.isEmpty(eTemp)) {
            // Keeps only the part before the last space and turns dashes into dots, so "Y-M-D
            // hh:mm" becomes "Y.M.D".
            eTemp = eTemp.substring(0, eTemp.lastIndexOf(" "));
            date2 = eTemp.replace("-", ".");
        }
        date2 = "有效期至 "+date2;
        // A claimed coupon shows "已领取". The status, price, unit, title, mark and time texts and
        // the dotted line all use the flag_color_FFC9C9 resource.
        if(isReceived){
            //已领取
            statusTxt.setText("已领取");
            statusTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            priceTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            priceUnitTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            titleTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            markTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            timeTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9));
            dotLineView.setLineStyle(ContextCompat.getColor(dotLineView.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FFC9C9),5,null);

        }else{
            //未领取
            if(receivedCount == 0){
                statusTxt.setText("立即领取");
            }else if(receivedCount > 0 && receivedCount < userMax) {
                statusTxt.setText("继续领取");
            }else{
                statusTxt.setText("");
            }
            // Both branches recolor the same six texts and the line, so a recycled row never keeps
            // the other state's colors.
            priceUnitTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            statusTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            priceTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            titleTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            markTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            timeTxt.setTextColor(ContextCompat.getColor(priceTxt.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E));
            dotLineView.setLineStyle(ContextCompat.getColor(dotLineView.getContext(),com.lansalix.ylxcommonlib.R.color.flag_color_FF3E3E),5,null);
        }
        // The amount goes through formatPrice, while the threshold line uses the floored integers
        // built above.
        priceTxt.setText(StringUtils2.formatPrice(favorablePrice)); //price
        titleTxt.setText(name); //title
        markTxt.setText(markPrice);//mark price
        timeTxt.setText(date2); //end time
    }
}
