/*
 * Reads the push message type setting and writes an updated one, both against the base URL for
 * BaseHttpKey.ROOT_KEY. Each call builds a new AppServiceApi client and composes the shared
 * scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.UserMegPushSetContracct;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class UserMegPushSetModel implements UserMegPushSetContracct.UserMegPushSetModel {

    /**
     * Despite the name getInstance, this returns a new object on every call, just like the other
     * models' newInstance; no single shared instance is kept.
     */
    public static UserMegPushSetModel getInstance() {
        return new UserMegPushSetModel();
    }

    @Override
    public Observable<BaseResponse<String>> getPushMsgType() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getPushMsgType().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Object>> updateMsgType(String param) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .updateMsgType(param).compose(RxSchedulerTransformer.applySchedulers());
    }
}
