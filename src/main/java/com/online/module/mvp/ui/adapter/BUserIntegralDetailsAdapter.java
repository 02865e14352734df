/*
 * Binds one row of a points ledger. It picks an icon from the entry's sub-type and builds a title
 * from the type and sub-type descriptions. It shows the score with a "+" or "-" sign and colours
 * the remark by the same rule. The type also decides which timestamp is shown, expiry or creation.
 * Everything happens in convert, and the adapter keeps no state of its own.
 */
package com.online.module.mvp.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserIntegalDetailedBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import utils.DateUtils;
import app.util2.StringUtils;

import app.image2.ImageLoader;

/**
 * Each row has its views looked up, then is filled from one ledger bean. Nothing carries over
 * between rows except what the recycled views still hold.
 */
public class BUserIntegralDetailsAdapter extends BaseQuickAdapter<BUserIntegalDetailedBean, BaseViewHolder> {

    /**
     * The layout id and the list, which may be null, go straight to the base adapter, which owns
     * the data.
     */
    public BUserIntegralDetailsAdapter(int layoutResId, @Nullable List<BUserIntegalDetailedBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BUserIntegalDetailedBean item) {
        ZImageView iconIV = helper.getView(R.id.m_img_iv);
        ZMTextView nameTxt = helper.getView(R.id.m_name_txt);
        ZTextView timeTxt = helper.getView(R.id.m_time_txt);
        ZTextView desrTxt = helper.getView(R.id.m_desr_txt);
        ZBTextView priceTxt = helper.getView(R.id.m_price_txt);

        if (item == null) {
            return;
        }
        // The sub-type is made non-null because a switch on a null String throws a
        // NullPointerException. An empty string simply matches no case.
        final String subType = StringUtils.nullToEmpty(item.getSubType());
        final String typeDescr = item.getTypeDescr();
        String subTypeDescr = StringUtils.nullToEmpty(item.getSubTypeDescr());
        // With type description "A" and sub-type description "B" the title is "A - B". With no
        // type description it is just "B", and with both missing it is empty.
        if (!TextUtils.isEmpty(typeDescr)) {
            subTypeDescr = typeDescr + " - " + subTypeDescr;
        }
        Long value = item.getConsumeScores();
        // A missing score counts as 0, so the toString calls and sign prefixes below always have a
        // value. For example, null shows as "- 0" or "+ 0".
        final Long consumeScores = (value != null) ? value : 0L;
        final String type = StringUtils.nullToEmpty(item.getType());

        // The balance icon is the default, so an empty or unlisted sub-type keeps it. The matching
        // "BALANCE" case sets the same value again.
        int markImg = R.mipmap.buser_score_balance_icon;
        switch (subType) {
            case "BALANCE": {
                markImg = R.mipmap.buser_score_balance_icon;
            }
            break;
            case "ENTRUSTED_SETTLEMENT": {
                markImg = R.mipmap.buser_score_wt_icon;
            }
            break;
            case "SCORES_DRAW": {
                markImg = R.mipmap.buser_score_pay_icon;
            }
            break;
            case "ORDER_PAY": {
                markImg = R.mipmap.buser_score_order_icon;
            }
            break;
            case "SYSTEM_PUNISH": {
                markImg = R.mipmap.buser_score_pt_icon;
            }
            break;
            case "ORDER_REFUND": {
                markImg = R.mipmap.buser_score_refund_icon;
            }
            break;
            case "POINTS_REDEMPTION": {
                markImg = R.mipmap.buser_score_redemption_icon;
            }
            break;
            case "PRIZE": {
                markImg = R.mipmap.buser_score_draw_icon;
            }
            break;
            case "CONSIGNED_AUCTION": {
                markImg = R.mipmap.buser_jfzjm_icon;
            }
            break;
        }

        // The icon is loaded with the image view's own context, not a stored one.
        ImageLoader.loadImageInContext(iconIV.getContext(), iconIV, markImg);
        nameTxt.setText(subTypeDescr);
        priceTxt.setText(consumeScores.toString());

        // 积分时间获取
        String typeTime = "";
        // Expired ("INVALID") entries show their expiry time. Every other type, including an empty
        // one, shows the creation time.
        if (type.equals("INVALID")) {
            typeTime = StringUtils.nullToEmpty(item.getExpiredAt());
        } else {
            typeTime = StringUtils.nullToEmpty(item.getCreatedAt());
        }
        // Only the exact type "GET" counts as a gain. It gets "+ " and the flag_color_FA5555
        // remark colour. Any other value gets "- " and flag_color_444444. For example, score 30 of
        // type "GET" shows "+ 30". The text set just above is always replaced here.
        if (type.equals("GET")) {
            priceTxt.setText("+ " + consumeScores.toString());
            desrTxt.setTextColor(ContextCompat.getColor(desrTxt.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
        } else {
            priceTxt.setText("- " + consumeScores.toString());
            desrTxt.setTextColor(ContextCompat.getColor(desrTxt.getContext(), com.lansalix.ylxcommonlib.R.color.flag_color_444444));
        }

        // The raw time string, possibly empty, is handed to DateUtils.formatDate for display.
        timeTxt.setText(DateUtils.formatDate(typeTime));
        desrTxt.setText(StringUtils.nullToEmpty(item.getRemark()));

    }

}
