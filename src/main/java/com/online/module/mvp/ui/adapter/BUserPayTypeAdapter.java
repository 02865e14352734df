/*
 * Binds one payment channel per row. It sets the title, picks an icon by channel code, and fills a
 * description line. For most channels the description is the service-fee text. For the balance
 * channel it compares the amount due from the hosting BUserPayFragment with the balance, adds a
 * warning when the balance is short, adds the points count when it is positive, and wires the
 * recharge text to open the recharge screen.
 */
package com.online.module.mvp.ui.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.mvp.ui.activity.BUserRechargeBalanceActivity;
import com.online.module.mvp.ui.fragment.BUserPayFragment;
import com.lansalix.www.R;

import app.rx.RxViewClicks;

import app.image2.ImageLoader;

import app.util2.StringUtils2;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 支付方式
 *
 */
public class BUserPayTypeAdapter extends BaseQuickAdapter<BUserPayChannelBean, BaseViewHolder> {

    /**
     * Used both to read the amount due, when it is a BUserPayFragment, and as the source of the
     * Activity for the recharge jump.
     */
    private Fragment mFragment;

    public BUserPayTypeAdapter(Fragment fragment, int layoutResId, @Nullable List<BUserPayChannelBean> data) {
        super(layoutResId, data);
        this.mFragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserPayChannelBean item) {
        ImageView imageView = helper.getView(R.id.m_user_balance_pay_iv);
        TextView imageTitle = helper.getView(R.id.m_user_balance_pay_title_txt);
        TextView imageDesc = helper.getView(R.id.m_user_price_name_txt);
        TextView goToReCharge = helper.getView(R.id.m_user_go_to_recharge_txt);
        imageTitle.setText(StringUtils2.nullToEmpty(item.getShowName()));
        long buyScoreCount;
        // A null points count is treated as zero, so the points suffix is left out.
        if (null == item.getBuyScoreUseable()) {
            buyScoreCount = 0;

        } else {
            buyScoreCount = item.getBuyScoreUseable();
        }
        // A switch on a null String throws, so the code is normalised before the switch. Codes
        // that match no case fall to default.
        String channelCode = StringUtils2.nullToEmpty(item.getChannelCode());
        String payServiceFee = StringUtils2.nullToEmpty(item.getPayServicefeeDesr());
        // Fallback icon for channel codes that no case matches.
        int iconIdRes = R.mipmap.user_balance_pay_icon;
        switch (channelCode) {
            //支付宝支付
            case "alipay":
            case "trade.precreate":
                iconIdRes = R.mipmap.user_ali_pay_icon;
                imageDesc.setText(payServiceFee);
                break;
            //微信支付
            case "weixinpay":
            case "wx.unifiedOrder":
                iconIdRes = R.mipmap.user_wx_pay_icon;
                imageDesc.setText(payServiceFee);
                break;
            //中国银联
            case "uac.appOrder":
                iconIdRes = R.mipmap.user_yl_pay_icon;
                imageDesc.setText(payServiceFee);
                break;
            //余额支付
            case "balance":
                iconIdRes = R.mipmap.user_balance_pay_icon;
                BigDecimal balance = StringUtils2.toBigDecimal(item.getBalance());
                // The amount due stays zero when the fragment is of another type, so the balance
                // is never shown as short in that case.
                BigDecimal needPayMoney = new BigDecimal(0);
                if (mFragment instanceof BUserPayFragment) {
                    BUserPayFragment payFragment = (BUserPayFragment) mFragment;
                    needPayMoney = StringUtils2.toBigDecimal(payFragment.getPayValue());
                }

                // compareTo returns 1 only when the amount due is greater than the balance, so an
                // equal amount counts as enough. Example: 50.00 due against a 30.00 balance gives
                // true and shows the warning.
                boolean isNeedPayMoney = needPayMoney.compareTo(balance) == 1 ? true : false;

                if (isNeedPayMoney) {
                    if (buyScoreCount > 0) {
                        imageDesc.setText(Html.fromHtml(StringUtils2.formatAmount(balance)+ "<font color='#FA5555'>(余额不足)</font>" + "　" + "积分 " + buyScoreCount));
                    } else {
                        imageDesc.setText(Html.fromHtml(StringUtils2.formatAmount(balance) + "<font color='#FA5555'>(余额不足)</font>"));
                    }

                } else {
                    if (buyScoreCount > 0) {
                        imageDesc.setText(StringUtils2.formatAmount(balance)+ "　" + "积分 " + buyScoreCount);
                    } else {
                        imageDesc.setText(StringUtils2.formatAmount(balance));
                    }

                }

                // A new subscription is made each time a balance row is bound. throttleFirst lets
                // the first tap through and drops any further taps within two seconds.
                RxViewClicks.clicks(goToReCharge)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(unit -> {
                            BUserRechargeBalanceActivity.jumpBUserRechargeBalanceActivity(mFragment.getActivity());
                        });
                break;


            default:
                imageDesc.setText(payServiceFee);
                break;
        }

        // The icon is set for every channel after the switch has chosen it.
        ImageLoader.loadImageInContext(getContext(), imageView, iconIdRes);
    }
}
