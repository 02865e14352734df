/*
 * Wraps the account-closure requests: an account inspection, the closure submission with a
 * caller-built body, and a push logout call. Each method creates a client per call and composes
 * RxSchedulerTransformer. Nothing is stored here, so the presenter decides the order of the calls.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserOffAccountContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserOffAccountModel implements BUserOffAccountContract.BUserOffAccountModel{

    public static BUserOffAccountModel newInstance(){
        return new BUserOffAccountModel();
    }

    @Override
    public Observable<BaseResponse> inspectAccount() {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .inspectAccount()
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse> offAccount(RequestBody requestBody) {
        // The request body is passed through unchanged, and its content is assembled by the
        // caller.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .offAccount(requestBody)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse> logoutJPush() {
        // This is the only call here that resolves its host with BaseHttpKey.BMS, so it targets a
        // different base URL from the two account calls.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BMS.getHttpKey()))
                .logoutJPush()
                .compose(RxSchedulerTransformer.transformer());
    }
}
