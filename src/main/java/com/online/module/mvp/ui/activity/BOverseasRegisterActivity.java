/*
 * Email-and-password registration screen. Edits to either text field refresh mEmailValue and
 * mPwdValue and enable the register button once both are non-empty. A throttled register click
 * checks consent, email format and password rules before asking the presenter to register. The
 * presenter answers through registerUser. On a success status it stores the returned session in
 * static BaseApplication fields and in the "user_info" preferences, sends login and analytics
 * events, and closes the login screens and this activity. On failure it shows the server's detail
 * text in a prompt. initView must run before any callback, because it sets act and mSp, which the
 * listeners and loginSuccess rely on.
 */
package com.online.module.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.rx.RxViewClicks;
import app.util2.HttpUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.dialog3.DialogManager;
import onekeylogin.LoginEventSender;
import manager.ActivityStack;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.mvp.contract.BOverseasRegisterContract;
import com.online.module.mvp.presenter.BOverseasRegisterPresenter;
import com.umeng.analytics.MobclickAgent;
import com.lansalix.www.databinding.ActivityBOverseasRegisterBinding;
import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.base.BasePresenter;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.base_new.BaseBindingMVPCompatActivity;
import com.lansalix.ylxcommonlib.modle.BaseResponse;
import com.lansalix.ylxcommonlib.widgets.ZClearEditText;

import java.util.concurrent.TimeUnit;

public class BOverseasRegisterActivity extends BaseBindingMVPCompatActivity<ActivityBOverseasRegisterBinding, BOverseasRegisterContract.BOverseasRegisterPresenter, BOverseasRegisterContract.BOverseasRegisterModel> implements BOverseasRegisterContract.BOverseasRegisterView {

    /**
     * Trimmed field texts, both recomputed on every edit of either field; they start empty, so the
     * validators see empty strings until a field changes.
     */
    private String mEmailValue = "";
    private String mPwdValue = "";

    /**
     * Opened in initView; loginSuccess writes the session here and would fail if it ran before
     * initView.
     */
    private SharedPreferences mSp;

    /**
     * Same object as this, kept so anonymous listeners and lambdas have a Context for strings,
     * colors, dialogs and analytics calls.
     */
    private BOverseasRegisterActivity act;

    /**
     * Starts this activity, adding FLAG_ACTIVITY_NEW_TASK when the context is not an activity.
     */
    public static void jumpBOverseasRegisterActivity(Context context) {
        Intent intent = new Intent(context, BOverseasRegisterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        // Later code reaches this presenter through getMPresenter and null-checks it before each
        // call.
        return BOverseasRegisterPresenter.newInstance();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        act = this;
        // loginSuccess writes the session into this file.
        mSp = getSharedPreferences("user_info", MODE_PRIVATE);

        // Renders a red asterisk from HTML in front of the password-rule text, which is the same
        // text the click handler shows when the password fails validation.
        getBinding().mPwdDesrTxt.setText(Html.fromHtml("<font color='#EF3A3A'>*</font> " + getString(com.lansalix.www.R.string.passwrod_limit_str)));

        initListener();
    }

    private void initListener() {
        // Both fields get the same kind of listener, so editing either one rereads both fields and
        // re-evaluates the button state.
        extChangedListener(getBinding().mInputEmailEt);

        extChangedListener(getBinding().mLoginPwdEt);
    }

    /**
     * isCheckedAllow is the consent flag flipped by checkedView, and the register click stops
     * while it is false; isSeePwdBtn is true while the password is shown as plain text, and both
     * start false.
     */
    private boolean isCheckedAllow = false;
    private boolean isSeePwdBtn = false;

    /**
     * Sets up the input and click listeners.
     */
    private void extChangedListener(ZClearEditText clearEditText) {
        clearEditText.setTextChangeListener(new ZClearEditText.TextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s) {

            }

            @Override
            public void onTextChanged(CharSequence s) {

            }

            @Override
            public void onAfterTextChanged(Editable s) {
                mEmailValue = StringUtils2.nullToEmpty(getBinding().mInputEmailEt.getText().toString().trim());
                mPwdValue = StringUtils2.nullToEmpty(getBinding().mLoginPwdEt.getText().toString().trim());

                boolean isOK = !TextUtils.isEmpty(mEmailValue) && !TextUtils.isEmpty(mPwdValue);
                setSendBtnStyle(isOK);
            }

            @Override
            public void onTouchUp() {

            }
        });

        // throttleFirst passes the first click and drops any further clicks in the following two
        // seconds, so rapid taps send at most one register request per window.
        RxViewClicks.clicks(getBinding().mRegisterBtn).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(ObjectItem -> {
                    // Checks run in the order consent, email format, password rules; the first
                    // failure shows a toast and returns, so each click shows at most one message
                    // and reaches the presenter only if all three pass.
                    if (!isCheckedAllow) {
                        ToastUtils.show("请先同意用户服务协议和隐私政策");
                        return;
                    }
                    if (!StringUtils2.isEmail(mEmailValue)) {
                        //邮箱不可错误
                        ToastUtils.show("请输入正确的邮箱");
                        return;
                    }
                    if (!StringUtils2.isValidPassword(mPwdValue)) {
                        //密码不符合要求
                        ToastUtils.show(act.getString(com.lansalix.www.R.string.passwrod_limit_str));
                        return;
                    }
                    if (getMPresenter() != null) {
                        getMPresenter().overseasRegister(mEmailValue, mPwdValue);
                    }
                });

        getBinding().mSeeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon and transformation are set for the state being switched to, and
                // isSeePwdBtn is flipped only at the end, so it describes the state before the
                // click until then.
                if (!isSeePwdBtn) {
                    getBinding().mSeeBtn.setImageResource(com.lansalix.www.R.mipmap.buser_login_pwd_see_icon);
                    getBinding().mLoginPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    getBinding().mSeeBtn.setImageResource(com.lansalix.www.R.mipmap.buser_login_pwd_unsee_icon);
                    getBinding().mLoginPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Puts the cursor at the length of the trimmed text; that length never exceeds the
                // real text length, so the index stays in range.
                String string = getBinding().mLoginPwdEt.getText().toString().trim();
                if (!TextUtils.isEmpty(string) && string.length() > 0) {
                    getBinding().mLoginPwdEt.setSelection(string.length());
                }

                isSeePwdBtn = !isSeePwdBtn;
            }
        });

        // The checkbox icon and the agreement text both toggle the same consent flag.
        getBinding().mCheckedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedView();
            }
        });

        getBinding().mBottomAllowTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkedView();
            }
        });
    }

    /**
     * Bottom checked view operation
     */
    private void checkedView() {
        // Flips the flag first, then the icon shows the new state: checked when consent is now
        // given, unchecked otherwise.
        isCheckedAllow = !isCheckedAllow;
        if (isCheckedAllow) {
            getBinding().mCheckedBtn.setImageResource(R.mipmap.app_init_checked_icon);
        } else {
            getBinding().mCheckedBtn.setImageResource(R.mipmap.app_init_unchecked_icon);
        }
    }

    private void loginSuccess(BUserLoginMsgBean data) {
        // With no data, nothing is stored and no events are sent.
        if (data == null) {
            return;
        }
        // Each value goes through nullToEmpty, so later code and the preferences see empty strings
        // instead of null.
        BaseApplication.appId = StringUtils2.nullToEmpty(data.getId());
        BaseApplication.appKey = StringUtils2.nullToEmpty(data.getKey());
        BaseApplication.userId = StringUtils2.nullToEmpty(data.getLogin());
        BaseApplication.displayName = StringUtils2.nullToEmpty(data.getDisplay());
        BaseApplication.mobileLogin = StringUtils2.nullToEmpty(data.getMobile());
        BaseApplication.ownerUserId = StringUtils2.nullToEmpty(data.getOpenId());
        BaseApplication.ownerUserType = StringUtils2.nullToEmpty(data.getChannelId());
        BaseApplication.userName = "";
        if (getMPresenter() != null) {
            getMPresenter().getServiceTime();
        }

        // Writes the same values that were just put in BaseApplication; apply updates the
        // in-memory preferences at once and saves to disk in the background.
        SharedPreferences.Editor editor = mSp.edit();
        // 将获取过来的值放入文件中
        editor.putString("name", BaseApplication.displayName);
        editor.putString("mAppIdSP", BaseApplication.appId);
        editor.putString("mAppKeySP", BaseApplication.appKey);
        editor.putString("mUserIdSP", BaseApplication.userId);
        editor.putBoolean("mIsLoginSP", true);
        editor.putBoolean("isAutomaic", true);
        editor.putString("mDisplaySP", BaseApplication.displayName);
        editor.putString("mOldResource", "https://resource.shop.example/issue_ssl_index.json");
        editor.putString("mOldHtmlResource", "https://h5.shop.example/");
        editor.putString("mMobileLogin", BaseApplication.mobileLogin);
        editor.putString("ownerUserId", BaseApplication.ownerUserId);
        editor.putString("ownerUserType", BaseApplication.ownerUserType);
        // 提交所有存入的值
        editor.apply();

        // Resets the login-attempt counter and marks the app as online, logged in and requesting.
        BaseApplication.loginAttempts = 0;

        BaseApplication.isOffline = false;
        BaseApplication.isLogin = true;
        BaseApplication.isRequesting = true;

        LoginEventSender.postLoginEvent();
        MobclickAgent.onProfileSignIn(BaseApplication.userId);
        // The newUser flag decides which analytics event is logged: the registration event for a
        // new account, the login event otherwise.
        if (StringUtils2.isTrue(data.getNewUser())) {
            MobclickAgent.onEvent(act, "android_register_success");
        } else {
            MobclickAgent.onEvent(act, "user_login_success");
        }
    }

    private void setSendBtnStyle(boolean isOK) {
        // The enabled state and the red or gray style always change together, so a gray button
        // never accepts clicks.
        getBinding().mRegisterBtn.setEnabled(isOK);

        if (isOK) {
            getBinding().mRegisterBtn.setTextColor(ContextCompat.getColor(act, R.color.flag_color_FFFFFF));
            getBinding().mRegisterBtn.setBackground(ContextCompat.getDrawable(act, R.drawable.app_btn_red_four_radius_bg));
        } else {
            getBinding().mRegisterBtn.setTextColor(ContextCompat.getColor(act, R.color.flag_color_777777));
            getBinding().mRegisterBtn.setBackground(ContextCompat.getDrawable(act, R.drawable.app_btn_gray_four_radius_bg));
        }
    }

    @Override
    protected ActivityBOverseasRegisterBinding initBinding(LayoutInflater layoutInflater) {
        // The theme is set before inflating so that the inflated views take its attributes.
        setTheme(com.lansalix.www.R.style.AppTheme);
        return ActivityBOverseasRegisterBinding.inflate(layoutInflater);
    }

    @Override
    public void registerUser(BaseResponse<BUserLoginMsgBean> response) {
        // Only a success status stores the session; any other status leaves this screen open and
        // shows the server's detail text so the user can retry.
        if (HttpUtils.isSuccessFlag(response.getStatus())) {
            ToastUtils.show("注册成功");
            BaseApplication.userName = "";
            BaseApplication.apiVersion = "";

            loginSuccess(response.getData());
            // After the session is saved, the login activity and the one-key login page are closed
            // along with this one, so Back does not return to them.
            ActivityStack.getInstance().finishActivity(BUserLoginActivity.class);
            OneKeyLoginManager.getInstance().finishAuthActivity();
            finish();
        } else {
            DialogManager.getInstance().showPrompt(act, StringUtils2.nullToEmpty(response.getDetail()));
        }
    }

    /**
     * These view callbacks have empty bodies, so presenter calls to them change nothing on this
     * screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideKeybord() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void hideProgressDialog() {

    }
}
