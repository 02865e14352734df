/*
 * Combines three AppServiceApi calls: the search-detail list lookup on the "search" base URL, and
 * a process-code list query plus a bid-remind update on the "root" base URL. Each method builds
 * the API object, makes one call and composes RxSchedulerTransformer.applySchedulers() before
 * returning the Observable. The class holds no state, so the calls can be made in any order.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BTradeCollectionDetailBean;
import com.online.module.bean.BTradeRemindBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BTradeUserContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BTradeUserModel implements BTradeUserContract.BTradeUserModel {
    public static BTradeUserModel newInstance() {
        return new BTradeUserModel();
    }

    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBTradTouristListData(Map<String, String> requestBody) {
        // This is the same request as BTradeTouristModel.getBTradTouristListData, with the same
        // "search" key and parameter map.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("search")).getBTradTouristListData(requestBody).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponseSingleBean<List<BTradeCollectionDetailBean>>> getBTradeUserListData(String processCode, Map<String, String> requestBody) {
        // processCode goes to the API as its own argument, separate from the map of query
        // parameters.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getBTradeUserListData(processCode,requestBody).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BTradeRemindBean> tradeUpdateBidRemind(RequestBody requestBody) {
        // Unlike the list methods, the result type is BTradeRemindBean itself rather than a
        // wrapper, and the body is an okhttp3 RequestBody the caller has already built.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).tradeUpdateBidRemind(requestBody).compose(RxSchedulerTransformer.applySchedulers());
    }
}
