/*
 * Loads the list of processing contracts from a map of parameters. The single method builds an
 * AppServiceApi client for the ROOT_KEY host on each call, composes RxSchedulerTransformer, and
 * returns the list nested in BaseResponse and BaseListResponse.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserProcessingContractBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserProcessingContractContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserProcessingContractModel implements BUserProcessingContractContract.BUserProcessingContractModel {

    /**
     * Returns a fresh model each time; the class has no fields to share.
     */
    public static BUserProcessingContractModel newInstance() {
        return new BUserProcessingContractModel();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserProcessingContractBean>>> getProcessingContracts(Map<String, String> map) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getProcessingContracts(map)
                .compose(RxSchedulerTransformer.transformer());
    }
}
