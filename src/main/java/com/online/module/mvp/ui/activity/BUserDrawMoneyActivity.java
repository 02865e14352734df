/*
 * Runs a withdrawal screen that takes an amount on a custom numeric keyboard, checks that a bank
 * card, an amount and a payment password exist, then asks for the password and sends the request
 * through the presenter. Account, card and balance data come back through the view callbacks and
 * fill fields that submit and the password dialog read later. mFromType, read once from the
 * launching intent, picks the balance source and the request: card sale bills and toWithdrawsAdd
 * for 1, account balance and drawMoney otherwise. A card picked on the card list screen returns
 * through onActivityResult and replaces the card shown. Success finishes the screen with a result
 * flag for the caller.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvazo.bean.CardSaleUserBean;
import com.lxj.xpopup.core.BasePopupView;
import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserBankCardBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserDrawMoneyContract;
import com.online.module.mvp.presenter.BUserDrawMoneyPresenter;
import com.lansalix.www.R;
import com.lansalix.www.databinding.ActivityBuserDrawMoneyBinding;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBEditeView;
import com.lansalix.ylxcommonlib.widgets.popupwindow.KeyBoardPopupWindow;

import app.rx.RxViewClicks;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

import app.util2.StatusBarUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

import app.image2.ImageLoader;

import popup.ActionSheetDialog;
import popup.callback.PopupCallback;

import numkeyboard.NumKeyboard;

public class BUserDrawMoneyActivity extends BaseBindingMVPCompatActivity<ActivityBuserDrawMoneyBinding, BUserDrawMoneyContract.BUserDrawMoneyPresenter, BUserDrawMoneyContract.BUserDrawMoneyModel> implements BUserDrawMoneyContract.BUserDrawMoneyView {
    /**
     * Request code checked in onActivityResult; a returned intent with isRefund set reloads the
     * account, card and balance data.
     */
    public static final int M_SET_RESULT_CODE = 101;
    public static final String M_SUCCESS_STATUS = "M_SUCCESS_STATUS";
    /**
     * Numeric keyboard content bound to the amount edit view; its confirm key calls submit, just
     * like the header button.
     */
    private KeyBoardPopupWindow keyBordPopup;
    private BasePopupView keyBordPopupView;
    private BUserDrawMoneyActivity act;
    private MessageDialog zDialogView;
    /**
     * Bottom, full-width password dialog built once in initView and reused for every submit; it is
     * nulled only in onDestroy.
     */
    private MessageDialog mBuyDialogView;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private ZBEditeView mEditeText;
    /**
     * Used both as the request code when this screen is launched and as the result code it returns
     * on success; onActivityResult also accepts it as the request code for a returned bank card.
     */
    public static final int M_RESULT_CODE = 99;
    private String mBankId;
    /**
     * Holds the full card number when assigned, but setBankValue cuts it to its last four digits,
     * so afterwards only its emptiness is a reliable signal.
     */
    private String mBankNo;
    private String mBankName;
    private String mGatheringName;//银行户主姓名
    private String mBankIcon;
    private String mFailMsg;
    private String mTOtalPrice;
    /**
     * Formatted balance shown as the available amount, passed to the input as its maximum and
     * copied into the input by the all button.
     */
    private String mBalance;
    /**
     * Set from account data on every onResume; submit stops with a set-password prompt while it is
     * false.
     */
    private boolean existPayPassword;
    /**
     * Empty mobile means no phone is bound, which changes both the prompt text and the fromType
     * passed to the password screen.
     */
    private String mMobileStr;
    //来自提现，默认为0
    private int mFromType = 0;//1:提现  0余额提现

    @Override
    protected ActivityBuserDrawMoneyBinding initBinding(LayoutInflater inflater) {
        StatusBarUtils.setLightStatusBar(this, true);
        return ActivityBuserDrawMoneyBinding.inflate(inflater);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserDrawMoneyPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // Missing extra keeps 0, the account balance mode; only the value 1 switches the title,
        // colours and balance source.
        mFromType = getIntent().getIntExtra("from_type_key", 0);
        getBinding().mAppHeaderView.applyStatusBarPadding();
        if (mFromType == 1) {
            getBinding().mAppHeaderView.setCenterTitle("提现");
            getBinding().mMoneyTitleTxt.setText("提现金额");
            getBinding().mAllBtn.setText("全部提现");
            getBinding().mAppHeaderView.setBg(com.lansalix.ylxcommonlib.R.color.flag_color_EF3A3A);
            if (getMPresenter() != null) {
                // In mode 1 the balance comes from card sale bills, so
                // responseUserAccountAndBalanceData skips setting mBalance in this mode to avoid
                // overwriting it.
                getMPresenter().getCardUserSaleBills();
            }
        }
        if (BaseApplication.isFirstLaunch) {
            getBinding().mAppHeaderView.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.market_app_theme_color));
        } else {
            getBinding().mAppHeaderView.setBackgroundColor(ContextCompat.getColor(this, com.lansalix.ylxcommonlib.R.color.flag_color_282828));
        }
        mEditeText = getBinding().mInputPriceLayout.getEditedView();

        // The keyboard writes straight into mEditeText, so the amount read at submit is whatever
        // this keyboard typed.
        keyBordPopup = new KeyBoardPopupWindow(BUserDrawMoneyActivity.this, mEditeText);
        //设置输入法监听
        keyBordPopup.setKeyboardListener(new NumKeyboard.KeyboardListener() {
            @Override
            public void onNumberChanged(String number) {

            }

            @Override
            public void onConfirm() {
                submit();
            }

            @Override
            public void onClose() {

            }
        });
        keyBordPopupView = new ActionSheetDialog.PopupBuilder(BUserDrawMoneyActivity.this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .hasShadowBg(false)
                .setPopupCallback(new PopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.disableSystemKeyboard();
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        getBinding().mInputPriceLayout.disableSystemKeyboard();
                    }
                }).asCustom(keyBordPopup);
        // Opens the keyboard 500 ms after setup; the destroyed check stops it from showing on a
        // screen closed within that delay.
        mEditeText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (act == null || act.isDestroyed()) {
                    return;
                }
                if (!keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
            }
        }, 500);

        mEditeText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (!keyBordPopupView.isShow()) {
                    keyBordPopupView.show();
                }
                // Returning false leaves the touch to the edit view, so cursor placement still
                // works while the popup is reopened.
                return false;
            }
        });
        if (getMPresenter() != null) {
            // Loads bank card and balance data; in mode 0 this also supplies mBalance, in mode 1
            // only the card.
            getMPresenter().getUserAccountAndBalanceData();
        }

        // The second argument selects the password input style of MessageDialog, whose listener is
        // attached in initLinstener.
        mBuyDialogView = new MessageDialog.Builder(act, 2)
                .setGravity(Gravity.BOTTOM)
                .setFullScreenWidth(true)
                .create();
        initLinstener();
    }

    private void initLinstener() {

        //设置支付密码监听
        mBuyDialogView.setPasswordListener(new MessageDialog.PasswordListener() {
            @Override
            public void onFindPayPwdClick() {
                // With a bound phone the user goes straight to the reset screen; without one a
                // hint dialog is shown first, whose confirm button also leads there.
                if (!TextUtils.isEmpty(mMobileStr)) {
                    jumpUpdatePayPwd();
                } else {
                    checkPayPwdAndMoney(true);
                }
                mBuyDialogView.hideKeyboard();
                mBuyDialogView.dismiss();
            }

            @Override
            public void onReponsePwdClick(String resultPwds) {
                // The amount is read again here because the user may change it between submit and
                // entering the password.
                mTOtalPrice = getBinding().mInputPriceLayout.getEditValue().toString();
                if (getMPresenter() != null) {
                    if (mFromType == 1) {
                        // Mode 1 goes through toWithdrawsAdd, any other mode through drawMoney;
                        // both report back through responseDrawMoneySuccess or
                        // responseDrawMoneyFail.
                        getMPresenter().toWithdrawsAdd(mBankId, mTOtalPrice, resultPwds);

                    } else {
                        getMPresenter().drawMoney(mBankId, mTOtalPrice, resultPwds);
                    }
                }
            }
        });
        mDisposable.add(RxViewClicks.clicks(getBinding().mAllBtn).subscribe(unit -> {
            // Fills the input with the last loaded balance; before any balance callback mBalance
            // is still null.
            getBinding().mInputPriceLayout.setEditValue(mBalance);
        }));
        mDisposable.add(RxViewClicks.clicks(getBinding().mAppHeaderView.getOtherBtn()).subscribe(unit -> {
            submit();
        }));
        // throttleFirst ignores further taps for two seconds so a quick double tap opens the card
        // list only once.
        mDisposable.add(RxViewClicks.clicks(getBinding().mSlectorBanksBtn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    BUserBankCardListActivity.jumpActivity(act, 0, true);
                }));
        mDisposable.add(RxViewClicks.clicks(getBinding().mIncludeBankLayout.mEmptyBankLayout).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    BUserBankCardListActivity.jumpActivity(act, 1, true);
                }));
    }

    /**
     * Shared by the header button and the keyboard confirm key; the password dialog opens only
     * after every check passes.
     */
    private void submit() {
        if (checkPayPwdAndMoney()) {
            mBuyDialogView.showDialog(true);
        }
    }

    /**
     * 检测银行卡、输入金额以及是否已设置支付密码
     */
    protected boolean checkPayPwdAndMoney() {
        // Checks run in order card, amount, password, and the first failure shows its prompt and
        // stops, so a user with no card never sees the password hint.
        if (TextUtils.isEmpty(mBankNo)) {
            DialogManager.getInstance().showPrompt(act, "请先添加银行卡");
            return false;
        }
        // Only emptiness is checked here; an upper limit comes only from setMaxPrice on the input.
        String balceStr = mEditeText.getText().toString().trim().toString();
        if (TextUtils.isEmpty(balceStr)) {
            DialogManager.getInstance().showPrompt(act, "请输入提现金额");
            return false;
        }

        if (!existPayPassword) {
            checkPayPwdAndMoney(false);
            return false;
        }
        return true;
    }

    /**
     * The flag is true only from the forgot-password link; it replaces the no-password text with
     * the forgot-password text, while the mobile check picks between the two no-password texts.
     */
    protected void checkPayPwdAndMoney(boolean flag) {
        String string;
        if (TextUtils.isEmpty(mMobileStr)) {
            string = getString(R.string.buser_unret_paypwd_to_rz_txt);
        } else {
            string = getString(R.string.buser_unret_paypwd_to_txt);
        }
        String hintTxt = string;
        if (flag) {
            hintTxt = getString(R.string.buser_forget_paypwd_to_rz_txt);
        }
        // A new hint dialog is built on every call and stored in zDialogView, so onDestroy can
        // dismiss the latest one.
        zDialogView = new MessageDialog.Builder(act, 6)
                .setContent(hintTxt)
                .setOkText("确定")
                .setTitle("提示")
                .setPositiveListener(new MessageDialog.ClickListener() {

                    @Override
                    public void onClick(Dialog dialog) {
                        jumpUpdatePayPwd();
                        zDialogView.dismiss();
                    }
                }).create();

        zDialogView.show();
    }

    private void jumpUpdatePayPwd() {
        BUserLoginParamBean bean = new BUserLoginParamBean();
        // Passes whether a password already exists and the phone number, so the next screen can
        // choose between setting and resetting.
        bean.setAlreadyUpdatePayPwd(existPayPassword);
        bean.setMobilePhone(mMobileStr);
        if (!TextUtils.isEmpty(mMobileStr)) {
            // fromType 5 is used when a mobile number is known and 4 when it is empty, matching
            // the two prompt texts above.
            bean.setFromType(5);
        } else {
            bean.setFromType(4);
        }
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(act, bean);
    }

    public static void jumpBUserDrawMoneyActivity(Activity act) {
        Intent intent = new Intent(act, BUserDrawMoneyActivity.class);
        act.startActivityForResult(intent, M_RESULT_CODE);
    }

    public static void jumpBUserDrawMoneyActivity(Activity act, int fromType) {
        Intent intent = new Intent(act, BUserDrawMoneyActivity.class);
        intent.putExtra("from_type_key", fromType);
        act.startActivityForResult(intent, M_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, such as from a screen closed without a result, is ignored in every case.
        if (data != null) {
            switch (requestCode) {
                case M_SET_RESULT_CODE:
                    if (data.getBooleanExtra("isRefund", false)) {
                        if (getMPresenter() != null) {
                            getMPresenter().getUserAccountAndBalanceData();
                        }
                    }
                    break;
                // Request codes 999 and M_RESULT_CODE are handled the same way: a returned card
                // replaces the one shown.
                case 999:
                case M_RESULT_CODE:
                    Log.d("BuserDraw", "onActivityResult");
                    BUserBankCardBean pBankBean = data.getParcelableExtra("BUser_Bank_Card_Bean");
                    if (pBankBean != null) {
                        mBankId = StringUtils.valueOrEmpty(pBankBean.getId());
                        mBankNo = StringUtils.valueOrEmpty(pBankBean.getBankNo());
                        mBankName = StringUtils.valueOrEmpty(pBankBean.getBankName());
                        mGatheringName = StringUtils.valueOrEmpty(pBankBean.getName());
                        mBankIcon = StringUtils.valueOrEmpty(pBankBean.getBankIcon());
                        // A returned card with neither number nor name shows the add-card layout
                        // instead of the card selector.
                        if (StringUtils.isEmpty(mBankNo) && StringUtils.isEmpty(mBankName)) {
                            getBinding().mIncludeBankLayout.mAppAddBankLayout.setVisibility(View.VISIBLE);
                            getBinding().mSlectorBanksBtn.setVisibility(View.GONE);
                        } else {
                            getBinding().mSlectorBanksBtn.setVisibility(View.VISIBLE);
                            getBinding().mIncludeBankLayout.mAppAddBankLayout.setVisibility(View.GONE);
                        }
                        setBankValue();

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before destroy, then disposes every click subscription so no
        // lambda runs on a finished activity.
        if (zDialogView != null) {
            if (zDialogView.isShowing()) {
                zDialogView.dismiss();
            }
            zDialogView = null;
        }

        if (mBuyDialogView != null) {
            if (mBuyDialogView.isShowing()) {
                mBuyDialogView.dismiss();
            }
            mBuyDialogView = null;
        }
        mDisposable.dispose();
        DialogManager.getInstance().dismiss();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        // Keeps the system keyboard from appearing over the custom keyboard when the user returns
        // to this screen.
        getBinding().mInputPriceLayout.disableSystemKeyboard();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getMPresenter() != null) {
            // Reloads the password flag and mobile on every resume, so returning from the password
            // screen updates what submit checks.
            getMPresenter().getUserAccountData();
        }
    }

    @Override
    public void responseAccountMsg(String entity) {
        mFailMsg = entity;
    }

    @Override
    public void responseUserAccountData(BUserAccountBean entity) {
        if (entity != null) {
            this.existPayPassword = StringUtils.toBoolean(entity.getExistPayPassword());
            mMobileStr = StringUtils.valueOrEmpty(entity.getMobile());


        }
    }

    @Override
    public void responseDrawMoneyFail(String msg) {
        // A message mentioning the payment password keeps the password dialog open in its failed
        // state for another try; any other message closes it and shows a prompt.
        if (!TextUtils.isEmpty(msg) && msg.contains("支付密码")) {
            mBuyDialogView.showFailMsg(true);
            if (!mBuyDialogView.isShowing()) {
                mBuyDialogView.showDialog(true);
            }
            return;
        }
        mBuyDialogView.hideKeyboard();
        mBuyDialogView.dismiss();
        DialogManager.getInstance().showPrompt(act, msg);
    }

    @Override
    public void responseDrawMoneySuccess() {

        if (mBuyDialogView != null && mBuyDialogView.isShowing()) {
            mBuyDialogView.hideKeyboard();
            mBuyDialogView.dismiss();
        }
        ToastUtils.show("申请成功，审核后3个工作日内到账");
        Intent intent = new Intent();
        intent.putExtra(M_SUCCESS_STATUS, true);
        // Tells the caller that a withdrawal was submitted by putting M_SUCCESS_STATUS true in the
        // result intent before finishing.
        setResult(M_RESULT_CODE, intent);
        finish();

    }

    @Override
    public void responseUserAccountAndBalanceData(BUserAccountAndBalanceBean entity) {
        if (entity != null) {
            // The add-card layout shows only when the bank id and the card number are both empty;
            // either one alone counts as having a card.
            if (StringUtils.isEmpty(entity.getBankId()) && StringUtils.isEmpty(entity.getBankNo())) {
                getBinding().mIncludeBankLayout.mAppAddBankLayout.setVisibility(View.VISIBLE);
                getBinding().mSlectorBanksBtn.setVisibility(View.GONE);
            } else {
                getBinding().mSlectorBanksBtn.setVisibility(View.VISIBLE);
                getBinding().mIncludeBankLayout.mAppAddBankLayout.setVisibility(View.GONE);
            }
            mBankId = StringUtils.valueOrEmpty(entity.getBankId());
            mBankIcon = StringUtils.valueOrEmpty(entity.getBankIcon());
            mBankName = StringUtils.valueOrEmpty(entity.getBankName());
            mBankNo = StringUtils.valueOrEmpty(entity.getBankNo());
            mGatheringName = StringUtils.valueOrEmpty(entity.getGatheringName());
            setBankValue();
            if (mFromType != 1) {
                mBalance = StringUtils.formatMoney(entity.getBalance());
                setBalanceView();
            }

        }
    }

    /**
     * Sets the input's maximum before any change to the sign, then shows a negative balance with
     * the minus before the currency symbol, so "-12.50" displays as 可用金额：-¥12.50.
     */
    private void setBalanceView() {
        getBinding().mInputPriceLayout.setMaxPrice(mBalance);
        String balanceStr = "可用金额：\u00a5" + mBalance;
        if (mBalance.contains("-")) {
            mBalance = mBalance.replace("-", "");
            balanceStr = "可用金额：-\u00a5" + mBalance;
        }
        getBinding().mAvailableBanlanceTxt.setText(balanceStr);
    }

    private void setBankValue() {
        // Shows only the last four digits: 6222021234567890 becomes 7890. Both callers assign
        // mBankNo through StringUtils.valueOrEmpty just before this call.
        if (mBankNo.length() > 4) {
            mBankNo = mBankNo.substring(mBankNo.length() - 4, mBankNo.length());
        }
        getBinding().mBankMsgTxt.setText(mBankName + " （" + mBankNo + "） " + mGatheringName);
        ImageLoader.loadImageInActivity(act, getBinding().mBankIconIv, mBankIcon);
    }

    @Override
    public void responCardUserSaleBillData(CardSaleUserBean entity) {

        if (entity == null) {
            return;
        }
        // In mode 1 the available amount is the sale amount, converted with toAmount and then
        // formatted the same way as the account balance.
        mBalance = StringUtils.formatMoney(StringUtils.toAmount(entity.getSaleAmount()).toString());
        setBalanceView();

    }

    /**
     * The progress, toast and keyboard view callbacks do nothing here; this screen shows its
     * messages through DialogManager prompts and ToastUtils instead.
     */
    @Override
    public void showProgressDialog(String message) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

}
