/*
 * Network model for the novice-zone page, with four calls. Each method resolves the root base URL,
 * calls one AppServiceApi endpoint and composes the shared scheduler transformer. The zone data
 * call takes no arguments. The bid-picker and product calls take an integer index map, typically
 * for paging, and share one response shape. Adding to the cart goes to the same root server.
 */
package com.online.module.mvp.model;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeNoviceZoneBean;
import com.online.module.bean.BHomeSearchDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeNoviceZoneContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeNoviceZoneModel implements BHomeNoviceZoneContract.BHomeNoviceZoneModel {
    public static BHomeNoviceZoneModel newInstance() {
        return new BHomeNoviceZoneModel();
    }

    @Override
    public Observable<BaseResponse<BHomeNoviceZoneBean>> getNewNoviceZoneData() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getNewNoviceZoneData()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * The index map is forwarded as is; its keys and values must match what the endpoint expects,
     * since nothing here validates them.
     */
    @Override
    public Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneBidpicker(Map<String, Integer> indexRequest) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getNewNoviceZoneBidpicker(indexRequest)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Same response type as getNewNoviceZoneBidpicker, so one adapter or parser can handle both
     * lists.
     */
    @Override
    public Observable<BaseResponse<BHomeSearchBaseBean<BHomeSearchDetailBean>>> getNewNoviceZoneProducts(Map<String, Integer> indexRequest) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getNewNoviceZoneProducts(indexRequest)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Sends the given string parameters to the cart endpoint; BHomeSearchResultModel makes the
     * same request.
     */
    @Override
    public Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(Map<String, String> params) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .addShoppingToCar(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
