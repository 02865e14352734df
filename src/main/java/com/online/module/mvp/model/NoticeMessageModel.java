/*
 * Fetches a list of headline notices by passing the caller's map of values unchanged to
 * AppServiceApi. It uses the base URL that HttpResource gives for the literal "root" key and
 * composes the shared scheduler transformer. The class has no state.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BHomeHeadlinesBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.NoticeMessageContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class NoticeMessageModel implements NoticeMessageContract.NoticeMessageModel {

    public static NoticeMessageModel newInstance() {
        return new NoticeMessageModel();
    }

    @Override
    public Observable<BaseListResponse<BHomeHeadlinesBean>> getOnHeadlines(Map<String, String> patams) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getOnHeadlines(patams).compose(RxSchedulerTransformer.applySchedulers());
    }
}
