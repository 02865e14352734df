/*
 * Loads settlement list data from a map of parameters and returns it nested in BaseResponse and
 * BaseListResponse. The method creates an AppServiceApi client for the ROOT_KEY host on every call
 * and composes RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserRemittanceNotificationContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserRemittanceNotificationModel implements BUserRemittanceNotificationContract.BUserRemittanceNotificationModel{

    public static BUserRemittanceNotificationModel newInstance(){
        return new BUserRemittanceNotificationModel();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementListData(Map<String, String> map) {
        // The map is passed as is, and this method adds no entries of its own.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSettlementListData(map)
                .compose(RxSchedulerTransformer.transformer());
    }
}
