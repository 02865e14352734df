/*
 * Carries the identity-verification requests for BUserIdentityAuthContract's presenter: submitting
 * identity data, uploading identity images and reading certificate info. All three build an
 * AppServiceApi proxy at HttpResource.getBaseUrl("root"). Each composes the returned Observable
 * with RxSchedulerTransformer.applySchedulers(). There are no fields, so the calls share nothing
 * beyond that base URL.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserIdentityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.CertInfoBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserIdentityAuthContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserIdentityAuthModel implements BUserIdentityAuthContract.BUserIdentityAuthModel{

    @Override
    public Observable<BaseResponse<BUserIdentityBean>> identityAuth(RequestBody requestBody) {
        // The caller builds the RequestBody, and this method passes it on without inspecting or
        // changing it.
        Observable<BaseResponse<BUserIdentityBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).identityAuth(requestBody);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BUserIdentityReportImageBean>>> reportIdentityImage(RequestBody requestBody) {
        // The upload's reply comes back as a List of BUserIdentityReportImageBean inside
        // BaseResponse.
        Observable<BaseResponse<List<BUserIdentityReportImageBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).reportIdentityImage(requestBody);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<CertInfoBean>> getCertInfo() {
        // Takes no parameters and sends nothing of its own beyond the call itself.
        Observable<BaseResponse<CertInfoBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getCertInfo();
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
