/*
 * Binds frozen bidding-quota records into list rows. Each row shows product image, name, end date,
 * quantity, character name and a freeze-type label. The label's background colour and the pay
 * button's visibility depend on the freeze type. Pay-button and whole-row taps are throttled and
 * forwarded to an optional ItemClickListener.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BUserBillAmountDetailAdapter extends BaseQuickAdapter<BUserBiddingQuotaFrozenBean, BaseViewHolder> {
    private Context context;

    /**
     * Optional; taps are silently ignored while it is null.
     */
    private ItemClickListener listener;



    public BUserBillAmountDetailAdapter(Context context, int layoutResId, @Nullable List<BUserBiddingQuotaFrozenBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BUserBiddingQuotaFrozenBean bean) {
        ImageView iv_img = helper.getView(R.id.iv_product);
        TextView txt_bill_product_name = helper.getView(R.id.txt_bill_product_name);
        TextView txt_time = helper.getView(R.id.txt_time);

        ZBTextView txt_price = helper.getView(R.id.txt_price);
        ZMTextView txt_status = helper.getView(R.id.txt_status);
        ZMTextView btn_pay = helper.getView(R.id.btn_pay);

        TextView txt_character = helper.getView(R.id.character);

        ImageLoader.loadImageInContext(context,iv_img,bean.getAcutionPicUrl());
        txt_bill_product_name.setText(bean.getAcutionName());
        txt_time.setText(DateUtils2.formatDate(bean.getEndAt()));
        // Hidden on every bind first, so a recycled row only shows the pay button when the
        // freeze-type branch below makes it visible.
        btn_pay.setVisibility(View.INVISIBLE);
        // A null quantity shows "0"; otherwise only the integer part is printed.
        txt_price.setText(bean.getQuantity() != null ? String.valueOf(bean.getQuantity().intValue()) : "0");
        if (StringUtils2.isEmpty(bean.getCharacterName())) {
            txt_character.setText("");
        } else {
            txt_character.setText(StringUtils2.safeString(bean.getCharacterName()));
        }
        // MAX_PRICE gets a red label and PROXY_PRICE a green one. Any other type gets grey plus a
        // visible pay button, so only those records can be paid from the list.
        if (TextUtils.equals(bean.getForzenType().getName(),"MAX_PRICE")){
            txt_status.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg));
        }else if (TextUtils.equals(bean.getForzenType().getName(),"PROXY_PRICE")){
            txt_status.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg));
        }else {
            btn_pay.setVisibility(View.VISIBLE);
            txt_status.setBackground(context.getResources().getDrawable(com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg));
        }

        txt_status.setText(bean.getForzenType().getDescr());

        // Both subscriptions take the first tap and drop repeats for 2 seconds, and both hand the
        // bean bound in this call to the listener.
        RxViewClicks.clicks(btn_pay).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onPayBtnClick(bean);
                    }
                });

        RxViewClicks.clicks(helper.itemView).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (listener != null) {
                        listener.onItemClick(bean);
                    }
                });
    }


    /**
     * Implemented by the host to handle payment and item detail for a tapped record.
     */
    public interface ItemClickListener {
        void onPayBtnClick(BUserBiddingQuotaFrozenBean bean);

        void onItemClick(BUserBiddingQuotaFrozenBean bean);
    }

}
