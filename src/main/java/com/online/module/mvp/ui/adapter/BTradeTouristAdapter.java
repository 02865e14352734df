/*
 * Binds auction lot cards: a cover image, optional video and delay marks, condition text, title,
 * price, bid count and a countdown to the lot's end time. One SparseArray of CountDownTimer is
 * created with the adapter and handed to every row's ZTimeTextView, so all rows share it. A tap on
 * the remind icon calls OneKeyLoginHelper.resetAuthTheme on the current activity, and repeated
 * taps within two seconds are dropped.
 */
package com.online.module.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

import app.rx.RxViewClicks;

import manager.ActivityStack;

import onekeylogin.OneKeyLoginHelper;

public class BTradeTouristAdapter extends BaseCompatAdapter<BSearchDetailBean, BaseViewHolder> {

    /**
     * 保存倒计时
     */
    private SparseArray<CountDownTimer> countDownMap;

    private SharedPreferences mSp;


    public BTradeTouristAdapter(int layoutResId, @Nullable List<BSearchDetailBean> data) {
        super(layoutResId, data);
        // The timer map is created once per adapter and shared by all bound rows.
        countDownMap = new SparseArray<>();
        mSp = BaseApplication.getAppContext().getSharedPreferences("property", Context.MODE_PRIVATE);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BSearchDetailBean item) {
        if (item == null) return;

        ZImageView goodsIcon = helper.getView(R.id.m_tourist_iv);
        ZImageView m_video_img = helper.getView(R.id.m_video_img);
        ZTextView titleTV = helper.getView(R.id.m_tourist_title_txt);
        ZTimeTextView timeTxt = helper.getView(R.id.m_tourist_time_txt);
        ZPriceLayout priceLayout = helper.getView(R.id.m_tourist_price_txt);
        ZTextView conditionTV = helper.getView(R.id.m_tourist_condition_txt);
        ZTextView bidTimesTV = helper.getView(R.id.m_tourist_bid_times_txt);
        ZImageView remindTV = helper.getView(R.id.m_tourist_remind_txt);
        ZImageView m_ysp_img = helper.getView(R.id.m_ysp_img);
        // INVISIBLE keeps the space of the video mark, so card layouts stay aligned whether or not
        // a video address is present.
        m_video_img.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.INVISIBLE);

        // The delay mark shows only when isDelay parses to 1.
        if (1 == StringUtils2.toInteger(item.getIsDelay())) {
            m_ysp_img.setVisibility(View.VISIBLE);
        } else {
            m_ysp_img.setVisibility(View.INVISIBLE);
        }
        //获取拍卖品成色
        String ratingAgency = StringUtils2.toSafeString(item.getRatingAgency());
        String ratingNumber = StringUtils2.toSafeString(item.getRatingNumber());
        String characterName = StringUtils2.toSafeString(item.getCharacterName());
        String characterDesc = StringUtils2.toSafeString(item.getCharacterDesc());
        StringBuffer conditionSB = new StringBuffer();
        // The condition text is the rating agency plus the rating number when either is non-empty,
        // and otherwise the character name. The character description is appended in both cases.
        // For example, agency "A", number "9" and description "d" give "A9d", while an empty
        // agency and number with name "n" give "nd".
        if (ratingAgency.length() == 0 && ratingNumber.length() == 0) {
            conditionSB.append(characterName);
        } else {
            conditionSB.append(ratingAgency);
            conditionSB.append(ratingNumber);
        }

        conditionSB.append(characterDesc);
        conditionTV.setText(conditionSB);
        //拍卖品图片
        String imgUrl = "";
        List<BaseImagesBean> imageList = item.getImages();
        // Only the first image is used; with no images, the loader gets an empty address.
        if (imageList != null && imageList.size() > 0) {
            BaseImagesBean baseImage = imageList.get(0);
            imgUrl = StringUtils2.formatImageUrl(baseImage.getUrl());
        }

        ImageLoader.loadImageInContext(goodsIcon.getContext(), goodsIcon, imgUrl);

        String title = StringUtils2.nullToEmpty(item.getTitle());
        String endTime = DateUtils2.normalizeIsoTime(item.getEndAt());
        String prices = item.getPrice();
        Integer countTimes = StringUtils2.toInteger(item.getPopularity());

        titleTV.setText(title);
        priceLayout.setText(prices);
        // The bid count text appears only for counts above 0; a count of 3 gives "3次出价", and 0
        // gives empty text.
        bidTimesTV.setText(countTimes > 0 ? countTimes + "次出价" : "");
        //拍卖时间
        timeTxt.startCountdown(endTime, countDownMap);

        // throttleFirst passes the first click and drops any others for the next two seconds. The
        // activity is looked up at click time, not at bind time.
        RxViewClicks.clicks(remindTV).throttleFirst(2L, TimeUnit.SECONDS).subscribe(unit -> {
            Activity currentActivity = ActivityStack.getInstance().getCurrentContext();
            OneKeyLoginHelper.resetAuthTheme(currentActivity);
        });
    }
}
