/*
 * Binds each payment channel to a row with an icon, a name and a description line. The channel
 * code picks the icon; stacked case labels share one icon, and codes with no case keep the balance
 * icon. For the balance channel, the amount due from the hosting BUserPayFragment is compared with
 * the balance. A shortfall is marked in red HTML, usable points are appended when there are any,
 * and the recharge text is wired to the recharge screen.
 */
package com.syvazo.mvp.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.mvp.ui.activity.BUserRechargeBalanceActivity;
import com.online.module.mvp.ui.fragment.BUserPayFragment;
import com.lansalix.www.R;

import app.rx.RxViewClicks;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util2.StringUtils2;

import app.image2.ImageLoader;

public class CardUserPayTypeAdapter extends BaseQuickAdapter<BUserPayChannelBean, BaseViewHolder> {


    /**
     * The host fragment supplies the amount due when it is a BUserPayFragment, and it also
     * supplies the activity that opens the recharge screen.
     */
    private Fragment fragment;

    public CardUserPayTypeAdapter(Fragment fragment, int type, List data) {
        super(type, data);

        this.fragment = fragment;

    }

    @Override
    protected void convert(BaseViewHolder helper, BUserPayChannelBean item) {

        ImageView mImageView = helper.getView(R.id.m_user_balance_pay_iv);
        TextView mTitleTv = helper.getView(R.id.m_user_balance_pay_title_txt);
        TextView mDescTv = helper.getView(R.id.m_user_price_name_txt);
        TextView mRechargeTV = helper.getView(R.id.m_user_go_to_recharge_txt);
        mTitleTv.setText(StringUtils2.safeString(item.getShowName()));
        // A null points value counts as 0, which leaves the points suffix off the description.
        Long mScoreUseNum = item.getBuyScoreUseable();
        long mSourceNum=0L;
        if (mScoreUseNum !=null) {
            mSourceNum= mScoreUseNum;
        }
        String mNum = StringUtils2.safeString(item.getChannelCode())  ;//支付类型
        String mDesc = StringUtils2.safeString(item.getPayServicefeeDesr());
        //支付图标
        int mImagerResId = R.mipmap.user_balance_pay_icon;

        // Two case labels stacked on one branch get the same icon and the plain fee description.
        switch (mNum) {
            case "weixinpay":  //微信
            case "wx.unifiedOrder":
                mImagerResId = R.mipmap.user_wx_pay_icon;
                mDescTv.setText(mDesc);
                break;
            case "alipay":  //阿里
            case "trade.precreate":
                mImagerResId = R.mipmap.user_ali_pay_icon;
                mDescTv.setText(mDesc);
                break;
            case "uac.appOrder":  //银联
                mImagerResId = R.mipmap.user_yl_pay_icon;
                mDescTv.setText(mDesc);
                break;
            case "balance":  //余额支付
                mImagerResId = R.mipmap.user_balance_pay_icon;
                BigDecimal mBalanceDec=  StringUtils2.toBigDecimal(item.getBalance());
                // The amount due defaults to zero when the host is not a BUserPayFragment, so the
                // row is then marked short only if the balance is below zero.
                BigDecimal mPayAllNum = new BigDecimal(0);
                if (fragment instanceof BUserPayFragment) {
                    mPayAllNum = StringUtils2.toBigDecimal(((BUserPayFragment) fragment).getPayValue());
                }
                // BigDecimal.compareTo returns 1 only when the amount due is larger, and it
                // ignores scale, so an equal balance counts as enough. For example, 50.00 due
                // against a balance of 30.00 gives 1 and shows the red shortfall note.
                int mResult = mPayAllNum.compareTo(mBalanceDec);
                boolean isBalanceNoPay = (mResult == 1) ? true : false;

                String mBalanceTxt;
                if (isBalanceNoPay) {
                    if (mSourceNum > 0) {
                        // Html.fromHtml renders the font tag, so only the shortfall note is red;
                        // the points text follows after a full-width space.
                        mBalanceTxt = StringUtils2.formatMoney(mBalanceDec) + "<font color='#FA5555'>(余额不足)</font>　积分 " + mSourceNum;
                        mDescTv.setText(Html.fromHtml(mBalanceTxt));

                    } else {
                        mBalanceTxt = StringUtils2.formatMoney(mBalanceDec)+"<font color='#FA5555'>(余额不足)</font>";
                        mDescTv.setText(Html.fromHtml(mBalanceTxt));
                    }
                } else {
                    if (mSourceNum > 0) {
                        mDesc = StringUtils2.formatMoney(mBalanceDec) + "　积分 " + mSourceNum;

                    } else {
                        mDesc = StringUtils2.formatMoney(mBalanceDec);
                    }
                    mDescTv.setText(mDesc);
                }
                // The recharge click is bound only for the balance channel, and it opens at most
                // one screen per two seconds.
                RxViewClicks.clicks(mRechargeTV).throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(unit -> {
                            BUserRechargeBalanceActivity.jumpBUserRechargeBalanceActivity(fragment.getActivity());
                        });


                break;

            default:
                mDescTv.setText(mDesc);
                break;

        }
        // The icon is loaded after the switch, so each branch, default included, only has to
        // choose the resource id.
        ImageLoader.loadImageInContext(getContext(), mImageView, mImagerResId);


    }


}
