/*
 * Fetches the account balance, account bills and fund data as Observables from AppServiceApi.
 * Balance and bills use the base URL for BaseHttpKey.ROOT_KEY, while fund data uses
 * BaseHttpKey.USER_KEY, so the requests can resolve to different base URLs. There is no factory
 * method, so callers use the implicit constructor.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserFundBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAccountBalanceContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserAccountBalanceModel implements BUserAccountBalanceContract.BUserAccountBalanceModel {
    @Override
    public Observable<BaseResponse<BUserAccountBalanceBean>> getAccountBalance() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getAccountBalance().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getAccountBills(Map<String, String> body) {
        // Bills arrive as a BaseListResponse nested in BaseResponse. The body map holds whatever
        // query keys the caller sets and is passed on without checks.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getAccountBills(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserFundBean>> getFundData() {
        // This is the only method here that resolves through USER_KEY instead of ROOT_KEY, so
        // changing the key moves the request to a different base URL.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.USER_KEY.getHttpKey())).getFundData().compose(RxSchedulerTransformer.applySchedulers());
    }
}
