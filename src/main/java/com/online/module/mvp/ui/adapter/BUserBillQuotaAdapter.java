/*
 * Binds each voucher-account bill record to one list row. The title, the type description, the
 * formatted creation time and a status label go into text views. The bill type picks one of six
 * icons, and the direction value decides the sign shown before the quantity. The constructor's
 * context is kept only to resolve and load those icons, while the row list itself is held by the
 * base adapter.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserAccountBillBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.image2.ImageLoader;
import app.util2.DateUtils2;

/**
 * 用户钱包代金券列表Adapter
 */
public class BUserBillQuotaAdapter extends BaseQuickAdapter<BUserAccountBillBean, BaseViewHolder> {
    /**
     * Set once in the constructor and used in convert to fetch the mipmap drawables and hand them
     * to ImageLoader.
     */
    private Context context;

    public BUserBillQuotaAdapter(Context context, int layoutResId, @Nullable List<BUserAccountBillBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserAccountBillBean item) {
        ImageView bill_iv = helper.getView(R.id.bill_iv);
        ZMTextView txt_bill_type = helper.getView(R.id.txt_bill_type);
        ZBTextView bill_price = helper.getView(R.id.bill_price);
        TextView txt_bill_time = helper.getView(R.id.txt_bill_time);
        TextView txt_bill_desc = helper.getView(R.id.txt_bill_desc);
        TextView txt_status = helper.getView(R.id.txt_status);
        txt_bill_desc.setText(item.getBillTitle());
        txt_bill_type.setText(item.getBillType().getDescr());
        txt_bill_time.setText(DateUtils2.formatDateTimeInZone(item.getCreatedAt()));
        // The label appears only when a status exists and reports itself not valid; every other
        // row gets an empty string, so a recycled view does not keep an earlier label.
        if (item.getStatus() != null && !item.getStatus().isValid()) {
            txt_status.setText(item.getStatus().getDescr());
        } else {
            txt_status.setText("");
        }
        // Each of the six listed bill types maps to its own icon; any other type loads nothing
        // into bill_iv in this method.
        switch (item.getBillType().getType()) {
            case QUOTA_GIVE: //赠送
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_one));
                break;
            case QUOTA_EXPIRE: //过期
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_two));
                break;
            case QUOTA_REFUND: //订单返还
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_three));
                break;
            case QUOTA_RECHARGE: //充值
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_four));
                break;
            case QUOTA_REWARD: //奖励
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_five));
                break;
            case NOTPAY_DEDUCE: //订单抵扣
                ImageLoader.loadDrawableInContext(context, bill_iv, context.getResources().getDrawable(R.mipmap.bill_quota_icon_six));
                break;
            default:
                break;
        }
        // A direction value above zero prints a minus sign; zero, a negative value or a null
        // direction prints a plus. Example: value 1 with quantity 5 gives "-5", and a null
        // direction with quantity 5 gives "+5".
        if (item.getDirection() != null) {
            if (item.getDirection().getValue() > 0) {
                bill_price.setText("-" + item.getQuantity());
            } else {
                bill_price.setText("+" + item.getQuantity());
            }
        } else {
            bill_price.setText("+" + item.getQuantity());
        }
    }
}
