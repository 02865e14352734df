/*
 * Binds auction lot results into RecyclerView rows: image, badges, a rating or character line,
 * title, bid count, an end time or live countdown, a price and a follow toggle. countDownMap is
 * handed to a row's ZTimeTextView whenever a countdown starts, and destoryTimer cancels every
 * timer in it and empties it. The invoice tip popup is created once the adapter is attached to a
 * RecyclerView, and follow taps go to the BHomeSpecialInterface set by the caller, with the login
 * screen shown instead when the user is logged out.
 */
package com.online.module.mvp.ui.adapter;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.base.BaseImagesBean;
import com.online.module.mvp.contract.bhomeInterface.BHomeSpecialInterface;
import com.online.module.mvp.ui.widgets.popup.BUserBillTipsPopupWindow;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZTimeTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

import app.rx.RxViewClicks;

import app.image2.ImageLoader;

import popup.ActionSheetDialog;

import onekeylogin.OneKeyLoginHelper;

/**
 * 专题分类列表适配器
 */
public class DetailSpecialAdapter extends BaseQuickAdapter<BHomeSearchResultDetailBean, BaseViewHolder> {
    /**
     * Shared with every row's ZTimeTextView; destoryTimer cancels and clears whatever timers it
     * holds.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private BHomeSpecialInterface mInterface;
    private BUserBillTipsPopupWindow tipsPopupWindow;
    /**
     * Decimal mode for prices outside stage "3", where decimals are always forced on.
     */
    private boolean isDecimalPoint;

    public DetailSpecialAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Call when the list goes away so countdowns stop; an empty map is left as it is.
     */
    public void destoryTimer() {
        if (countDownMap != null && countDownMap.size() > 0) {
            for (int i=0;i<countDownMap.size();i++) {
                CountDownTimer countDownTimer = countDownMap.valueAt(i);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
            countDownMap.clear();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Created only once the adapter is attached and has a context; until then tipsPopupWindow
        // is null and invoice taps do nothing.
        tipsPopupWindow = new BUserBillTipsPopupWindow(this.getContext(),5,"此藏品支持开发票");
        tipsPopupWindow.setHiddenView(true);
    }

    public void setBHomeSpecialInterface (BHomeSpecialInterface mInterface) {
        this.mInterface = mInterface;
    }

    public void setDecimalPoint(boolean isDecimalPoint) {
        this.isDecimalPoint = isDecimalPoint;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BHomeSearchResultDetailBean item) {
        ZImageView mIvImg = helper.getView(R.id.mImageView);
        ZTextView mTvTitle = helper.getView(R.id.tvTitleItem);
        ZTextView mCharacterNameTxt = helper.getView(R.id.mCharacterNameTxt);
        ZTimeTextView mEndTimeTxt = helper.getView(R.id.mEndTimeTxt);
        ZImageView mYspImg = helper.getView(R.id.mYspImg);
        ZImageView m_invoice_btn = helper.getView(R.id.m_invoice_btn);
        ZImageView mVideoImg = helper.getView(R.id.mVideoImg);
        ZPriceLayout mPriceLayout = helper.getView(R.id.mPriceLayout);
        ZTextView mBidingTxt = helper.getView(R.id.mBidingTxt);
        ZImageView mAttentionImg = helper.getView(R.id.ivAttentionItem);

        List<BaseImagesBean> images = item.getImages();
        String imgUrl = "";
        // Only the first image is used, with a fixed suffix appended to its URL; with no images an
        // empty URL is passed to the loader.
        if (images != null && images.size() > 0) {
            imgUrl = StringUtils2.safeString(images.get(0).getUrl()) +"!400x400";
        }
        ImageLoader.loadImageInContext(mIvImg.getContext(),mIvImg,imgUrl);

        int isDelayInt = StringUtils2.toInteger(item.getIsDelay());

        if (1 == isDelayInt) {
            mYspImg.setVisibility(View.VISIBLE);
        } else {
            mYspImg.setVisibility(View.INVISIBLE);
        }
        // 藏品认证组织信息
        String agencyStr = StringUtils2.safeText(item.getRatingAgency());
        String ratingNumberStr = StringUtils2.safeText(item.getRatingNumber());
        String characterNameStr = StringUtils2.safeText(item.getCharacterName());
        String characterDescStr = StringUtils2.safeText(item.getCharacterDesc());

        StringBuffer buffer = new StringBuffer();

        // Shows agency plus rating number when either is present, otherwise the character name,
        // and always appends the description; e.g. empty agency and number, name "A" and
        // description "B" give "AB".
        if (agencyStr.length() == 0 && ratingNumberStr.length() == 0) {
            buffer.append(characterNameStr);
        } else {
            buffer.append(agencyStr);
            buffer.append(ratingNumberStr);
        }
        buffer.append(characterDescStr);

        mCharacterNameTxt.setText(buffer);

        int videoIcon = !TextUtils.isEmpty(item.getVideoUrl())?View.VISIBLE:View.INVISIBLE;
        mVideoImg.setVisibility(videoIcon);
        mTvTitle.setText(StringUtils2.safeString(item.getTitle()));


        int isTax = StringUtils2.toInteger(item.getIsTax());
        Integer popularity = StringUtils2.toInteger(item.getPopularity());


        String endAtStr = StringUtils2.safeString(item.getEndAt());
        String stage = StringUtils2.safeString(item.getStage());
        String auctionType = StringUtils2.safeString(item.getAuctionType());

        // Shows the bid count followed by a fixed label when popularity is above zero; zero or
        // less clears the text.
        if (popularity.intValue() > 0) {
            mBidingTxt.setText(popularity +"次出价");
        } else {
            mBidingTxt.setText("");
        }

        // Cancels the view's previous countdown first so a recycled row does not keep ticking for
        // an earlier item.
        mEndTimeTxt.cancelTimer();

        if (!TextUtils.isEmpty(endAtStr)) {
            // Only stage "2" with auction type "1" gets a live countdown, started from the end
            // time after normalizeIsoTime; stage "1" shows nothing and other stages show the
            // formatted end time.
            if ("2".equals(stage) && "1".equals(auctionType)) {
                endAtStr = DateUtils2.normalizeIsoTime(endAtStr);
                mEndTimeTxt.startCountdown(endAtStr,countDownMap);

            } else if ("1".equals(stage)) {
                mEndTimeTxt.setText("");
            } else {
                endAtStr = DateUtils2.formatYearShortDateTimeSafe(endAtStr);
                mEndTimeTxt.setText(endAtStr);
            }
        } else {
            mEndTimeTxt.setText("");
        }

        // The invoice icon appears only for stage "1" or "2" when isTax converts to 1.
        if (("1".equals(stage) || "2".equals(stage)) && 1 == isTax) {
            m_invoice_btn.setVisibility(View.VISIBLE);
        } else {
            m_invoice_btn.setVisibility(View.INVISIBLE);
        }

        Double price = StringUtils2.toDouble(item.getPrice());


        // Stage "3" shows price plus service fee with decimals forced on; e.g. a price of 100 and
        // a fee of 5 show 105.
        if ("3".equals(stage)) {
            Double fee = StringUtils2.toDouble(item.getServiceFee());
            price = price + fee;
            mPriceLayout.setDecimalPoint(true);
        } else {
            mPriceLayout.setDecimalPoint(isDecimalPoint);
        }
        mPriceLayout.setText(price);
        Boolean isWatched = StringUtils2.toBoolean(item.getWatched());


        if (isWatched) {
            mAttentionImg.setImageResource(R.mipmap.user_follow_icon);
        } else {
            mAttentionImg.setImageResource(R.mipmap.user_unfollow_icon);
        }


        // A click stream is subscribed on every bind; throttleFirst drops further taps for two
        // seconds after an accepted one. The watched flag is read again at tap time, and the
        // adapter position is passed so the caller can update that row.
        RxViewClicks.clicks(mAttentionImg).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(view -> {
                    // A logged-out user gets the login screen and no follow request is sent.
                    if (!BaseApplication.isLogin) {
                        OneKeyLoginHelper.resetAuthTheme(mAttentionImg.getContext());
                        return;
                    }
                    if (StringUtils2.toBoolean(item.getWatched())) {
                        if (mInterface != null) {
                            mInterface.onCancelAttentionClick(StringUtils2.safeString(item.getId()),helper.getAdapterPosition());
                        }

                    } else {

                        if (mInterface != null) {
                            mInterface.onAddAttentionClick(StringUtils2.safeString(item.getId()),helper.getAdapterPosition());
                        }
                    }

                });

        // Shows the invoice tip anchored to the icon without a dimmed background.
        m_invoice_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsPopupWindow != null) {
                    new ActionSheetDialog.PopupBuilder(getContext())
                            .hasShadowBg(false)
                            .atView(m_invoice_btn)
                            .asCustom(tipsPopupWindow)
                            .show();
                }
            }
        });

    }
}
