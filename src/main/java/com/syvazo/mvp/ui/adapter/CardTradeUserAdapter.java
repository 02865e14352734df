/*
 * Binds a signed-in user's auction rows: image, name, rating agency with score, a bid status label
 * chosen from ownStatus, a price with fallbacks, and a countdown to the end time. One timers map
 * is shared by every row's countdown, and each bind cancels the old timer before starting a new
 * one.
 */
package com.syvazo.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.syvazo.bean.CardDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZCardTimeTextView;

import java.util.List;

import app.image2.ImageLoader;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class CardTradeUserAdapter extends BaseCompatAdapter<CardDetailBean, BaseViewHolder> {

    /**
     * This map is shared by all rows and handed to each ZCardTimeTextView countdown.
     */
    private SparseArray timers = new SparseArray();

    public CardTradeUserAdapter(int layoutResId, List<CardDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardDetailBean item) {

        if (item == null) {
            return;
        }


        ZImageView mTouristIv = helper.getView(R.id.m_tourist_iv);

        TextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);

        ZCardTimeTextView mTouristTimeTxt = helper.getView(R.id.m_tourist_time_txt);

        ZPriceLayout mTouristPriceTxt = helper.getView(R.id.m_tourist_price_txt);

        TextView mTouristConditionTxt = helper.getView(R.id.m_tourist_condition_txt);

        ZTextView mBidStatusTxt = helper.getView(R.id.m_bid_status_txt);

        // 藏品图片
        ImageLoader.loadImageInContext(mTouristIv.getContext(), mTouristIv, StringUtils2.safeUrl(item.getPicUrl()));

        // 藏品名
        String auctionName = StringUtils2.safeString(item.getAuctionName());

        // 结束时间
        String endTime = DateUtils2.normalizeIsoTime(item.getEndTime());

        // 评级机构
        String ratingAgency = StringUtils2.safeString(item.getRatingAgency());

        // 评分
        String score = StringUtils2.safeString(item.getScore());

        // 机构&评分/评级
        String condition = !TextUtils.isEmpty(ratingAgency) ? ratingAgency + " " + score : score;

        // For example, agency "X" with score "9" shows "X 9". An empty agency shows just "9".
        mTouristConditionTxt.setText(condition);

        // 竞拍状态 : 0领先1代理2出局
        Integer ownStatus = StringUtils2.safeInteger(item.getOwnStatus());

        // These defaults are set first and then overwritten by every switch branch.
        int bidStatusBgId = com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg; // 竞拍状态背景

        int bidStatusTxt = View.VISIBLE;// 竞拍状态View可见性

        String bidStatusText = ""; // 竞拍状态text 领先 代理 出局

        // 0 gives a red leading label, 1 a green proxy label and 2 a gray out label. Any other
        // value sets a purple bidding label but hides the view with GONE, so nothing shows.
        switch (ownStatus) {
            case 0:
                bidStatusBgId = com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg;
                bidStatusText = "领先";
                break;
            case 1:
                bidStatusBgId = com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg;
                bidStatusText = "代理";
                break;
            case 2:
                bidStatusBgId = com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg;
                bidStatusText = "出局";
                break;
            default:
                bidStatusTxt = View.GONE;
                bidStatusBgId = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_radius_bg;
                bidStatusText = "竞价";
                break;
        }

        mBidStatusTxt.setVisibility(bidStatusTxt);

        mBidStatusTxt.setBackgroundResource(bidStatusBgId);

        mBidStatusTxt.setText(bidStatusText);

        mTouristTitleTxt.setText(auctionName);

        // 竞拍金额
        mTouristPriceTxt.setDecimalPoint(false);
        // The price falls back in order, and each zero counts as absent: lead price, then price,
        // then initial price. For example, lead 0, price 0 and initial 50 show 50. If all three
        // are zero, 0 is shown.
        Double auctionPrice = StringUtils2.safeDouble(item.getLeadPrice());
        if (auctionPrice == 0) {
            auctionPrice = StringUtils2.safeDouble(item.getPrice());
        }
        if (auctionPrice == 0) {
            auctionPrice = StringUtils2.safeDouble(item.getInitPrice());
        }
        mTouristPriceTxt.setText(auctionPrice);
        // The old timer is cancelled first, so a recycled row's countdown for a previous item
        // stops before the new item's countdown starts.
        mTouristTimeTxt.cancelTimer();
        mTouristTimeTxt.startCountdown(endTime, timers);

    }

}
