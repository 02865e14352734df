/*
 * Fetches the frozen bidding quota records for an id, using an AppServiceApi client for the
 * ROOT_KEY host and RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserBiddingQuotaFrozenBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserQuotaOcDetailContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * Has no newInstance factory, unlike the sibling models, so callers construct it with the default
 * constructor.
 */
public class BUserQuotaOcDetailModel implements BUserQuotaOcDetailContract.BUserQuotaOcDetailModel{

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserBiddingQuotaFrozenBean>>> getBidingQuotaFrozens(String id) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getBidingQuotaFrozens(id)
                .compose(RxSchedulerTransformer.transformer());
    }
}
