/*
 * Builds up to three novice task cards for a BaseAdapter list. Each card shows a task title, a
 * reward amount with its unit, a colored action button and a check mark once the reward is
 * received. getView reads each item's type string, picks the title, button text and red or orange
 * styling, then attaches a throttled click handler. A click needs a logged-in user, is ignored for
 * received or ID-pending tasks, and shows the refuse reason when the user has not joined.
 * Otherwise it opens the screen for that type and then notifies the outer listener. Data comes
 * from the constructor or setListData.
 */
package com.online.module.mvp.ui.adapter;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.online.module.bean.BHomeZoviceZoneNewbieInfoBean;
import com.online.module.bean.params.BHomeJumpSearchResultParamsBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.ui.activity.BHomeSearchResultActivity;
import com.online.module.mvp.ui.activity.BUserAddAddressActivity;
import com.online.module.mvp.ui.activity.BUserIdentityAuthActivity;
import com.online.module.mvp.ui.activity.BUserRetrievePasswordActivity;
import com.online.module.mvp.ui.activity.BUserWaitDealActivity;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZMTextView;

import app.rx.RxViewClicks;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import onekeylogin.OneKeyLoginHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新手专享配额
 */
public class BHomeNoviceZoneQuotaAdapter extends BaseAdapter {
    /**
     * Used as the context for inflating rows, resolving colors and launching every screen. The
     * no-argument constructor leaves it null.
     */
    private Activity mActivity;
    private List<BHomeZoviceZoneNewbieInfoBean> mListData;
    private LayoutInflater mInflater;
    private OnAdapterItemClick mOnAdapterItemClick;

    //判断是否登录
    private boolean isLogin() {
        // Reads the global login flag. When logged out, it resets the one-key login theme for the
        // activity and returns false, so the click handler stops there.
        if (!BaseApplication.isLogin) {
            //重置授权主题
            OneKeyLoginHelper.resetAuthTheme(mActivity);
            return false;
        }
        return true;
    }

    /**
     * Leaves the activity, list and inflater null. getCount reports 0 while the list is null.
     */
    public BHomeNoviceZoneQuotaAdapter() {
        super();
    }

    public BHomeNoviceZoneQuotaAdapter(Activity activity, List<BHomeZoviceZoneNewbieInfoBean> listData) {
        mActivity = activity;
        mListData = listData;
        mInflater = LayoutInflater.from(mActivity);
    }

    /**
     * 如果数据大于 3个数，那么只显示三个就够了
     */
    @Override
    public int getCount() {
        // Caps the visible tasks at three. A list of 5 gives 3, a list of 2 gives 2, and a null
        // list gives 0.
        if (null != mListData && mListData.size() > 3) {
            return 3;
        }
        return (mListData == null) ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no bounds or null guard here. Positions below getCount stay within the first
        // three entries.
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items across setListData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        NoviceZoneViewHolder noviceZoneViewHolder;
        // A new row is inflated and its holder stored as the view's tag. A recycled row gets its
        // holder back from that tag.
        if (convertView == null) {
            view = mInflater.inflate(R.layout.bhome_novice_zone_quota_item_layout, parent, false);
            noviceZoneViewHolder = new NoviceZoneViewHolder(view);
            view.setTag(noviceZoneViewHolder);
        } else {
            view = convertView;
            noviceZoneViewHolder = (NoviceZoneViewHolder) view.getTag();
        }
        //执行数据
        final BHomeZoviceZoneNewbieInfoBean noviceZoneItem = mListData.get(position);
        // A null entry returns the row unchanged, so it still shows its previous binding and gets
        // no new click handler.
        if (noviceZoneItem == null) return view;
        //类型: bid, attention, address, mobile, id, firstpay
        final String mType = StringUtils2.safeString(noviceZoneItem.getType());
        //任务完成数量
        final Integer mCompleteSum = StringUtils2.toInteger(noviceZoneItem.getCompleteSum());
        //任务完成次数
        final Integer mCompletedCount = StringUtils2.toInteger(noviceZoneItem.getCompletedCount());
        //奖励值
        final Integer mRewards = StringUtils2.toInteger(noviceZoneItem.getRewards());
        //奖励类型 --- 0:额度， 1:积分
        final Integer mRewardType = StringUtils2.toInteger(noviceZoneItem.getRewardType());
        //奖励是否领取
        final Boolean isReceived = StringUtils2.toBoolean(noviceZoneItem.getReceived());
        //是否加入任务 ---是：true， 否：false
        final Boolean isJoin = StringUtils2.toBoolean(noviceZoneItem.getJoin());
        //加入任务否理由
        final String mRefuseReason = StringUtils2.safeString(noviceZoneItem.getRefuseReason());
        //是否提交身份证
        final Boolean isIdapply = StringUtils2.toBoolean(noviceZoneItem.getIdapply());
        //新手配额标题
        String mTitle = "绑定手机";
        //背景
        int mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_orange_change_bg_colors;
        //按钮文字颜色
        int mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FE8743;
        //勾选图标颜色
        int mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF9D4A;
        //奖励类型单位 -- 额度
        String mRewardsUnit = "额度";
        // Reward type 0 keeps "额度". Any other value, not only 1, switches the unit to "积分".
        if (mRewardType != 0) {
            //积分数量
            mRewardsUnit = "积分";
        }
        //领取文字
        String mBtnTxt = "去绑定";
        // Each case overwrites the title, button text and colors. A type not listed keeps the
        // mobile-binding defaults set above. Its click opens nothing but still notifies the
        // listener.
        switch (mType) {
            case "bid"://出价--->bid
            case "attention"://关注藏品--->attention
                if (mType.equals("bid")) {
                    mTitle = "出价" + mCompleteSum + "个藏品";
                } else {
                    mTitle = "关注" + mCompleteSum + "个藏品";
                }
                // With completeSum 5, completedCount 2 and nothing received, the button reads "已完成
                // 2/5". Bid and attention share one style and differ only in the title verb.
                mBtnTxt = isReceived ? "已领取" : "已完成 " + mCompletedCount + "/" + mCompleteSum;
                mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_red_change_bg_colors;
                mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF4C4C;
                mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF673F;
                break;
            case "address"://完善地址--->address
                mTitle = "完善收货地址";
                mBtnTxt = isReceived ? "已领取" : "去完善";
                mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_orange_change_bg_colors;
                mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FE8743;
                mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF9D4A;
                break;
            case "mobile"://绑定手机号--->mobile
                mTitle = "绑定手机";
                // Mobile keeps the default "去绑定" until the reward is received.
                if (isReceived) mBtnTxt = "已领取";
                mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_orange_change_bg_colors;
                mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FE8743;
                mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF9D4A;
                break;
            case "id"://验证身份证--->id
                mTitle = "实名认证";
                // A submitted ID application shows "审核中" whether or not the reward is received.
                // The click handler also ignores the row in that state.
                if (isIdapply) {//已提交
                    mBtnTxt = "审核中";
                } else if (!isReceived) {
                    mBtnTxt = "去认证";
                } else {
                    mBtnTxt = "已领取";
                }
                mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_orange_change_bg_colors;
                mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FE8743;
                mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF9D4A;
                break;
            case "firstpay"://首笔订单支付--->firstpay
                mTitle = "首笔订单支付";
                mBtnTxt = isReceived ? "已领取" : "去支付";
                mBackgroundDrawableResId = com.lansalix.ylxcommonlib.R.drawable.app_layout_red_change_bg_colors;
                mTxtColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF4C4C;
                mImageColor = com.lansalix.ylxcommonlib.R.color.flag_color_FF673F;
                break;
        }

        noviceZoneViewHolder.m_title_txt.setText(mTitle);
        // The reward is concatenated with "" to make a string, so 50 shows "50" and a value
        // StringUtils2 returns as null shows "null".
        noviceZoneViewHolder.m_value_txt.setText(mRewards + "");
        noviceZoneViewHolder.m_value_unit_txt.setText(mRewardsUnit);
        noviceZoneViewHolder.m_item_layout.setBackgroundResource(mBackgroundDrawableResId);
        noviceZoneViewHolder.m_click_btn.setText(mBtnTxt);
        noviceZoneViewHolder.m_click_btn.setTextColor(ContextCompat.getColor(mActivity, mTxtColor));
        // The check mark is tinted with the type's color and shown only for received rewards;
        // otherwise it is GONE.
        if (isReceived) {
            noviceZoneViewHolder.m_image_mark_iv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mActivity, mImageColor)));
            noviceZoneViewHolder.m_image_mark_iv.setVisibility(View.VISIBLE);
        } else {
            noviceZoneViewHolder.m_image_mark_iv.setVisibility(View.GONE);
        }
        //监听点击
        RxViewClicks.clicks(view).
                throttleFirst(2, TimeUnit.SECONDS).
                subscribe(unit -> {
                    // Guards run in order: login, then finished states, then join status. The
                    // values come from this bind, so a row acts on that state until it is rebound.
                    if (!isLogin()) return;
                    if (isReceived || isIdapply) return;
                    // Not joined: the item's refuse reason is shown and the handler stops, so no
                    // screen opens and the listener is not called.
                    if (!isJoin) {//未参加者提示
                        ToastUtils.showToast(mRefuseReason);
                        return;
                    }

                    switch (mType) {
                        case "bid"://出价--->bid
                            // Bid and attention both open the search result screen with a preset
                            // category; only the category differs.
                            BHomeJumpSearchResultParamsBean mJumpSearchTitleParmams = new BHomeJumpSearchResultParamsBean();
                            mJumpSearchTitleParmams.setFromKeyType(0);
                            mJumpSearchTitleParmams.setFromType(1);
                            //分类目录---钱币
                            mJumpSearchTitleParmams.setCategoryId("157");
                            //类目名称
                            mJumpSearchTitleParmams.setCateggoryName("钱币");
                            BHomeSearchResultActivity.jumpBHomeSearchResultActivity(mActivity, mJumpSearchTitleParmams);
                            break;
                        case "attention"://关注藏品--->attention
                            BHomeJumpSearchResultParamsBean mJumpSearchTitleParmams3 = new BHomeJumpSearchResultParamsBean();
                            mJumpSearchTitleParmams3.setFromKeyType(0);
                            mJumpSearchTitleParmams3.setFromType(1);
                            //分类目录- 邮品
                            mJumpSearchTitleParmams3.setCategoryId("100");
                            //类目名称
                            mJumpSearchTitleParmams3.setCateggoryName("邮品");
                            BHomeSearchResultActivity.jumpBHomeSearchResultActivity(mActivity, mJumpSearchTitleParmams3);
                            break;
                        case "address"://完善地址--->address
                            if (!isLogin()) return;
                            //添加收货地址
                            BUserAddAddressActivity.jumpBUserAddAddressActivity(mActivity, null);
                            break;
                        case "mobile"://绑定手机号--->mobile
                            if (!isLogin()) return;
                            BUserLoginParamBean mLoginParam = new BUserLoginParamBean();
                            mLoginParam.setFromType(3);
                            BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(mActivity, mLoginParam);
                            break;
                        case "id"://验证身份证--->id
                            if (!isLogin()) return;
                            //身份认证
                            BUserIdentityAuthActivity.jumpActivity(mActivity);
                            break;
                        case "firstpay"://首笔订单支付--->firstpay
                            if (!isLogin()) return;
                            //待处理
                            BUserWaitDealActivity.jumpActivity(mActivity, 0);
                            break;
                    }
                    //监听
                    if (null != mOnAdapterItemClick) {
                        // Reached after any screen launch, or after nothing when the type is
                        // unknown. It is not reached when a guard returned early.
                        mOnAdapterItemClick.onItemClick();
                    }
                });
        return view;
    }

    /**
     * Replaces the list and redraws it; only the first three entries are shown.
     */
    public void setListData(List<BHomeZoviceZoneNewbieInfoBean> _listData) {
        this.mListData = _listData;
        notifyDataSetChanged();
    }

    /**
     * Holds a row's views once they are found, so recycled rows skip findViewById.
     */
    public class NoviceZoneViewHolder {
        LinearLayout m_item_layout, m_click_layout;
        ZTextView m_title_txt;
        ZBTextView m_value_txt;
        ZMTextView m_value_unit_txt;
        ZMTextView m_click_btn;
        ZImageView m_image_mark_iv;

        public NoviceZoneViewHolder(View view) {
            m_item_layout = view.findViewById(R.id.m_item_layout);
            m_title_txt = view.findViewById(R.id.m_title_txt);
            m_value_txt = view.findViewById(R.id.m_value_txt);
            m_value_unit_txt = view.findViewById(R.id.m_value_unit_txt);
            m_click_btn = view.findViewById(R.id.m_click_btn);
            m_click_layout = view.findViewById(R.id.m_click_layout);
            m_image_mark_iv = view.findViewById(R.id.m_image_mark_iv);
        }
    }

    /**
     * Called only after a click passes every guard in getView.
     */
    public interface OnAdapterItemClick {
        void onItemClick();
    }

    /**
     * May be left unset; clicks then only navigate.
     */
    public void setOnAdapterItemClick(OnAdapterItemClick _click) {
        this.mOnAdapterItemClick = _click;
    }
}
