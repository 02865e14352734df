/*
 * Lets a B-side user turn part of a quota back into account balance. The screen asks the presenter
 * for the refundable quota and opens a number-keyboard popup for entering an amount. Every value
 * change is checked against that quota by checkSubmitEnable, which switches the header submit
 * button and the hint line on or off, and the accepted amount is kept in mQuantity (0 when
 * rejected). submit, reached from the keyboard's confirm key or the header button, checks again
 * and sends the whole-number part to the presenter; onRefundResult closes the screen on success or
 * shows a dialog on failure.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BasePopupView;
import com.ralmetro.bean.MarketUserCenterBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.mvp.contract.BUserAmountRefundContract;
import com.online.module.mvp.presenter.BUserAmountRefundPresenter;
import com.online.module.other.widgets.ZInputPriceLayout;
import com.lansalix.www.databinding.ActivityBuserAmountRefundLayoutBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import popup.callback.PopupCallback;
import app.dialog3.MessageDialog;
import numkeyboard.NumberKeyboard;
import popup.ActionSheetDialog;
import app.rx.RxViewClicks;
import app.util2.StringUtils2;

import java.util.concurrent.TimeUnit;

public class BUserAmountRefundActivity extends BaseBindingMVPCompatActivity<ActivityBuserAmountRefundLayoutBinding,
        BUserAmountRefundContract.BUserAmountRefundPresenter, BUserAmountRefundContract.BUserAmountRefundModel>
        implements BUserAmountRefundContract.BUserAmountRefundView {
    //键盘输入View
    private ZBEditeView mEditeText;
    //键盘
    private KeyBoardPopupWindow keyBordPopup;
    /**
     * Popup wrapper around keyBordPopup; the show/isShow checks go through it, not the keyboard
     * itself.
     */
    private BasePopupView keyBordPopupView;
    private MessageDialog mZialogView;

    /**
     * Last amount that passed validation, 0 after a rejected value, null before any input.
     */
    private Double mQuantity;
    /**
     * Formatted refundable quota from onBiddingQuota, null until that callback succeeds;
     * validation treats null as 0, so every positive amount is rejected until then.
     */
    private String canRefundAmount;

    /**
     * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android requires to start an
     * activity from outside an activity task.
     */
    public static void jumpActivity(Context context) {
        Intent intent = new Intent(context, BUserAmountRefundActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return new BUserAmountRefundPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //标题背景颜色
        if (BaseApplication.isFirstLaunch) {
            getBinding().headLayout.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.market_app_theme_color));
        } else {
            getBinding().headLayout.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.flag_color_282828));
        }
        //获取B端专区可退款币额度
        if (getMPresenter() != null) getMPresenter().getBiddingQuota();
        // canRefundAmount is only filled in onBiddingQuota, so this may show null now; the
        // callback writes the text again once the quota arrives.
        getBinding().txtCanRefundPrice.setText(canRefundAmount);
        //键盘、输入框
        mEditeText = getBinding().mInputPriceLayout.getEditedView();
        keyBordPopup = new KeyBoardPopupWindow(this, mEditeText);
        // The keyboard's confirm key submits the same way as the header button; number changes and
        // closing are ignored here.
        keyBordPopup.setKeyboardListener(new NumberKeyboard.KeyboardListener() {
            @Override
            public void onConfirm() {
                submit();
            }

            @Override
            public void onNumberChanged(String s) {
            }

            @Override
            public void onClose() {
            }
        });
        // Back press and outside taps cannot dismiss the keyboard; on both show and dismiss the
        // amount field takes focus again so input keeps going to it.
        keyBordPopupView = new ActionSheetDialog.PopupBuilder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.requestEditFocus();
                    }
                })
                .asCustom(keyBordPopup);
        // Opens the keyboard half a second after setup, skipping it if the activity was destroyed
        // in the meantime or the popup is already up.
        mEditeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (BUserAmountRefundActivity.this != null
                        && !BUserAmountRefundActivity.this.isDestroyed()
                        && !keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
            }
        }, 500);
        // Touching the field reopens a hidden keyboard; returning false lets the edit view still
        // handle the touch itself.
        mEditeText.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
                return false;
            }
        });
        // Fills the input with the whole refundable amount; throttleFirst drops repeated taps
        // within 2 seconds, as on the submit button below.
        RxViewClicks.clicks(getBinding().btnAll)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(it -> getBinding().mInputPriceLayout.setEditValue(canRefundAmount));
        RxViewClicks.clicks(getBinding().headLayout.getOtherBtn())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(it -> submit());
        // Keeps the amount only when it passes validation, otherwise stores 0 so submit sends
        // nothing.
        getBinding().mInputPriceLayout.setOnChangeListener(new ZInputPriceLayout.OnValueChangeListener() {
            @Override
            public void onValueChangeListener(Double value) {
                if (checkSubmitEnable(value)) {
                    mQuantity = value;
                } else {
                    mQuantity = 0D;
                }
            }
        });
        // Starts with the submit button disabled and the hint hidden until a positive amount is
        // entered.
        checkSubmitEnable(0D);
    }


    /***
     * 是否可提交退款申请
     *
     * @param quantity 数量
     */
    private boolean checkSubmitEnable(Double quantity) {
        // Balance gained is the quota divided by 50, e.g. 100 gives 2.0 in the hint; quantity must
        // be non-null because it is unboxed here.
        Double price = quantity / 50D;
        // The negated test also catches NaN, not just zero and negative amounts.
        if (!(quantity > 0)) {
            //不可提交
            getBinding().headLayout.setOtherBtnEnable(false);
            getBinding().accountPrice.setVisibility(View.INVISIBLE);
            return false;
        } else {
            // Only an amount strictly above the refundable amount is rejected; an amount equal to
            // it can be submitted.
            // A missing or empty refundable amount counts as 0.
            if (Double.compare(quantity, StringUtils2.toDouble(canRefundAmount)) > 0) {
                //输入金额超过可退金额
                getBinding().headLayout.setOtherBtnEnable(false);
                getBinding().accountPrice.setVisibility(View.VISIBLE);
                getBinding().accountPrice.setText(Html.fromHtml("<font color='#cc0033'>输入额度超过可退额度</font>"));
                return false;
            } else {
                //可提交
                getBinding().headLayout.setOtherBtnEnable(true);
                getBinding().accountPrice.setVisibility(View.VISIBLE);
                getBinding().accountPrice.setText("账户余额+　" + StringUtils2.formatAmount(price));
                return true;
            }
        }
    }

    /***
     * 提交申请
     */
    private void submit() {
        // Guards the null state before any input and the 0 stored after a rejected value.
        if (mQuantity != null && mQuantity > 0) {
            if (checkSubmitEnable(mQuantity)) {
                // intValue drops the fraction, so an entered 12.7 is sent as 12.
                if (getMPresenter() != null) getMPresenter().refundBiddingQuota(mQuantity.intValue());
            }
        }
    }

    @Override
    public void onBiddingQuota(boolean isSuccess, String msg, BUserQuotaBean quotaBean) {
        //可退金额回调
        if (isSuccess && null != quotaBean) {
            //可以退款额度
            canRefundAmount = StringUtils2.formatQuantity(quotaBean.getCanRefundQuantity());
            // Display and all later comparisons use this formatted string, not the bean's raw
            // value.
            getBinding().txtCanRefundPrice.setText(canRefundAmount);
        }
    }

    /**
     * Progress and toast requests from the presenter have no effect on this screen.
     */
    @Override
    public void showProgressDialog(String msgStr) {
    }

    @Override
    public void hideProgressDialog() {
    }

    @Override
    public void showToast(String msgStr) {
    }


    @Override
    public void onRefundResult(boolean isSuccess, String msg) {
        // Failure shows a one-button dialog carrying the returned message and leaves the input in
        // place; success closes the screen.
        if (!isSuccess) {
            mZialogView = new MessageDialog.Builder(this, 1)
                    .setOkText("确认")
                    .setTitle("操作失败")
                    .setContent(msg)
                    .setPositiveListener(new MessageDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }).create();
            mZialogView.show();
        } else {
            finish();
        }
    }

    @Override
    public void hideKeybord() {
    }

    @Override
    public void responseMarketUserCenter(MarketUserCenterBean marketUserCenterBean) {
        if (marketUserCenterBean != null) {
            double userQuota = marketUserCenterBean.getQuota();
            double canRefundAmountDb = 0D;
            if (canRefundAmount != null && !canRefundAmount.isEmpty()) {
                canRefundAmountDb = Double.parseDouble(canRefundAmount);
            }
            // The description shows only when the refundable quota is below the user's total
            // quota, e.g. refundable 30 with quota 50 shows it; an unset refundable amount counts
            // as 0, so any positive quota shows it.
            if (canRefundAmountDb < userQuota) {
                getBinding().mMarketDesrTxt.setVisibility(View.VISIBLE);
            } else {
                getBinding().mMarketDesrTxt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected ActivityBuserAmountRefundLayoutBinding initBinding(LayoutInflater inflater) {
        return ActivityBuserAmountRefundLayoutBinding.inflate(inflater);
    }
}
