/*
 * Reads the bidding quota, reads market user-center data and submits a quota refund. The two quota
 * calls use AppServiceApi on the BaseHttpKey.ROOT_KEY base URL. The user-center call uses a
 * different interface, CardRemoteService, at a fixed literal base URL.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.ralmetro.bean.MarketUserCenterBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAmountRefundContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

import remote.CardRemoteService;

public class BUserAmountRefundModel implements BUserAmountRefundContract.BUserAmountRefundModel {


    @Override
    public Observable<BaseResponse<BUserQuotaBean>> getBiddingQuota() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBiddingQuota().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<MarketUserCenterBean>> getMarketUserCenter() {
        // Built from CardRemoteService instead of AppServiceApi, so its endpoint is defined in
        // that interface and its host does not follow HttpResource.
        return RetrofitClientFactory.create(CardRemoteService.class, "https://cardservice.example/")
                .getMarketUserCenter().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> refundBiddingQuota(RequestBody requestBody) {
        // The caller builds the refund request body. The reply carries only a String inside
        // BaseResponse.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).refundBiddingQuota(requestBody).compose(RxSchedulerTransformer.applySchedulers());

    }
}
