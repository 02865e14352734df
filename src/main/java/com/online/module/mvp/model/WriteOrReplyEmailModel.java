/*
 * Sends a message by handing the caller's prepared request body to AppServiceApi.sendMsgs. It uses
 * the "root" resource base URL passed through HttpUtils.appendSlash and composes the shared
 * scheduler transformer; building the body is the caller's job.
 */
package com.online.module.mvp.model;

import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.WriteOrReplyEmailContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

import app.net.HttpResource;

import app.util2.HttpUtils;

public class WriteOrReplyEmailModel implements WriteOrReplyEmailContract.WriteOrReplyEmailModel {

    public static WriteOrReplyEmailModel newInstance() {
        return new WriteOrReplyEmailModel();
    }

    @Override
    public Observable<BaseResponse> sendMsgs(RequestBody body) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .sendMsgs(body).compose(RxSchedulerTransformer.applySchedulers());
    }
}
