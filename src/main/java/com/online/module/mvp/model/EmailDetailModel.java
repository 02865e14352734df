/*
 * Fetches one message's detail for a given box type and message id. Unlike the models keyed by
 * BaseHttpKey, its base URL is the "root" value from HttpResource.getResource, passed through
 * HttpUtils.appendSlash before the AppServiceApi client is built and the scheduler transformer is
 * composed.
 */
package com.online.module.mvp.model;

import com.online.module.bean.EmailDetailBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.EmailDetailContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

import app.util2.HttpUtils;

public class EmailDetailModel implements EmailDetailContract.EmailDetailModel {

    public static EmailDetailModel newInstance() {
        return new EmailDetailModel();
    }

    @Override
    public Observable<BaseResponse<EmailDetailBean>> getEmailDetailMsg(String boxType, String msgId) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getEmailDetailMsg(boxType, msgId).compose(RxSchedulerTransformer.applySchedulers());
    }
}
