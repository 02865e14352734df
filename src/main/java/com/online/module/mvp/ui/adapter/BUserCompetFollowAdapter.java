/*
 * Shows followed auction items as list rows, each with picture, title, rating label, bid count,
 * status word, price and a countdown to the end date. Every countdown view receives the same
 * SparseArray, so all timers it registers can later be cancelled together by destoryTimer. A tap
 * on a row's unfollow button is passed to the listener set through setBUserFollowInterface, along
 * with the auction id and the row's current position. The caller then reports the result through
 * setItemFollowStateView, which removes the row on success or shows the server message as a toast.
 */
package com.online.module.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserCompetePageInfoDetailBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZRoundImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;

import shop.callback.ShopCartListener;
import app.image2.ImageLoader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 竞拍关注adapter
 */

public class BUserCompetFollowAdapter extends BaseQuickAdapter<BUserCompetePageInfoDetailBean, BaseViewHolder> {
    /**
     * Shared by all rows: it is passed into each ZTimeTextView.startCountdown call and emptied by
     * destoryTimer.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private ShopCartListener mBUserFollowInterface;

    public BUserCompetFollowAdapter(int layoutResId, @Nullable List<BUserCompetePageInfoDetailBean> data) {
        super(layoutResId, data);
    }

    //销毁定时器
    public void destoryTimer() {
        // Cancels every stored timer, then clears the map and sets the field to null. The map is
        // not recreated, so call this only once the list will no longer be bound.
        if (countDownMap != null && countDownMap.size() > 0) {
            for (int i = 0; i < countDownMap.size(); i++) {
                CountDownTimer countDownTimer = countDownMap.valueAt(i);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            countDownMap.clear();
            countDownMap = null;
        }
    }

    public void setBUserFollowInterface(ShopCartListener BUserFollowInterface) {
        mBUserFollowInterface = BUserFollowInterface;
    }

    //设置关注状态
    public void setItemFollowStateView(boolean follow, String message, int position) {
        // follow true means the unfollow succeeded, and only the removal at that position is
        // announced; this method does not touch the data list, so the caller has to remove the
        // item from it to keep the counts in step.
        if (follow) {
            notifyItemRemoved(position);
        } else {
            ToastUtils.show(StringUtils2.nullToEmpty(message));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserCompetePageInfoDetailBean item) {
        ZRoundImageView m_collect_img_iv = helper.getView(R.id.m_collect_img_iv);
        ZTextView m_collect_name_txt = helper.getView(R.id.m_collect_name_txt);
        //出价次数
        ZTextView m_times_txt = helper.getView(R.id.m_times_txt);
        ZMTextView m_state_txt = helper.getView(R.id.m_state_txt);
        ZMTextView m_character_label_txt = helper.getView(R.id.m_character_label_txt);
        ZImageView m_unfollow_car_btn = helper.getView(R.id.m_unfollow_car_btn);
        ZImageView m_video_img = helper.getView(R.id.m_video_img);
        ZPriceLayout m_price_layout = helper.getView(R.id.m_price_layout);
        ZTimeTextView m_end_time_txt = helper.getView(R.id.m_end_time_txt);
        BUserCompetePageInfoDetailBean item_follow = item;
        // item_follow is the same reference as item; a null item returns before any view is
        // changed.
        if (item_follow == null) {
            return;
        }
        //视频
        if (!TextUtils.isEmpty(item_follow.getVideoUrl())) {
            m_video_img.setVisibility(View.VISIBLE);
        } else {
            m_video_img.setVisibility(View.INVISIBLE);
        }

        //图片
        String imgUrl = StringUtils2.nullToEmpty(item_follow.getPicPath()) + "!400x400";
        ImageLoader.loadImageInContext(m_collect_img_iv.getContext(), m_collect_img_iv, imgUrl);

        //标题文字
        m_collect_name_txt.setText(StringUtils2.nullToEmpty(item_follow.getAuctionName()));

        //评级
        String ratingAgency = StringUtils2.safeString(item_follow.getRatingAgency());
        String ratingNumber = StringUtils2.safeString(item_follow.getRatingNumber());
        String characterName = StringUtils2.safeString(item_follow.getCharacterName());
        String descrCharacter = StringUtils2.safeString(item_follow.getDescrCharacter());
        StringBuffer sb_remark = new StringBuffer();
        // Agency and number are used if either is non-empty; the character name is used only when
        // both are empty, and descrCharacter is always appended. Example: agency "A", number "",
        // descrCharacter "B" gives "AB".
        if (ratingAgency.length() == 0 && ratingNumber.length() == 0) {
            sb_remark.append(characterName);
        } else {
            sb_remark.append(ratingAgency);
            sb_remark.append(ratingNumber);
        }
        sb_remark.append(descrCharacter);
        m_character_label_txt.setText(sb_remark);

        //计时器文字
        m_end_time_txt.startCountdown(StringUtils2.nullToEmpty(item_follow.getEndDate()), countDownMap);

        //出价次数
        Integer optCountInteger = StringUtils2.parseInteger(item_follow.getBidNumber());
        // A bid count of zero or less leaves the text empty; 3 shows "3 出价".
        if (optCountInteger > 0) {
            m_times_txt.setText(optCountInteger + " 出价");
        } else {
            m_times_txt.setText("");
        }

        //拍卖状态与价格
        String stateTxt = "";
        Integer auctionState = StringUtils2.parseInteger(item_follow.getStatus());
        Double auctionAmount = StringUtils2.parseDouble(item_follow.getTotalAmount());
        // Status 1 hides the countdown and shows "预展"; 2, 3 and 6 show the countdown with their
        // own word. Any other code also shows the countdown but leaves stateTxt empty, so
        // m_state_txt is hidden below.
        switch (auctionState) {
            case 1: {
                m_end_time_txt.setVisibility(View.INVISIBLE);
                stateTxt = "预展";
            }
            break;
            case 2: {
                m_end_time_txt.setVisibility(View.VISIBLE);
                stateTxt = "竞买";
            }
            break;
            case 3: {
                m_end_time_txt.setVisibility(View.VISIBLE);
                stateTxt = "成交";
            }
            break;
            case 6: {
                m_end_time_txt.setVisibility(View.VISIBLE);
                stateTxt = "流标";
            }
            break;
            default:
                m_end_time_txt.setVisibility(View.VISIBLE);
                break;
        }
        m_price_layout.setText(auctionAmount);

        if (!TextUtils.isEmpty(stateTxt)) {
            m_state_txt.setText(stateTxt);
            m_state_txt.setVisibility(View.VISIBLE);
        } else {
            m_state_txt.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every bind. It reads getAdapterPosition at click time
        // rather than bind time, so the position passed on still matches after rows above it are
        // removed.
        m_unfollow_car_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBUserFollowInterface != null) {
                    mBUserFollowInterface.onCancelFollowClick(StringUtils2.nullToEmpty(item_follow.getAuctionId()), helper.getAdapterPosition());
                }
            }
        });

    }
}
