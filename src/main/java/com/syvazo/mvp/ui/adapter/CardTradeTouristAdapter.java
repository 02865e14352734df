/*
 * Binds auction items for a visitor list: image, name, formatted score, price and a countdown to
 * the end time. One SparseArray of timers is shared by all rows and passed to each row's
 * countdown. Tapping the remind icon is throttled to one tap per 2 seconds and calls
 * OneKeyLoginHelper.resetAuthTheme with the current activity from ActivityStack.
 */
package com.syvazo.mvp.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.widget.TextView;

import com.syvazo.bean.CardDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.image2.ImageLoader;
import manager.ActivityStack;
import onekeylogin.OneKeyLoginHelper;
import app.rx.RxViewClicks;
import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class CardTradeTouristAdapter extends BaseCompatAdapter<CardDetailBean, BaseViewHolder> {

    /**
     * This single map is handed to every row's countdown, so all rows share the timers tracked
     * through it.
     */
    private SparseArray timers = new SparseArray();
    /**
     * Opened once in the constructor from the private "property" preferences file.
     */
    private SharedPreferences propertyPrefs;

    public CardTradeTouristAdapter(int layoutResId, List<CardDetailBean> data) {
        super(layoutResId, data);
        // The application context is used, so the preferences handle does not depend on any
        // activity.
        propertyPrefs = BaseApplication.getAppContext().getSharedPreferences("property", Context.MODE_PRIVATE);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardDetailBean item) {
        if (item == null) {
            return;
        }


        ZImageView mTouristIv = helper.getView(R.id.m_tourist_iv);

        TextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);

        ZTimeTextView mTouristTimeTxt = helper.getView(R.id.m_tourist_time_txt);

        ZPriceLayout mTouristPriceTxt = helper.getView(R.id.m_tourist_price_txt);

        TextView mTouristConditionTxt = helper.getView(R.id.m_tourist_condition_txt);

        ZImageView mTouristRemindTxt = helper.getView(R.id.m_tourist_remind_txt);

        // The score goes through StringUtils2.formatScore, unlike the user adapter, which shows
        // the agency and raw score.
        mTouristConditionTxt.setText(StringUtils2.formatScore(item.getScore()));
        // 藏品图片
        ImageLoader.loadImageInContext(mTouristIv.getContext(), mTouristIv, StringUtils2.safeString(item.getPicUrl()));

        // 藏品名
        String auctionName = StringUtils2.safeString(item.getAuctionName());

        // 结束时间
        String endTime = DateUtils2.normalizeIsoTime(item.getEndTime());

        // 竞拍金额
        Double auctionPrice = item.getPrice();

        // The price is passed to ZPriceLayout as the item's raw Double, with no fallback to other
        // prices.
        mTouristTitleTxt.setText(auctionName);

        mTouristPriceTxt.setText(auctionPrice);

        // The end time is normalised with DateUtils2.normalizeIsoTime before the countdown starts.
        // Every bind starts the countdown on the recycled view again, with the shared timers map.
        mTouristTimeTxt.startCountdown(endTime, timers);

        // 提醒我
        RxViewClicks.clicks(mTouristRemindTxt).throttleFirst(2, TimeUnit.SECONDS).subscribe(avoid -> OneKeyLoginHelper.resetAuthTheme(ActivityStack.getInstance().currentActivity()));

    }
}
