/*
 * Amount entry screen that leads into a card recharge payment. A custom numeric keyboard popup is
 * tied to the amount field and opens 500 ms after setup or on touch. The value-change listener
 * stores the amount in mPayValue, toggles the toolbar button and updates the pay label. submit
 * reads mPayValue and launches CardUserRechargeOrderPayActivity; it is reached from the throttled
 * toolbar button or from the keyboard's confirm key.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.syvazo.bean.params.CardToPayParamBean;
import com.syvazo.mvp.ui.activity.CardUserRechargeOrderPayActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.databinding.ActivityUserGoldBinding;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import app.rx.RxViewClicks;

import popup.callback.PopupCallback;

import numkeyboard.NumKeyboard;

import java.util.concurrent.TimeUnit;

public class UserGlodQuotaActivity extends BaseBindingCompatActivity<ActivityUserGoldBinding> {
    /**
     * Self reference used as the launch context in submit and for the destroyed check in the
     * delayed popup runnable.
     */
    private UserGlodQuotaActivity act;
    /**
     * Written only by the value-change listener and stays 0 until the first change, so submit
     * rejects a tap made before any input.
     */
    private double mPayValue;
    private Integer mQuantity;
    private ZBEditeView mEditeText;
    private KeyBoardPopupWindow keyBordPopup;
    private BasePopupView keyBordPopupView;

    private void initListener() {
        RxViewClicks.clicks(getBinding().mHeaderToolbar.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> submit());
        getBinding().mInputPriceLayout.setOnChangeListener(new ZInputPriceLayout.OnValueChangeListener() {
            @Override
            public void onValueChangeListener(Double value) {
                // Zero or a negative value disables the toolbar button and hides the pay label.
                // The label text is still updated, so it is current when shown again.
                if (value > 0) {
                    getBinding().mToPayTxt.setVisibility(View.VISIBLE);
                    getBinding().mHeaderToolbar.setOtherBtnEnable(true);
                } else {
                    getBinding().mHeaderToolbar.setOtherBtnEnable(false);
                    getBinding().mToPayTxt.setVisibility(View.INVISIBLE);
                }
                mPayValue = value;
                getBinding().mToPayTxt.setText("支付　" + StringUtils2.formatPrice(mPayValue));
                mQuantity = value.intValue();
            }
        });
    }

    public static void jumpUserGlodQuotaActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, UserGlodQuotaActivity.class);
        if (!(mContext instanceof Activity)) {
            // A start from a non-Activity context such as the application context needs
            // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    @Override
    protected ActivityUserGoldBinding initBinding(LayoutInflater inflater) {
        return ActivityUserGoldBinding.inflate(inflater);
    }

    private void submit() {
        getBinding().mInputPriceLayout.showSoftKeyboard();
        // Also guards the keyboard confirm path, which bypasses the toolbar button's enabled
        // state.
        if (mPayValue <= 0) {
            ToastUtils.show("请输入保证金");
            return;
        }
        //跳转卡社充值
        CardToPayParamBean mCardRechargeByPayBean = new CardToPayParamBean();
        mCardRechargeByPayBean.setFromPayType(6);
        // The pay amount and total amount are both the entered value unchanged, e.g. 200 in, 200
        // on each field.
        mCardRechargeByPayBean.setPayAmount(mPayValue);
        mCardRechargeByPayBean.setPayTotalAmount(mPayValue);
        mCardRechargeByPayBean.setBusType("recharge");
        CardUserRechargeOrderPayActivity.start(act, mCardRechargeByPayBean);
    }

    @Override
    protected void onPause() {
        getBinding().mInputPriceLayout.showSoftKeyboard();
        super.onPause();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        mEditeText = getBinding().mInputPriceLayout.getEditedView();
        keyBordPopup = new KeyBoardPopupWindow(this, mEditeText);
        keyBordPopup.setKeyboardListener(new NumKeyboard.KeyboardListener() {
            @Override
            public void onClose() {

            }

            @Override
            public void onConfirm() {
                submit();
            }

            @Override
            public void onNumberChanged(String number) {

            }
        });

        // Back presses do not dismiss the keyboard popup. Both callbacks give focus back to the
        // amount field so the keys keep writing into it.
        keyBordPopupView = new XPopup.Builder(this).dismissOnBackPressed(false).hasShadowBg(false).setPopupCallback(new PopupCallback() {
            @Override
            public void onShow(BasePopupView popup) {
                getBinding().mInputPriceLayout.requestEditFocus();
            }

            @Override
            public void onDismiss(BasePopupView popup) {
                getBinding().mInputPriceLayout.requestEditFocus();
            }
        }).asCustom(keyBordPopup);
        // Delays the first show until layout settles. The destroyed check covers the runnable
        // firing after the screen has closed, and isShow skips a popup a touch already opened.
        mEditeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (act != null && !act.isDestroyed()) {
                    if (!keyBordPopupView.isShow()) {
                        keyBordPopupView.show();
                    }
                }
            }
        }, 500);
        mEditeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
                // Returning false lets the edit view still handle the touch itself, e.g. placing
                // the cursor.
                return false;
            }
        });
        initListener();
    }
}
