/*
 * Binds the user's auction list: image, name, price, condition text, bid count, bid-status label,
 * remind icon and a countdown to each lot's moment. A tap on the remind icon is forwarded through
 * the BradeOnClick listener with the status the tap asks for. setRefreshView writes a new remind
 * status into an item and rebinds only that row, so the icon follows the stored status. The
 * countdown timers share one SparseArray, which destoryTimer cancels and drops.
 */
package com.online.module.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class BTradeUserAdapter extends BaseCompatAdapter<BTradeCollectionDetailBean, BaseViewHolder> {

    /**
     * Shared by the countdown of every row; it becomes null after destoryTimer empties it.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public BradeOnClick mBradeOnClick;

    public BTradeUserAdapter(int layoutResId, @Nullable List<BTradeCollectionDetailBean> data) {
        super(layoutResId, data);
        countDownMap = new SparseArray<>();
    }

    /**
     * Cancels every non-null timer in the map, then clears the map and sets it to null. If the map
     * is already null or empty, nothing happens and it stays as it is. Once the map is null, later
     * binds pass null to startCountdown.
     */
    public void destoryTimer() {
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

    public void setBradeOnClick(BradeOnClick bradeOnClick) {
        this.mBradeOnClick = bradeOnClick;
    }

    /**
     * Receives the item id (empty if null), the row's adapter position at tap time, and the
     * requested remind type.
     */
    public interface BradeOnClick {
        void setOnRemindClick(String auctionProductId, int position, int remindType);
    }

    /**
     * 刷新点击状态
     */
    public void setRefreshView(int remindType, int position) {
        // A null list or an out-of-range position is ignored. Otherwise only that row is notified,
        // so convert redraws its remind icon from the new status.
        if (getData() == null || position < 0 || position >= getData().size()) return;
        getData().get(position).setRemindStatus(remindType);
        notifyItemChanged(position);
    }

    @RequiresApi
    @Override
    protected void convert(final BaseViewHolder helper, final BTradeCollectionDetailBean item) {
        if (item == null) return;

        ZImageView racingPicTV = helper.getView(R.id.m_tourist_iv);
        TextView tradeTitleTV = helper.getView(R.id.m_tourist_title_txt);
        ZTimeTextView tradeCountTimeTV = helper.getView(R.id.m_tourist_time_txt);
        ZPriceLayout priceTV = helper.getView(R.id.m_tourist_price_txt);
        TextView ageTV = helper.getView(R.id.m_tourist_condition_txt);
        TextView bidNumberTV = helper.getView(R.id.m_tourist_bid_times_txt);
        ZTextView bidStaskTV = helper.getView(R.id.m_bid_status_txt);
        ZImageView remindTV = helper.getView(R.id.m_tourist_remind_txt);
        ZImageView vieoTourTV = helper.getView(R.id.m_video_img);
        vieoTourTV.setVisibility(!TextUtils.isEmpty(item.getVideoUrl()) ? View.VISIBLE : View.INVISIBLE);

        //图片链接
        String img = "";
        List<BaseImagesBean> images = item.getImages();
        if (images != null && images.size() > 0) {
            BaseImagesBean baseImages = images.get(0);
            img = baseImages.getSrc();
            img = StringUtils2.formatImageUrl(img);
        }

        ImageLoader.loadImageInContext(racingPicTV.getContext(), racingPicTV, img);

        //拍卖名称
        String title = StringUtils2.nullToEmpty(item.getName());
        //拍卖时间
        String moment = DateUtils2.normalizeIsoTime(item.getMoment());
        //价格
        String prices = item.getPrice();
        //成色
        String characterName = StringUtils2.nullToEmpty(item.getCharacterName());
        Integer remindStatus = StringUtils2.toInteger(item.getRemindStatus());
        // Status 1 shows the reminded icon; any other value shows the other icon.
        remindTV.setImageResource(remindStatus == 1 ? R.mipmap.btrade_tourist_icon : R.mipmap.btrade_untourist_icon);
        //获取拍卖出价次数
        Integer countTimes = StringUtils2.toInteger(item.getPopularity());
        bidNumberTV.setText(countTimes > 0 ? countTimes + "次出价" : "");
        //获取拍卖品成色
        String ratingAgency = StringUtils2.toSafeString(item.getRatingAgency());
        String ratingNumber = StringUtils2.toSafeString(item.getRatingNumber());
        String characterName1 = StringUtils2.toSafeString(item.getCharacterName());
        String descrCharacter = StringUtils2.toSafeString(item.getDescrCharacter());
        StringBuffer ageSB = new StringBuffer();
        // The rule matches the tourist cards: the rating agency and number when either is
        // non-empty, otherwise the character name, followed by the descrCharacter text.
        if (ratingAgency.length() == 0 && ratingNumber.length() == 0) {
            ageSB.append(characterName1);
        } else {
            ageSB.append(ratingAgency);
            ageSB.append(ratingNumber);
        }
        ageSB.append(descrCharacter);
        ageTV.setText(ageSB);
        //竞拍状态
        String bidSta = "-";
        int backgroundRes = com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg;
        Integer bidStauts = StringUtils2.toInteger(item.getBidStatus());
        // Statuses -1, 1 and 3 show a visible label on a grey, red or green background. Every
        // other status gets a purple "竞价" label, which is set but hidden with GONE.
        switch (bidStauts) {
            case -1:
                backgroundRes = com.lansalix.ylxcommonlib.R.drawable.app_label_gray_two_radius_bg;
                bidSta = "出局";
                bidStaskTV.setVisibility(View.VISIBLE);
                break;
            case 1:
                backgroundRes = com.lansalix.ylxcommonlib.R.drawable.app_label_red_two_radius_bg;
                bidSta = "领先";
                bidStaskTV.setVisibility(View.VISIBLE);
                break;
            case 3:
                backgroundRes = com.lansalix.ylxcommonlib.R.drawable.app_label_green_two_radius_bg;
                bidSta = "代理";
                bidStaskTV.setVisibility(View.VISIBLE);
                break;
            default:
                backgroundRes = com.lansalix.ylxcommonlib.R.drawable.app_label_purple_two_radius_bg;
                bidSta = "竞价";
                bidStaskTV.setVisibility(View.GONE);
                break;
        }
        bidStaskTV.setBackgroundResource(backgroundRes);
        bidStaskTV.setText(bidSta);

        tradeTitleTV.setText(title);
        priceTV.setText(prices);
        tradeCountTimeTV.startCountdown(moment, countDownMap);

        // A new listener is set on each bind, replacing the one left from the holder's previous
        // item. It reads the remind status and the adapter position at tap time, so a status
        // changed through setRefreshView is toggled from its new value. The tap does nothing while
        // no BradeOnClick is set.
        remindTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBradeOnClick != null) {
                    Integer remindStatus = StringUtils2.toInteger(item.getRemindStatus());
                    // A current status of 1 requests type 2; any other status requests type 1.
                    Integer type = remindStatus == 1 ? 2 : 1;
                    mBradeOnClick.setOnRemindClick(StringUtils2.nullToEmpty(item.getId()), helper.getAdapterPosition(), type);
                }
            }
        });
    }

}
