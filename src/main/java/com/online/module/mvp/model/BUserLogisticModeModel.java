/*
 * Provides the pay-and-dispatch requests for BUserLogisticModeContract's presenter: reading pay
 * and dispatch types, submitting a paid booking application and reading a support amount. All
 * three use an AppServiceApi proxy at HttpResource's ROOT_KEY base URL and compose the Observable
 * with RxSchedulerTransformer.applySchedulers().
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserLogisticModeContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserLogisticModeModel implements BUserLogisticModeContract.BUserLogisticModeModel {


    @Override
    public Observable<BaseResponse<BUserDispatchInfoBean>> getPayAndDispatchTypes(Map<String, String> charaMap) {
        Observable<BaseResponse<BUserDispatchInfoBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getPayAndDispatchTypes(charaMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> payGoBookingApply(RequestBody parame) {
        // Posts the caller's RequestBody to payGoBookingApply, and the reply data is a String
        // inside BaseResponse.
        Observable<BaseResponse<String>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).payGoBookingApply(parame);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Double>> getSupportMoney(Map<String, String> params) {
        // Uses the same service method and base URL as BUserChoseDispatchModel.getSupportMoney, so
        // changing that service method affects both.
        Observable<BaseResponse<Double>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getSupportMoney(params);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
