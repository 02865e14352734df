/*
 * Groups the login-screen requests for BUserLoginContract's presenter. These are login by phone
 * number, by account and password, by SMS code and by a third-party open id, plus requesting an
 * SMS code, uploading the shopping cart and reading the server time. Every method builds an
 * AppServiceApi proxy at the base URL HttpResource returns for ROOT_KEY. Each composes the
 * Observable with RxSchedulerTransformer.applySchedulers(). The class holds no state, so any
 * ordering between calls, such as requesting a code before logging in with it, is left to the
 * presenter.
 */
package com.online.module.mvp.model;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserLoginContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserLoginModel implements BUserLoginContract.BUserLoginModel {


    public static BUserLoginModel newInstance(){
        return new BUserLoginModel();
    }

    public BUserLoginModel() {
    }


    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> phoneNumberLogin(RequestBody requestBody) {
        Observable<BaseResponse<BUserLoginMsgBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).phoneNumberLogin(requestBody);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }


    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> loginOther(String openId, String data) {
        // Unlike the other login calls, this one takes openId and data as two strings instead of a
        // prebuilt RequestBody. How they are encoded is set by the AppServiceApi declaration.
        Observable<BaseResponse<BUserLoginMsgBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).loginOther(openId,data);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> loginAccountAndPwd(RequestBody requestBody) {
        Observable<BaseResponse<BUserLoginMsgBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).loginAccountAndPwd(requestBody);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> getPhoneVerificationCode(String phoneNumber) {
        // Only the phone number is sent. The reply is an untyped BaseResponse, so only its
        // envelope is typed.
        Observable<BaseResponse> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getPhoneVerificationCode(phoneNumber);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> loginPhoneVerificationCode(RequestBody requestBody) {
        // All four login methods share the BUserLoginMsgBean result type inside BaseResponse, so
        // one handler can serve each.
        Observable<BaseResponse<BUserLoginMsgBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).loginPhoneVerificationCode(requestBody);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> upShoppingCar(RequestBody requestBody) {
        // Posts the caller's RequestBody and returns an untyped BaseResponse.
        Observable<BaseResponse> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).upShoppingCar(requestBody);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<AppServiceTimeBean> getServiceTime() {
        // Server time arrives as AppServiceTimeBean with no BaseResponse envelope.
        Observable<AppServiceTimeBean> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getServiceTime();
        return observable.compose(RxSchedulerTransformer.applySchedulers());

    }
}
