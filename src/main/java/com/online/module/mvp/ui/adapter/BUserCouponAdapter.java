/*
 * Binds each voucher to a coupon card: title, spending threshold, face value, a date line and a
 * status label. The status code chooses a single colour used by all six text views, together with
 * the dashed-line colour, the status background, which date is shown and the wording of the date
 * line and label.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserCouponBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ImaginaryLineView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

/**
 * 用户代金券列表Adapter
 */
public class BUserCouponAdapter extends BaseQuickAdapter<BUserCouponBean, BaseViewHolder> {
    public BUserCouponAdapter(int layoutResId, @Nullable List<BUserCouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserCouponBean item) {
        RelativeLayout m_coupon_layout = helper.getView(R.id.m_coupon_layout);
        ZBTextView m_price_unit_txt = helper.getView(R.id.m_price_unit_txt);
        ZBTextView m_price_txt = helper.getView(R.id.m_price_txt);
        ZMTextView m_title_txt = helper.getView(R.id.m_title_txt);
        ZTextView m_mark_txt = helper.getView(R.id.m_mark_txt);
        ZTextView m_time_txt = helper.getView(R.id.m_time_txt);
        ZMTextView m_status_txt = helper.getView(R.id.m_status_txt);
        ImaginaryLineView m_dot_line_view = helper.getView(R.id.m_dot_line_view);

        //代金券价格
        Double favorablePrice = StringUtils2.parseDouble(item.getFavorablePrice());

        //开始使用使金额
        Double startPrice = StringUtils2.parseDouble(item.getTotalPrice());

        //代金券类型
        StringUtils2.parseInteger(item.getType());

        //代金券名称
        m_title_txt.setText(StringUtils2.nullToEmpty(item.getShowName()));

        //使用门槛
        String markTxt;
        // The threshold text needs both amounts above zero, and each is floored to an int.
        // Example: total "100.5" with favourable "10.9" gives "满 100 减 10"; if either amount is
        // zero or less, "无门槛" is shown.
        if (startPrice > 0 && favorablePrice > 0) {
            markTxt = "满 " + (int) Math.floor(startPrice) + " 减 " + (int) Math.floor(favorablePrice);
        } else {
            markTxt = "无门槛";
        }
        m_mark_txt.setText(markTxt);


        // Defaults before the switch. An unknown status keeps these colours and "去使用" but blanks
        // both the date and its prefix.
        int priceColor = com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A;
        int couponBg = com.lansalix.ylxcommonlib.R.drawable.app_layout_pink_eight_radius_bg;
        int dotLineColor = com.lansalix.ylxcommonlib.R.color.flag_color_C8C7CC;
        String timeTxt = "有效期至";
        String statusTxt = "去使用";
        String dateTxt;
        Integer statusType = StringUtils2.parseInteger(item.getStatus());
        switch (statusType) {
            // 0 is usable: red border on the button and the end date. 1 shows the use date with
            // "使用日期" and "已使用". 2 shows the end date with "已过期". Both 1 and 2 remove the button
            // background.
            case 0: {
                priceColor = com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A;
                dotLineColor = com.lansalix.ylxcommonlib.R.color.flag_color_B75D67;
                couponBg = com.lansalix.ylxcommonlib.R.drawable.app_layout_pink_eight_radius_bg;
                m_status_txt.setBackground(ContextCompat.getDrawable(m_status_txt.getContext(), com.lansalix.ylxcommonlib.R.drawable.app_btn_red_border_seventeen_gray_radius_bg));
                dateTxt = DateUtils2.formatDateTimeInZone(StringUtils2.nullToEmpty(item.getEndAt()));
            }
            break;
            case 1: {
                priceColor = com.lansalix.ylxcommonlib.R.color.flag_color_FFAAAA;
                dotLineColor = com.lansalix.ylxcommonlib.R.color.flag_color_E3AFBE;
                couponBg = com.lansalix.ylxcommonlib.R.drawable.app_layout_pink_eight_radius_bg;
                m_status_txt.setBackground(null);
                dateTxt = DateUtils2.formatDateTimeInZone(StringUtils2.nullToEmpty(item.getUseAt()));
                statusTxt = "已使用";
                timeTxt = "使用日期";
            }
            break;
            case 2: {
                priceColor = com.lansalix.ylxcommonlib.R.color.flag_color_BDCAD7;
                couponBg = com.lansalix.ylxcommonlib.R.drawable.app_layout_pink_eight_radius_bg;
                dotLineColor = com.lansalix.ylxcommonlib.R.color.flag_color_C8C7CC;
                m_status_txt.setBackground(null);
                dateTxt = DateUtils2.formatDateTimeInZone(StringUtils2.nullToEmpty(item.getEndAt()));
                statusTxt = "已过期";
            }
            break;
            default:
                dateTxt = "";
                timeTxt = "";
                break;
        }
        //只保留日期部分
        if (!TextUtils.isEmpty(dateTxt)) {
            dateTxt = dateTxt.substring(0, dateTxt.lastIndexOf(" ")).replace("-", ".");
        }
        m_time_txt.setText(timeTxt + " " + dateTxt);
        // The same chosen colour is applied to every text on the card, so changing a status colour
        // changes all of them together.
        m_price_unit_txt.setTextColor(ContextCompat.getColor(m_price_unit_txt.getContext(), priceColor));
        m_price_txt.setTextColor(ContextCompat.getColor(m_price_txt.getContext(), priceColor));
        m_title_txt.setTextColor(ContextCompat.getColor(m_title_txt.getContext(), priceColor));
        m_mark_txt.setTextColor(ContextCompat.getColor(m_mark_txt.getContext(), priceColor));
        m_time_txt.setTextColor(ContextCompat.getColor(m_time_txt.getContext(), priceColor));
        m_status_txt.setTextColor(ContextCompat.getColor(m_status_txt.getContext(), priceColor));
        m_coupon_layout.setBackgroundResource(couponBg);
        m_dot_line_view.setLineStyle(ContextCompat.getColor(m_dot_line_view.getContext(), dotLineColor), 5.0f, null);
        m_status_txt.setText(statusTxt);
        // The face value is floored to an int before display, so 10.9 shows as "10".
        m_price_txt.setText("" + (int) Math.floor(favorablePrice));
    }
}
