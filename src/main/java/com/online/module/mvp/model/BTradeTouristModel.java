/*
 * Loads a list of BSearchDetailBean results, wrapped in BaseResponseSingleBean, by passing a map
 * of string request parameters to AppServiceApi on the "search" base URL.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BTradeTouristContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BTradeTouristModel implements BTradeTouristContract.BTradeTouristModel {

    public static BTradeTouristModel newInstance() {
        return new BTradeTouristModel();
    }

    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBTradTouristListData(Map<String, String> requestBody) {
        // The map is passed straight to the API method with no checks, so the caller decides its
        // keys and how null values are handled.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("search")).getBTradTouristListData(requestBody).compose(RxSchedulerTransformer.applySchedulers());
    }
}
