/*
 * Network model for the transaction-price screen, with three calls. Each one uses the base URL
 * found under the literal "root" key, calls one AppServiceApi endpoint and composes the shared
 * scheduler transformer. The deal list is filtered by a type string. The category and banner lists
 * take no arguments and can be requested in any order.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BHomeSearchResultDetailBean;
import com.online.module.bean.BHomeTrasactionBean;
import com.online.module.bean.BHomeTrasactionCategoryBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeTransactionPriceContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeTransactionPriceModel implements BHomeTransactionPriceContract.BHomeTransactionPriceModel {
    public static BHomeTransactionPriceModel newInstance() {
        return new BHomeTransactionPriceModel();
    }

    /**
     * The type string is forwarded unchanged. Allowed values are decided by the server, not
     * checked here.
     */
    @Override
    public Observable<BaseResponse<List<BHomeTrasactionBean>>> getNewDealDatas(String type) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getNewDealDatas(type)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BHomeTrasactionCategoryBean>>> getHotCategoryDatas() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getHotCategoryDatas()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Banner entries are parsed as BHomeSearchResultDetailBean items inside the envelope.
     */
    @Override
    public Observable<BaseResponse<List<BHomeSearchResultDetailBean>>> getTradeBannerDatas() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getTradeBannerDatas()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
