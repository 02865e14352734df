/*
 * Serves the dispatch screen's presenter with three requests: a tourist-list search, the list of
 * items to dispatch and a one-key commission submission. Each builds an AppServiceApi proxy and
 * composes the returned Observable with RxSchedulerTransformer.applySchedulers(). Each uses a
 * different base URL source: the "search" base, the "user" resource with HttpUtils.appendSlash,
 * and the "root" base.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserDispatchContract;
import com.lansalix.www.bean.ToDispatchBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import app.util2.HttpUtils;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserDispatchModel implements BUserDispatchContract.BUserDispatchModel {


    public BUserDispatchModel() {
    }


    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> paraMap) {
        // The contract method's name differs from the service method it calls,
        // getBTradTouristListData. The result comes in BaseResponseSingleBean rather than
        // BaseResponse, so it is unwrapped differently from the other calls.
        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class,  HttpResource.getBaseUrl("search")).getBTradTouristListData(paraMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<ToDispatchBean>> getDispatchList() {
        Observable<BaseResponse<ToDispatchBean>> observable = RetrofitClientFactory.create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("user")) ).getDispatchList();
        return observable.compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BaseResponse<String>> requestOneKeyCommission(RequestBody payParameMap) {
        // Despite the parameter name, the argument is an already-built RequestBody that is sent
        // unchanged.
        Observable<BaseResponse<String>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).requestOneKeyCommission(payParameMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());

    }
}
