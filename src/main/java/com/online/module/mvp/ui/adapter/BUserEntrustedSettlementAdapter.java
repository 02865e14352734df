/*
 * Binds one settlement record per row: a title naming the settlement kind and id, the amount, a
 * status tag with its date, an item count, and either a single-item block or a strip of up to
 * three pictures taken from the record's first auctions. Each row's button opens the
 * settlement-method screen through a throttled click stream. Rows share no state beyond the
 * context given at construction.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.mvp.ui.activity.BUserSettlementMethodActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

public class BUserEntrustedSettlementAdapter extends BaseCompatAdapter<BUserEntrustedSettlementBean, BaseViewHolder> {

    /**
     * Left null by the constructor without a context; every image load and the button's screen
     * launch use this field.
     */
    private Context mContext;

    public BUserEntrustedSettlementAdapter(int layoutResId, @Nullable List<BUserEntrustedSettlementBean> data) {
        super(layoutResId, data);
    }

    public BUserEntrustedSettlementAdapter(Context mContext, int layoutResId, @Nullable List<BUserEntrustedSettlementBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserEntrustedSettlementBean item) {

        ZMTextView m_logistics_code_txt = helper.getView(R.id.m_logistics_code_txt);
        ZPriceLayout m_price_txt = helper.getView(R.id.m_price_txt);
        ZTextView m_status_value_txt = helper.getView(R.id.m_status_value_txt);

        LinearLayout m_single_item_layout = helper.getView(R.id.m_single_item_layout);
        LinearLayout ll_three_iv = helper.getView(R.id.ll_three_iv);


        ZTextView m_num_txt = helper.getView(R.id.m_num_txt);
        ZImageView m_collect_img_iv_0 = helper.getView(R.id.m_collect_img_iv_0);
        ZImageView m_collect_img_iv1 = helper.getView(R.id.m_collect_img_iv1);
        ZImageView m_collect_img_iv2 = helper.getView(R.id.m_collect_img_iv2);
        ZImageView m_collect_img_iv3 = helper.getView(R.id.m_collect_img_iv3);

        TextView m_collect_name_txt = helper.getView(R.id.m_collect_name_txt);

        TextView m_business_name_txt = helper.getView(R.id.m_business_name_txt);

        TextView m_collect_count_txt = helper.getView(R.id.m_collect_count_txt);
        ZTextView m_to_go_btn = helper.getView(R.id.m_to_go_btn);

        TextView m_settlement_time_txt = helper.getView(R.id.m_settlement_time_txt);

        // View lookups happen first, so a null item returns with the row's views still holding
        // whatever they showed before.
        if (item == null) {
            return;
        }

        Integer sourceType = StringUtils2.toInteger(item.getSourceType());
        String fId = StringUtils2.safeString(item.getId());

        String amount = StringUtils2.formatAmount(item.getAmount());

        // sourceType 1 marks a fixed-price settlement; every other value is labelled as a bidding
        // settlement.
        if (1 != sourceType) {
            m_logistics_code_txt.setText("竞买结算   " + fId);
        } else {
            m_logistics_code_txt.setText("一口价结算   " + fId);
        }

        m_price_txt.setText(amount);

        String fStatus = StringUtils2.safeString(item.getStatus());
        String createdAt = DateUtils2.formatDateSlashUtc(item.getCreatedAt());
        String fCheckDate = DateUtils2.formatDateSlashUtc(item.getfCheckDate());

        // Status "2" shows the settled tag in green with fCheckDate; any other status shows the
        // in-progress tag in red with createdAt.
        if ("2".equals(fStatus)) {
            m_status_value_txt.setText("已结算");
            m_status_value_txt.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg);
            m_settlement_time_txt.setText("完成日期 " + fCheckDate);
        } else {
            m_status_value_txt.setText("结算中");
            m_status_value_txt.setBackgroundResource(com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg);
            m_settlement_time_txt.setText("结算日期 " + createdAt);
        }

        Integer num = StringUtils2.toInteger(item.getNum());
        String numTxt="";
        // Only a positive count is shown, e.g. num 4 gives "共 4 项"; zero leaves the label empty.
        if(num>0){
            numTxt= "共 " + num + " 项";
        }
        m_num_txt.setText(numTxt);

        BUserEntrustedSettlementBean.FirsThreeAuctionsBean firsThreeAuctionsBean = null;

        List<BUserEntrustedSettlementBean.FirsThreeAuctionsBean> firsThreeAuctions = item.getFirsThreeAuctions();
        if (firsThreeAuctions != null && firsThreeAuctions.size() >= 1) {
            firsThreeAuctionsBean = firsThreeAuctions.get(0);
        }

        String fPicPath = "";
        if (firsThreeAuctionsBean != null) {
            fPicPath = StringUtils2.safePicPath(firsThreeAuctionsBean.getPicPath());
        }


        // Exactly one item uses the single layout, with name, formatted number and, for fixed
        // price only, the quantity. Any other count, including 0, uses the picture strip.
        // INVISIBLE keeps the row height the same in both layouts.
        if (num == 1) {                               //单项时显示一张图片,否则显示多张图片

            m_single_item_layout.setVisibility(View.VISIBLE);
            ll_three_iv.setVisibility(View.INVISIBLE);

            m_collect_name_txt.setText(StringUtils2.safeString(firsThreeAuctionsBean != null ? firsThreeAuctionsBean.getAuctionName() : ""));

            m_business_name_txt.setText(StringUtils2.formatNo(firsThreeAuctionsBean != null ? firsThreeAuctionsBean.getAuctionNo() : ""));

            Integer quantity = StringUtils2.toInteger(firsThreeAuctionsBean != null ? firsThreeAuctionsBean.getQuantity() : null);
            if (1 == sourceType) {  //一口价
                m_collect_count_txt.setVisibility(View.VISIBLE);
                m_collect_count_txt.setText("x " + quantity);
            } else {
                m_collect_count_txt.setVisibility(View.INVISIBLE);
                m_collect_count_txt.setText("");
            }

            ImageLoader.loadImageInContext(mContext, m_collect_img_iv_0, fPicPath);

        } else {

            m_single_item_layout.setVisibility(View.INVISIBLE);
            ll_three_iv.setVisibility(View.VISIBLE);

            // Counts of 2 or less hide the third slot, even though it is still given a path below.
            if (num <= 2) {
                m_collect_img_iv3.setVisibility(View.INVISIBLE);
            } else {
                m_collect_img_iv3.setVisibility(View.VISIBLE);
            }

            ImageLoader.loadImageInContext(mContext, m_collect_img_iv1, fPicPath);

            // Pictures follow the list size, not num. Two auctions fill iv1 and iv2; three or more
            // fill all three from the first three; zero or one fill iv1 only, and the empty slots
            // get an empty path.
            if (firsThreeAuctions != null && firsThreeAuctions.size() == 2) {
                String pic1 = StringUtils2.safePicPath(firsThreeAuctions.get(1).getPicPath());
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv2, pic1);
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv3, "");
            } else if (firsThreeAuctions != null && firsThreeAuctions.size() > 2) {
                String pic1 = StringUtils2.safePicPath(firsThreeAuctions.get(1).getPicPath());
                String pic2 = StringUtils2.safePicPath(firsThreeAuctions.get(2).getPicPath());
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv2, pic1);
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv3, pic2);
            } else {
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv2, "");
                ImageLoader.loadImageInContext(mContext, m_collect_img_iv3, "");
            }
        }

        // Subscribes on every bind; throttleFirst passes the first tap and ignores further taps
        // for the next two seconds.
        RxViewClicks.clicks(m_to_go_btn).throttleFirst(2, TimeUnit.SECONDS).subscribe(v -> {
            BUserSettlementMethodActivity.jumpBUserSettlementMethodActivity(mContext);
        });
    }
}
