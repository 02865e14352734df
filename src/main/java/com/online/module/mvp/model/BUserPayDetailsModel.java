/*
 * Loads and deletes one payment detail record by id. Both calls build an AppServiceApi client for
 * the ROOT_KEY host on each invocation and compose RxSchedulerTransformer, and the class keeps no
 * state between them.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserComePayDetailBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserPayDetailsContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserPayDetailsModel implements BUserPayDetailsContract.BUserPayDetailsModel{

    public static BUserPayDetailsModel newInstance(){
        return new BUserPayDetailsModel();
    }

    @Override
    public Observable<BaseResponse<BUserComePayDetailBean>> getGtxfData(String id) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getGtxfData(id)
                .compose(RxSchedulerTransformer.transformer());

    }

    @Override
    public Observable<BaseResponse> deleteGtxfData(String id) {
        // Returns a BaseResponse with no typed payload, unlike getGtxfData, which yields
        // BUserComePayDetailBean.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .deleteGtxfData(id)
                .compose(RxSchedulerTransformer.transformer());
    }
}
