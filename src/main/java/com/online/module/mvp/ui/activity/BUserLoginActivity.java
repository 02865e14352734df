/*
 * Runs the business-user sign-in screen: phone number plus SMS code, account plus password, and
 * third-party sign-in through WeChat, QQ and Weibo, plus a path for a one-key login token passed
 * in by the launcher. Input is gathered into one shared BUserLoginParamBean and handed to the
 * presenter, whose callbacks come back through the view methods here. On success, loginSuccess
 * writes the session into BaseApplication statics, SharedPreferences and a stored list of recent
 * accounts. The int extra mOtherType picks the starting mode in fromLoginType. The three SDKs must
 * be initialised before that switch runs, because its branches call into them.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.BUserSaveLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserLoginContract;
import com.online.module.mvp.presenter.BUserLoginPresenter;
import com.online.module.mvp.ui.widgets.ZProgressDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.lansalix.www.app.MyApp;
import com.lansalix.www.databinding.ActivityBUserLoginBinding;
import com.lansalix.www.ui.MainActivity;
import com.lansalix.www.ui.WebActivity;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

import app.rx.RxViewClicks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DateUtil;
import app.util.CommonUtils;
import app.util.GsonUtil;
import util.SpUtils;

import keyboard.KeyboardUtils;

import org.json.JSONObject;

import app.util2.LogUtils;
import app.util2.StatusBarUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.HttpUtils;
import app.util2.ScreenUtils;

import app.dialog3.MessageDialog;
import app.dialog3.DialogManager;

import onekeylogin.LoginEventSender;

import ui.numkeyboard.NumKeyboardHelper;

/**
 * Acts as the view of the presenter contract. The presenter is created by initPresenter, and its
 * results arrive through loginSuccessState, loginPwdSuccessState, otherLoginError, serviceTime and
 * reponsePhoneVerificationCodeState.
 */
public class BUserLoginActivity extends BaseBindingMVPCompatActivity<ActivityBUserLoginBinding, BUserLoginContract.BUserLoginPresenter, BUserLoginContract.BUserLoginModel> implements BUserLoginContract.BUserLoginView {

    /**
     * Non-null only while a 60-second SMS countdown runs; the phone field's text listener reads
     * this to decide whether it may re-enable the send-code button.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * False while the password is masked; the eye button flips it after swapping the
     * transformation method.
     */
    private boolean isSeePwdBtn;
    /**
     * Start mode taken from the launch intent, or -1 when the extra is missing; fromLoginType
     * switches on it, and the send-code and switch buttons treat 3 and 7 alike.
     */
    private int mOtherType;
    private SharedPreferences mSp;
    /**
     * User id saved by a previous session, read before login so loginSuccessState can tell whether
     * a different account has just signed in.
     */
    private String mTempUserId = "";
    /**
     * One request bean shared by every sign-in path; each flow sets its own fields on it before
     * calling the presenter, so values left by an earlier attempt stay on it.
     */
    private BUserLoginParamBean mParamBean;

    private IWXAPI api;
    //QQ登陆
    private Tencent mTencent;
    private BaseUiListener mUiListener;
    private UserInfo userInfo;
    private UserInfoListener mUserInfoListener;
    private IWBAPI mIWBAPI;
    private Oauth2AccessToken mAccessToken;

    /**
     * Intent extra keys used by both jumpBUserLoginActivity overloads and read back in initView.
     */
    private static final String BUSER_LOGIN_OTHER_TYPE = "BUSER_LOGIN_OTHER_TYPE";
    private static final String BUSER_LOGIN_TOKEN = "BUSER_LOGIN_TOKEN";
    private static final String BUSER_FROM_SHAN_YAN = "BUSER_FROM_SHAN_YAN";

    private MyApp mApp;
    /**
     * Self reference used as the Context inside anonymous listeners and SDK calls.
     */
    private BUserLoginActivity act;

    /**
     * Counts onPause calls; twoWx waits and may close the screen only once the activity has been
     * paused at least once.
     */
    private int papusCount;
    private MessageDialog zDialogView;

    private String mNickName = "";
    private String mOpenId = "";
    private String mUnionid = "";
    /**
     * Custom number pad attached to the phone and code fields when they are touched.
     */
    private NumKeyboardHelper mZKeyboardNumUtil;

    /**
     * Set when the WeChat result broadcast arrives, so twoWx knows the WeChat round trip produced
     * an answer.
     */
    private boolean isPullUp;
    /**
     * True when opened from the one-key login page; then most failure and cancel paths close this
     * screen through isShanYanFinish instead of leaving it open.
     */
    private boolean isShanYanPage;
    /**
     * Agreement checkbox state; starts unchecked, is toggled only by checkedView, and gates the
     * login and third-party buttons through isCheckedBox.
     */
    private boolean isCheckedAllow = false;

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
     * flag is added only in that case.
     */
    public static void jumpBUserLoginActivity(Context context, int tempBusId) {
        Intent intent = new Intent(context, BUserLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BUSER_LOGIN_OTHER_TYPE, tempBusId);
        context.startActivity(intent);
    }


    /**
     * Same as the other overload but also passes a token, which initView copies into mParamBean,
     * and the flag that marks a launch from the one-key login page.
     */
    public static void jumpBUserLoginActivity(Context context, int tempBusId, String token, boolean isShanYanPage) {
        Intent intent = new Intent(context, BUserLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(BUSER_LOGIN_OTHER_TYPE, tempBusId);
        intent.putExtra(BUSER_LOGIN_TOKEN, token);
        intent.putExtra(BUSER_FROM_SHAN_YAN, isShanYanPage);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return BUserLoginPresenter.newInstance();
    }

    /**
     * Sets the status bar mode before the binding is inflated and returned to the base class.
     */
    @Override
    protected ActivityBUserLoginBinding initBinding(LayoutInflater layoutInflater) {
        StatusBarUtils.setStatusBarMode(this, true);
        return ActivityBUserLoginBinding.inflate(layoutInflater);
    }

    /**
     * Reads the launch extras, fills mParamBean, sets up the SDKs, then applies the start mode and
     * wires listeners; fromLoginType must run after the SDK init calls because it uses api,
     * mIWBAPI and mTencent.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {

        act = this;
        mApp = (MyApp) getApplication();
        isShanYanPage = getIntent().getBooleanExtra(BUSER_FROM_SHAN_YAN, false);


        // Coming from the one-key page the third-party area is hidden with INVISIBLE, which keeps
        // its space in the layout.
        if (isShanYanPage) {
            getBinding().mOtherMainLauyout.setVisibility(View.INVISIBLE);
        } else {
            getBinding().mOtherMainLauyout.setVisibility(View.VISIBLE);
        }

        getBinding().mIncludePhoneLayout.mUserPhoneEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        getBinding().mIncludePhoneLayout.mUserVerificationCodeEt.setInputType(InputType.TYPE_CLASS_NUMBER);

        // The same "user_info" preferences that loginSuccess writes; "mUserIdSP" here holds the id
        // from the last successful login.
        mSp = getSharedPreferences("user_info", MODE_PRIVATE);
        mTempUserId = mSp.getString("mUserIdSP", "");

        Intent intent = getIntent();
        mOtherType = intent.getIntExtra(BUSER_LOGIN_OTHER_TYPE, -1);
        String mToken = intent.getStringExtra(BUSER_LOGIN_TOKEN);

        // Android id, the token from the intent (empty when absent), app id and key and the
        // channel are set once; later flows add their own fields to this bean.
        mParamBean = new BUserLoginParamBean();
        mParamBean.setAndroidid(ScreenUtils.getAndroidId(act));
        mParamBean.setToken(StringUtils.nullToEmpty(mToken));

        mParamBean.setFlashAppId("YOUR_FLASH_APP_ID");
        mParamBean.setFlashAppKey("YOUR_FLASH_APP_KEY");
        mParamBean.setChannel(BaseApplication.loginSource);

        // The nickname loaded here is read later by resetLoginUserMsg before loginSuccess clears
        // it, so that order must hold.
        BaseApplication.userToken = (String) SpUtils.get(act, "APP_BID_NICK_NAME_KEY", "");

        mZKeyboardNumUtil = new NumKeyboardHelper(act);

        // The divider and the overseas-registration button are shown only when
        // BaseApplication.isPrivacyAccepted is set.
        if (BaseApplication.isPrivacyAccepted) {
            getBinding().mOtherLineView.setVisibility(View.VISIBLE);
            getBinding().mToOverseasBtn.setVisibility(View.VISIBLE);
        } else {
            getBinding().mOtherLineView.setVisibility(View.GONE);
            getBinding().mToOverseasBtn.setVisibility(View.GONE);
        }

        initOaid();
        initWeiXin();
        initweibologin();
        initQQ();

        fromLoginType(mOtherType);
        initListener();
    }

    /**
     * The id arrives through a callback, so only requests sent after it fires carry the oaid; the
     * null check covers a callback that comes with no bean set.
     */
    private void initOaid() {
        UMConfigure.getOaid(act, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String id) {
                if (mParamBean != null) {
                    mParamBean.setOaid(StringUtils.nullToEmpty(id));
                    LogUtils.logInfo("======登录页===>>" + id);
                }
            }
        });
    }

    /**
     * Wires the text listeners, which decide when buttons are enabled, the throttled click
     * handlers (two seconds each through throttleFirst), the agreement text spans and the password
     * eye toggle.
     */
    private void initListener() {

        getBinding().mCheckedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkedView();
            }
        });

        // Close and confirm both just dismiss the pad; the helper, attached to a field, changes
        // its text.
        mZKeyboardNumUtil.setKeyboardListener(new NumKeyboardHelper.KeyboardListener() {
            @Override
            public void onClose() {
                mZKeyboardNumUtil.dismiss();
            }

            @Override
            public void onNumberChanged(String number) {

            }

            @Override
            public void onConfirm() {
                mZKeyboardNumUtil.dismiss();
            }
        });

        // Enables the send-code button when the phone field becomes non-empty and no countdown is
        // running, and disables it when the field is cleared; then re-evaluates the login button
        // using the phone fields.
        getBinding().mIncludePhoneLayout.mUserPhoneEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {
                if (!TextUtils.isEmpty(getBinding().mIncludePhoneLayout.mUserPhoneEt.getText().toString().trim())) {
                    if (!getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.isEnabled() && myCountDownTimer == null) {
                        setSendVerificationCodeBtnStyle(true);
                    }
                } else {
                    setSendVerificationCodeBtnStyle(false);
                }

                setBtnClickable(true);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onAfterTextChanged(Editable code) {

            }

            @Override
            public void onTouchUp() {
                mZKeyboardNumUtil.attachEditText(getBinding().mIncludePhoneLayout.mUserPhoneEt);
            }
        });

        // Only the after-change hook is used: each edit of the code field re-checks whether both
        // phone and code are filled.
        getBinding().mIncludePhoneLayout.mUserVerificationCodeEt.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onAfterTextChanged(Editable code) {
                setBtnClickable(true);
            }

            @Override
            public void onTouchUp() {
                mZKeyboardNumUtil.attachEditText(getBinding().mIncludePhoneLayout.mUserVerificationCodeEt);
            }
        });

        // Passing false makes setBtnClickable check the account and password fields instead of the
        // phone fields.
        extChangedListener(getBinding().mIncludePwdLayout.mLoginAccountEt, false);
        extChangedListener(getBinding().mIncludePwdLayout.mLoginPwdEt, false);

        // The toast shows whenever the box is unchecked, but only modes 3 and 7 stop there; in
        // other modes phoneVerificationCodeLogin still runs after the toast.
        RxViewClicks.clicks(getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            if (!isCheckedAllow) {
                ToastUtils.showToast("请先同意用户服务协议和隐私政策");
            }

            if (3 == mOtherType || 7 == mOtherType) {
                if (!isCheckedAllow) {
                    ToastUtils.showToast("请先同意用户服务协议和隐私政策");
                    return;
                }

                phoneVerificationCodeLogin();
            } else {
                phoneVerificationCodeLogin();
            }
        });

        // Span ranges follow the character counts of the text: 0-2 covers the two-character 同意
        // prefix, 2-10 the eight characters of 《用户服务协议》, 10-16 the six of 《隐私政策》 and 16-26 the ten
        // of the last title, 26 characters in total.
        SpannableString tempSS = new SpannableString("同意《用户服务协议》《隐私政策》《示例商城服务协议》");
        // Tapping the 同意 prefix toggles the agreement like the checkbox, drawn without underline
        // in grey.
        tempSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                checkedView();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(act, R.color.flag_color_555555));
            }
        }, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the user service agreement page in WebActivity.
        tempSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.launchWithShareFlags(act, "https://h5.market.example/onlineapp/index.html#/auth/protocol", false, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(act, R.color.flag_color_618AD5));
            }
        }, 2, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the privacy policy page in WebActivity.
        tempSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.launchWithShareFlags(act, "https://h5.market.example/onlineapp/index.html#/account/help/privacy", false, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(act, R.color.flag_color_618AD5));
            }
        }, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens the store service agreement page in WebActivity.
        tempSS.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.launchWithShareFlags(act, "https://h5.market.example/market/index.html#/pages/my/help/service-agreement", false, true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(act, R.color.flag_color_618AD5));
            }
        }, 16, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        getBinding().mBottomAllowTxt.setText(tempSS);
        // Without LinkMovementMethod the ClickableSpans would not receive taps; the transparent
        // highlight hides the pressed-span background.
        getBinding().mBottomAllowTxt.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().mBottomAllowTxt.setHighlightColor(Color.TRANSPARENT);

        RxViewClicks.clicks(getBinding().mToOverseasBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            BOverseasRegisterActivity.jumpBOverseasRegisterActivity(act);
        });

        // Third-party buttons reuse fromLoginType with 0 for WeChat, 1 for QQ and 2 for Weibo,
        // after the agreement check.
        RxViewClicks.clicks(getBinding().mIncludeShareLayout.rlShareWxhy).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            if (isCheckedBox()) {
                fromLoginType(0);
            }
        });

        RxViewClicks.clicks(getBinding().mIncludeShareLayout.rlShareQq).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {

            if (isCheckedBox()) {
                fromLoginType(1);
            }
        });

        RxViewClicks.clicks(getBinding().mIncludeShareLayout.rlShareXlwb).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            if (isCheckedBox()) {
                fromLoginType(2);
            }
        });

        // Switching between phone and password mode relaunches this activity with mode 6 or 7 and
        // finishes the current one, rather than toggling layouts in place.
        RxViewClicks.clicks(getBinding().mToOtherBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            if (7 == mOtherType || 3 == mOtherType) {
                jumpBUserLoginActivity(act, 6);
            } else {
                jumpBUserLoginActivity(act, 7);
            }

            finish();
        });

        // From type 0 tells the password-retrieval screen it was opened from the forgot-password
        // button; otherLoginError uses 2 for the same screen.
        RxViewClicks.clicks(getBinding().mFogetPwdBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            mParamBean.setFromType(0);
            BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(act, mParamBean);
        });

        // Hides the keyboard first, then logs in only if the agreement box is checked.
        RxViewClicks.clicks(getBinding().mLoginBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe((unit) -> {
            KeyboardUtils.hideKeyboard(getBinding().mIncludePwdLayout.mLoginAccountEt);

            if (isCheckedBox()) {
                userLogin();
            }
        });


        // When masked, switch to plain text and the open-eye icon; when visible, mask again; the
        // flag is flipped after the swap.
        getBinding().mIncludePwdLayout.mSeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSeePwdBtn) {
                    getBinding().mIncludePwdLayout.mSeeBtn.setImageResource(com.lansalix.www.R.mipmap.buser_login_pwd_see_icon);
                    getBinding().mIncludePwdLayout.mLoginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().mIncludePwdLayout.mSeeBtn.setImageResource(com.lansalix.www.R.mipmap.buser_login_pwd_unsee_icon);
                    getBinding().mIncludePwdLayout.mLoginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Moves the cursor to the end of the trimmed text after the transformation
                // changes, so the caret does not jump to the start.
                String password = getBinding().mIncludePwdLayout.mLoginPwdEt.getText().toString().trim();
                if (!TextUtils.isEmpty(password) && password.length() > 0) {
                    getBinding().mIncludePwdLayout.mLoginPwdEt.setSelection(password.length());
                }

                isSeePwdBtn = !isSeePwdBtn;
            }
        });
    }

    /**
     * Attaches a listener whose only job is re-running setBtnClickable with the given mode after
     * each edit.
     */
    private void extChangedListener(ZClearEditText zClearEditText, boolean isLoginPhoneCode) {
        zClearEditText.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence charSequence) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence) {

            }

            @Override
            public void onAfterTextChanged(Editable editable) {
                setBtnClickable(isLoginPhoneCode);
            }

            @Override
            public void onTouchUp() {

            }
        });
    }

    /**
     * Shows a toast and returns false when the agreement is unchecked.
     */
    private boolean isCheckedBox() {
        if (!isCheckedAllow) {
            ToastUtils.showToast("需勾选同意才可登录");
            return false;
        }
        return true;
    }

    /**
     * 账号密码登录
     */
    private void accountAndPwdLogin() {
        // Both values are trimmed, so leading or trailing spaces in the password are dropped
        // before being sent.
        String userAccount = getBinding().mIncludePwdLayout.mLoginAccountEt.getText().toString().trim();
        String pwd = getBinding().mIncludePwdLayout.mLoginPwdEt.getText().toString().trim();

        KeyboardUtils.hideKeyboard(getBinding().mIncludePwdLayout.mLoginPwdEt);

        if (getMPresenter() != null) {
            getMPresenter().loginAccountAndPwd(userAccount, pwd);
        }
    }

    /**
     * 获取登录验证码
     */
    private void phoneVerificationCodeLogin() {

        // Empty input and input rejected by StringUtils.isPhoneNumber each show their own message
        // and stop before any timer starts or request is sent.
        String phoneNumber = getBinding().mIncludePhoneLayout.mUserPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(getString(com.lansalix.www.R.string.dialog_login_phone_empty_txt));
            return;
        }

        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            ToastUtils.showToast(getString(com.lansalix.www.R.string.dialog_login_phone_limit_txt));
            return;
        }

        // Any running countdown is cancelled before a new one starts; the 60,000 ms timer ticks
        // every 1,000 ms and keeps the button disabled until it ends.
        clearTimer();

        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        myCountDownTimer.start();

        // The countdown starts before the request; if the request fails,
        // reponsePhoneVerificationCodeState cancels it through clearTimer.
        if (getMPresenter() != null) {
            getMPresenter().getPhoneVerificationCode(phoneNumber);
        }
    }

    private void userLogin() {
        // The visibility of the phone layout decides which flow runs; modes 6 and 7 set it in
        // fromLoginType.
        if (getBinding().mIncludePhoneLayout.mLoginPhoneLayout.getVisibility() == View.VISIBLE) {
            String code = getBinding().mIncludePhoneLayout.mUserVerificationCodeEt.getText().toString().trim();
            String phoneNumber = getBinding().mIncludePhoneLayout.mUserPhoneEt.getText().toString().trim();

            mParamBean.setValidationCode(code);
            mParamBean.setMobilePhone(phoneNumber);

            if (getMPresenter() != null) {
                getMPresenter().loginPhoneVerificationCode(mParamBean);
            }
        } else {
            accountAndPwdLogin();
        }
    }

    /**
     * 账号密码登录返回，密码强度较弱时提示修改
     */
    @Override
    public void loginPwdSuccessState(BaseResponse<BUserLoginMsgBean> response) {
        // A pswComplex of 0 opens a non-cancelable dialog and returns early, so loginSuccessState
        // is not reached and no session is stored from this response.
        if (response != null) {
            BUserLoginMsgBean mPayBean = response.getData();
            if (mPayBean != null) {
                if (StringUtils.toInteger(mPayBean.getPswComplex()) == 0) {
                    if (zDialogView != null && zDialogView.isShowing()) {
                        zDialogView.dismiss();
                        zDialogView = null;
                    }

                    // Any dialog still showing is dismissed first, so only one message dialog is
                    // held in zDialogView.
                    zDialogView = new MessageDialog.Builder(act, 1)
                            .setTitle("提示")
                            .setOkText("去修改")
                            .setContent("登录密码强度较弱，请修改密码")
                            .setCancelable2(false)
                            .setPositiveListener(new MessageDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog) {
                                    // The user id is handed over through a static field on the
                                    // reset activity before it is started.
                                    BUserResetLoginPwdActivity.mUserId = StringUtils.nullToEmpty(mPayBean.getUserId());
                                    jumpActivity(act, BUserResetLoginPwdActivity.class);
                                    dialog.dismiss();
                                }
                            })
                            .create();
                    zDialogView.show();
                    return;
                }
            }
        }

        loginSuccessState(response);
    }

    /**
     * 公有的登录返回
     */
    @Override
    public void loginSuccessState(BaseResponse<BUserLoginMsgBean> response) {
        // A null response is treated as a failure: only the one-key case closes the screen.
        if (response == null) {
            isShanYanFinish();
            return;
        }

        // On success the session is stored; if the stored previous user id is non-empty and
        // differs from the new one, MainActivity is opened. Otherwise this screen and the one-key
        // auth activity are closed.
        if (HttpUtils.isSuccessFlag(response.getStatus())) {
            BaseApplication.userName = "";
            BaseApplication.apiVersion = "";
            loginSuccess(response.getData());
            if (!TextUtils.isEmpty(mTempUserId) && !mTempUserId.equals(BaseApplication.userId)) {
                jumpActivity(act, MainActivity.class);
            } else {
                finish();
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        } else {
            // Failure with a detail message shows it in a dialog, and closing happens after the
            // user taps OK; with no message the one-key screen closes at once.
            String tempErrorMsg = response.getDetail();
            if (!TextUtils.isEmpty(tempErrorMsg)) {
                if (zDialogView != null && zDialogView.isShowing()) {
                    zDialogView.dismiss();
                    zDialogView = null;
                }
                zDialogView = new MessageDialog.Builder(act, 1)
                        .setTitle("提示")
                        .setContent(tempErrorMsg)
                        .setCancelable2(false)
                        .setPositiveListener(new MessageDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                isShanYanFinish();
                            }
                        })
                        .create();
                zDialogView.show();
            } else {
                isShanYanFinish();
            }
        }
    }

    @Override
    public void otherLoginError() {
        // From type 2 sends the shared bean, still carrying any third-party name, channel and
        // openid, to the retrieval screen; the one-key page also closes itself.
        mParamBean.setFromType(2);
        BUserRetrievePasswordActivity.jumpBUserRetrievePasswordActivity(act, mParamBean);

        if (isShanYanPage) {
            finish();
        }
    }

    @Override
    public void serviceTime(String time) {
        // Stores the offset between the server time and now, as computed by
        // DateUtil.getDiffFromNow.
        BaseApplication.lastUpdateTime = DateUtil.getDiffFromNow(time);
        DateUtil.getDiffFromNow(time);
    }

    @Override
    public void reponsePhoneVerificationCodeState(boolean flag, String message) {
        // Only failure needs handling: the countdown is cancelled, the button re-enabled, and a
        // non-empty message shown.
        if (!flag) {
            clearTimer();
            if (!TextUtils.isEmpty(message)) {
                DialogManager.getInstance().showPrompt(act, message);
            }
        }
    }

    /**
     * Copies the login data into BaseApplication statics, updates the recent-accounts list, clears
     * the stored nickname, asks for the server time, persists the session to "user_info" and posts
     * the login and analytics events.
     */
    private void loginSuccess(BUserLoginMsgBean mData) {
        if (mData == null)
            return;

        // Null values from the response become empty strings so the later preference writes store
        // no nulls.
        BaseApplication.appId = StringUtils.nullToEmpty(mData.getId());
        BaseApplication.appKey = StringUtils.nullToEmpty(mData.getKey());
        BaseApplication.userId = StringUtils.nullToEmpty(mData.getLogin());
        BaseApplication.displayName = StringUtils.nullToEmpty(mData.getDisplay());
        BaseApplication.mobileLogin = StringUtils.nullToEmpty(mData.getMobile());

        BaseApplication.ownerUserId = StringUtils.nullToEmpty(mData.getOpenId());
        BaseApplication.ownerUserType = StringUtils.nullToEmpty(mData.getChannelId());

        // Must run before the nickname and token are cleared below, because resetLoginUserMsg
        // reads BaseApplication.userToken.
        resetLoginUserMsg(mData);

        BaseApplication.userName = "";
        SpUtils.put(BaseApplication.getAppContext(), "APP_BID_NICK_NAME_KEY", "");
        BaseApplication.userToken = "";

        if (getMPresenter() != null) {
            getMPresenter().getServiceTime();
        }

        // apply writes asynchronously; these keys are what later launches read, including
        // "mUserIdSP" used by initView.
        SharedPreferences.Editor mEdit = mSp.edit();
        mEdit.putString("name", BaseApplication.displayName);
        mEdit.putString("mAppIdSP", BaseApplication.appId);
        mEdit.putString("mAppKeySP", BaseApplication.appKey);
        mEdit.putString("mUserIdSP", BaseApplication.userId);
        mEdit.putBoolean("mIsLoginSP", true);
        mEdit.putBoolean("isAutomaic", true);
        mEdit.putString("mDisplaySP", BaseApplication.displayName);
        mEdit.putString("mOldResource", "https://resource.market.example/issue_ssl_index.json");
        mEdit.putString("mOldHtmlResource", "https://h5.market.example/");
        mEdit.putString("mMobileLogin", BaseApplication.mobileLogin);
        mEdit.putString("ownerUserId", BaseApplication.ownerUserId);
        mEdit.putString("ownerUserType", BaseApplication.ownerUserType);
        mEdit.apply();

        // Resets the attempt counter and marks the app online and logged in.
        BaseApplication.loginAttempts = 0;
        BaseApplication.isOffline = false;
        BaseApplication.isLogin = true;
        BaseApplication.isRequesting = true;

        LoginEventSender.postLoginEvent();

        MobclickAgent.onProfileSignIn(BaseApplication.userId);
        // Analytics records a registration event for new users and a login event otherwise.
        if (StringUtils.isTrueValue(mData.getNewUser())) {
            MobclickAgent.onEvent(act, "android_register_success");
        } else {
            MobclickAgent.onEvent(act, "user_login_success");
        }

    }

    /**
     * Runs the action for a mode: 0, 1 and 2 start WeChat, QQ and Weibo auth, 3 closes the one-key
     * auth activity, 5 logs in with the launch token, and 6 and 7 show the password or phone
     * layout; any other value does nothing.
     */
    private void fromLoginType(int typeFrom) {
        switch (typeFrom) {
            case 0:
                // Each third-party branch checks that the matching client app is installed and
                // only shows a toast if it is not.
                if (api.isWXAppInstalled()) {
                    final SendAuth.Req req = new SendAuth.Req();
                    // The auth result does not come back here; it arrives later as the broadcast
                    // handled by wxReceiver.
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    api.sendReq(req);
                } else {
                    ToastUtils.showToast("请您检查是否已安装微信客户端");
                }
                break;
            // Weibo checks are wrapped in try/catch, so any exception from the SDK becomes a retry
            // toast instead of a crash.
            case 2:
                try {
                    if (mIWBAPI.isWBAppInstalled()) {
                        startWeiBoAuth();
                    } else {
                        ToastUtils.showToast("请您检查是否已安装微博客户端");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("授权失败，打开微博客户端，再试试看");

                    e.printStackTrace();
                }
                break;
            // The QQ result comes back through onActivityResult and then to mUiListener.
            case 1:
                if (!mTencent.isQQInstalled(act)) {
                    ToastUtils.showToast("请您检查是否已安装QQ客户端");
                } else {
                    mTencent.login(act, "all", mUiListener);
                }
                break;
            case 3:
                OneKeyLoginManager.getInstance().finishAuthActivity();
                break;
            // Sends mParamBean, which carries the token passed in by the launcher, to the
            // presenter's phone-number login.
            case 5:
                if (getMPresenter() != null) {
                    getMPresenter().phoneNumberLogin(mParamBean);
                }
                break;
            // Password mode: the phone layout becomes INVISIBLE, not GONE, so both layouts keep
            // their space, and the switch button gets the phone-login label.
            case 6:
                getBinding().mFogetPwdBtn.setVisibility(View.VISIBLE);
                getBinding().mIncludePhoneLayout.mLoginPhoneLayout.setVisibility(View.INVISIBLE);
                getBinding().mIncludePwdLayout.mLoginAccountLayout.setVisibility(View.VISIBLE);
                getBinding().mToOtherBtn.setText(getResources().getString(com.lansalix.www.R.string.buser_phone_login_btn_txt));

                OneKeyLoginManager.getInstance().finishAuthActivity();
                break;
            // Phone mode hides the forgot-password button and shows the phone layout; unlike mode
            // 6 it leaves the one-key auth activity open.
            case 7:
                getBinding().mFogetPwdBtn.setVisibility(View.GONE);
                getBinding().mIncludePhoneLayout.mLoginPhoneLayout.setVisibility(View.VISIBLE);
                getBinding().mIncludePwdLayout.mLoginAccountLayout.setVisibility(View.INVISIBLE);
                getBinding().mToOtherBtn.setText(getResources().getString(com.lansalix.www.R.string.buser_account_login_btn_txt));
                break;
        }
    }

    /**
     * Keeps a JSON list of up to five recent accounts, newest first: the entry with the same user
     * id is removed, the new one is put at index 0, and the tail is cut.
     */
    private void resetLoginUserMsg(BUserLoginMsgBean data) {
        BUserSaveLoginMsgBean dataBean = new BUserSaveLoginMsgBean(StringUtils.nullToEmpty(data.getLogin()), StringUtils.nullToEmpty(data.getDisplay()), StringUtils.nullToEmpty(data.getId()));
        // Uses the nickname loaded in initView when present, else the display name from the
        // response.
        if (StringUtils.nullToEmpty(BaseApplication.userToken).length() > 0) {
            dataBean.setBidNickName(BaseApplication.userToken);
        } else {
            dataBean.setBidNickName(StringUtils.nullToEmpty(data.getDisplay()));
        }

        List<BUserSaveLoginMsgBean> mLoginLists;
        // An empty or missing string leaves the list null, and a new list is created below.
        String storava = (String) SpUtils.get(act, "APP_USER_LOGIN_MSG_KEY", "");
        if (storava != null && !storava.isEmpty()) {
            LogUtils.logInfo("===================>>获取保存数据-java：" + storava);
            mLoginLists = GsonUtil.gson.fromJson(storava, new TypeToken<List<BUserSaveLoginMsgBean>>() {
            }.getType());
            if (mLoginLists != null && mLoginLists.size() > 0) {
                // Only the first match is removed; the loop breaks right after remove, so the
                // changed indices are never walked.
                for (int i = 0; i < mLoginLists.size(); i++) {
                    BUserSaveLoginMsgBean tempBean = mLoginLists.get(i);
                    if (StringUtils.nullToEmpty(tempBean.getUserId()).equals(dataBean.getUserId())) {
                        mLoginLists.remove(tempBean);
                        break;
                    }
                }
            }
        } else {
            mLoginLists = null;
        }

        if (mLoginLists == null) {
            mLoginLists = new ArrayList<>();
        }

        // Example: stored [A,B,C,D,E] and C logs in gives [C,A,B,D,E]; a new user F gives six
        // entries, cut to [F,A,B,C,D].
        mLoginLists.add(0, dataBean);

        // 最多保存5个账号
        if (mLoginLists.size() > 5) {
            mLoginLists = mLoginLists.subList(0, 5);
        }

        // The list always holds the new entry at this point, so it is written back under the same
        // key it was read from.
        if (mLoginLists.size() > 0) {
            Gson mGson = new Gson();
            SpUtils.put(act, "APP_USER_LOGIN_MSG_KEY", mGson.toJson(mLoginLists));
            LogUtils.logInfo("===================>>保存数据-java：" + mGson.toJson(mLoginLists));
        }
    }


    /**
     * The presenter drives the blocking wait dialog through this, so the dialog is not cancelable
     * by the user.
     */
    @Override
    public void onLoadView(boolean showDialog) {
        if (showDialog) {
            ZProgressDialog.show(act, getString(com.lansalix.www.R.string.dialog_login_wait_for_txt), false);
        } else {
            ZProgressDialog.stop();
        }
    }

    /**
     * Left empty: these generic view hooks do nothing on this screen, which reports progress
     * through onLoadView.
     */
    @Override
    public void showProgressDialog(String msg) {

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

    /**
     * The enabled state and the red or grey style of the login button always change together.
     */
    private void setSendBtnStyle(boolean isEnable) {
        getBinding().mLoginBtn.setEnabled(isEnable);
        if (isEnable) {
            getBinding().mLoginBtn.setTextColor(ContextCompat.getColor(act, R.color.flag_color_FFFFFF));
            getBinding().mLoginBtn.setBackground(ContextCompat.getDrawable(act, R.drawable.app_btn_red_four_radius_bg));
        } else {
            getBinding().mLoginBtn.setTextColor(ContextCompat.getColor(act, R.color.flag_color_777777));
            getBinding().mLoginBtn.setBackground(ContextCompat.getDrawable(act, R.drawable.app_btn_gray_four_radius_bg));
        }
    }

    /**
     * Only toggles enabled; the label is set by the timer and clearTimer.
     */
    private void setSendVerificationCodeBtnStyle(boolean isEnable) {
        if (getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn == null) {
            return;
        }

        getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.setEnabled(isEnable);
    }

    /**
     * True checks the phone and code fields, false checks the account and password fields; the
     * button is enabled only when both checked fields are non-empty after trimming.
     */
    private void setBtnClickable(boolean loginState) {
        boolean isEnable;

        if (loginState) {
            String phoneNumber = getBinding().mIncludePhoneLayout.mUserPhoneEt.getText().toString().trim();
            String code = getBinding().mIncludePhoneLayout.mUserVerificationCodeEt.getText().toString().trim();

            isEnable = !TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(code);
        } else {
            String userName = getBinding().mIncludePwdLayout.mLoginAccountEt.getText().toString().trim();
            String pwd = getBinding().mIncludePwdLayout.mLoginPwdEt.getText().toString().trim();

            isEnable = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd);
        }

        setSendBtnStyle(isEnable);
    }

    /**
     * Inner class, so its callbacks reach the binding and reset the outer timer field.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division, e.g. 45,300 ms becomes "45'".
            getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.setText((millisUntilFinished / 1000) + "'");

            // The button stays disabled while the countdown runs.
            if (getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.isEnabled()) {
                setSendVerificationCodeBtnStyle(false);
            }
        }

        @Override
        public void onFinish() {
            // Clearing the field lets the phone text listener enable the button again.
            myCountDownTimer = null;
            getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.setText("重新获取");
            setSendVerificationCodeBtnStyle(true);
        }
    }

    /**
     * Safe to call with no timer; it also resets the label and re-enables the button, which is how
     * a failed code request unlocks it.
     */
    private void clearTimer() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }

        if (getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn == null) {
            return;
        }

        getBinding().mIncludePhoneLayout.mSendVerificationCodeBtn.setText("重新获取");
        setSendVerificationCodeBtnStyle(true);
    }

    /**
     * Flips the agreement flag and swaps the checkbox icon; shared by the checkbox and the 同意
     * span.
     */
    private void checkedView() {
        isCheckedAllow = !isCheckedAllow;
        if (isCheckedAllow) {
            getBinding().mCheckedBtn.setImageResource(R.mipmap.app_init_checked_icon);
        } else {
            getBinding().mCheckedBtn.setImageResource(R.mipmap.app_init_unchecked_icon);
        }
    }

    @Override
    protected void onDestroy() {
        DialogManager.getInstance().dismiss();

        // The receiver registered in initWeiXin is removed and the WeChat API detached, with any
        // exception caught so the rest of cleanup still runs.
        try {
            if (wxReceiver != null) {
                unregisterReceiver(wxReceiver);
            }
            api.detach();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (zDialogView != null) {
            zDialogView.dismiss();
            zDialogView = null;
        }

        ZProgressDialog.stop();
        clearTimer();
        super.onDestroy();
    }


    /**
     * Shared last step of the WeChat, QQ and Weibo flows: stores the name, channel id and id on
     * the bean and asks the presenter for third-party login.
     */
    private void callInterface(String nickName, String channelId, String openId) {
        LogUtils.logInfo("=========>>授权成功" + nickName + "=====>>" + openId);
        mParamBean.setOtherNickName(nickName);
        mParamBean.setOtherChannelId(channelId);
        mParamBean.setOtherOpenId(openId);
        if (getMPresenter() != null) {
            getMPresenter().loginOther(mParamBean);
        }
    }

    //------------------------------------------------WX登录------------------------------
    private void initWeiXin() {
        // Creates and registers the WeChat API; its auth result arrives as a local broadcast, not
        // as a direct callback.
        String APP_ID = "YOUR_WX_APP_ID"; // 填应用AppId
        api = WXAPIFactory.createWXAPI(act, APP_ID, false);
        api.registerApp(APP_ID);

        IntentFilter intentFilter = new IntentFilter("com.lansalix.www.wenxin.user");

        // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
        act.registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Handles the WeChat result: records that a result came back, then logs in with the unionid as
     * the id and channel "2".
     */
    private BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isPullUp = true;
            LogUtils.logInfo("===============>>wxReceiver");
            int mCode = intent.getIntExtra("WX_Response_Code", 0);
            // With no extra the code is 0; off the one-key page any broadcast goes on, while on
            // that page only code 1 does and anything else closes the screen.
            if (mCode == 1 || !isShanYanPage) {
                mNickName = intent.getStringExtra("mNickName");
                mOpenId = intent.getStringExtra("mOpenId");
                mUnionid = intent.getStringExtra("mUnionid");

                // An empty unionid ends the flow without a login call.
                if (!TextUtils.isEmpty(mUnionid)) {
                    callInterface(mNickName, "2", mUnionid);
                } else {
                    isShanYanFinish();
                }
            } else {
                isShanYanFinish();
            }
        }
    };

    //---------------------------------------------结束--------------------------------

    //----------------------------------------------QQ相关------------------------------
    private void initQQ() {
        // Creates the QQ client and its two listeners: mUiListener gets the login result and
        // mUserInfoListener the profile that follows.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        Tencent.setIsPermissionGranted(true);
        mUiListener = new BaseUiListener();
        mUserInfoListener = new UserInfoListener();
    }

    /**
     * First stage of QQ login: reads openid and token from the login result, sets them on the
     * client and then asks for the user profile.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onCancel() {
            isShanYanFinish();
        }

        @Override
        public void onComplete(Object response) {
            // A null response returns without closing the screen; cancel, error and parse failures
            // do close it on the one-key page.
            if (response == null) {
                return;
            }
            try {
                JSONObject json = (JSONObject) response;
                String msg = json.getString("msg");
                System.out.println("msg=" + msg);
                mOpenId = json.getString("openid");
                String accessToken = json.getString("access_token");
                String expiresIn = json.getString("expires_in");
                // The client needs the openid and token set before getQQToken and the profile
                // request can use them.
                mTencent.setOpenId(mOpenId);
                mTencent.setAccessToken(accessToken, expiresIn);

                if (mTencent.getQQToken() != null) {
                    userInfo = new UserInfo(act, mTencent.getQQToken());
                    userInfo.getUserInfo(mUserInfoListener);
                } else {
                    isShanYanFinish();
                }
            } catch (Exception e) {
                isShanYanFinish();
            }
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            isShanYanFinish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    /**
     * Second stage of QQ login: reads nickname and openid from the profile and calls callInterface
     * with channel "1".
     */
    private class UserInfoListener implements IUiListener {
        @Override
        public void onCancel() {
            isShanYanFinish();
        }

        @Override
        public void onComplete(Object response) {
            if (response == null) {
                return;
            }
            try {
                JSONObject json = (JSONObject) response;
                // A missing "ret" throws JSONException, handled by the catch below.
                int ret = json.getInt("ret");
                System.out.println("json=" + json);
                // 授权失效，重新授权
                if (ret == 100030) {
                    Runnable r = new Runnable() {
                        public void run() {
                            mTencent.reAuth(act, "all", mUiListener);
                        }
                    };

                    // Re-authentication goes back through mUiListener, so the whole two-stage flow
                    // repeats.
                    runOnUiThread(r);
                    return;
                }
                // Fields that are null in the JSON keep the values already held, such as the
                // openid from the first stage.
                if (!json.isNull("nickname")) {
                    mNickName = json.getString("nickname");
                }

                if (!json.isNull("openid")) {
                    mOpenId = json.getString("openid");
                }
                callInterface(mNickName, "1", mOpenId);
            } catch (Exception e) {
                isShanYanFinish();
                e.printStackTrace();
            }
        }

        @Override
        public void onError(com.tencent.tauth.UiError uiError) {
            isShanYanFinish();
        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes results to the SDK whose request code matches; other codes are ignored.
        super.onActivityResult(requestCode, resultCode, data);

        // 32973: 微博授权回调，11101: QQ登录回调
        if (requestCode == 32973) {
            if (mIWBAPI != null) {
                mIWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            }
        } else if (requestCode == 11101) {
            if (mUiListener != null) {
                Tencent.onActivityResultData(requestCode, resultCode, data, mUiListener);
            }
        }
    }

    //---------------------------------------------结束--------------------------------

    //----------------------------------------微博相关-------------------------------------
    private void initweibologin() {
        // The Weibo client must be registered here before startWeiBoAuth can use it; the init
        // result is only logged.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://www.market.example",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        mIWBAPI = WBAPIFactory.createWBAPI(this);
        mIWBAPI.registerApp(this, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {

                LogUtils.logInfo("==============>>微博初始化成功");
            }

            @Override
            public void onInitFailure(Exception e) {
                LogUtils.logInfo("==============>>微博初始化失败");
            }
        });
    }

    /**
     * Starts Weibo auth; success takes the screen name and uid from the token and logs in with
     * channel "3".
     */
    private void startWeiBoAuth() {

        mIWBAPI.authorize(this, new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken accessToken) {
                mAccessToken = accessToken;
                mNickName = mAccessToken.getScreenName();
                mOpenId = mAccessToken.getUid();

                // A missing screen name ends the flow without a login call, even if a uid is
                // present.
                if (!CommonUtils.isEmptyOrNull(mNickName)) {
                    callInterface(mNickName, "3", mOpenId);
                } else {
                    isShanYanFinish();
                }
            }

            @Override
            public void onError(UiError error) {
                isShanYanFinish();
            }

            @Override
            public void onCancel() {
                isShanYanFinish();
            }
        });
    }

    /**
     * Closes this screen only when it was opened from the one-key page; otherwise failures leave
     * it open.
     */
    private void isShanYanFinish() {
        if (isShanYanPage) {
            finish();
        }
    }

    //--------------------------------------------结束------------------------------------

    private void twoWx() {

        // On resume after any earlier pause, waits 600 ms on a background thread and then closes
        // the screen if it came from the one-key page in mode 0 and no WeChat broadcast has
        // arrived.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (act == null || act.isDestroyed() || papusCount != 0) {
                        Thread.sleep(600);
                        // isPullUp is set by wxReceiver, so a WeChat answer received during the
                        // 600 ms keeps the screen open.
                        if (isShanYanPage && !isPullUp && mOtherType == 0 && act != null && !act.isDestroyed()) {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        thread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The counter lets twoWx tell a first resume from a return from another app, such as a
        // WeChat client.
        papusCount++;
        KeyboardUtils.hideKeyboard(getBinding().mIncludePwdLayout.mLoginAccountEt);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one, where papusCount is still 0.
        twoWx();
    }

    /**
     * On screens with a height to width ratio below 1.2, for example 1200 by 1600 pixels giving
     * 0.75, the bottom and top margins shrink to 20 dp so the form fits.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            int width = ScreenUtils.getScreenWidth(act);
            int height = ScreenUtils.getScreenHeight(act);
            float reulst = (float) height * 1.0f / width;
            if (reulst < 1.2) {
                RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams) getBinding().mBottomShareLayout.getLayoutParams();
                shareLayoutParams.bottomMargin = ScreenUtils.dp2px(act, 20);
                getBinding().mBottomShareLayout.setLayoutParams(shareLayoutParams);

                FrameLayout.LayoutParams accountLayoutParams = (FrameLayout.LayoutParams) getBinding().mIncludePwdLayout.mLoginAccountLayout.getLayoutParams();
                accountLayoutParams.topMargin = ScreenUtils.dp2px(act, 20);
                getBinding().mIncludePwdLayout.mLoginAccountLayout.setLayoutParams(accountLayoutParams);

                FrameLayout.LayoutParams phoneLayoutParams = (FrameLayout.LayoutParams) getBinding().mIncludePhoneLayout.mLoginPhoneLayout.getLayoutParams();
                phoneLayoutParams.topMargin = ScreenUtils.dp2px(act, 20);
                getBinding().mIncludePhoneLayout.mLoginPhoneLayout.setLayoutParams(phoneLayoutParams);
            }
        }
    }
}
