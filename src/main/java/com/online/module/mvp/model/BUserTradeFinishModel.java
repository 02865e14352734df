/*
 * Supplies two list requests: a BSearchDetailBean list from the "search" base URL and the user's
 * own wait-receiver logistics list from the ROOT_KEY base URL. Each asks RetrofitClientFactory for
 * an AppServiceApi and composes the shared scheduler transformer; the class keeps no state.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserTradeFinishContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserTradeFinishModel implements BUserTradeFinishContract.BUserTradeFinishModel {
    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> map) {
        // The base URL comes from the literal key "search" rather than from BaseHttpKey. The
        // interface method getBUserTouristListData maps onto the API method
        // getBTradTouristListData.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("search"))
                .getBTradTouristListData(map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserLogisticItemResponse>> getSelfWaitReceiverList(Map<String, String> map) {
        // Hits the same getSelfWaitReceiverList endpoint that BUserWaitReceiverModel uses when its
        // self flag is true.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSelfWaitReceiverList(map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
