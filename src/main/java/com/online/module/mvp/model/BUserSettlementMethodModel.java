/*
 * Fetches account and balance data as a BaseResponse wrapping BUserAccountAndBalanceBean. The
 * single request goes through an AppServiceApi obtained from RetrofitClientFactory for the
 * ROOT_KEY base URL and is composed with the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserSettlementMethodContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserSettlementMethodModel implements BUserSettlementMethodContract.BUserSettlementMethodModel{

    @Override
    public Observable<BaseResponse<BUserAccountAndBalanceBean>> getUserAccountAndBalanceData() {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserAccountAndBalanceData()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Static factory; the class has no fields, so every instance behaves identically.
     */
    public static BUserSettlementMethodModel newInstance() {
        return new BUserSettlementMethodModel();
    }
}
