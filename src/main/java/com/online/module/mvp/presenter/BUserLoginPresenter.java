/*
 * Runs the login flows for the view: SMS-code login, account and password, third-party login and
 * one-tap phone-number login, plus fetching the server time and requesting an SMS code. Each
 * request method returns at once when the view or model is missing. Otherwise it builds a JSON
 * body or arguments from the parameter bean and BaseApplication statics, subscribes to the model's
 * observable through mRxManager, and reports the outcome through view callbacks. The
 * isPhoneNumberLogin flag is the only state kept between calls, and it stops a second
 * phoneNumberLogin from starting while one is in flight.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserLoginContract;
import com.online.module.mvp.model.BUserLoginModel;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils2;

public class BUserLoginPresenter extends BUserLoginContract.BUserLoginPresenter {

    /**
     * True when no phone-number login is pending. phoneNumberLogin sets it false when it starts,
     * and its success and error handlers set it back to true; while it is false, further calls
     * return without sending.
     */
    private boolean isPhoneNumberLogin = true;

    public static BUserLoginPresenter newInstance() {
        return new BUserLoginPresenter();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public BUserLoginContract.BUserLoginModel getModel() {
        return BUserLoginModel.newInstance();
    }

    @Override
    public void getServiceTime() {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getServiceTime()
                .subscribe(new Consumer<AppServiceTimeBean>() {
                    @Override
                    public void accept(AppServiceTimeBean serviceTimeBean) throws Exception {
                        // A null bean gives the view nothing to show.
                        if (serviceTimeBean != null) {
                            mIView.serviceTime(serviceTimeBean.getTime());
                        }
                    }
                }, new ErrorConsumer() {
                    // This handler is empty and does not call super.accept, so a failed time
                    // request is not reported anywhere.
                    @Override
                    public void accept(Throwable e) {

                    }
                })
        );
    }

    @Override
    public void loginPhoneVerificationCode(BUserLoginParamBean param) {
        if (isNullViewOrModel()) {
            return;
        }
        JSONObject paramJson = new JSONObject();
        String androidid = param.getAndroidid();
        String channel = param.getChannel();
        String imel = param.getImel();
        String oaid = param.getOaid();
        String validationCode = param.getValidationCode();
        String phone = param.getMobilePhone();
        try {
            // Null device and phone fields are sent as empty strings, so every one of these keys
            // is present in the body.
            paramJson.put("androidid", StringUtils2.nullToEmpty(androidid));
            paramJson.put("channel", StringUtils2.nullToEmpty(channel));
            paramJson.put("imel", StringUtils2.nullToEmpty(imel));
            paramJson.put("oaid", StringUtils2.nullToEmpty(oaid));
            paramJson.put("mobilePhone", StringUtils2.nullToEmpty(phone));
            paramJson.put("validationCode", StringUtils2.nullToEmpty(validationCode));
            // keyword and source are added only when the static values are non-empty; otherwise
            // the keys are left out.
            if (!TextUtils.isEmpty(BaseApplication.userName)) {
                paramJson.put("keyword", BaseApplication.userName);//KEYWORD
            }
            if (!TextUtils.isEmpty(BaseApplication.apiVersion)) {
                paramJson.put("source", BaseApplication.apiVersion);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the body is still built from whatever keys were
            // put before it.
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(paramJson.toString());
        // The loading state is shown before subscribing, and both the success and error handlers
        // clear it.
        mIView.onLoadView(true);
        mRxManager.add(mIModel.loginPhoneVerificationCode(body)
                .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserLoginMsgBean> baseResponse) throws Exception {
                        mIView.onLoadView(false);
                        // The raw response goes to the view whatever its status, so the view must
                        // check success itself.
                        mIView.loginSuccessState(baseResponse);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        mIView.onLoadView(false);
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void loginAccountAndPwd(String username, String passWord) {
        if (isNullViewOrModel()) {
            return;
        }
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("username", username);
            // The password is encrypted with PwdEncryptor before sending, while the username is
            // sent as given. On Android, putting a null value removes the key.
            paramJson.put("password", PwdEncryptor.encrypt(passWord));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(paramJson.toString());

        // Unlike the other logins, this one shows no loading state.
        mRxManager.add(mIModel.loginAccountAndPwd(body)
                .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserLoginMsgBean> baseResponse) throws Exception {
                        mIView.loginPwdSuccessState(baseResponse);
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void loginOther(BUserLoginParamBean param) {
        if (isNullViewOrModel()) {
            return;
        }
        // Null third-party ids are passed to the model as empty strings.
        String channelId = StringUtils2.nullToEmpty(param.getOtherChannelId());
        String openId = StringUtils2.nullToEmpty(param.getOtherOpenId());
        mIView.onLoadView(true);
        mRxManager.add(mIModel.loginOther(channelId, openId)
                .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserLoginMsgBean> baseResponse) throws Exception {
                        mIView.onLoadView(false);
                        // Only a literal "ERROR" status leads to otherLoginError; any other status
                        // goes to loginSuccessState. A null status becomes "" and so also takes
                        // the success path.
                        if ("ERROR".equals(StringUtils2.nullToEmpty(baseResponse.getStatus()))) {
                            mIView.otherLoginError();
                        } else {
                            mIView.loginSuccessState(baseResponse);
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // On a transport failure the view receives null, so loginSuccessState must
                        // accept a null response.
                        mIView.loginSuccessState(null);
                        mIView.onLoadView(false);
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void getPhoneVerificationCode(String phone) {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getPhoneVerificationCode(phone)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        // Success reports (true, ""). A rejected request passes the server's
                        // detail text, and a failed request passes an empty message.
                        if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                            mIView.reponsePhoneVerificationCodeState(true, "");
                        } else {
                            mIView.reponsePhoneVerificationCodeState(false, baseResponse.getDetail());
                        }
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        mIView.reponsePhoneVerificationCodeState(false, "");
                        super.accept(e);
                    }
                })
        );
    }

    @Override
    public void phoneNumberLogin(BUserLoginParamBean param) {
        // A call made while an earlier phone-number login is still pending is ignored.
        if (isNullViewOrModel() || !isPhoneNumberLogin) {
            return;
        }
        // The flag is cleared before the body is built, so a repeat call during this setup is also
        // blocked.
        isPhoneNumberLogin = false;
        JSONObject paramJson = new JSONObject();
        String androidid = param.getAndroidid();
        String channel = param.getChannel();
        String flashAppId = param.getFlashAppId();
        String flashAppKey = param.getFlashAppKey();
        String imel = param.getImel();
        String oaid = param.getOaid();
        String token = param.getToken();
        try {
            paramJson.put("androidid", StringUtils2.nullToEmpty(androidid));
            paramJson.put("channel", StringUtils2.nullToEmpty(channel));
            // flashAppId, flashAppKey and token skip nullToEmpty, so a null value leaves that key
            // out of the JSON.
            paramJson.put("flashAppId", flashAppId);
            paramJson.put("flashAppKey", flashAppKey);
            paramJson.put("imel", StringUtils2.nullToEmpty(imel));
            paramJson.put("oaid", StringUtils2.nullToEmpty(oaid));
            paramJson.put("token", token);
            if (!TextUtils.isEmpty(BaseApplication.userName)) {
                paramJson.put("keyword", BaseApplication.userName);//KEYWORD
            }
            if (!TextUtils.isEmpty(BaseApplication.apiVersion)) {
                paramJson.put("source", BaseApplication.apiVersion);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = HttpUtils.buildJsonBody(paramJson.toString());
        mRxManager.add(mIModel.phoneNumberLogin(body)
                .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                    @Override
                    public void accept(BaseResponse<BUserLoginMsgBean> baseResponse) throws Exception {
                        mIView.loginSuccessState(baseResponse);
                        // The flag is restored after the view callback, which lets another
                        // phone-number login start.
                        isPhoneNumberLogin = true;
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable e) {
                        // On failure the flag is reset first, then the view is sent a null
                        // response.
                        isPhoneNumberLogin = true;
                        mIView.loginSuccessState(null);
                        super.accept(e);
                    }
                })
        );
    }
}
