/*
 * Presenter for the password-recovery screen. Each request method checks that view and model are
 * present, turns a BUserLoginParamBean or phone number into a request, calls the matching model
 * method and reports the outcome through a view callback. JSON bodies are built with null fields
 * replaced by empty strings and wrapped by HttpUtils.buildJsonBody. Every model subscription is
 * registered with mRxManager, and where a status check is made, HttpUtils.isSuccessFlag on the
 * status decides success, with the server detail forwarded as the failure message. Methods that
 * turn on the loading state turn it off again in both the success and error handlers.
 */
package com.online.module.mvp.presenter;

import android.text.TextUtils;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.params.BUserLoginParamBean;
import com.online.module.mvp.contract.BUserRetrievePasswordContract;
import com.online.module.mvp.model.BUserRetrievePasswordModel;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseApplication;
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.functions.Consumer;

import crypto.PwdEncryptor;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.HttpUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

/**
 * Describe:找回密码的登陆视图的Presenter
 */
public class BUserRetrievePasswordPresenter extends BUserRetrievePasswordContract.BUserRetrievePasswordPresenter {

    /**
     * Returns a new presenter on every call rather than a shared one.
     */
    public static BUserRetrievePasswordPresenter newInstance() {
        return new BUserRetrievePasswordPresenter();
    }

    /**
     * Lifecycle hook left empty, so a refresh triggers no request from this presenter.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Also empty, so starting the screen sends nothing; every request starts from an explicit view
     * call.
     */
    @Override
    public void onStart() {

    }

    /**
     * Asks the model to send a recovery code to mobilePhone and maps the answer onto
     * responsePhoneCodeStatus: true with an empty message on success, false with the server detail
     * otherwise.
     */
    @Override
    public void getFogetPwdReceiverCode(String mobilePhone) {
        // Stops before touching mIView or mIModel whenever isNullViewOrModel() is true, so no
        // request is made and no callback fires.
        if (isNullViewOrModel()) {
            return;
        }
        // The subscription goes into mRxManager together with the presenter's other requests.
        mRxManager.add(mIModel.getFogetPwdReceiverCode(mobilePhone)
                                   .subscribe(new Consumer<BaseResponse>() {
                                       @Override
                                       public void accept(BaseResponse baseResponse) throws Exception {
                                           // Success is judged from the status field alone; no
                                           // data from the response body is read.
                                           if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                               mIView.responsePhoneCodeStatus(true, "");
                                           } else {
                                               // nullToEmpty means the view never receives null as
                                               // the message; a null detail arrives as an empty
                                               // string.
                                               mIView.responsePhoneCodeStatus(false, StringUtils.nullToEmpty(baseResponse.getDetail()));
                                           }
                                       }
                                   }, new ErrorConsumer() {
                                       @Override
                                       public void accept(Throwable throwable) {
                                           // A transport or parsing error also reports false, with
                                           // an empty message, before ErrorConsumer's own handling
                                           // runs via super.
                                           mIView.responsePhoneCodeStatus(false, "");
                                           super.accept(throwable);
                                       }
                                   }));
    }

    /**
     * Resets the login password: checks the new password locally, then sends it with phone and
     * code and reports through updatePwdStatus.
     */
    @Override
    public void updateLoginPwd(BUserLoginParamBean fogetPwdParamBean) {
        // A null parameter bean is ignored silently, exactly like a missing view or model.
        if (isNullViewOrModel() || null == fogetPwdParamBean) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // A null password becomes an empty string first, so isValidPassword is never handed
            // null.
            String pwd = StringUtils.nullToEmpty(fogetPwdParamBean.getPwd());
            // A password rejected by StringUtils.isValidPassword shows the passwrod_limit_str
            // toast and returns before any request is built or the loading state is shown.
            if (!StringUtils.isValidPassword(pwd)) {
                ToastUtils.show(BaseApplication.getAppContext()
                                               .getString(R.string.passwrod_limit_str));
                return;
            }
            // Only the output of PwdEncryptor.encrypt is put under newPassword; the plain value
            // never enters the JSON.
            jsonObject.put("newPassword", PwdEncryptor.encrypt(pwd));
            jsonObject.put("mobile", StringUtils.nullToEmpty(fogetPwdParamBean.getMobilePhone()));
            jsonObject.put("validationCode", StringUtils.nullToEmpty(fogetPwdParamBean.getValidationCode()));
        } catch (JSONException e) {
            // A JSONException only prints a stack trace; execution continues and the keys put so
            // far are still sent.
            e.printStackTrace();
        }
        // The body is the text of jsonObject, so even after an exception above it is a
        // well-formed, possibly partial, JSON object.
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        // Loading is shown only after validation passed, so the early return above never leaves
        // the loading state on.
        mIView.onLoadView(true);
        mRxManager.add(mIModel.updateLoginPwd(requestBody)
                                   .subscribe(new Consumer<BaseResponse>() {
                                       @Override
                                       public void accept(BaseResponse baseResponse) throws Exception {
                                           // Loading is cleared first in both handlers, before any
                                           // status callback reaches the view.
                                           mIView.onLoadView(false);
                                           if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                               mIView.updatePwdStatus(true, "");
                                           } else {
                                               mIView.updatePwdStatus(false, StringUtils.nullToEmpty(baseResponse.getDetail()));
                                           }
                                       }
                                   }, new ErrorConsumer() {
                                       @Override
                                       public void accept(Throwable throwable) {
                                           // On error no updatePwdStatus call is made; only the
                                           // loading state is cleared and ErrorConsumer handles
                                           // the throwable.
                                           mIView.onLoadView(false);
                                           super.accept(throwable);
                                       }
                                   }));
    }

    /**
     * description:提交校验登陆验证码的接口
     */
    @Override
    public void checkForgetPwdCaptcha(BUserLoginParamBean fogetPwdParamBean) {
        // Nothing is sent when view, model or the bean is missing.
        if (isNullViewOrModel() || null == fogetPwdParamBean) {
            return;
        }
        String mobilePhone = StringUtils.nullToEmpty(fogetPwdParamBean.getMobilePhone());
        String captchaStr = StringUtils.nullToEmpty(fogetPwdParamBean.getValidationCode());
        JSONObject jsonObject = new JSONObject();
        try {
            // Keys differ per request: this call and both password updates use "mobile", while the
            // binding and certification requests use "mobilePhone" for the same number.
            jsonObject.put("mobile", mobilePhone);
            jsonObject.put("validationCode", captchaStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.checkForgetPwdCaptcha(requestBody)
                                   .subscribe(new Consumer<BaseResponse>() {
                                       @Override
                                       public void accept(BaseResponse baseResponse) throws Exception {
                                           // The answer reaches the view's own
                                           // checkForgetPwdCaptcha method, as true with an empty
                                           // message or false with the server detail.
                                           if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                               mIView.checkForgetPwdCaptcha(true, "");
                                           } else {
                                               mIView.checkForgetPwdCaptcha(false, StringUtils.nullToEmpty(baseResponse.getDetail()));
                                           }
                                       }
                                   }, new ErrorConsumer() {
                                       @Override
                                       public void accept(Throwable throwable) {
                                           // Errors go only to ErrorConsumer; the view gets no
                                           // checkForgetPwdCaptcha call in that case.
                                           super.accept(throwable);
                                       }
                                   }));
    }

    /**
     * Fetches the server time and passes AppServiceTimeBean.getTime() to serviceTime; a null bean
     * produces no callback.
     */
    @Override
    public void getServiceTime() {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getServiceTime()
                            .subscribe(new Consumer<AppServiceTimeBean>() {
                                @Override
                                public void accept(AppServiceTimeBean appServiceTimeBean) throws Exception {
                                    if (null != appServiceTimeBean) {
                                        mIView.serviceTime(appServiceTimeBean.getTime());
                                    }
                                }
                            }, new ErrorConsumer() {
                                // The error handler does nothing and does not call super, so
                                // ErrorConsumer's default handling is skipped and the view is not
                                // told.
                                @Override
                                public void accept(Throwable throwable) {

                                }
                            }));
    }

    /**
     * Binds a third-party account to a phone number and logs in, sending device identifiers,
     * channel data, nickname, open id and the code.
     */
    @Override
    public void otherThirdBindingLogin(BUserLoginParamBean fogetPwdParamBean) {
        if (isNullViewOrModel() || null == fogetPwdParamBean) {
            return;
        }
        // Each field is copied null-safely, so all nine keys below are always present in the body,
        // as empty strings when unset.
        String androidid = StringUtils.nullToEmpty(fogetPwdParamBean.getAndroidid());
        String channel = StringUtils.nullToEmpty(fogetPwdParamBean.getChannel());
        String channelId = StringUtils.nullToEmpty(fogetPwdParamBean.getOtherChannelId());
        String imel = StringUtils.nullToEmpty(fogetPwdParamBean.getImel());
        String mobilePhone = StringUtils.nullToEmpty(fogetPwdParamBean.getMobilePhone());
        String nick = StringUtils.nullToEmpty(fogetPwdParamBean.getOtherNickName());
        String openId = StringUtils.nullToEmpty(fogetPwdParamBean.getOtherOpenId());
        String oaId = StringUtils.nullToEmpty(fogetPwdParamBean.getOaid());
        String captchaStr = StringUtils.nullToEmpty(fogetPwdParamBean.getValidationCode());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("androidid", androidid);
            jsonObject.put("channel", channel);
            jsonObject.put("channelId", channelId);
            jsonObject.put("imel", imel);
            jsonObject.put("mobilePhone", mobilePhone);
            jsonObject.put("nickname", nick);
            jsonObject.put("openId", openId);
            jsonObject.put("oaid", oaId);
            jsonObject.put("validationCode", captchaStr);
            // keyword and source are optional: they are added only when the global
            // BaseApplication.userName or apiVersion is non-empty, and are otherwise absent rather
            // than empty.
            if (!TextUtils.isEmpty(BaseApplication.userName)) {
                jsonObject.put("keyword", BaseApplication.userName);
            }
            if(!TextUtils.isEmpty(BaseApplication.apiVersion)){
                jsonObject.put("source", BaseApplication.apiVersion);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        // Loading is shown just before the request and cleared in both handlers below.
        mIView.onLoadView(true);
        mRxManager.add(mIModel.otherThirdBindingLogin(requestBody)
                            .subscribe(new Consumer<BaseResponse<BUserLoginMsgBean>>() {
                                @Override
                                public void accept(BaseResponse<BUserLoginMsgBean> baseResponse) throws Exception {
                                    mIView.onLoadView(false);
                                    // No isSuccessFlag check is made here; the full response,
                                    // failures included, goes to loginSuccessState.
                                    mIView.loginSuccessState(baseResponse);
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    mIView.onLoadView(false);
                                    super.accept(throwable);
                                }
                            }));
    }

    /**
     * Same flow and callback as getFogetPwdReceiverCode but calls the model's
     * getPhoneVerificationCode, so both requests report through responsePhoneCodeStatus.
     */
    @Override
    public void getPhoneVerificationCode(String mobilePhone) {
        if (isNullViewOrModel()) {
            return;
        }
        mRxManager.add(mIModel.getPhoneVerificationCode(mobilePhone)
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                        mIView.responsePhoneCodeStatus(true, "");
                                    } else {
                                        mIView.responsePhoneCodeStatus(false, StringUtils.nullToEmpty(baseResponse.getDetail()));
                                    }
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    mIView.responsePhoneCodeStatus(false, "");
                                    super.accept(throwable);
                                }
                            }));
    }

    /**
     * description:用户认证手机号
     */
    @Override
    public void userCertifiedMobileNumber(BUserLoginParamBean userLoginParamBean) {
        // Nothing is sent without view, model and bean; otherwise phone and code go out under
        // "mobilePhone" and "validationCode" while the loading state is shown.
        if (isNullViewOrModel() || null == userLoginParamBean) {
            return;
        }
        String mobileNumber = StringUtils.nullToEmpty(userLoginParamBean.getMobilePhone());
        String captcha = StringUtils.nullToEmpty(userLoginParamBean.getValidationCode());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobilePhone", mobileNumber);
            jsonObject.put("validationCode", captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        mIView.onLoadView(true);
        mRxManager.add(mIModel.userCertifiedMobileNumber(requestBody)
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    // Loading is cleared before the result is reported, on success
                                    // and on error alike.
                                    mIView.onLoadView(false);
                                    if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                        mIView.responseCertifiedMobileNumberStatus(true, "");
                                    } else {
                                        mIView.responseCertifiedMobileNumberStatus(false, baseResponse.getDetail());
                                    }
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    mIView.onLoadView(false);
                                    super.accept(throwable);
                                }
                            }));
    }

    /*设置交易密码*/
    @Override
    public void updatePayPwd(BUserLoginParamBean userLoginParamBean) {
        // Nothing is sent when view, model or the bean is missing.
        if (isNullViewOrModel() || null == userLoginParamBean) {
            return;
        }
        String mobilePhoneNumber = StringUtils.nullToEmpty(userLoginParamBean.getMobilePhone());
        String captchaString = StringUtils.nullToEmpty(userLoginParamBean.getValidationCode());
        String pwd = StringUtils.nullToEmpty(userLoginParamBean.getPwd());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", mobilePhoneNumber);
            // As with the login password, only the PwdEncryptor.encrypt output is placed in the
            // body under newPassword.
            jsonObject.put("newPassword", PwdEncryptor.encrypt(pwd));
            jsonObject.put("validationCode", captchaString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = HttpUtils.buildJsonBody(jsonObject.toString());
        mRxManager.add(mIModel.updatePayPwd(requestBody)
                            .subscribe(new Consumer<BaseResponse>() {
                                @Override
                                public void accept(BaseResponse baseResponse) throws Exception {
                                    // The outcome goes to updatePayPwdStatus, true with an empty
                                    // message or false with the server detail made null-safe.
                                    if (HttpUtils.isSuccessFlag(baseResponse.getStatus())) {
                                        mIView.updatePayPwdStatus(true, "");
                                    } else {
                                        String errorStr = StringUtils.nullToEmpty(baseResponse.getDetail());
                                        mIView.updatePayPwdStatus(false, errorStr);
                                    }
                                }
                            }, new ErrorConsumer() {
                                @Override
                                public void accept(Throwable throwable) {
                                    super.accept(throwable);
                                }
                            }));
    }

    @Override
    public BUserRetrievePasswordContract.BUserRetrievePasswordModel getModel() {
        // Builds a new model through BUserRetrievePasswordModel.newInstance on each call.
        return BUserRetrievePasswordModel.newInstance();
    }
}
