/*
 * Fetches BTradeCornerMarkBean data as an Observable by calling AppServiceApi against the base URL
 * that HttpResource gives for the "root" key.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BTradeContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BTradeModel implements BTradeContract.BTradeModel {

    public static BTradeModel newInstance() {
        return new BTradeModel();
    }

    @Override
    public Observable<BaseResponse<BTradeCornerMarkBean>> getTradeCornerMarkData() {
        // Builds the API object afresh on each call, then composes
        // RxSchedulerTransformer.applySchedulers(), the same scheduler transformer the other
        // models here apply.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getTradeCornerMarkData().compose(RxSchedulerTransformer.applySchedulers());
    }
}
