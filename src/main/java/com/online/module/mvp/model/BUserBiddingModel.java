/*
 * Fetches BTradeCornerMarkBean data from AppServiceApi on the "root" base URL, the same request
 * that BTradeModel makes.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BTradeCornerMarkBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserBiddingContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserBiddingModel implements BUserBiddingContract.BUserBiddingModel {
    public static BUserBiddingModel newInstance() {
        return new BUserBiddingModel();
    }

    @Override
    public Observable<BaseResponse<BTradeCornerMarkBean>> getTradeCornerMarkData() {
        // The only difference from BTradeModel.getTradeCornerMarkData is the contract implemented;
        // both use the literal "root" key rather than BaseHttpKey.ROOT_KEY.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getTradeCornerMarkData().compose(RxSchedulerTransformer.applySchedulers());

    }
}
