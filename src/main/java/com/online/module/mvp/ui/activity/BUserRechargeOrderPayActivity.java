/*
 * Shows the payment screen for an order, placing a BUserPayFragment in the frame and filling the
 * price, points and arrears labels around it. The order data comes in through a sticky EventBus
 * event with code 5002, posted by jumpBUserRechargeOrderPayActivity and received by
 * getAppMessageEvent, and it must be set before initView runs. For idsType 4, 5 or 7, initView
 * shows the order's own total; for other types it asks the presenter for the fee, which comes back
 * in responseOrderPayFee or onGetOderPayFeeFailed. initView also requests the pay tip, handled in
 * responsePayTip. A successful result from onActivityResult or toAliPaySuccessJump is passed to
 * the fragment's paySuccessJump.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.online.module.bean.AppMessageEvent;
import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.contract.BUserRechargeOrderPayContract;
import com.online.module.mvp.presenter.BUserRechargeOrderPayPresenter;
import com.online.module.mvp.ui.fragment.BUserPayFragment;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lansalix.www.R;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityUserRechargeOrderPayBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;

import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * 订单详情--支付界面
 */
public class BUserRechargeOrderPayActivity extends BaseBindingMVPCompatActivity<ActivityUserRechargeOrderPayBinding,
        BUserRechargeOrderPayContract.BUserRechargeOrderPayPresenter,
        BUserRechargeOrderPayContract.BUserRechargeOrderPayModel> implements
        BUserRechargeOrderPayContract.BUserRechargeOrderPayView {
    public static final String BUSER_RECHARGE_ORDER_PAY_ACTIVITY = "BUserRechargeOrderPayActivity";
    /**
     * Order to pay, set only by the sticky event handler; initView closes the screen when it is
     * still null.
     */
    private PayAndExpressBean mPayAndExpressBean;
    /**
     * Payment fragment created in initView; the price and fee results are passed to it as they
     * arrive.
     */
    private BUserPayFragment mBUserPayFragment;

    /**
     * 跳转：订单详情--支付界面
     */
    public static void jumpBUserRechargeOrderPayActivity(Context context, PayAndExpressBean payAndExpressBean) {
        // The order travels as a sticky event rather than as an Intent extra, so it must be posted
        // before the activity starts and is matched by code 5002 in getAppMessageEvent.
        EventBus.getDefault().postSticky(new AppMessageEvent<PayAndExpressBean>(5002, payAndExpressBean));
        Intent intent = new Intent(context, BUserRechargeOrderPayActivity.class);
        // A non-Activity context has no task to start into, so the new-task flag is needed there.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Subscribe(sticky = true)
    public void getAppMessageEvent(AppMessageEvent appMessageEvent) {
        // Only events with code 5002 that carry a PayAndExpressBean are taken; anything else
        // leaves the current order unchanged.
        if (appMessageEvent != null && 5002 == appMessageEvent.getFromCode()
                && appMessageEvent.getT() instanceof PayAndExpressBean) {
            this.mPayAndExpressBean = (PayAndExpressBean) appMessageEvent.getT();
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserRechargeOrderPayPresenter.newInstance();
    }

    @Override
    protected ActivityUserRechargeOrderPayBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setStatusBarLightMode(this, Boolean.TRUE);
        return ActivityUserRechargeOrderPayBinding.inflate(inflater);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without an order nothing can be priced, so the screen shows a toast and finishes before
        // building the fragment.
        if (mPayAndExpressBean == null) {
            ToastUtils.show("请先确认要支付的藏品及配送方式");
            finish();
            return;
        }
        mBUserPayFragment = BUserPayFragment.newInstance(this.mPayAndExpressBean);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.m_pay_frame_layout, mBUserPayFragment);
        fragmentTransaction.commit();
        Integer idsType = this.mPayAndExpressBean.getIdsType();
        // For these types the total is known locally: the points labels are hidden and the order
        // total is shown and sent to the fragment without asking the server.
        if (4 == idsType
                || 5 == idsType
                || 7 == idsType) {
            Double price = StringUtils2.toDouble(this.mPayAndExpressBean.getAllTotalPrice());
            getBinding().mAddTxt.setVisibility(View.GONE);
            getBinding().mPayCoreTxt.setVisibility(View.GONE);
            getBinding().mJfTv.setVisibility(View.GONE);
            /* 设置合计 */
            getBinding().mPayPriceTxt.setText(StringUtils2.formatPrice(price));
            getBinding().mRmbfhTxt.setVisibility(View.VISIBLE);
            if (this.mBUserPayFragment != null) {
                this.mBUserPayFragment.setPayValue(BigDecimal.valueOf(price));
            }

        } else {
            // Other types get their fee from the presenter, which answers through
            // responseOrderPayFee or onGetOderPayFeeFailed.
            if (getMPresenter() != null) {
                getMPresenter().getOrderPayValue(this.mPayAndExpressBean);
            }
        }
        //请求支付方式tips
        if (getMPresenter() != null) {
            getMPresenter().getPayTip();
        }
    }

    @Override
    public void onGetOderPayFeeFailed(String errorInfo) {
        ToastUtils.show(StringUtils2.nullToEmpty(errorInfo));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a "pay_result" extra equal to "success", ignoring case, ends the flow; a missing,
        // empty or other value does nothing.
        if (data != null) {
            String str = data.getStringExtra("pay_result");
            if (!TextUtils.isEmpty(str)) {
                /* 流程结束--支付成功 */
                if (str.equalsIgnoreCase("success")) {
                    if (this.mBUserPayFragment != null) {
                        this.mBUserPayFragment.paySuccessJump();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any loading dialog so that it does not outlive the screen.
        ZProgressDialog.stop();
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void onShowLoading(boolean isShow) {
        // Shows a non-cancelable loading dialog while the presenter works, and stops it when told
        // to hide.
        if (isShow) {
            ZProgressDialog.show(this, "加载中...", false);
        } else {
            ZProgressDialog.stop();
        }
    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void responseOrderPayFee(BUserPayFreeBean data) {
        BigDecimal amount = data.getAmount();
        // gt is the sign of the amount against zero; a positive value keeps the money labels
        // visible next to the points.
        int gt = amount.compareTo(new BigDecimal(0));
        String price = StringUtils2.formatAmount(amount);
        if (this.mBUserPayFragment != null) {
            this.mBUserPayFragment.setPayValue(amount);
        }
        // Points default to 0 when the server sends none. For example, an amount of 0 with 100
        // points hides the price and shows only 100 points, while an amount of 12.5 with no points
        // shows only the price.
        long gift = data.getConsumeScore() == null ? 0 : data.getConsumeScore().longValue();
        if (gift > 0) {
            if (gt > 0) {
                getBinding().mAddTxt.setVisibility(View.VISIBLE);
                getBinding().mPayPriceTxt.setVisibility(View.VISIBLE);
                getBinding().mRmbfhTxt.setVisibility(View.VISIBLE);
            } else {
                getBinding().mAddTxt.setVisibility(View.GONE);
                getBinding().mPayPriceTxt.setVisibility(View.GONE);
                getBinding().mRmbfhTxt.setVisibility(View.GONE);
            }
            getBinding().mPayCoreTxt.setVisibility(View.VISIBLE);
            getBinding().mJfTv.setVisibility(View.VISIBLE);
            getBinding().mPayCoreTxt.setText(gift + "");
        } else {
            getBinding().mAddTxt.setVisibility(View.GONE);
            getBinding().mPayCoreTxt.setVisibility(View.GONE);
            getBinding().mJfTv.setVisibility(View.GONE);
            getBinding().mPayPriceTxt.setVisibility(View.VISIBLE);
            getBinding().mRmbfhTxt.setVisibility(View.VISIBLE);
        }
        getBinding().mPayPriceTxt.setText(price);
        // The fee detail goes to the fragment only once it is attached to the activity.
        if (this.mBUserPayFragment != null && this.mBUserPayFragment.isAdded()) {
            this.mBUserPayFragment.setBUserPayFreeValue(data);
        }
    }

    @Override
    public void responsePayTip(BUserRechargePayTipBean result) {
        if (result == null) {
            return;
        }
        // A null or empty balance counts as 0, which hides the remark.
        String tmpBalance = result.getBalance();
        Double balanceValue = 0d;
        if (!TextUtils.isEmpty(tmpBalance)) {
            balanceValue = Double.parseDouble(tmpBalance);
        }
        // A negative balance means debt: the shown total is built from the order total and the
        // absolute balance, and the remark names the debt amount.
        if (balanceValue < 0) {
            getBinding().mRemarkTxt.setVisibility(View.VISIBLE);
            Double totalPrice = StringUtils2.toDouble(this.mPayAndExpressBean.getAllTotalPrice() + Math.abs(balanceValue));
            getBinding().mPayPriceTxt.setText(StringUtils2.formatPrice(totalPrice));
            getBinding().mRemarkTxt.setText("含补足欠款" + StringUtils2.formatPrice(Double.valueOf(Math.abs(balanceValue))) + "元");
        } else {
            getBinding().mRemarkTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Passes a successful payment from the caller to the fragment, but only once the fragment is
     * attached.
     */
    public void toAliPaySuccessJump() {
        if (this.mBUserPayFragment != null && this.mBUserPayFragment.isAdded()) {
            this.mBUserPayFragment.paySuccessJump();
        }
    }

}
