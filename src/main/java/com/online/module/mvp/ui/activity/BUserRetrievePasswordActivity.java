/*
 * Drives a multi-step account screen for phone-code verification, login and pay password reset,
 * third-party binding and mobile certification. The step is picked by the fromType inside the
 * BUserLoginParamBean passed in the launching Intent. initView reads that bean, and initDataType
 * shapes the layout: code steps show the phone and SMS code fields, and password steps show the
 * two password fields. Throttled taps on the send and confirm buttons fill the shared bean from
 * the fields and call the presenter, which answers through the view callbacks. Code-check
 * callbacks relaunch this same activity with the bean's fromType rewritten, so a flow runs as a
 * chain of instances of this class.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserRetrievePasswordContract;
import com.online.module.mvp.presenter.BUserRetrievePasswordPresenter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.lansalix.www.R;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.ActivityBUserRetrievePasswordBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;
import com.lansalix.ylxcommonlib.widgets.ZImageView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.DateUtil;
import app.util.ChatManager;

import app.util2.HttpUtils;
import app.util2.ScreenUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.dialog3.DialogManager;
import app.rx.RxViewClicks;
import onekeylogin.LoginEventSender;
import ui.numkeyboard.NumKeyboardHelper;
import manager.ActivityStack;
import keyboard.KeyboardUtils;

public class BUserRetrievePasswordActivity extends BaseBindingMVPCompatActivity<ActivityBUserRetrievePasswordBinding, BUserRetrievePasswordContract.BUserRetrievePasswordPresenter, BUserRetrievePasswordContract.BUserRetrievePasswordModel> implements BUserRetrievePasswordContract.BUserRetrievePasswordView {
    /**
     * Intent extra key for the Parcelable BUserLoginParamBean; jumpBUserRetrievePasswordActivity
     * writes it and initView reads it back.
     */
    private static final String BUSER_LONG_PARAM_BEAN = "BUSER_LONG_PARAM_BEAN";

    /**
     * Sets the status bar style before the layout is inflated, so the first frame already uses it.
     */
    @Override
    protected ActivityBUserRetrievePasswordBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBarStyle(this, true);
        return ActivityBUserRetrievePasswordBinding.inflate(layoutInflater);
    }

    private BUserRetrievePasswordActivity act;
    /**
     * Non-null only while a code countdown is running; the phone field listener relies on this to
     * avoid re-enabling the send button mid-countdown.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * 是否可见密码
     **/
    private boolean isSeePwdBtn;
    /**
     * Visibility flag for the confirm password field, kept apart from isSeePwdBtn so each eye
     * button toggles on its own.
     */
    private boolean isAgainSeeBtn;

    /**
     * 页面来源类型，取值见 TYPE_* 常量
     **/
    private int mFromType;

    /**
     * Screen mode from the bean's fromType, or -1 when no bean was passed, in which case every
     * switch on it falls to its empty default.
     */
    private MyApp mApp;
    /**
     * Shared request object: each step writes phone, code, password or fromType into it before
     * calling the presenter, and the same object is forwarded to the next screen.
     */
    private BUserLoginParamBean mParamBean;
    /**
     * The user_info preferences; read once in initView for the previous user id and written again
     * by loginSuccess.
     */
    private SharedPreferences mSp;
    /**
     * Custom numeric keyboard, attached to the phone or code field when that field reports a
     * touch-up.
     */
    private NumKeyboardHelper mZKeyboardNumUtil;
    /**
     * Values compared against mFromType; confirmData rewrites the bean's fromType to 1 or 6 before
     * forwarding, which moves the next instance onto a password-entry step.
     */
    private final int TYPE_ZERO = 0;
    private final int TYPE_ONE = 1;
    private final int TYPE_TWO = 2;
    private final int TYPE_THREE = 3;
    private final int TYPE_FOUR = 4; //实名认证验证码登录授权
    private final int TYPE_FIVE = 5; //设置支付密码 第一步发起验证码
    private final int TYPE_SIX = 6; //设置支付密码
    private final int TYPE_SEVEN = 7; //登录密码忘记密码
    private final int TYPE_EIGHT = 8;

    /**
     * Order matters: the bean and mFromType must be known before initOaid, initDataType and
     * initListener run, since all three read them.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        mApp = (MyApp) getApplicationContext();

        // May be null when the Intent carries no bean; mFromType then becomes -1.
        mParamBean = getIntent().getParcelableExtra(BUSER_LONG_PARAM_BEAN);
        mSp = getSharedPreferences("user_info", MODE_PRIVATE);
        // Captures the user id stored before any login on this screen; loginSuccessState compares
        // it with the newly logged-in id, and loginSuccess overwrites the stored value afterward.
        mTempUserId = mSp.getString("mUserIdSP", "");
        mFromType = mParamBean != null ? StringUtils.toInteger(mParamBean.getFromType()) : -1;
        initOaid();
        mZKeyboardNumUtil = new NumKeyboardHelper(act);
        initDataType();
        initListener();
    }

    /**
     * Empty string when no user id was saved, which loginSuccessState treats the same as the same
     * user logging back in.
     */
    private String mTempUserId = "";

    /**
     * Result of updateLoginPwd. On success the local login flag is cleared, the main tab is opened
     * and the login screen is started, so the user has to sign in again with the new password.
     */
    @Override
    public void updatePwdStatus(boolean status, String desr) {
        if (status) {
            BaseApplication.isLogin = false;
            MainActivity.startMainTab(act, 0, 0);
            BUserLoginActivity.jumpBUserLoginActivity(act, 6);
        } else {
            DialogManager.getInstance().showPrompt(act, desr);
        }
    }

    /**
     * Result of updatePayPwd. On success ActivityStack is asked to finish instances of this class
     * before this instance finishes itself.
     */
    @Override
    public void updatePayPwdStatus(boolean status, String desr) {
        if (status) {
            ToastUtils.show("重置支付密码成功");
            ActivityStack.getInstance().finishActivity(BUserRetrievePasswordActivity.class);
            ActivityStack.getInstance().finishActivity(BUserRetrievePasswordActivity.class);
            finish();
        } else {
            ToastUtils.show(desr);
        }
    }

    /**
     * Result of checkForgetPwdCaptcha. The switch reads mFromType, the type this screen opened
     * with, not the bean's rewritten fromType. For 0, 5 and 7 it relaunches this activity with the
     * bean, which confirmData has already set to fromType 1 or 6, so the next screen asks for the
     * new password.
     */
    @Override
    public void checkForgetPwdCaptcha(boolean status, String desr) {
        if (status) {
            switch (mFromType) {
                case TYPE_ZERO:
                    jumpBUserRetrievePasswordActivity(act, mParamBean);
                    break;
                case TYPE_SEVEN:
                case TYPE_FIVE:
                    jumpBUserRetrievePasswordActivity(act, mParamBean);
                    break;
                default:
                    break;
            }
        } else {
            DialogManager.getInstance().showPrompt(act, desr);
        }
    }

    /**
     * Result of userCertifiedMobileNumber. For type 4 it chains into the pay password step:
     * fromType becomes 6, the typed phone is kept and the used code is cleared before relaunching.
     * This screen finishes in every success case.
     */
    @Override
    public void responseCertifiedMobileNumberStatus(boolean status, String desr) {
        if (status) {
            if (mFromType == TYPE_FOUR) {
                mParamBean.setFromType(TYPE_SIX);
                String phone = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
                mParamBean.setValidationCode("");
                mParamBean.setMobilePhone(phone);
                jumpBUserRetrievePasswordActivity(act, mParamBean);
            }
            finish();
        } else {
            DialogManager.getInstance().showPrompt(act, desr);
        }
    }

    /**
     * Handles a login response. A null bean is ignored; a non-success status shows the server
     * detail text in a prompt.
     */
    @Override
    public void loginSuccessState(BaseResponse<BUserLoginMsgBean> bean) {
        if (bean != null) {
            if (HttpUtils.isSuccess(bean.getStatus())) {
                BaseApplication.pendingAccount = "";
                BaseApplication.pendingAccountExtra = "";
                ToastUtils.show(getString(R.string.dialog_buser_login_success_txt));
                // Must run before the comparison below, because it sets BaseApplication.userId
                // from the response.
                loginSuccess(bean.getData());
                // Same or unknown previous user: close this screen, the login screen and the
                // one-key auth page to return to where the user was. A different user is sent to
                // MainActivity instead.
                if (TextUtils.isEmpty(mTempUserId) || mTempUserId.equals(BaseApplication.userId)) {
                    finish();
                    ActivityStack.getInstance().finishActivity(BUserLoginActivity.class);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                } else {
                    jumpActivity(act, MainActivity.class);
                }
            } else {
                DialogManager.getInstance().showPrompt(act, StringUtils.nullToEmpty(bean.getDetail()));
            }
        }
    }

    /**
     * Stores the offset between the server time string and the device clock in
     * BaseApplication.serviceTimeDiff; loginSuccess requests this value after each login.
     */
    @Override
    public void serviceTime(String timeData) {
        //时间戳
        BaseApplication.serviceTimeDiff = DateUtil.getDiffFromNow(timeData);
        DateUtil.getDiffFromNow(timeData);
    }

    /**
     * Only failures are handled: the countdown is cancelled so the user can ask for a new code at
     * once, and a prompt appears only when the server sent a message.
     */
    @Override
    public void responsePhoneCodeStatus(boolean status, String desr) {
        if (!status) {
            clearTimer();
            if (!TextUtils.isEmpty(desr)) {
                DialogManager.getInstance().showPrompt(act, desr);
            }
        }
    }

    /**
     * 点击处理事件
     */
    private void initListener() {
        // Confirm and close both just hide the numeric keyboard; digit changes need no handling
        // because the keyboard writes into the attached field.
        mZKeyboardNumUtil.setKeyboardListener(new NumKeyboardHelper.KeyboardListener() {
            @Override
            public void onNumberChanged(String changedNum) {

            }

            @Override
            public void onConfirm() {
                mZKeyboardNumUtil.dismiss();
            }

            @Override
            public void onClose() {
                mZKeyboardNumUtil.dismiss();
            }
        });

        getBinding().mPhoneCodeLayout.mUserPhoneEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            // The send button is re-enabled only while no countdown runs (myCountDownTimer null),
            // so editing the number cannot cut the 60 second wait short. An empty number disables
            // it.
            @Override
            public void onAfterTextChanged(Editable s) {
                //判断手机号不能为空
                String mAccount = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
                if (!TextUtils.isEmpty(mAccount)) {
                    if (!getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.isEnabled() && myCountDownTimer == null) {
                        setSendVerificationCodeBtnStyle(true);
                    }
                } else {
                    setSendVerificationCodeBtnStyle(false);
                }
                // Re-checks the confirm button against both the phone and code fields.
                setBtnClickable(true);
            }

            @Override
            public void onTouchUp() {
                mZKeyboardNumUtil.attachEditText(getBinding().mPhoneCodeLayout.mUserPhoneEt);
            }
        });

        //--验证码---
        extChangedListener(getBinding().mPhoneCodeLayout.mUserVerificationCodeEt, true);

        getBinding().mPhoneCodeLayout.mUserVerificationCodeEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                // Phone-mode check, so the confirm button enables once both the phone and the code
                // are non-empty.
                setBtnClickable(true);
            }

            @Override
            public void onTouchUp() {
                mZKeyboardNumUtil.attachEditText(getBinding().mPhoneCodeLayout.mUserVerificationCodeEt);
            }
        });

        //--验密码---
        extChangedListener(getBinding().mPasswordLayout.mNewPwdEt, false);

        //--验证密码---
        extChangedListener(getBinding().mPasswordLayout.mConfirmPwdEt, false);

        // throttleFirst passes the first tap and drops further taps for 2 seconds, so a double tap
        // sends a single code request.
        RxViewClicks.clicks(getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            phoneVerificationCodeLogin();
        });

        //--确定前进按钮---
        RxViewClicks.clicks(getBinding().mNextOkBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            confirmData();
        });

        //---可见密码
        getBinding().mPasswordLayout.mSeePwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrhiddenPwd(1, getBinding().mPasswordLayout.mSeePwdBtn, getBinding().mPasswordLayout.mNewPwdEt);
            }
        });

        getBinding().mPasswordLayout.mAgainSeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrhiddenPwd(2, getBinding().mPasswordLayout.mAgainSeeBtn, getBinding().mPasswordLayout.mConfirmPwdEt);
            }
        });

        // Opens the support chat; the same 2 second throttle applies.
        RxViewClicks.clicks(getBinding().mPhoneCodeLayout.mToKfBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            ChatManager.getInstance().startChatByType(0);
        });
    }

    /**
     * 定义监听
     **/
    private void extChangedListener(ZClearEditText editText, boolean isPhoneType) {
        editText.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                setBtnClickable(isPhoneType);
            }

            @Override
            public void onTouchUp() {

            }
        });
    }


    /**
     * 显示或隐藏密码
     **/
    private void showOrhiddenPwd(int index, ZImageView show_btn, AppCompatEditText pwd_et) {
        boolean isSeeBtn = false;

        if (index == 1) {
            isSeeBtn = isSeePwdBtn;
        } else if (index == 2) {
            isSeeBtn = isAgainSeeBtn;
        }

        if (!isSeeBtn) {
            show_btn.setImageResource(R.mipmap.buser_login_pwd_see_icon);
            pwd_et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            show_btn.setImageResource(com.lansalix.ylxcommonlib.R.mipmap.app_login_pwd_unsee_icon);
            pwd_et.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // Changing the transformation method moves the cursor, so it is put back at the end; the
        // length comes from trimmed text, and empty text is skipped.
        String temppwd = pwd_et.getText().toString().trim();
        if (!TextUtils.isEmpty(temppwd) && temppwd.length() > 0) {
            pwd_et.setSelection(temppwd.length());
        }

        if (index == 1) {
            isSeePwdBtn = !isSeeBtn;
        } else if (index == 2) {
            isAgainSeeBtn = !isSeeBtn;
        }
    }

    /**
     * 根据不同的类型，处理不同的样式，然后发送数据
     **/
    private void confirmData() {
        // Each branch fills mParamBean from the fields and calls one presenter method; the
        // matching view callback decides what happens next. A presenter that is already gone makes
        // the tap do nothing.
        switch (mFromType) {
            case TYPE_ZERO: //---登录密码忘记密码---
                // Set before the code check so that, on success, the relaunched screen opens in
                // type 1 (new login password).
                this.mParamBean.setFromType(1);
                setMobilePhone(true);
                if (getMPresenter() != null) {
                    getMPresenter().checkForgetPwdCaptcha(mParamBean);
                }
                break;
            case TYPE_TWO://---第三方---
                setMobilePhone(true);
                if (getMPresenter() != null) {
                    getMPresenter().otherThirdBindingLogin(mParamBean);
                }
                break;
            case TYPE_THREE:
            case TYPE_FOUR: //---实名认证验证码登录授权---
            case TYPE_EIGHT:
                setMobilePhone(true);
                if (getMPresenter() != null) {
                    getMPresenter().userCertifiedMobileNumber(mParamBean);
                }
                break;
            case TYPE_ONE://---更新密码---
            case TYPE_SIX://---更新支付密码---
                // Trimmed values, so a password typed with only spaces counts as empty.
                String showNewPwd = getBinding().mPasswordLayout.mNewPwdEt.getText().toString().trim();
                String showConfirmPwd = getBinding().mPasswordLayout.mConfirmPwdEt.getText().toString().trim();
                KeyboardUtils.hideSoftInput(getBinding().mPasswordLayout.mConfirmPwdEt);
                if (TextUtils.isEmpty(showNewPwd) || TextUtils.isEmpty(showConfirmPwd)) {
                    ToastUtils.show(getString(R.string.buser_retrivev_all_pwd_empty_desr));
                } else {

                    // Both values are already known non-empty here; a mismatch shows a toast and
                    // stops before anything is sent.
                    if (!TextUtils.isEmpty(showNewPwd) && !showNewPwd.equals(showConfirmPwd)) {
                        ToastUtils.show(getString(R.string.buser_retrivev_pwd_unequal_desr));
                        return;
                    }

                    this.mParamBean.setPwd(showNewPwd);
                    if (getMPresenter() != null) {
                        // The same password form serves both modes; mFromType picks the login or
                        // the pay password endpoint.
                        if (1 == mFromType) {
                            getMPresenter().updateLoginPwd(mParamBean);
                        } else if (6 == mFromType) {
                            getMPresenter().updatePayPwd(mParamBean);
                        }
                    }
                }
                break;
            case TYPE_SEVEN: //---重置登录密码---
                KeyboardUtils.hideSoftInput(getBinding().mPasswordLayout.mConfirmPwdEt);
                // Type 7 forwards to type 1, the login password form, after its code check.
                this.mParamBean.setFromType(1);
                //方便回显
                getBinding().mPhoneCodeLayout.mUserPhoneEt.setText(StringUtils.nullToEmpty(mParamBean.getMobilePhone()));
                setMobilePhone(true);
                if (getMPresenter() != null) {
                    getMPresenter().checkForgetPwdCaptcha(mParamBean);
                }
                break;
            case TYPE_FIVE: //---设置支付密码---
                KeyboardUtils.hideSoftInput(getBinding().mPasswordLayout.mConfirmPwdEt);
                // Type 5 forwards to type 6, the pay password form, after its code check.
                this.mParamBean.setFromType(6);
                //方便回显
                getBinding().mPhoneCodeLayout.mUserPhoneEt.setText(StringUtils.nullToEmpty(mParamBean.getMobilePhone()));
                setMobilePhone(true);
                if (getMPresenter() != null) {
                    getMPresenter().checkForgetPwdCaptcha(mParamBean);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取输入框数据
     **/
    private void setMobilePhone(boolean isShowVerificationCode) {
        String mUserCodeStr = getBinding().mPhoneCodeLayout.mUserVerificationCodeEt.getText().toString().trim();
        String mPhoneStr = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
        if (isShowVerificationCode) {
            this.mParamBean.setMobilePhone(mPhoneStr);
            this.mParamBean.setValidationCode(mUserCodeStr);
        }
    }

    /**
     * 根据不同的类型，处理不同的样式
     **/
    private void initDataType() {
        switch (mFromType) {
            case TYPE_ZERO://---登录密码忘记密码---
                initLayoutView(getString(R.string.buser_login_next_btn_txt), getString(R.string.buser_retrivev_pwd_title), 0, 4, com.lansalix.ylxcommonlib.R.dimen.qb_px_60);
                getBinding().mPhoneCodeLayout.mToKfLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_ONE://---更新密码---
                initLayoutView(getString(R.string.buser_login_confirm_btn_txt), getString(R.string.buser_retrivev_update_pwd_title), 4, 0, com.lansalix.ylxcommonlib.R.dimen.qb_px_60);

                if (null == mParamBean) {
                    mParamBean = new BUserLoginParamBean();
                }
                getBinding().mPasswordLayout.mNewPwdEt.setHint(getString(R.string.buser_retrivev_input_new_login_pwd));
                getBinding().mPasswordLayout.mConfirmPwdEt.setHint(getString(R.string.buser_retrivev_input_agin_login_pwd));

                // Password steps attach the device Android id and the app channel to the request
                // bean.
                mParamBean.setAndroidid(ScreenUtils.getAndroidId(act));
                mParamBean.setChannel(BaseApplication.channel);
                // Prefixes the password rule hint with a red asterisk via Html.fromHtml.
                getBinding().mPasswordLayout.mFogetPwdBtn.setText(Html.fromHtml("<font color='#EF3A3A'>*</font> " + getString(R.string.passwrod_limit_str)));
                break;
            case TYPE_TWO://---第三方---
                initLayoutView(getString(R.string.buser_login_and_binding_btn_txt), getString(R.string.buser_retrivev_binding_txt), 0, 4, com.lansalix.ylxcommonlib.R.dimen.qb_px_10);
                break;
            case TYPE_THREE:
            case TYPE_FOUR: //---实名认证验证码登录授权---
            case TYPE_EIGHT:
                getBinding().mAuthenticationDesrTxt.setVisibility(View.VISIBLE);
                // Type 3 shows a close icon in the header and types 4 and 8 a back arrow; the rest
                // of the layout is shared.
                if (TYPE_THREE == mFromType) {
                    getBinding().mHeadLayout.setBackImgBtn(ContextCompat.getDrawable(act, R.mipmap.buser_login_close_page_icon));
                } else {
                    getBinding().mHeadLayout.setBackImgBtn(ContextCompat.getDrawable(act, R.mipmap.app_to_left_black_icon));
                }
                initLayoutView(getString(R.string.buser_login_immediate_certification_btn_txt), getString(R.string.buser_retrivev_authentication_txt), 0, 4, com.lansalix.ylxcommonlib.R.dimen.qb_px_50);
                break;
            case TYPE_SEVEN: //---重置登录密码---
            case TYPE_FIVE: //---设置支付密码---
                // The phone row is hidden because the number comes from the bean; only the code
                // field and a masked hint remain.
                getBinding().mPhoneDesrTxt.setVisibility(View.VISIBLE);
                getBinding().mPhoneCodeLayout.mPhoneLineView.setVisibility(View.INVISIBLE);
                getBinding().mPhoneCodeLayout.mPhoneLayout.setVisibility(View.INVISIBLE);
                getBinding().mPhoneCodeLayout.mToKfLayout.setVisibility(View.INVISIBLE);
                boolean isSetPwd = StringUtils.isTrue(mParamBean.getAlreadyUpdatePayPwd());
                String mobilePhone = mParamBean.getMobilePhone();
                if (!TextUtils.isEmpty(mobilePhone)) {
                    getBinding().mPhoneCodeLayout.mUserPhoneEt.setText(mobilePhone);

                    // Numbers longer than 8 characters keep the first three and everything from
                    // index 7 on. For example, 12345678901 becomes 123****8901, and shorter
                    // numbers are shown unmasked.
                    String mOpPhone = mobilePhone;
                    if (mOpPhone.length() > 8) {
                        mOpPhone = mobilePhone.substring(0, 3) + "****" + mobilePhone.substring(7, mobilePhone.length());
                    }
                    getBinding().mPhoneDesrTxt.setText("请输入" + mOpPhone + "收到的短信验证码");
                }
                String mTitle = "";
                // Type 7 gets the reset-login title; type 5 gets a reset or a first-set pay
                // password title depending on whether the bean says a pay password was already
                // set.
                if (TYPE_SEVEN == mFromType) {
                    mTitle = getString(R.string.buser_set_reset_login_pwd_txt);
                } else {
                    if (isSetPwd) {
                        mTitle = getString(R.string.buser_retrivev_reset_pay_pwd_title);
                    } else {
                        mTitle = getString(R.string.buser_retrivev_pay_set_pwd_title);
                    }
                }
                initLayoutView(getString(R.string.buser_login_next_btn_txt), mTitle, 0, 4, com.lansalix.ylxcommonlib.R.dimen.qb_px_60);
                break;
            //---设置密码---
            case TYPE_SIX:
                initLayoutView(getString(R.string.buser_login_confirm_btn_txt), getString(R.string.buser_retrivev_reset_pay_pwd_title), 4, 0, com.lansalix.ylxcommonlib.R.dimen.qb_px_60);
                getBinding().mPasswordLayout.mNewPwdEt.setHint(getString(R.string.buser_retrivev_input_ppwd_title));
                getBinding().mPasswordLayout.mConfirmPwdEt.setHint(getString(R.string.buser_retrivev_input_agin_ppwd_title));
                if (null == mParamBean) {
                    mParamBean = new BUserLoginParamBean();
                }
                mParamBean.setAndroidid(ScreenUtils.getAndroidId(act));
                mParamBean.setChannel(BaseApplication.channel);
                getBinding().mPasswordLayout.mFogetPwdBtn.setText(Html.fromHtml("<font color='#EF3A3A'>*</font> " + getString(R.string.buser_retrivev_pwd_limit_hint_desr)));
                break;
            default:
                break;
        }
    }

    /**
     * 根据不同的页面，显示不同的内容
     **/
    private void initLayoutView(String btnname, String token_name, int pro, int bro, int resid) {
        getBinding().mNextOkBtn.setText(btnname);
        getBinding().mHeadLayout.setCenterTitle(token_name);
        getBinding().mPhoneCodeLayout.mLoginPhoneLayout.setVisibility(pro);
        getBinding().mPasswordLayout.mLoginAccountLayout.setVisibility(bro);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getBinding().mTempLayout.getLayoutParams();
        layoutParams.height = (int) getResources().getDimension(resid);
        getBinding().mTempLayout.setLayoutParams(layoutParams);
    }

    /**
     * 获取短信验证码
     **/
    private void phoneVerificationCodeLogin() {
        String mobileNuber = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
        if (mFromType == TYPE_FIVE) {
            mobileNuber = mParamBean.getMobilePhone();
        }
        if (TextUtils.isEmpty(mobileNuber)) {
            ToastUtils.show(getString(R.string.dialog_login_phone_empty_txt));
            return;
        }
        boolean isMobileNO = StringUtils.isMobileNumber(mobileNuber); // 验证手机号
        if (!isMobileNO) {
            ToastUtils.show(getString(R.string.dialog_login_phone_limit_txt));
            return;
        }
        // Copies the field text into the bean; for types 5 and 7 the field was filled from the
        // bean in initDataType.
        String temp_number = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
        mParamBean.setMobilePhone(temp_number);
        // Cancels any earlier timer before the new one is created, so only one countdown ever
        // updates the button.
        clearTimer();
        // 60000 ms in 1000 ms ticks: the button counts seconds down, and responsePhoneCodeStatus
        // cancels it if the request fails.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
        //---请求验证码---
        if (getMPresenter() != null) {
            // Types 0, 5 and 7 ask for a forgot-password code; types 2, 3, 4 and 8 ask for a
            // general phone code. Password types 1 and 6 send no request, though the countdown has
            // already started.
            switch (mFromType) {
                case TYPE_ZERO: //---获取忘记密码---
                    getMPresenter().getFogetPwdReceiverCode(mobileNuber);
                    break;
                case TYPE_TWO: //---第三方---
                case TYPE_THREE:
                case TYPE_FOUR: //---实名认证验证码登录授权---
                    getMPresenter().getPhoneVerificationCode(mobileNuber);
                    break;
                case TYPE_FIVE: //---设置支付密码---
                case TYPE_SEVEN: //---重置登录密码---
                    getMPresenter().getFogetPwdReceiverCode(mobileNuber);
                    break;
                case TYPE_EIGHT:
                    getMPresenter().getPhoneVerificationCode(mobileNuber);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 倒计时效果
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * 构造函数
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Cleared first so the phone field listener may enable the send button again once the
            // countdown is over.
            myCountDownTimer = null;
            getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.setText("重新获取");
            setSendVerificationCodeBtnStyle(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows the remaining whole seconds, for example 42500 ms left displays as 42'.
            getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.setText(millisUntilFinished / 1000 + "'");
            // Disables the button on the first tick and leaves it alone on later ticks.
            boolean isClick = getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.isEnabled();
            if (isClick) {
                setSendVerificationCodeBtnStyle(false);
            }
        }
    }

    /**
     * 清楚倒计时效果
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.setText("重新获取");
        setSendVerificationCodeBtnStyle(true);
    }

    /**
     * 恢复默认点击样式
     **/
    private void setSendVerificationCodeBtnStyle(boolean isClick) {
        getBinding().mPhoneCodeLayout.mSendVerificationCodeBtn.setEnabled(isClick);
    }

    /**
     * 更新下一步按钮样式
     **/
    private void setBtnClickable(boolean isPhone) {
        boolean isEnabled = false;
        if (isPhone) {
            //判断手机号和验证码不能为空
            String mAccount = getBinding().mPhoneCodeLayout.mUserPhoneEt.getText().toString().trim();
            String mVerificationCode = getBinding().mPhoneCodeLayout.mUserVerificationCodeEt.getText().toString().trim();
            if (!TextUtils.isEmpty(mAccount) && !TextUtils.isEmpty(mVerificationCode)) {
                isEnabled = true;
            }
        } else {
            String mVerificationCode = getBinding().mPasswordLayout.mNewPwdEt.getText().toString().trim();
            String mConfirmPwdEt = getBinding().mPasswordLayout.mConfirmPwdEt.getText().toString().trim();
            if (!TextUtils.isEmpty(mVerificationCode) && !TextUtils.isEmpty(mConfirmPwdEt)) {
                isEnabled = true;
            }
        }
        setSendBtnStyle(isEnabled);
    }

    /**
     * 更新下一步按钮样式
     **/
    private void setSendBtnStyle(boolean isClick) {
        getBinding().mNextOkBtn.setEnabled(isClick);
        if (isClick) {
            getBinding().mNextOkBtn.setTextColor(ContextCompat.getColor(act, com.lansalix.ylxcommonlib.R.color.flag_color_FFFFFF));
            getBinding().mNextOkBtn.setBackground(ContextCompat.getDrawable(act, com.lansalix.ylxcommonlib.R.drawable.app_btn_red_four_radius_bg));
        } else {
            getBinding().mNextOkBtn.setTextColor(ContextCompat.getColor(act, com.lansalix.ylxcommonlib.R.color.flag_color_777777));
            getBinding().mNextOkBtn.setBackground(ContextCompat.getDrawable(act, com.lansalix.ylxcommonlib.R.drawable.app_btn_gray_four_radius_bg));
        }
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return BUserRetrievePasswordPresenter.newInstance();
    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void showToast(String desr) {

    }

    @Override
    public void hideKeybord() {

    }

    /**
     * Shows the waiting dialog during presenter requests and removes it when they end.
     */
    @Override
    public void onLoadView(boolean isLoading) {
        if (isLoading) {
            ZProgressDialog.show(act, getString(R.string.dialog_login_wait_for_txt), false);
        } else {
            ZProgressDialog.stop();
        }
    }

    /**
     * 跳转到找回密码界面
     */
    public static void jumpBUserRetrievePasswordActivity(Context context, BUserLoginParamBean mParamBean) {
        Intent intent = new Intent(context, BUserRetrievePasswordActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BUSER_LONG_PARAM_BEAN, mParamBean);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer here stops further ticks from touching this screen's binding, and
        // the progress dialog and any prompt are closed before the base class tears down.
        clearTimer();
        ZProgressDialog.stop();
        DialogManager.getInstance().dismiss();
        super.onDestroy();
    }

    /**
     * 获取唯一标识
     */
    private void initOaid() {
        // The OAID arrives asynchronously; it is stored in the bean only if one exists, with null
        // turned into an empty string.
        UMConfigure.getOaid(act, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                if (null != mParamBean) {
                    mParamBean.setOaid(StringUtils.nullToEmpty(oaid));
                }
            }
        });
    }

    /**
     * Copies the login response into BaseApplication statics; a null body leaves all session state
     * untouched.
     */
    private void loginSuccess(BUserLoginMsgBean bean) {
        if (bean == null) {
            return;
        }
        BaseApplication.appId = StringUtils.nullToEmpty(bean.getId());
        BaseApplication.appKey = StringUtils.nullToEmpty(bean.getKey());
        BaseApplication.userId = StringUtils.nullToEmpty(bean.getLogin());
        BaseApplication.displayName = StringUtils.nullToEmpty(bean.getDisplay());
        BaseApplication.mobile = StringUtils.nullToEmpty(bean.getMobile());
        BaseApplication.openId = StringUtils.nullToEmpty(bean.getOpenId());
        BaseApplication.channelId = StringUtils.nullToEmpty(bean.getChannelId());

        //清空挂起的账户信息
        BaseApplication.pendingAccount = "";

        // Asks for server time so serviceTime can update the clock offset for the new session.
        if (getMPresenter() != null) {
            getMPresenter().getServiceTime();
        }
        // 保存数据
        SharedPreferences.Editor editor = mSp.edit();
        editor.putString("name", BaseApplication.displayName);
        editor.putString("mAppIdSP", BaseApplication.appId);
        editor.putString("mAppKeySP", BaseApplication.appKey);
        editor.putString("mUserIdSP", BaseApplication.userId);
        editor.putBoolean("mIsLoginSP", true);
        editor.putBoolean("isAutomaic", true);
        editor.putString("mDisplaySP", BaseApplication.displayName);
        editor.putString("mOldResource", "https://resource.app.example/issue_ssl_index.json");
        editor.putString("mOldHtmlResource", "https://h5.app.example/");
        editor.putString("mMobileLogin", BaseApplication.mobile);
        editor.putString("ownerUserId", BaseApplication.openId);
        editor.putString("ownerUserType", BaseApplication.channelId);
        editor.apply();

        // 清空账户余额如果存在
        BaseApplication.accountBalance = 0;
        BaseApplication.hasBalance = false;
        BaseApplication.isLogin = true;
        BaseApplication.needRefresh = true;
        LoginEventSender.postLoginEvent();
        MobclickAgent.onProfileSignIn(BaseApplication.userId);
        // New users are reported as a registration and returning users as a login, both events
        // carrying the user id.
        if (StringUtils.isTrue(bean.getNewUser())) {
            MobclickAgent.onEvent(act, "android_register_success");
            Map<String, Object> map = new HashMap<>();
            map.put("userid", BaseApplication.userId);
            MobclickAgent.onEventObject(act, "__register", map);
        } else {
            MobclickAgent.onEvent(act, "user_login_success");
            Map<String, Object> map = new HashMap<>();
            map.put("userid", BaseApplication.userId);
            MobclickAgent.onEventObject(act, "__login", map);
        }
    }
}
