/*
 * Binds frozen bidding-quota records to list rows. Each row shows the item image, name, end time,
 * quota as a whole number and rating agency. A status label's text and colour, and whether the pay
 * button shows, depend on the record's isProxy and status values. A tap on the pay button is
 * throttled and passes the auction id to an AuctionClickListener that the host registers with
 * setClickListener.
 */
package com.syvazo.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syvazo.bean.CardBiddingQuotaFrozenBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

public class CardBillAmountDetailAdapter extends BaseQuickAdapter<CardBiddingQuotaFrozenBean, BaseViewHolder> {

    private Context context;

    /**
     * This listener is optional; pay clicks are dropped while it is null.
     */
    private AuctionClickListener clickListener;

    public CardBillAmountDetailAdapter(Context context, int layoutResId, List<CardBiddingQuotaFrozenBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CardBiddingQuotaFrozenBean item) {
        ImageView ivProduct = (ImageView) helper.getView(R.id.iv_product);
        TextView txtbillProductName = (TextView) helper.getView(R.id.txt_bill_product_name);
        TextView txtTime = (TextView) helper.getView(R.id.txt_time);
        TextView txtPrice = helper.getView(R.id.txt_price);
        TextView txtStatus = helper.getView(R.id.txt_status);
        ZMTextView btnPay = helper.getView(R.id.btn_pay);
        TextView tvCharacter = helper.getView(R.id.character);

        ImageLoader.loadImageInContext(context, ivProduct, item.getPicUrl());
        txtbillProductName.setText(item.getAuctionName());
        txtTime.setText(StringUtils2.safeString(item.getEndTime()));
        // The pay button is hidden by default, and only the final else branch below makes it
        // visible again. This stops a recycled row from keeping a visible button.
        btnPay.setVisibility(View.INVISIBLE);

        // intValue() truncates the quota, so 1234.9 shows as "1234", and a null quota shows as
        // "0".
        txtPrice.setText(item.getQuota() != null ? String.valueOf(item.getQuota().intValue()) : "0");

        tvCharacter.setText(StringUtils2.safeString(item.getShowRatingAgency()));

        String strIsProxy = StringUtils2.safeString(item.getIsProxy());
        Integer iStatus = StringUtils2.safeInteger(item.getStatus());

        // The decision goes as follows. isProxy "1" with any status except 2 gives the green proxy
        // label. Otherwise status 1 gives the red leading label. Every other status gives the gray
        // won label with the pay button shown. For example, isProxy "1" with status 2 falls
        // through to the gray won label.
        if (strIsProxy.equals("1") && iStatus != 2) {
            btnPay.setVisibility(View.INVISIBLE);
            txtStatus.setText("代理占用");
            txtStatus.setBackground(ContextCompat.getDrawable(context, com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
        } else {
            if (iStatus == 1) {
                btnPay.setVisibility(View.INVISIBLE);
                txtStatus.setText("领先占用");
                txtStatus.setBackground(ContextCompat.getDrawable(context, com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));

            } else {
                txtStatus.setText("得标占用");
                txtStatus.setBackground(ContextCompat.getDrawable(context, com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg));
                btnPay.setVisibility(View.VISIBLE);
            }
        }
        // Each bind subscribes the button again. throttleFirst lets the first tap through and
        // drops further taps for 2 seconds. The listener is read at tap time, not at bind time.
        RxViewClicks.clicks(btnPay).throttleFirst(2, TimeUnit.SECONDS).subscribe(avoid -> {
            if (clickListener != null) {
                clickListener.onAuctionClick(StringUtils2.safeString(item.getAuctionId()));
            }
        });

    }

    /**
     * Because the listener is read when the button is tapped, setting it after rows are already
     * bound still takes effect.
     */
    public void setClickListener(AuctionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AuctionClickListener {
        void onAuctionClick(String id);
    }
}
