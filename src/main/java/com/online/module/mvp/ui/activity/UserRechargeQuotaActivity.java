/*
 * Recharge screen for one of two quota kinds, picked by the from_type_key extra: 1 selects the
 * trading quota, anything else the bidding quota. An optional to_values_key extra pre-fills the
 * amount. A custom numeric keyboard popup edits the amount. The value-change listener divides the
 * entered quota by 50 into mPayValue and keeps the integer part in mQuantity. submit sends both to
 * BUserRechargeOrderPayActivity, reached from the throttled toolbar button or the keyboard confirm
 * key.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.bean.PayAndExpressBean;
import com.lansalix.www.databinding.ActivityUserRechargeQuotaBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base_new.BaseBindingCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import app.rx.RxViewClicks;

import popup.callback.PopupCallback;

import numkeyboard.NumKeyboard;

import java.util.concurrent.TimeUnit;

/**
 * 用户充值额度的时候
 * 跳转标识
 * 交易额度，和竞买额度
 */

public class UserRechargeQuotaActivity extends BaseBindingCompatActivity<ActivityUserRechargeQuotaBinding> {
    /**
     * Self reference used as the launch context in submit and for the destroyed check in the
     * delayed popup runnable.
     */
    private UserRechargeQuotaActivity act;
    private double mPayValue;
    /**
     * Prefill amount from the to_values_key extra; 0 when absent, and only values above 0 are
     * written into the field.
     */
    private double toValues;
    private Integer mQuantity;
    private ZBEditeView mEditeText;
    private KeyBoardPopupWindow keyBordPopup;
    private BasePopupView keyBordPopupView;
    /**
     * 1 selects trading-quota text and colour; the default 0 and any other value select bidding
     * quota.
     */
    private int fromType;
    /**
     * Explanation shown when fromType is 1; zyDesr is shown in every other case.
     */
    private String marketDesr = "交易额度用于议价或发布藏品，如议价成功不支付或交易成功后商家不发货，占用部分将被扣除，不用时可退款至账户余额";
    private String zyDesr = "竞买额度用于竞买出价，得标后不支付占用部分将被扣除,不用时可以退款至账户余额";

    private void initListener() {
        RxViewClicks.clicks(getBinding().mHeaderToolbar.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> submit());
        getBinding().mInputPriceLayout.setOnChangeListener(new ZInputPriceLayout.OnValueChangeListener() {
            @Override
            public void onValueChangeListener(Double value) {
                if (value > 0) {
                    getBinding().mToPayTxt.setVisibility(View.VISIBLE);
                    getBinding().mHeaderToolbar.setOtherBtnEnable(true);
                } else {
                    getBinding().mHeaderToolbar.setOtherBtnEnable(false);
                    getBinding().mToPayTxt.setVisibility(View.INVISIBLE);
                }
                // The amount charged is the entered quota divided by 50. Entering 500 gives
                // mPayValue 10.0 and a formatted pay label, while mQuantity keeps 500.
                mPayValue = value / 50;
                getBinding().mToPayTxt.setText("支付　" + StringUtils2.formatPrice(mPayValue));
                // intValue truncates toward zero, so 12.9 becomes quantity 12 while mPayValue
                // still uses the full 12.9.
                mQuantity = value.intValue();
            }
        });
    }

    public static void jumpUserRechargeQuotaActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, UserRechargeQuotaActivity.class);
        // A start from a non-Activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the launch.
        if (!(mContext instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(mIntent);
    }

    /**
     * These extra keys must match the ones read in initView; without this overload both extras
     * fall back to their defaults.
     */
    public static void jumpUserRechargeQuotaActivity(Context mContext, int fromType, Double bjPrice) {
        Intent mIntent = new Intent(mContext, UserRechargeQuotaActivity.class);
        if (!(mContext instanceof Activity)) {
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mIntent.putExtra("from_type_key", fromType);
        mIntent.putExtra("to_values_key", bjPrice);
        mContext.startActivity(mIntent);
    }

    @Override
    protected ActivityUserRechargeQuotaBinding initBinding(LayoutInflater inflater) {
        return ActivityUserRechargeQuotaBinding.inflate(inflater);
    }

    private void submit() {
        getBinding().mInputPriceLayout.showSoftKeyboard();
        // Also guards the keyboard confirm path, which bypasses the toolbar button's enabled
        // state.
        if (mPayValue <= 0) {
            ToastUtils.show("请输入充额度");
            return;
        }
        PayAndExpressBean mAddress = new PayAndExpressBean();
        mAddress.setIdsType(5);
        // The total price is the divided pay amount while the quantity is the undivided quota,
        // e.g. 10.0 and 500 for an entry of 500.
        mAddress.setAllTotalPrice(mPayValue);
        mAddress.setQuantity(mQuantity);
        BUserRechargeOrderPayActivity.jumpBUserRechargeOrderPayActivity(act, mAddress);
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

        if (getIntent() != null) {
            fromType = getIntent().getIntExtra("from_type_key", 0);
            toValues = getIntent().getDoubleExtra("to_values_key", 0);
            if (toValues > 0) {
                // The prefill is formatted and the cursor moved to its end, so typing appends
                // instead of inserting at the start.
                String mValue = StringUtils2.formatNumber(toValues);
                mEditeText.setText(mValue);
                mEditeText.setSelection(mValue.length());
            }
        }
        // Header colour, title and explanation all switch together on fromType, so a new quota
        // kind needs all three set here.
        if (fromType == 1) {
            getBinding().mExplainTxt.setText(marketDesr);
            getBinding().mMoneyTitleTxt.setText("交易额度");
            getBinding().mHeaderToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.market_app_theme_color));
        } else {
            getBinding().mExplainTxt.setText(zyDesr);
            getBinding().mMoneyTitleTxt.setText("竞买额度");
            getBinding().mHeaderToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.flag_color_282828));
        }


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
        // The listeners are attached after any prefill has been written into the field.
        initListener();
    }
}
