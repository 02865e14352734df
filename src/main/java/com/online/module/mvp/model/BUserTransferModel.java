/*
 * Fetches a list of BUserTransferBank entries wrapped in BaseResponse. The request goes through an
 * AppServiceApi bound to the ROOT_KEY base URL, with the shared scheduler transformer applied.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserTransferBank;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserTransferContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserTransferModel implements BUserTransferContract.BUserTransferModel{

    /**
     * Takes no parameters, so every call issues the same request.
     */
    @Override
    public Observable<BaseResponse<List<BUserTransferBank>>> getTransferBankList() {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getTransferBankList()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

}
