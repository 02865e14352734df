/*
 * Binds balance bill entries into a quick-adapter list. For each bill it shows the zone-formatted
 * finance date, a status text that stays empty for valid statuses, and a bill type description. It
 * also picks an icon by bill type and shows an arrow only for settlements. The amount is parsed
 * once and shown with a sign that comes from the bill's direction. Missing finance or bill type
 * data falls back to an empty description, a hidden arrow and an error icon.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserBillDirectionBean;
import com.online.module.bean.BUserBillFinanceTypeBean;
import com.online.module.bean.BUserBillType;
import com.lannotor.library.imagepicker.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

/**
 * 余额账单
 */
public class BUserBalanceBillAdapter extends BaseQuickAdapter<BUserAccountBillBean, BaseViewHolder> {
    /**
     * Context used to fetch the mipmap drawables and to pass to ImageLoader on every bind.
     */
    private Context context;

    public BUserBalanceBillAdapter(Context context,int layoutResId, @Nullable List<BUserAccountBillBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserAccountBillBean item) {
        helper.getAdapterPosition();
        // A null bill leaves the recycled row showing whatever it held before.
        if(item == null){
            return;
        }
        ImageView mBillIcon = helper.getView(com.lansalix.www.R.id.bill_iv);
        ZImageView mWtToRightIcon = helper.getView(com.lansalix.www.R.id.wt_to_right_icon);
        ZMTextView mBillType = helper.getView(com.lansalix.www.R.id.txt_bill_type);
        ZBTextView mBillPrice = helper.getView(com.lansalix.www.R.id.bill_price);
        TextView mBillTime = helper.getView(com.lansalix.www.R.id.txt_bill_time);
        TextView mBillDesc = helper.getView(com.lansalix.www.R.id.txt_bill_desc);
        TextView mBillStatus = helper.getView(com.lansalix.www.R.id.txt_status);
        mBillTime.setText(DateUtils2.formatDateTimeInZone(item.getFinanceDate()));
        //设置状态
        if (item.getStatus().isValid()) {
            mBillStatus.setText("");
        } else {
            mBillStatus.setText(item.getStatus().getDescr());
        }
        BUserBillFinanceTypeBean billFinanceTypeBean = item.getFinanceType();
        if (billFinanceTypeBean != null) {
            // The bill type description is shown when present, else the title is cleared.
            mBillType.setText(billFinanceTypeBean.getBillType() != null ? billFinanceTypeBean.getBillType().getDescr() : "");
            if (billFinanceTypeBean.getBillType() != null) {
                BUserBillType type = billFinanceTypeBean.getBillType().getType();
                mBillDesc.setText(StringUtils2.cleanText(billFinanceTypeBean.getDescr()));
                // Only SETTLEMENT shows the right arrow; every other type hides it, which also
                // resets recycled rows.
                if (type.equals(BUserBillType.SETTLEMENT)) {
                    mWtToRightIcon.setVisibility(View.VISIBLE);
                } else {
                    mWtToRightIcon.setVisibility(View.GONE);
                }
                // Each listed bill type maps to its own icon, and the two bail transfer directions
                // share one. A type with no case here leaves the image view as it was.
                switch (type) {
                    case FINANCE_CANCEL:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_one));
                        break;
                    case SETTLEMENT:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_two));
                        break;
                    case BALANCE_2_BAILS:
                    case BAILS_2_BALANCE:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_three));
                        break;
                    case ORDER_PAYMENT:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_four));
                        break;
                    case ORDER_REFUND:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_five));
                        break;
                    case SERVICE_FEE_PAYMENT:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_six));
                        break;
                    case CASH_OUT:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_seven));
                        break;
                    case RECHARGE:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_eight));
                        break;
                    case REWARD_CASH:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_nine));
                        break;
                    case OTHER_PAYMENT:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_ten));
                        break;
                    case OTHER_REFUND:
                        ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(com.lansalix.www.R.mipmap.bill_icon_eleven));
                        break;
                }
            } else {
                mBillDesc.setText("");
                mWtToRightIcon.setVisibility(View.GONE);
                // R here is the imagepicker library's R class imported at the top, unlike the
                // fully qualified app R used for the bill icons.
                ImageLoader.loadDrawableInContext(context,mBillIcon,  context.getResources().getDrawable(R.mipmap.icon_image_error));
            }
        } else {
            mBillDesc.setText("");
            mWtToRightIcon.setVisibility(View.GONE);
            ImageLoader.loadDrawableInContext(context,mBillIcon, context.getResources().getDrawable(R.mipmap.icon_image_error));
        }
        // The amount is parsed once and reused by whichever sign branch runs below.
        Double amountD = StringUtils2.parseAmount(item.getAmount());
        if (item.getDirection() != null) {
            BUserBillDirectionBean billDirectionBean = item.getDirection();
            // A direction value above zero is shown as an outflow, for example "-" plus the
            // formatted amount. A null or non-positive value is shown with "+".
            if (billDirectionBean.getValue() != null && billDirectionBean.getValue() > 0) {
                mBillPrice.setText("-" + StringUtils2.formatAmount(amountD));
            } else {
                mBillPrice.setText("+" + StringUtils2.formatAmount(amountD));
            }
        } else {
            // Without any direction the amount gets a "+" and goes through formatAmountPlain
            // rather than formatAmount.
            mBillPrice.setText("+" + StringUtils2.formatAmountPlain(amountD));
        }
    }
}
