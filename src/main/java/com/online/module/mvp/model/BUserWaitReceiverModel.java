/*
 * Handles the list of shipments awaiting receipt and three actions on a single order: confirm
 * receipt, remind delivery and cancel delivery. Every request goes to the ROOT_KEY base URL
 * through an AppServiceApi from RetrofitClientFactory and gets the shared scheduler transformer.
 * The list call picks one of two endpoints from its boolean, while the three order actions each
 * take only an orderId and return a String payload.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserLogisticItemResponse;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserWaitReceiverContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserWaitReceiverModel implements BUserWaitReceiverContract.BUserWaitReceiverModel {
    @Override
    public Observable<BaseResponse<BUserLogisticItemResponse>> getWaitReceiverList(boolean self, Map<String, String> map) {
        // A self value of true selects getSelfWaitReceiverList, and false selects
        // getOtherWaitReceiverList. Both take the same map and return BUserLogisticItemResponse,
        // so callers handle the result the same way whichever list is loaded.
        if (self) {
            return RetrofitClientFactory
                    .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                    .getSelfWaitReceiverList(map)
                    .compose(RxSchedulerTransformer.applySchedulers());
        } else {
            return RetrofitClientFactory
                    .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                    .getOtherWaitReceiverList(map)
                    .compose(RxSchedulerTransformer.applySchedulers());
        }
    }

    @Override
    public Observable<BaseResponse<String>> confirmReceipt(String orderId) {
        // Confirm, remind and cancel are independent requests; this class does not check that an
        // order is in the right state before sending one.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .confirmReceipt(orderId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> remindTheDelivery(String orderId) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .remindTheDelivery(orderId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> cancelThreDelivery(String orderId) {
        // The interface method cancelThreDelivery maps onto the API method cancelTheDelivery, so
        // renaming either side must keep that link.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .cancelTheDelivery(orderId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
