/*
 * Network model for the commission-sale screen, with three calls. Each method builds an
 * AppServiceApi client, issues one request and returns the Observable after composing
 * RxSchedulerTransformer.applySchedulers(). The services index uses the base URL stored under the
 * root key. The apply and image-upload calls use a host literal written into this class.
 */
package com.online.module.mvp.model;

import com.online.module.bean.MainServerBaseBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BCommissionSaleContract;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

/**
 * Holds no fields, so newInstance simply returns a new object and callers need not share one.
 */
public class BCommissionSaleModel implements BCommissionSaleContract.BCommissionSaleModel {
    public static BCommissionSaleModel newInstance() {
        return new BCommissionSaleModel();
    }

    @Override
    public Observable<BaseResponse<MainServerBean>> getMainServicesIndex() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getMainServicesIndex()
                .compose(RxSchedulerTransformer.applySchedulers())
                ;
    }

    @Override
    public Observable<MainServerBaseBean> applyCommissionSale(RequestBody params) {
        // The form body is forwarded unchanged. The reply is parsed as MainServerBaseBean rather
        // than wrapped in BaseResponse, so callers read that bean's own status fields.
        return RetrofitClientFactory
                .create(AppServiceApi.class, "https://bas.auction.example/")
                .applyCommissionSale(params)
                .compose(RxSchedulerTransformer.applySchedulers())
                ;
    }

    @Override
    public Observable<MainServerBaseBean> basUploadImgs(RequestBody params) {
        // Uses the same host literal as applyCommissionSale, so moving that service means editing
        // both strings.
        return RetrofitClientFactory
                .create(AppServiceApi.class, "https://bas.auction.example/")
                .basUploadImgs(params)
                .compose(RxSchedulerTransformer.applySchedulers())
                ;
    }
}
