/*
 * Binds a seller's auction-commission entries into list rows and keeps the multi-select state
 * behind batch re-listing. For each entry, convert shows name, number, counts and a seal image. It
 * then switches on the auction status to decide which price, time, status, button and checkbox
 * views appear. Chosen ids live in mIdSet, which persists across rebinds; the host reads and
 * changes it through the public helpers. Clicks go back to the host through OnAdapterClick or open
 * other screens. destoryTimer cancels the countdown timers collected in countDownMap.
 */
package com.online.module.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.mvp.ui.activity.BUserSettlementOrderDetailsActivity;
import com.lansalix.www.R;
import com.lansalix.www.ui.collections.CollectInfoActivity;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZPriceLayout;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;
import com.lansalix.ylxcommonlib.widgets.times.ZNewTimeTextView;

import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.DateUtils2;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Rows are rebound as they scroll, so every per-row visual decision is made again in convert from
 * the item plus the adapter-level selection set.
 */
public class BUserBiddingCommissionAdapter extends BaseCompatAdapter<BUserBiddingCommissionBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Host callback for button, checkbox and dialog events; every call site checks it for null, so
     * rows still bind and scroll when none is set.
     */
    public OnAdapterClick mOnAdapterClick;
    //定时器数据集合
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    /**
     * Ids of the rows the user has ticked for re-listing, keyed by item id (0 when the id is
     * null). It outlives individual rows, so a recycled view shows the right tick on rebind.
     */
    private Set<Long> mIdSet;

    /**
     * The context is kept separately for image loading, colours and starting activities from click
     * handlers.
     */
    public BUserBiddingCommissionAdapter(Context context, int layoutResId, @Nullable List<BUserBiddingCommissionBean> data) {
        super(layoutResId, data);
        this.mContext = context;
        mIdSet = new HashSet<>();
    }


    @Override
    protected void convert(BaseViewHolder helper, final BUserBiddingCommissionBean item) {
        final ZImageView mTouristIv = helper.getView(R.id.m_tourist_iv);
        final ZImageView mCheckedBtn = helper.getView(R.id.m_checked_btn);
        ZImageView mVideoImg = helper.getView(R.id.m_video_img);
        ZImageView mTabRedDotImg = helper.getView(R.id.m_tab_red_dot_img);
        ZTextView mTouristTitleTxt = helper.getView(R.id.m_tourist_title_txt);
        ZTextView mTouristConditionTxt = helper.getView(R.id.m_tourist_condition_txt);
        ZMTextView mLabelMarkTxt = helper.getView(R.id.m_label_mark_txt);
        ZMTextView mStatusTxt = helper.getView(R.id.m_status_txt);
        ZPriceLayout mPriceTxt = helper.getView(R.id.m_price_txt);
        ZPriceLayout mYzPriceTxt = helper.getView(R.id.m_yz_price_txt);
        ZTextView mStatusDesrTxt = helper.getView(R.id.m_status_desr_txt);
        ZTextView mAttentionNumTxt = helper.getView(R.id.m_attention_num_txt);
        ZNewTimeTextView mTimeTxt = helper.getView(R.id.m_time_txt);
        ZTextView mToAwaitPayTxt = helper.getView(R.id.m_to_await_pay_txt);
        FrameLayout mBtnLayout = helper.getView(R.id.m_btn_layout);
        ZTextView mCancelBtn = helper.getView(R.id.m_cancle_btn);
        ZImageView mSealIv = helper.getView(R.id.m_seal_iv);
        FrameLayout mCheckedLayout = helper.getView(R.id.m_checked_layout);//选择框布局

        if (item == null) {
            return;
        }
        // Runs on every bind before any status branch sets a countdown or a formatted date, so
        // each branch starts from the same time-view state.
        mTimeTxt.clearTimes();
        mVideoImg.setVisibility(TextUtils.isEmpty(item.getVideoUrl())  ? View.INVISIBLE : View.VISIBLE);
        String picPath = StringUtils2.toImageUrl(item.getPicPath());
        ImageLoader.loadImageInContext(mTouristIv.getContext(), mTouristIv, picPath);
        // Falls back to 0 for a null id; that 0 is the key used in mIdSet and passed to callbacks.
        Long aucBidId = 0L;
        Long id = item.getId();
        if (id != null) {
            aucBidId = id.longValue();
        }
        String mName = StringUtils2.safeString(item.getName());
        String mOriginalId = StringUtils2.safeString(item.getAuctionNo());
        String character = StringUtils2.safeString(item.getCharacter());
        Integer isRecycle = StringUtils2.safeInt(item.getIsOneTrust());
        String mEndAt = StringUtils2.safeString(item.getEndAt());
        String mPreviewStart = StringUtils2.safeString(item.getPreviewAt());
        String mStartAt = StringUtils2.safeString(item.getStartAt());

        Double price = StringUtils2.safeDouble(item.getPrice());

        Integer attention = StringUtils2.safeInt(item.getAttention());

        String status = StringUtils2.safeString(item.getStatus());
        final String tabType = StringUtils2.safeString(item.getTabType());
        String settlementStatus = StringUtils2.safeString(item.getSettlementStatus());//	String	N	结算中：SETTLING 已结算：SETTLED
        String lastStatus = StringUtils2.safeString(item.getLastStatus());//浮标（可能为空）
        Integer reason = StringUtils2.safeInt(item.getReason());
        final Boolean canReOnLine = StringUtils2.safeBoolean(item.getCanReOnLine());
        final String cannotReSaleMsg = item.getCannotReSaleMsg();
        mTouristTitleTxt.setText(mName);
        String conditionText;

        //流标的 展示 一口价，非卖品 隐藏情况
        if ("NONDEAL".equalsIgnoreCase(tabType) && isRecycle == 1) {
            conditionText = "#" + mOriginalId;
            mLabelMarkTxt.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(character)) {
                conditionText = "#" + mOriginalId + " · " + character;
            } else {
                conditionText = "#" + mOriginalId;
            }
            mLabelMarkTxt.setVisibility(1 == isRecycle ? View.VISIBLE : View.GONE);
        }

        mTouristConditionTxt.setText(conditionText);
        Integer popularity = StringUtils2.safeInt(item.getPopularity());

        // Builds the engagement line from whichever counts are positive. Attention 3 and
        // popularity 5 give both parts joined by " | "; attention 0 and popularity 5 give only the
        // bid count; both zero give an empty text.
        if (attention > 0 && popularity > 0) {
            mAttentionNumTxt.setText(attention + "人关注" + " | " + popularity + "次出价");
        } else if (attention <= 0 && popularity > 0) {
            mAttentionNumTxt.setText(popularity > 0 ? popularity + "次出价" : "");
        } else if (attention > 0 && popularity <= 0) {
            mAttentionNumTxt.setText(attention > 0 ? attention + "人关注" : "");
        } else {
            mAttentionNumTxt.setText("");
        }

        //全部标签下展示成交/未成交印章
        if ("ALL".equalsIgnoreCase(tabType)) {
            mSealIv.setVisibility(View.VISIBLE);
            if ("NONPAY".equalsIgnoreCase(status)
                    || "OVER".equalsIgnoreCase(status)
                    || "CANCEL".equalsIgnoreCase(status)
                    || "RETURN".equalsIgnoreCase(status)
                    ) {//未成交————》流标

                ImageLoader.loadImageInContext(mSealIv.getContext(), mSealIv, R.mipmap.buser_no_deal_icon);

            } else if ("DEAL".equalsIgnoreCase(status)) {//已成交
                ImageLoader.loadImageInContext(mSealIv.getContext(), mSealIv, R.mipmap.buser_already_deal_icon);
            } else {
                mSealIv.setVisibility(View.INVISIBLE);
            }
        }else {
            mSealIv.setVisibility(View.INVISIBLE);
        }

        // Each case first resets the visibility of every view it uses, because a recycled row may
        // still carry another status's layout.
        switch (status) {

            case "BIDDING":
                //竞拍中
                //变量初始化
                mCheckedLayout.setVisibility(View.GONE);
                mToAwaitPayTxt.setVisibility(View.GONE);
                mStatusDesrTxt.setVisibility(View.GONE);
                mYzPriceTxt.setVisibility(View.GONE);
                mStatusTxt.setVisibility(View.GONE);
                mTimeTxt.setVisibility(View.VISIBLE);
                mPriceTxt.setVisibility(View.VISIBLE);
                mAttentionNumTxt.setVisibility(View.VISIBLE);
                //初始化结束

                if (price > 1 && popularity == 0) {
                    mBtnLayout.setVisibility(View.VISIBLE);
                    mCancelBtn.setText("调低起拍价");
                } else {
                    mBtnLayout.setVisibility(View.GONE);
                }
                mPriceTxt.setText(price);
                // The shared timer map is handed to the time view; destoryTimer later cancels
                // whatever timers the map holds.
                mTimeTxt.startCountdown(mEndAt,countDownMap);

                // Replaces the empty engagement text set above with the no-bids label, only while
                // the auction is live.
                if (attention <= 0 && popularity <= 0) {
                    mAttentionNumTxt.setText("暂无出价");
                }

                // The ALL tab marks live auctions with a red-light image; other tabs hide it and
                // load an empty path into the same view.
                if ("ALL".equalsIgnoreCase(tabType)) {
                    mTabRedDotImg.setVisibility(View.VISIBLE);
                    ImageLoader.loadImageInContext(mContext, mTabRedDotImg, R.mipmap.red_light);
                } else {
                    mTabRedDotImg.setVisibility(View.GONE);
                    ImageLoader.loadImageInContext(mContext, mTabRedDotImg, "");
                }

                break;
            case "WAITPREVIEW":
                //待预展

                //变量初始化
                mCheckedLayout.setVisibility(View.GONE);
                mToAwaitPayTxt.setVisibility(View.GONE);
                mStatusDesrTxt.setVisibility(View.GONE);
                mTimeTxt.setVisibility(View.GONE);
                mStatusTxt.setVisibility(View.VISIBLE);
                //初始化结束

                mPriceTxt.setVisibility(View.INVISIBLE);
                mYzPriceTxt.setVisibility(View.INVISIBLE);
                mTabRedDotImg.setVisibility(View.GONE);
                mStatusTxt.setText("待预展");
                // The button layout stays hidden, so the text set below is never actionable; the
                // click handler also ignores taps while the layout is not visible.
                mBtnLayout.setVisibility(View.GONE);
                mCancelBtn.setText("申请预展");

                break;
            case "PREVIEW":
                //预展中
                //变量初始化
                mCheckedLayout.setVisibility(View.GONE);
                mToAwaitPayTxt.setVisibility(View.GONE);
                mStatusDesrTxt.setVisibility(View.GONE);
                mTimeTxt.setVisibility(View.GONE);
                mPriceTxt.setVisibility(View.INVISIBLE);
                mYzPriceTxt.setVisibility(View.INVISIBLE);
                mAttentionNumTxt.setVisibility(View.VISIBLE);
                //初始化结束

                mTabRedDotImg.setVisibility(View.GONE);
                //价格大于一元
                if (price > 1) {
                    mBtnLayout.setVisibility(View.VISIBLE);
                    mCancelBtn.setText("调低起拍价");
                } else {
                    mBtnLayout.setVisibility(View.GONE);
                }
                // The ALL tab uses the separate preview price layout plus a status label. Other
                // tabs reuse the normal price view and hide the label.
                if ("ALL".equalsIgnoreCase(tabType)) {
                    //预展中
                    mYzPriceTxt.setVisibility(View.VISIBLE);
                    mPriceTxt.setVisibility(View.INVISIBLE);
                    mStatusTxt.setVisibility(View.VISIBLE);
                    mYzPriceTxt.setText(price);
                    mStatusTxt.setText("预展");

                } else {
                    mYzPriceTxt.setVisibility(View.GONE);
                    mPriceTxt.setVisibility(View.VISIBLE);
                    mStatusTxt.setVisibility(View.GONE);
                    mPriceTxt.setText(price);
                }

                break;
            case "DEAL":
                //变量初始化
                //	String	N	结算中：SETTLING 已结算：SETTLED
                mTabRedDotImg.setVisibility(View.GONE);
                mCheckedLayout.setVisibility(View.GONE);//选择框布局
                mYzPriceTxt.setVisibility(View.GONE);
                mBtnLayout.setVisibility(View.GONE);
                mStatusDesrTxt.setVisibility(View.GONE);
                mStatusTxt.setVisibility(View.GONE);
                mAttentionNumTxt.setVisibility(View.GONE);
                mTimeTxt.setVisibility(View.VISIBLE);
                mPriceTxt.setVisibility(View.VISIBLE);
                //初始化结束

                if ("SETTLING".equals(settlementStatus)) {
                    mToAwaitPayTxt.setVisibility(View.VISIBLE);
                    mToAwaitPayTxt.setText("结算中");
                } else if ("SETTLED".equals(settlementStatus)) {
                    mToAwaitPayTxt.setVisibility(View.VISIBLE);
                    mToAwaitPayTxt.setText("已结算");
                } else {
                    mToAwaitPayTxt.setVisibility(View.GONE);
                }
                mPriceTxt.setText(price);
                // Finished auctions show the formatted end date as static text instead of a
                // countdown.
                mTimeTxt.setText(DateUtils2.formatDate(mEndAt));

                break;
            case "NONPAY":
            case "RETURN":
            case "OVER":
            case "CANCEL":
                //变量初始化
                mTabRedDotImg.setVisibility(View.GONE);
                //商品是否可再次上架
                if(canReOnLine){
                    mBtnLayout.setVisibility(View.VISIBLE);
                    mCancelBtn.setText("申请上架");

                }else {
                    mBtnLayout.setVisibility(View.GONE);
                }
                mAttentionNumTxt.setVisibility(View.GONE);
                mYzPriceTxt.setVisibility(View.GONE);
                mPriceTxt.setVisibility(View.INVISIBLE);
                mStatusTxt.setVisibility(View.VISIBLE);
                mTimeTxt.setVisibility(View.VISIBLE);
                LogUtils.logInfo("==========" + tabType+"===="+mOriginalId);
                //初始化结束
                //有选择框
                if("ALL".equals(tabType)){
                    mCheckedLayout.setVisibility(View.GONE);
                }else {
                    mCheckedLayout.setVisibility(View.VISIBLE);
                    if (canReOnLine) {//可再次上架

                        mCheckedBtn.setEnabled(true);
                        mCheckedLayout.setEnabled(true);

                        // The tick comes from mIdSet rather than the bean, so selection survives
                        // scrolling and matches what setAllSelector and checkedIds recorded.
                        if (mIdSet != null && mIdSet.contains(aucBidId)){//当前选中
                            mCheckedBtn.setImageResource(R.drawable.selected);
                        }else {
                            mCheckedBtn.setImageResource(R.drawable.unselected);

                        }

                    }else {//不可再次上架，显示状态
                        // A non-re-listable item stays tappable only when it has a message to
                        // show. The click handler then opens the dialog instead of toggling
                        // selection.
                        if(!TextUtils.isEmpty(cannotReSaleMsg)){
                            mCheckedBtn.setEnabled(true);
                            mCheckedLayout.setEnabled(true);
                        }else {
                            mCheckedBtn.setEnabled(false);
                            mCheckedLayout.setEnabled(false);
                        }

                        mCheckedBtn.setImageResource(R.mipmap.buser_wt_wcj_icon);
                    }

                }

                if ("SETTLING".equals(settlementStatus)) {
                    mToAwaitPayTxt.setVisibility(View.VISIBLE);
                    mToAwaitPayTxt.setText("结算中");
                } else if ("SETTLED".equals(settlementStatus)) {
                    mToAwaitPayTxt.setVisibility(View.VISIBLE);
                    mToAwaitPayTxt.setText("已结算");
                } else {
                    mToAwaitPayTxt.setVisibility(View.GONE);
                }

                // Maps the status to its label; RETURN and any other value reaching this case fall
                // into the final branch.
                String text = "";
                if ("NONPAY".equals(status)) {//不支付
                    text = "不支付";
                } else if ("OVER".equals(status)) {//流标
                    text = "流标";
                } else if ("CANCEL".equals(status)) {//撤标
                    text = "撤标";
                } else {//下架
                    text = "下架";
                }
                mStatusTxt.setText(text);
                // Reason 4 colours the description red, and every other reason uses grey.
                mStatusDesrTxt.setTextColor(ContextCompat.getColor(mContext, reason != 4 ? com.lansalix.ylxcommonlib.R.color.flag_color_999999 : com.lansalix.ylxcommonlib.R.color.flag_color_FA5555));
                mStatusDesrTxt.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(lastStatus)) {
                    mStatusDesrTxt.setText(lastStatus);
                } else {
                    mStatusDesrTxt.setText("");
                }
                mTimeTxt.setText(DateUtils2.formatDate(mEndAt));

                break;
        }

        // Final copies captured by the click lambdas below, so each handler acts on the values
        // from this bind.
        final Long finalAucBidId = aucBidId;
        final String finalState = status;
        final Double finalPrice = price;

        // The listener is replaced on every bind, so a recycled view only acts for its current
        // item.
        mCheckedLayout.setOnClickListener(new View.OnClickListener() {//选择按钮
            @Override
            public void onClick(View v) {
                //如果不能再次上架
                if(! canReOnLine){
                    if(!TextUtils.isEmpty(cannotReSaleMsg)){
                        if(null != mOnAdapterClick){
                            mOnAdapterClick.onDialogView(cannotReSaleMsg);
                        }
                    }
                }else {

                    // Toggles the id and its tick image, then reports the new selection size so
                    // the host can update totals.
                    checkedIds(finalAucBidId,mCheckedBtn);
                    if (null != mOnAdapterClick) {
                        mOnAdapterClick.onCheckedChange(mIdSet.size());
                    }

                }

            }
        });

        // Acts only while the button layout is visible. Status branches hide it when no action
        // applies, so stale or hidden taps do nothing.
        RxViewClicks.clicks(mCancelBtn).subscribe(unit -> {
            if(mBtnLayout.getVisibility() == View.VISIBLE ){
                // Re-reads the id from the item, with the same null-to-0 fallback as above.
                Long aucBidId2 = item.getId() != null ? item.getId().longValue() : 0L;
                switch (finalState) {
                    case "PREVIEW":
                    case "BIDDING":
                        //调低起拍价
                        if (null != mOnAdapterClick) {
                            // Passes the holder's current adapter position, read at tap time,
                            // together with the price captured at bind.
                            mOnAdapterClick.onUpdateBiddingPriceClick(helper.getAdapterPosition(), finalPrice, aucBidId2);
                        }
                        break;
                    case "NONPAY":
                    case "RETURN":
                    case "OVER":
                    case "CANCEL":
                        //重新上架
                        if (null != mOnAdapterClick) {
                            mOnAdapterClick.onApplyForRemake(helper.getAdapterPosition(), aucBidId2);
                        }
                        break;
                    // WAITPREVIEW, DEAL and any other status have no action here.
                    default:
                        break;
                }
            }

        });

        // throttleFirst passes the first tap and drops further taps for 2 seconds, which stops one
        // tap from opening the screen twice.
        RxViewClicks.clicks(mToAwaitPayTxt).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    //待支付
                    String settlementId = StringUtils2.safeString(item.getSettlementId());
                    // The 0 is passed as the screen's last argument unchanged.
                    BUserSettlementOrderDetailsActivity.jumpBUserSettlementOrderDetailsActivity(mContext, settlementId,0);

                });

        // Opens the collection info screen for the item's original id, passed as the "id" extra.
        RxViewClicks.clicks(mLabelMarkTxt).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if( mContext == null)return;
                    String auctionId = StringUtils2.safeString(item.getOriginalId());
                    Intent intent = new Intent(mContext, CollectInfoActivity.class);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not itself an Activity.
                    if (!(mContext instanceof Activity)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("id", auctionId);
                    mContext.startActivity(intent);
                });

    }

    /**
     * 商品选中事件
     *
     * @param id
     */
    private void checkedIds(Long id, ZImageView mCheckedBtn) {
        // Toggles membership. An absent id is added and shown as selected; a present one is
        // removed and shown as unselected. The image is set directly so the row updates without a
        // rebind.
        if (!mIdSet.contains(id)) {
            mCheckedBtn.setImageResource(R.drawable.selected);
            mIdSet.add(id);
        } else {
            mIdSet.remove(id);
            mCheckedBtn.setImageResource(R.drawable.unselected);
        }
    }


    /**
     * 取消所有倒计时
     */
    public void destoryTimer() {
        // Runs only when timers exist. After cancelling each one it clears the map and drops the
        // reference, so an empty map is left in place untouched.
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


    public void removemIdSetToId(Long id){
        if(null != mIdSet){
            mIdSet.remove(id);
        }
    }

    /**
     * Adds without any re-listable check; the host is responsible for passing only selectable ids.
     */
    public void setIdsToSet(Long id){
        if(null != mIdSet){
            mIdSet.add(id);
        }
    }

    public void clearIdsSet(){
        if(null != mIdSet){
            mIdSet.clear();
        }
    }
    /**
     * Joins the selected ids with commas and strips the trailing comma, e.g. a set holding 12 and
     * 7 gives "12,7" or "7,12", since HashSet order is unspecified. An empty set gives "".
     */
    public String getCheckedIds(){

        if(null != mIdSet && mIdSet.size() > 0){
            StringBuffer ids = new StringBuffer();
            for(Long l : mIdSet){
                ids.append(l + ",");
            }
            return (String) ids.subSequence(0,ids.length()-1);
        }else {
            return "";
        }
    }

    public Integer getCheckedCount(){
        if(null != mIdSet ){
            return mIdSet.size();
        }else {
            return 0;
        }
    }
    public void setOnAdapterClick(OnAdapterClick onAdapterClick) {
        this.mOnAdapterClick = onAdapterClick;
    }


    /**
     * On a non-empty list it rebuilds the selection from scratch: only re-listable items get their
     * checked flag set, and only when selecting are their ids added. Deselecting clears the set
     * again. The full refresh makes every row rebind its tick from mIdSet. An empty list leaves
     * the set untouched.
     */
    public void setAllSelector(boolean selector){
        List<BUserBiddingCommissionBean> list = getData();
        if(null != list && list.size() > 0){
            if(null != mIdSet){
                mIdSet.clear();
            }
            for(BUserBiddingCommissionBean bean : list){
                Boolean canReOnLine = StringUtils2.safeBoolean(bean.getCanReOnLine());
                if(canReOnLine){
                    bean.setChecked(selector);
                    if(selector){
                        // Items with a null id are added as 0, matching the key convert uses.
                        Long id = bean.getId() != null ? bean.getId().longValue() : 0L;
                        mIdSet.add(id);
                    }

                }
            }
            if(!selector){
                if(null != mIdSet){
                    mIdSet.clear();
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Does nothing unless the id is already selected. If it is, isAll false removes just that id,
     * while isAll true clears the whole set.
     */
    public void removeId(Long id,boolean isAll) {
        if(mIdSet != null && mIdSet.contains(id) ){
            if(mIdSet.contains(id) && ! isAll){
                mIdSet.remove(id);
            }
            if(isAll){
                mIdSet.clear();
            }
        }

    }


    /**
     * Callbacks the adapter raises toward the host; positions are adapter positions read at tap
     * time.
     */
    public interface OnAdapterClick {
        void onApplyForPreview(int position, Long id);//申请预展

        void onApplyForRemake(int position, Long id);//申请重新上架

        void onUpdateBiddingPriceClick(int position, Double price, Long id);//调低拍卖起拍价

        void onDialogView(String message);//显示不可上架提示

        void onCheckedChange(Integer count);//选中事件

    }

}
