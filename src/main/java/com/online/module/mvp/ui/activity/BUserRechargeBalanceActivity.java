/*
 * Lets a customer enter a recharge amount on a number keyboard popup and pay it online or by bank
 * transfer. Each value typed reaches the price layout's change listener. The listener stores it in
 * mTotalPrice, enables or disables the header submit button, and asks the presenter for payment
 * tips. responsePayTip fills in the two method descriptions and records any arrears in mBalance,
 * which later value changes add into a note. submit runs from the keyboard's confirm key or the
 * throttled header button. It sends mTotalPrice to the online payment screen or the transfer
 * screen, depending on mDefalutMethod.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.contract.BUserRechargeBalanceContract;
import com.online.module.mvp.presenter.BUserRechargeBalancePresenter;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityUserRechargeBalanceBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import java.util.concurrent.TimeUnit;

import app.rx.RxViewClicks;
import app.util2.StatusBarUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import popup.callback.PopupCallback;
import popup.ActionSheetDialog;

import numkeyboard.NumberKeyboard;

//客户充值余额页面
public class BUserRechargeBalanceActivity extends BaseBindingMVPCompatActivity<ActivityUserRechargeBalanceBinding, BUserRechargeBalanceContract.BUserRechargeBalancePresenter, BUserRechargeBalanceContract.BUserRechargeBalanceModel> implements BUserRechargeBalanceContract.BUserRechargeBalanceView {

    /**
     * Same object as this. The delayed popup task checks it so the popup is not shown on a
     * destroyed activity.
     */
    private BUserRechargeBalanceActivity act;
    private ZBEditeView mEditeText;
    private KeyBoardPopupWindow keyBordPopup;
    private BasePopupView keyBordPopupView;
    /**
     * Arrears, stored as a positive number. It stays 0 unless a payment tip reports a negative
     * balance.
     */
    private Double mBalance = 0.d;
    private Double mTotalPrice = 0.0d;
    /**
     * Selected payment method: 0 for online payment, 1 for bank transfer. Starts at online.
     */
    private int mDefalutMethod = 0;

    public static void jumpBUserRechargeBalanceActivity(Context context) {
        Intent intent = new Intent(context, BUserRechargeBalanceActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserRechargeBalancePresenter.newInstance();
    }

    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    protected void initView(Bundle instance) {
        act = BUserRechargeBalanceActivity.this;
        mEditeText = getBinding().mInputPriceLayout.getEditedView();
        keyBordPopup = new KeyBoardPopupWindow(this, mEditeText);
        keyBordPopup.setKeyboardListener(new NumberKeyboard.KeyboardListener() {
            @Override
            public void onNumberChanged(String number) {

            }

            @Override
            public void onClose() {

            }

            @Override
            public void onConfirm() {
                submit();
            }
        });

        // Neither back nor a touch outside closes the keyboard. Focus returns to the amount field
        // both when the keyboard shows and when it closes.
        keyBordPopupView = new ActionSheetDialog.PopupBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new PopupCallback() {

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }

                    @Override
                    public void onShow(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }
                })
                .asCustom(keyBordPopup);
        // The keyboard opens by itself 500 ms after setup, but only if the activity is still alive
        // and the popup is not already showing.
        mEditeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (act != null && !act.isDestroyed() && !keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
            }
        }, 500);

        mEditeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field reopens the keyboard if it was closed. Returning false lets
                // the field still receive the touch.
                if (!keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
                return false;
            }
        });

        getBinding().mInputPriceLayout.setOnChangeListener(new ZInputPriceLayout.OnValueChangeListener() {
            @Override
            public void onValueChangeListener(Double value) {
                mTotalPrice = value;
                // A value of zero or less disables submit and leaves the note as it was. A
                // positive value with arrears writes a note with the sum. For example, arrears of
                // 50 and an input of 100 give an actual recharge of 150.
                if (value > 0) {
                    getBinding().headLayout.setOtherBtnEnable(true);
                    if (mBalance > 0.d) {
                        String remarkStr = "需补足欠款，并需补足欠款" + String.valueOf(mBalance) +"元，实际充值金额为" + StringUtils2.formatPrice(mBalance + mTotalPrice) + "元";
                        getBinding().mRemarkTxt.setText(remarkStr);
                    } else {
                        getBinding().mRemarkTxt.setText("");
                    }
                } else {
                    getBinding().headLayout.setOtherBtnEnable(false);
                }
                // Payment tips are requested on every value change. Their reply updates mBalance,
                // which the next change then uses.
                if (getMPresenter() != null) {
                    getMPresenter().getPayTip();
                }
            }
        });

        RxViewClicks.clicks(getBinding().mUserOnlineBtn).subscribe(unit -> {
            // The two method buttons are kept exclusive by hand: each click sets its own method,
            // checks itself and unchecks the other.
            mDefalutMethod = 0;
            getBinding().mUserRemittanceBtn.setChecked(false);
            getBinding().mUserOnlineBtn.setChecked(true);
        });


        RxViewClicks.clicks(getBinding().mUserRemittanceBtn).subscribe(unit -> {
            mDefalutMethod = 1;
            getBinding().mUserOnlineBtn.setChecked(false);
            getBinding().mUserRemittanceBtn.setChecked(true);
        });

        // Only the first tap in any two-second window submits.
        RxViewClicks.clicks(getBinding().headLayout.getOtherBtn()).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            submit();
        });
    }

    //提交
    private void submit() {
        // An amount of zero or less only shows a prompt to enter an amount and goes no further.
        if (mTotalPrice <= 0) {
            ToastUtils.show("请输入付款金额");
        } else {
            if (mDefalutMethod == 0) {//线上支付
                PayAndExpressBean payAndExpressBean = new PayAndExpressBean();
                // The online pay screen receives a bean that carries type 4 and the entered total.
                payAndExpressBean.setIdsType(4);
                payAndExpressBean.setAllTotalPrice(mTotalPrice);
                BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(act, payAndExpressBean);
            } else {
                //线下转账
                BUserTransferActivity.jumpTransferActivity(this, 0, String.valueOf(mTotalPrice));
            }
        }
    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    protected void onPause() {
        getBinding().mInputPriceLayout.showSoftKeyboard();
        super.onPause();
    }

    @Override
    public void responsePayTip(BUserRechargePayTipBean bean) {
        if (bean == null) {
            return;
        }
        // Both descriptions go through toDisplayText before they are set on the method buttons.
        String online = StringUtils2.toDisplayText(bean.getOnline());
        String offline = StringUtils2.toDisplayText(bean.getOffline());

        getBinding().mUserOnlineBtn.setDesrTxt(online);
        getBinding().mUserRemittanceBtn.setDesrTxt(offline);

        String balanceStr = bean.getBalance();
        Double balance = 0.d;
        // An empty balance string counts as 0. A non-numeric one makes parseDouble throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(balanceStr)) {
            balance = Double.parseDouble(balanceStr);
        }
        // Only a negative balance sets mBalance, to its absolute value, and shows the note. For
        // example, "-50" gives 50. A zero or positive balance hides the note and leaves mBalance
        // unchanged.
        if (balance < 0) {
            mBalance = Math.abs(balance);
            getBinding().mRemarkTxt.setVisibility(View.VISIBLE);
        } else {
            getBinding().mRemarkTxt.setVisibility(View.GONE);
        }
    }

    @Override
    protected ActivityUserRechargeBalanceBinding initBinding(LayoutInflater layoutInflater) {
        // The status bar is set to light mode before the layout is inflated.
        StatusBarUtils.setLightMode(this, Boolean.TRUE);
        return ActivityUserRechargeBalanceBinding.inflate(layoutInflater);
    }
}
