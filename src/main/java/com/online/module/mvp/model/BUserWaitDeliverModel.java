/*
 * Provides three requests: the user's auth status, a list of BUserWaitDeliverGroupBean groups, and
 * a one-key commission request with a caller-built body. Every method here resolves its base URL
 * from the literal key "root" rather than from BaseHttpKey, then calls AppServiceApi and composes
 * the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserWaitDeliverGroupBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserWaitDeliverContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserWaitDeliverModel implements BUserWaitDeliverContract.BUserWaitDeliverModel{

    @Override
    public Observable<BaseResponse<BUserAuthStatusBean>> getBuserAuthStatus() {
        // Takes no input and does not depend on the list call, so both can be requested at once.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getBuserAuthStatus()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserWaitDeliverGroupBean>>> getWaitDeliverList(Map<String, String> map) {
        // Paging and filter values travel in the caller's map and are forwarded unchanged; the
        // result is a BaseListResponse inside BaseResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getWaitDeliverList(map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> requestOneKeyCommission(RequestBody body) {
        // Returns a String payload in BaseResponse; the body content is entirely the caller's.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .requestOneKeyCommission(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
