/*
 * Wraps two requests: uploading a single image file, which returns a BUserIdentityReportImageBean,
 * and sending a transfer report, which returns a String payload. Both go to the ROOT_KEY base URL
 * through an AppServiceApi from RetrofitClientFactory and get the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserSendTransferReportContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserSendTransferReportModel implements BUserSendTransferReportContract.BUserSendTransferReportModel{

    @Override
    public Observable<BaseResponse<BUserIdentityReportImageBean>> reportSingleImageFile(RequestBody body) {
        // Holds no state, so carrying the uploaded image result into the report body is up to the
        // caller.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .reportSingleImageFile(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> sendTransferReport(RequestBody body) {
        // The report body is built entirely by the caller and forwarded unchanged.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .sendTransferReport(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
