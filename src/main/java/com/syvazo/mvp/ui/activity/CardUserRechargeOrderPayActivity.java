/*
 * Shows the payment screen for a card order and works out the amount due. start() puts a
 * CardToPayParamBean into the launch intent, and initView reads it back under the same key.
 * initView then embeds a CardOrderPayFragment built from that bean, shows the order total and asks
 * the presenter for the pay tip. responsePayTip adds any negative account balance to the shown
 * amount. onActivityResult passes a successful native pay result back to the same fragment.
 */
package com.syvazo.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.syvazo.bean.params.CardToPayParamBean;
import com.syvazo.mvp.ui.fragment.CardOrderPayFragment;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityUserRechargeOrderPayBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;

import app.card.mvp.CardPayTipApi;
import app.card.mvp.CardPayTipPresenter;
import app.card.mvp.UserRechargeTipView;

import app.auction.presenter.PayTipPresenter;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

public class CardUserRechargeOrderPayActivity extends BaseBindingMVPCompatActivity<ActivityUserRechargeOrderPayBinding, CardPayTipPresenter, CardPayTipApi> implements UserRechargeTipView {

    private CardOrderPayFragment payFragment;

    public CardToPayParamBean payParam;

    public static void start(Context context, CardToPayParamBean param) {
        Intent intent = new Intent(context, CardUserRechargeOrderPayActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // This key must match the one read in initView, or the screen finishes straight away.
        intent.putExtra("CARD_USER_TO_PAY_PARAM_KEY", param);

        context.startActivity(intent);
    }

    @Override
    public BasePresenter initPresenter() {
        return PayTipPresenter.Factory.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        payParam = getIntent().getParcelableExtra("CARD_USER_TO_PAY_PARAM_KEY");
        // With no param there is nothing to pay for, so the screen shows a toast and closes. The
        // return keeps the fragment and price code below from dereferencing null.
        if (payParam == null) {
            ToastUtils.show("请先确认要支付的藏品及配送方式");
            finish();
            return;
        }

        // The fragment gets the same param bean. replace() puts it into the frame rather than
        // stacking it on top of an existing one.
        payFragment = CardOrderPayFragment.newInstance(payParam);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.m_pay_frame_layout, payFragment)
                .commit();

        // The starting figure is the plain order total; responsePayTip overwrites it when the
        // balance is negative.
        getBinding().mPayPriceTxt.setText(StringUtils2.formatPrice(payParam.getPayTotalAmount()));

        // The result comes back asynchronously through responsePayTip.
        if (getMPresenter() != null) {
            getMPresenter().getPayTip();
        }
    }

    /**
     * The four view callbacks from here on have empty bodies, so toasts, progress requests and
     * keyboard hiding asked for by the presenter have no visible effect on this screen.
     */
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
    public void hideKeybord() {

    }

    /**
     * 接收原生 pay 充值回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a "pay_result" extra equal to "success", in any letter case, triggers the
        // fragment's success jump. A missing intent, any other result or a fragment not yet
        // created is ignored.
        if (data != null) {
            String msg = data.getStringExtra("pay_result");
            if (!TextUtils.isEmpty(msg) && msg.equalsIgnoreCase("success")) {
                if (payFragment != null) {
                    payFragment.paySuccessJump();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // ZProgressDialog is stopped through a static call so that no progress dialog outlives
        // this screen.
        ZProgressDialog.stop();
        super.onDestroy();
    }

    /**
     * 支付提示，余额为负时计入补足欠款
     */
    @Override
    public void responsePayTip(BUserRechargePayTipBean tip) {
        if (tip == null) {
            return;
        }

        // An empty or null balance counts as 0. Non-numeric text would make parseDouble throw
        // NumberFormatException.
        String moneyRemain = tip.getBalance();
        Double totalRemain = 0D;
        if (!TextUtils.isEmpty(moneyRemain)) {
            totalRemain = Double.parseDouble(moneyRemain);
        }

        // Worked example: a total of 100 and a balance of "-30.5" show the formatted 130.5 as the
        // price, with a remark giving the formatted 30.5 as the debt to make up.
        if (totalRemain < 0) {
            getBinding().mRemarkTxt.setVisibility(View.VISIBLE);

            Double cutShortPrice = StringUtils2.safeDouble(payParam.getPayTotalAmount() + Math.abs(totalRemain));

            getBinding().mPayPriceTxt.setText(StringUtils2.formatPrice(cutShortPrice));

            getBinding().mRemarkTxt.setText("含补足欠款" + StringUtils2.formatPrice(Math.abs(totalRemain)) + "元");

        } else {
            // A zero or positive balance hides the remark and leaves the plain total that initView
            // set.
            getBinding().mRemarkTxt.setVisibility(View.GONE);
        }
    }

    @Override
    protected ActivityUserRechargeOrderPayBinding initBinding(LayoutInflater inflater) {
        return ActivityUserRechargeOrderPayBinding.inflate(inflater);
    }
}
