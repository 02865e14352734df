/*
 * Binds settlement order lines: a picture, name, lot number with an optional description, show
 * time, and either a price or a result label depending on the auction status. convert reads the
 * source-type and rebate-mode fields on each bind, so their setters affect only rows bound
 * afterwards. Source type 1 switches rows to quantity plus order amount with a tinted first row.
 * Rebate mode turns the corner button into a rebate-amount label. Outside rebate mode that button
 * opens one MessageDialog, built in the constructor and shared by all rows, filled with the tapped
 * item's deduction values.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.dialog3.MessageDialog;

import app.image2.ImageLoader;

public class BUserSettlementOrderDetailsAdapter extends BaseCompatAdapter<BUserSettlementOrderMsgBean, BaseViewHolder> {
    private Context mContext;
    private Integer mSourceType;
    private Integer mIsReturnService;
    private boolean mIsRebateMode;

    /**
     * One dialog serves the whole adapter; each tap overwrites its values before showing it.
     */
    private MessageDialog zDialogView;

    public BUserSettlementOrderDetailsAdapter(Context context, int layoutResId, @Nullable List<BUserSettlementOrderMsgBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        this.zDialogView = new MessageDialog.Builder(mContext, 5)
                .setCancelable2(true)
                .create();
    }

    /**
     * Turns the holder's layout position into a data index by subtracting the header rows, and
     * maps header positions to 0. With one header, layout position 1 gives index 0 and position 3
     * gives 2.
     */
    private int getClickPosition(BaseViewHolder helper) {
        int position = 0;

        if (helper.getLayoutPosition() >= getHeaderLayoutCount()) {
            position = helper.getLayoutPosition() - getHeaderLayoutCount();
        }
        return position;
    }

    public void setIsReturnService(Integer returnService) {
        this.mIsReturnService = returnService;
    }

    public void setRebateMode(boolean rebateMode) {
        this.mIsRebateMode = rebateMode;
    }

    public void setSourceType(Integer sourceType) {
        this.mSourceType = sourceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserSettlementOrderMsgBean item) {
        RelativeLayout rlItemView = helper.getView(R.id.rl_item_view);
        ZImageView collectImg = helper.getView(R.id.m_collect_img);
        ZTextView collectNameTxt = helper.getView(R.id.m_collect_name_txt);
        TextView collectParamsTxt = helper.getView(R.id.m_collect_params_txt);
        ZTextView countValueTxt = helper.getView(R.id.m_count_txt);
        ZTextView refundSuccessBtn = helper.getView(R.id.m_refund_success_btn);
        TextView timeTxt = helper.getView(R.id.m_time_txt);
        ZMTextView resultDesrTxt = helper.getView(R.id.m_result_desr_txt);
        ZPriceLayout priceLayout = helper.getView(R.id.m_price_layout);
        // The views are looked up before the null check, but a null item sets nothing on them, so
        // the recycled row keeps its previous content.
        if (null == item) {
            return;
        }

        String iPath = StringUtils2.safeString(item.getPicPath());
        // Drops everything from the last ! onward before building the full URL, e.g. a/b.jpg!small
        // becomes a/b.jpg.
        if (iPath.contains("!")){
            iPath = iPath.substring(0, iPath.lastIndexOf("!"));
        }
        String collectImgUrl = StringUtils2.toImageUrl(iPath);
        ImageLoader.loadImageInContext(collectImg.getContext(), collectImg, collectImgUrl);

        collectNameTxt.setText(StringUtils2.safeString(item.getAuctionName()));
        String auctionStatus = StringUtils2.safeString(item.getAuctionStatus());
        timeTxt.setText(DateUtils2.formatShowTime(StringUtils2.safeString(item.getShowTime())));
        Integer countValue = StringUtils2.safeInteger(item.getQuantity());
        Double priceValue;

        String lotContent = StringUtils2.formatLotNo(item.getAuctionNo());
        // The field itself is overwritten with the normalized value before it is compared with 1.
        mSourceType = StringUtils2.safeInteger(mSourceType);
        // Source type 1 prices from the order amount and shows the quantity as x n, e.g. x 2;
        // other sources price from the end price and hide the quantity.
        if (1 == mSourceType) {
            // Only data index 0 gets the tinted background. Every branch sets a color, because a
            // recycled row may still carry the tint.
            if (getClickPosition(helper) > 0) {
                rlItemView.setBackgroundColor(mContext.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
            } else {
                rlItemView.setBackgroundColor(mContext.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFF8F8));
            }
            countValueTxt.setText("x " + countValue);
            countValueTxt.setVisibility(View.VISIBLE);
            priceValue = StringUtils2.safeDouble(item.getOrderAmount());
        } else {
            rlItemView.setBackgroundColor(mContext.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
            countValueTxt.setText("");
            countValueTxt.setVisibility(View.GONE);
            priceValue = StringUtils2.safeDouble(item.getEndPrice());
        }
        String auctionInfo = StringUtils2.safeString(item.getCharacter());
        // With no description the line is just the lot number; otherwise it is lot number, dot,
        // description.
        collectParamsTxt.setText(lotContent + (TextUtils.isEmpty(auctionInfo) ? "" : " · " + auctionInfo));

        // These four statuses hide the price with INVISIBLE, which keeps its space, and show a
        // result label instead. Every other status, an empty one included, shows priceValue. Each
        // case sets both views so a recycled row never shows both.
        switch (auctionStatus) {
            case "NONPAY":
                priceLayout.setVisibility(View.INVISIBLE);
                resultDesrTxt.setVisibility(View.VISIBLE);
                resultDesrTxt.setText("不支付");
                break;
            case "RETURN":
                priceLayout.setVisibility(View.INVISIBLE);
                resultDesrTxt.setVisibility(View.VISIBLE);
                resultDesrTxt.setText("下架");
                break;
            case "OVER":
                priceLayout.setVisibility(View.INVISIBLE);
                resultDesrTxt.setVisibility(View.VISIBLE);
                resultDesrTxt.setText("流标");
                break;
            case "CANCEL":
                priceLayout.setVisibility(View.INVISIBLE);
                resultDesrTxt.setVisibility(View.VISIBLE);
                resultDesrTxt.setText("撤标");
                break;
            default:
                priceLayout.setVisibility(View.VISIBLE);
                priceLayout.setText(priceValue);
                resultDesrTxt.setVisibility(View.GONE);
                resultDesrTxt.setText("");
                break;
        }

        // Rebate mode shows the return service fee only when it is above 0, formatted with
        // formatDecimal. It also strips the icons, click handler and clickability so the view acts
        // as a plain label.
        if (mIsRebateMode) {
            Double returnPrice = StringUtils2.safeDouble(item.getReturnServiceFee());
            if (returnPrice > 0) {
                refundSuccessBtn.setVisibility(View.VISIBLE);
                refundSuccessBtn.setText("返佣金额：" + StringUtils2.formatDecimal(returnPrice));
                refundSuccessBtn.setTextColor(mContext.getResources().getColor(com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
            } else {
                refundSuccessBtn.setVisibility(View.GONE);
            }
            refundSuccessBtn.setCompoundDrawables(null, null, null, null);
            refundSuccessBtn.setOnClickListener(null);
            refundSuccessBtn.setClickable(false);
            // Each branch removes the other branch's anchoring rules before adding its own,
            // because the same view may have been laid out in the other mode on an earlier bind.
            // Here the button aligns to the price layout's bottom at the right.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refundSuccessBtn.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.m_price_layout);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            refundSuccessBtn.setLayoutParams(layoutParams);
        } else {
            refundSuccessBtn.setText("扣款明细");
            refundSuccessBtn.setVisibility(View.VISIBLE);

            // Outside rebate mode the button sits at the parent's bottom right. setOnClickListener
            // below also makes the view clickable again after a rebate-mode bind turned that off.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refundSuccessBtn.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            refundSuccessBtn.setLayoutParams(layoutParams);

            refundSuccessBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nine amounts, each defaulted through safeDouble, are read from the item
                    // captured at bind time and written into the shared dialog just before it is
                    // shown.
                    zDialogView.setDeductionValues(StringUtils2.safeDouble(item.getAcCharge()),
                            StringUtils2.safeDouble(item.getAcOnload()),
                            StringUtils2.safeDouble(item.getAcInsure()),
                            StringUtils2.safeDouble(item.getAcCustody()),
                            StringUtils2.safeDouble(item.getOrtherFee()),
                            StringUtils2.safeDouble(item.getOnloadYocoinNum()),
                            StringUtils2.safeDouble(item.getOnloadFeeFree()),
                            StringUtils2.safeDouble(item.getPayTotal()),
                            StringUtils2.safeDouble(item.getReturnServiceFee())
                    );
                    zDialogView.show();
                }
            });
        }
    }
}
