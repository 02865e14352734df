/*
 * Renders one member-level card per BUserMemberBean in a banner carousel and wires each card's
 * taps to a help page, a VIP purchase dialog or the recharge payment screen. onBindView combines
 * three inputs to pick each card's background, icons, colours, title, description and progress
 * position: the card's own scores and days, the shared mLevelBean (buy and sell level ids, price,
 * show flag) and the current tab. setTabType and updateData both rebind every card after changing
 * state. The open-VIP tap goes through backDialogView, and both its confirm action and the
 * expiry-date tap end in toPayPage.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.online.module.bean.BUserMemberBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.mvp.ui.activity.BUserMemberCenterActivity;
import com.online.module.mvp.ui.activity.BUserRechargeOrderPayActivity;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.modle.interfaces.ZDialogGreenVipInterface;
import com.lansalix.ylxcommonlib.widgets.ZImageView;
import com.lansalix.ylxcommonlib.widgets.ZTextView;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.dialog3.GreenVipDialog;
import app.image2.ImageLoader;
import app.rx.RxViewClicks;
import app.util2.DateUtils2;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class ZImageAdapter extends BannerAdapter<BUserMemberBean, ZImageAdapter.ImageHolder> {
    /**
     * Created lazily on the first open-VIP tap and reused afterwards, so the price passed to its
     * constructor is the one mLevelBean held at that first tap.
     */
    private GreenVipDialog mZDialogGreenVipView;
    /**
     * Shared by every card: supplies the buy and sell level ids used to mark cards as reached, the
     * show flag and the price. It may be null, and each use guards for that.
     */
    private UserLevelBean mLevelBean;
    // 当前标签，0是竞买，1是委托
    private int mTabType = 0;
    /**
     * Only stored by setCurrentRank; onBindView does not read it.
     */
    private int mCurrentRank = 0;

    public ZImageAdapter(List<BUserMemberBean> mDatas, UserLevelBean levelBean) {
        super(mDatas);
        this.mLevelBean = levelBean;
    }

    /**
     * Builds the dialog on the first call and hooks its confirm button to toPayPage and its second
     * button to a help page. On later calls it dismisses the dialog if it is already showing, then
     * shows it again, so repeated taps leave one dialog on screen.
     */
    private void backDialogView(Context context) {
        if (mZDialogGreenVipView == null) {
            mZDialogGreenVipView = new GreenVipDialog(context, mLevelBean.getPrice());
            mZDialogGreenVipView.setListener(new ZDialogGreenVipInterface() {
                @Override
                public void onOkClick() {
                    toPayPage(context);
                }

                @Override
                public void onToWebClick() {
                    WebActivity.launchWithShareFlags(context, "https://h5.auction.example/app/index.html#/account/help/member", false, true);
                }
            });
        }else {
            if (mZDialogGreenVipView.isShowing()) mZDialogGreenVipView.dismiss();
        }
        mZDialogGreenVipView.show();
    }

    /**
     * Does nothing without mLevelBean. Otherwise it fills a PayAndExpressBean with the level price
     * and the fixed ids type 7 and pay type 0, and opens the recharge payment activity. It then
     * sets the static isToPayVip flag on BUserMemberCenterActivity, which that activity can read
     * when the user returns.
     */
    private void toPayPage(Context context)
    {
        if (mLevelBean == null) return;
        PayAndExpressBean payAndExpressBean = new PayAndExpressBean();
        payAndExpressBean.setAllTotalPrice(mLevelBean.getPrice());
        payAndExpressBean.setIdsType(7);
        payAndExpressBean.setPayType(0);
        BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(context,payAndExpressBean);
        BUserMemberCenterActivity.isToPayVip = true;
    }


    /**
     * Stores the value without calling notifyDataSetChanged, so cards already bound are not
     * redrawn.
     */
    public void setCurrentRank(int currentRank) {
        this.mCurrentRank = currentRank;
    }

    /**
     * onBindView branches on this value for every card, so the full refresh is needed for cards
     * already on screen to switch between the tab 0 and tab 1 layouts.
     */
    public void setTabType(int tabType){
        this.mTabType = tabType;
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the adapter's mDatas in place instead of swapping the reference,
     * then rebinds every card.
     */
    public void updateData(List<BUserMemberBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        //这里的代码就是通知界面刷新的代码。
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageHolder holder = new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.member_center_banner_item_layout, parent, false));

        return holder;
    }

    @Override
    public void onBindView(ImageHolder holder, BUserMemberBean data, int position, int size) {
        // Gives every card 4dp of horizontal padding so neighbouring banner pages do not touch.
        int paddWidth = BannerUtils.dp2px(4);
        holder.mItemLayout.setPadding(paddWidth,0,paddWidth,0);
        holder.mJFValueTxt.setText(StringUtils2.toInteger(data.getCurrentScores()).toString());
        Boolean currentFlag = data.getCurrent();
        // 是否是当前执行标记
        boolean isCurrentLevel = StringUtils2.isCurrent(currentFlag);
        if (isCurrentLevel){
            holder.mJFValueTxt.setVisibility(View.VISIBLE);
            holder.mProgressLayout.setVisibility(View.VISIBLE);
        }else {
            holder.mJFValueTxt.setVisibility(View.GONE);
            holder.mProgressLayout.setVisibility(View.INVISIBLE);
        }
        // Example: current scores 300 and upgrade scores 200 give progressMax 500, so the bar is
        // drawn at 300 of 500. A negative upgrade score is clamped to 0, which makes progressMax
        // equal currentScore and shows a full bar.
        Integer currentScore = StringUtils2.toInteger(data.getCurrentScores());
        Integer maxScore = StringUtils2.toInteger(data.getUpgradeScores());
        if (maxScore < 0){
            maxScore = 0;
        }
        int progressMax = currentScore + maxScore;

        // Days still needed at the level. Required days 30 and level days 12 give 18, formatted by
        // StringUtils2.formatDouble. Level days 40 give -10, which is shown as "0". The result is
        // used only in the level 4 and 14 texts.
        Double requiredDay = StringUtils2.toDouble(data.getRequiredDays());
        Double levelDay = StringUtils2.toDouble(data.getLevelDays());
        double sub = requiredDay - levelDay;
        String subDay = StringUtils2.formatDouble(sub);
        if (sub < 0){
            subDay = "0";
        }

        // Defaults for a null mLevelBean. Combined with the comparison near the title, they mean
        // no tab 0 card with levelId 0 or above, and no tab 1 card with levelId 10 or above,
        // counts as reached. isShow can only become "yes" inside this block, so the price lookups
        // in the "yes" branches below always have a non-null mLevelBean.
        int buy_level_id = 0;
        int sell_level_id = 10;
        String isShow = "no";
        if (mLevelBean != null){
            buy_level_id = StringUtils2.toInteger(mLevelBean.getBuyLevelId());
            sell_level_id = StringUtils2.toInteger(mLevelBean.getSellLevelId());
            isShow = StringUtils2.formatShow(mLevelBean.getIsShow());
        }

        // Holders are recycled, so visibilities are reset here before the level cases below change
        // them. The progress shows only on the current level's card, as set above.
        holder.mOpenVipLayout.setVisibility(View.GONE);
        holder.mDesrLayout.setVisibility(View.VISIBLE);
        holder.mProgressLayout.setVisibility(isCurrentLevel ? View.VISIBLE : View.INVISIBLE);
        holder.mVipDateTxt.setVisibility(View.INVISIBLE);

        // 背景
        int bgImgId = 0;
        int levelId = StringUtils2.toInteger(data.getLevelId());
        int imgId = 0;
        int iconId = 0;
        int textColor = com.lansalix.ylxcommonlib.R.color.flag_color_7A6E9B;
        // Default description for levels without their own text. The title block below overwrites
        // it for every card that is not the current level.
        String pgStr = "升级还需" + maxScore + "成长值";
        // Tab 0 uses levelIds 200 and 0 to 5. Tab 1 uses 10 to 15 and 200. Any other levelId keeps
        // imgId and iconId at 0 and the default texts.
        if (mTabType == 0){
            holder.mProgressBar.setProgressDrawable( ContextCompat.getDrawable(holder.mProgressBar.getContext(),R.drawable.member_center_progress_bg));
            bgImgId = R.mipmap.member_center_banner_bg;
            textColor = com.lansalix.ylxcommonlib.R.color.flag_color_7A6E9B;
            switch (levelId){
                // Level 200 uses its own background and colour. It hides the description and
                // progress areas and shows either the open-VIP offer with its price or the expiry
                // date, depending on the show flag.
                case 200:
                    imgId = R.mipmap.member_vip_register_icon;
                    iconId = R.mipmap.member_bidding_first_icon;
                    textColor = com.lansalix.ylxcommonlib.R.color.flag_color_0A664D;
                    bgImgId = R.mipmap.member_center_vip_banner_bg;
                    holder.mIconImageView.setVisibility(View.INVISIBLE);

                    // 是否开通会员
                    if (isShow.equalsIgnoreCase("yes")){
                        holder.mOpenVipLayout.setVisibility(View.VISIBLE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                        holder.mOpenVipPriceTxt.setText(Html.fromHtml("<font color='#E94238'>¥" + mLevelBean.getPrice()+"</font>/3个月"));
                    }else{
                        // 会员说明
                        String levelExpiredAt = data.getLevelExpiredAt();
                        holder.mVipDateTxt.setVisibility(View.VISIBLE);
                        // The date from DateUtils2.formatDate has its dashes replaced with dots.
                        // Tapping this text goes through the renewal check near the end of
                        // onBindView.
                        holder.mVipDateTxt.setText("有效期："+  DateUtils2.formatDate(levelExpiredAt).replace("-", ".") + " 续费");
                        holder.mOpenVipLayout.setVisibility(View.GONE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                    }

                    holder.mDesrLayout.setVisibility(View.GONE);
                    holder.mProgressLayout.setVisibility(View.GONE);
                    pgStr = "";
                    break;
                // The entry level keeps the progress area but replaces the score text with a fixed
                // message. It shows the open-VIP offer only when the show flag is "yes".
                case 0:
                    imgId = R.mipmap.member_bidding_register_icon;
                    iconId = R.mipmap.member_bidding_first_icon;
                    holder.mIconImageView.setVisibility(View.INVISIBLE);

                    // 是否开通会员
                    if (isShow.equalsIgnoreCase("yes")){
                        holder.mOpenVipLayout.setVisibility(View.VISIBLE);
                        holder.mOpenVipPriceTxt.setText(Html.fromHtml("<font color='#E94238'>¥" + mLevelBean.getPrice()+"</font>/3个月"));
                        holder.mOpenVipLayout.setVisibility(View.VISIBLE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                    }
                    pgStr = "升级需完成一笔交易";
                    break;
                case 1:
                    imgId = R.mipmap.member_bidding_first_title_icon;
                    iconId = R.mipmap.member_bidding_first_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    imgId = R.mipmap.member_bidding_second_title_icon;
                    iconId = R.mipmap.member_bidding_second_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    imgId = R.mipmap.member_bidding_third_title_icon;
                    iconId = R.mipmap.member_bidding_third_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    imgId = R.mipmap.member_bidding_fourth_title_icon;
                    iconId = R.mipmap.member_bidding_fourth_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    // Checks the raw upgrade score rather than the clamped maxScore. When the
                    // score is negative, the card asks the user to hold the level for subDay more
                    // days instead of earning more points.
                    pgStr = StringUtils2.toInteger(data.getUpgradeScores()) < 0 ? "升级还需保持四钻会员" + subDay + "天" : "升级还需" + maxScore + "成长值";
                    break;
                case 5:
                    imgId = R.mipmap.member_bidding_fifth_title_icon;
                    iconId = R.mipmap.member_bidding_fifth_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    // Top level: besides this text, the progress dot is hidden for levelIds 5 and
                    // 15 further down.
                    pgStr = "恭喜您！已到最高等级";
                    break;
            }
        }else {
            // The tab 1 branch repeats the tab 0 structure with its own progress drawable,
            // background and colour. Its levelIds 10 to 15 take the roles of 0 to 5 there.
            holder.mProgressBar.setProgressDrawable( ContextCompat.getDrawable(holder.mProgressBar.getContext(),R.drawable.member_center_progress_jm_bg));
            bgImgId = R.mipmap.member_center_entrust_bg;
            textColor = com.lansalix.ylxcommonlib.R.color.flag_color_A3642B;
            switch (levelId) {
                case 10:
                    imgId = R.mipmap.member_entrust_register_icon;
                    iconId = R.mipmap.member_entrust_first_icon;
                    holder.mIconImageView.setVisibility(View.INVISIBLE);

                    // 是否开通会员
                    if (isShow.equalsIgnoreCase("yes")){
                        holder.mOpenVipLayout.setVisibility(View.VISIBLE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                        holder.mOpenVipPriceTxt.setText(Html.fromHtml("<font color='#E94238'>¥" + mLevelBean.getPrice()+"</font>/3个月"));
                    }

                    pgStr = "升级需完成一笔交易";
                    break;
                case 200:
                    imgId = R.mipmap.member_vip_register_icon;
                    iconId = R.mipmap.member_bidding_first_icon;
                    textColor = com.lansalix.ylxcommonlib.R.color.flag_color_0A664D;
                    bgImgId = R.mipmap.member_center_vip_banner_bg;
                    holder.mIconImageView.setVisibility(View.INVISIBLE);

                    // 是否开通会员
                    if (isShow.equalsIgnoreCase("yes")){
                        holder.mOpenVipLayout.setVisibility(View.VISIBLE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                        holder.mOpenVipPriceTxt.setText(Html.fromHtml("<font color='#E94238'>¥" + mLevelBean.getPrice()+"</font>/3个月"));
                    }else{
                        // 会员说明
                        String levelExpiredAt = data.getLevelExpiredAt();
                        holder.mVipDateTxt.setVisibility(View.VISIBLE);
                        holder.mVipDateTxt.setText("有效期："+  DateUtils2.formatDate(levelExpiredAt).replace("-", ".") + " 续费");
                        holder.mOpenVipLayout.setVisibility(View.GONE);
                        holder.mVipIv.setVisibility(View.INVISIBLE);
                    }

                    holder.mDesrLayout.setVisibility(View.GONE);
                    holder.mProgressLayout.setVisibility(View.GONE);
                    pgStr = "";
                    break;
                case 11:
                    imgId = R.mipmap.member_entrust_first_title_icon;
                    iconId = R.mipmap.member_entrust_first_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 12:
                    imgId = R.mipmap.member_entrust_second_title_icon;
                    iconId = R.mipmap.member_entrust_second_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    imgId = R.mipmap.member_entrust_thirth_title_icon;
                    iconId = R.mipmap.member_entrust_thirth_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    break;
                case 14:
                    imgId = R.mipmap.member_entrust_fourth_title_icon;
                    iconId = R.mipmap.member_entrust_fourth_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    // Same negative-score rule as levelId 4, applied to the tab 1 level 14.
                    pgStr = StringUtils2.toInteger(data.getUpgradeScores()) < 0 ? "升级还需保持四星会员" + subDay + "天" : "升级还需" + maxScore + "成长值";
                    break;
                case 15:
                    imgId = R.mipmap.member_entrust_fifth_title_icon;
                    iconId = R.mipmap.member_entrust_fifth_icon;
                    holder.mIconImageView.setVisibility(View.VISIBLE);
                    pgStr = "恭喜你，已经到最高等级";
                    break;
            }
        }


        // Applies the choices from the switch. imgId and iconId stay 0 when the levelId matched no
        // case.
        ImageLoader.loadImageInContext(holder.imageView.getContext(), holder.imageView, bgImgId);
        holder.mIconImageView.setImageResource(iconId);
        holder.mMemberValueTxt.setImageResource(imgId);
        holder.mMemberTitleTxt.setTextColor(ContextCompat.getColor(holder.mMemberTitleTxt.getContext(),textColor));
        holder.mJFValueTxt.setTextColor(ContextCompat.getColor(holder.mJFValueTxt.getContext(),textColor));
        holder.mMemberDesrTxt.setTextColor(ContextCompat.getColor(holder.mMemberDesrTxt.getContext(),textColor));

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
        // from its minimum size first. The arrow is tinted with the same colour as the texts.
        Drawable rightDrawable = ContextCompat.getDrawable(holder.mMemberDesrTxt.getContext(), R.mipmap.member_jf_to_right_icon);
        rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightDrawable.setTint(ContextCompat.getColor(holder.mMemberDesrTxt.getContext(),textColor));
        holder.mMemberDesrTxt.setCompoundDrawables(null,null,rightDrawable,null);

        String title = "";
        // 是否是当前等级
        if (isCurrentLevel){
            title = "当前会员等级";
        }else if (mTabType == 0 && buy_level_id > levelId || mTabType == 1 && sell_level_id > levelId) {
            title = "已达成";
            pgStr = "您已超越该等级";
        }else{
            title = "未达成";
            pgStr = "继续加油升到该等级";
        }

        holder.mMemberTitleTxt.setText(title);
        holder.mMemberDesrTxt.setText(pgStr);
        // The max must be set before the progress. Otherwise a progress above the old max would be
        // cut down to that max.
        holder.mProgressBar.setMax(progressMax);
        holder.mProgressBar.setProgress(currentScore);
        // 通过当前分数换算出需要偏移的数据
        if (currentScore >= 0 && levelId != 5 && levelId != 15) {
            // 刚开始是负数所以需要用左边距来实现.
            int localSpace;
            if (currentScore > 0){
                // Places the dot at the score's share of the qb_px_181 width, then shifts it back
                // by qb_px_4. Example: 300 of 500 gives 0.6 of that width, minus qb_px_4. This
                // branch needs currentScore above 0, so progressMax is positive and the ratio lies
                // between 0 and 1.
                localSpace = (int)((int)holder.mProgressDotView.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_181) * ((currentScore * 1.0f)/ progressMax));
                localSpace -= (int)holder.mProgressDotView.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_4);
            }else{
                // A score of exactly 0 pulls the dot left by qb_px_3 so it sits at the start of
                // the bar.
                localSpace = -(int)holder.mProgressDotView.getResources().getDimension(com.lansalix.ylxcommonlib.R.dimen.qb_px_3);
            }
            holder.mProgressDotView.setPadding(localSpace,0,0,0);
            holder.mProgressDotView.setVisibility(View.VISIBLE);
        }else {
            // 纠错处理
            holder.mProgressDotView.setVisibility(View.INVISIBLE);
        }

        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a quick
        // double tap opens the help page once.
        RxViewClicks.clicks(holder.mMemberDesrTxt)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {WebActivity.launchWithShareFlags(holder.mMemberDesrTxt.getContext(), "https://h5.auction.example/app/index.html#/help/vip?cate=1", false, true);});

        // The listener is replaced on every bind, so a recycled holder always acts for its current
        // card.
        holder.mOpenVipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialogView(holder.mOpenVipLayout.getContext());
            }
        });

        holder.mVipDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Renewal is refused with a toast when the user's buy level id is above 0 or the
                // sell level id is above 10. Without mLevelBean, the call still reaches toPayPage,
                // which then returns at once.
                if (mLevelBean != null){
                    int buy_level_id = StringUtils2.toInteger(mLevelBean.getBuyLevelId());
                    int sell_level_id = StringUtils2.toInteger(mLevelBean.getSellLevelId());

                    if (buy_level_id > 0 || sell_level_id > 10){
                        ToastUtils.show("您的会员等级无需续费");
                        return;
                    }
                }


                toPayPage(holder.mVipDateTxt.getContext());
            }
        });
    }

    /**
     * Looks up every child view once when the card layout is inflated, so onBindView can reuse the
     * references on each rebind. mMemberValueTxt holds the level title image chosen by imgId, and
     * mMemberTitleTxt holds the status title.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public RelativeLayout mItemLayout;
        public FrameLayout mProgressLayout;
        public ZTextView mMemberTitleTxt;
        public ZImageView mMemberValueTxt;
        public ZBTextView mJFValueTxt;
        public ProgressBar mProgressBar;
        public ZImageView mIconImageView;
        public LinearLayoutCompat mOpenVipLayout;
        public ZTextView mOpenVipPriceTxt;
        public ZTextView mVipDateTxt;
        public ZImageView mVipIv;
        public ZImageView mProgressDotView;
        public LinearLayoutCompat mDesrLayout;
        public ZTextView mMemberDesrTxt;

        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.mBannerImg);
            mItemLayout = view.findViewById(R.id.mItemLayout);
            mVipDateTxt = view.findViewById(R.id.mVipDateTxt);
            mVipIv = view.findViewById(R.id.mVipIv);

            mOpenVipPriceTxt = view.findViewById(R.id.mOpenVipPriceTxt);
            mDesrLayout = view.findViewById(R.id.mDesrLayout);

            mMemberDesrTxt = view.findViewById(R.id.mMemberDesrTxt);

            mProgressLayout = view.findViewById(R.id.mProgressLayout);
            mMemberTitleTxt = view.findViewById(R.id.mMemberTitleTxt);
            mMemberValueTxt = view.findViewById(R.id.mMemberValueTxt);

            mJFValueTxt = view.findViewById(R.id.mJFValueTxt);

            mProgressBar = view.findViewById(R.id.mProgressBar);
            mIconImageView = view.findViewById(R.id.mIconImageView);
            mProgressDotView = view.findViewById(R.id.mProgressDotView);

            mOpenVipLayout = view.findViewById(R.id.mOpenVipLayout);
        }
    }
}
