/*
 * Sends the order-detail requests: logistics detail from a parameter map, and three actions keyed
 * by an order sid (confirm receipt, remind delivery, cancel delivery). Every method builds an
 * AppServiceApi client for the ROOT_KEY host on each call and composes RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserLogisticDetailBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserOrderDetailsContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserOrderDetailsModel implements BUserOrderDetailsContract.BUserOrderDetailsModel{

    public static BUserOrderDetailsModel newInstance() {
        return new BUserOrderDetailsModel();
    }

    @Override
    public Observable<BaseResponse<BUserLogisticDetailBean>> getLogisticDetail(Map<String, String> map) {
        // The map is forwarded as is, and the response holds one BUserLogisticDetailBean.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getLogisticDetail(map)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<String>> confirmReceipt(String orderSid) {
        // The three order actions share one shape: each takes the order sid, passes it to the
        // endpoint of the same name and returns BaseResponse<String>.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .confirmReceipt(orderSid)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<String>> remindTheDelivery(String orderSid) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .remindTheDelivery(orderSid)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<String>> cancelTheDelivery(String orderSid) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .cancelTheDelivery(orderSid)
                .compose(RxSchedulerTransformer.transformer());
    }
}
