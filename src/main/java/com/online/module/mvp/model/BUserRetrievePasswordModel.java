/*
 * Serves as the network layer for password recovery and a few related account requests. Each
 * method gets an AppServiceApi from RetrofitClientFactory for the base URL looked up under
 * BaseHttpKey.ROOT_KEY, calls one endpoint, and composes RxSchedulerTransformer.applySchedulers()
 * before returning the Observable. The class has no fields, so calls share no state and can be
 * made in any order. Ordering steps such as requesting a code, checking it and then updating a
 * password is left to whoever subscribes.
 */
package com.online.module.mvp.model;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserRetrievePasswordContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserRetrievePasswordModel implements BUserRetrievePasswordContract.BUserRetrievePasswordModel{
    /**
     * Static factory that returns a new instance on each call. With no fields, every instance
     * behaves the same.
     */
    public static BUserRetrievePasswordModel newInstance() {
        return new BUserRetrievePasswordModel();
    }

    @Override
    public Observable<AppServiceTimeBean> getServiceTime() {
        // The base URL is looked up again on each call rather than stored, so this model keeps no
        // URL of its own between requests.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getServiceTime()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getPhoneVerificationCode(String phone) {
        // The phone string is passed straight to the API. Nothing here formats or validates it, so
        // an empty or malformed number reaches the request as given.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getPhoneVerificationCode(phone)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> userCertifiedMobileNumber(RequestBody body) {
        // The RequestBody is forwarded untouched; its fields and content type are set entirely by
        // the caller.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .userCertifiedMobileNumber(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getFogetPwdReceiverCode(String phone) {
        // Matches getPhoneVerificationCode in shape and differs only in the API method it calls;
        // both take the bare phone string.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getFogetPwdReceiverCode(phone)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updateLoginPwd(RequestBody body) {
        // Login-password and pay-password updates below follow the same pattern and differ only in
        // the endpoint.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .updateLoginPwd(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> updatePayPwd(RequestBody body) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .updatePayPwd(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> checkForgetPwdCaptcha(RequestBody body) {
        // The captcha check returns an untyped BaseResponse, so any result the caller needs comes
        // from the wrapper's own fields.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .checkForgetPwdCaptcha(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> otherThirdBindingLogin(RequestBody body) {
        // This is the only call in this class whose payload is typed: a BUserLoginMsgBean inside
        // BaseResponse. The other calls return a raw BaseResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .otherThirdBindingLogin(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> upShoppingCar(RequestBody body) {
        // This call is also routed through the ROOT_KEY base URL, with a caller-built body.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .upShoppingCar(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
