/*
 * Issues the one-key commission requests: updating an initial price from a request body, and
 * loading a commission list wrapped in BaseListResponse from a map of parameters. Both calls use
 * the BaseHttpKey.ROOT_KEY host, build a new client each time and compose RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUserOneKeyCommissionBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserOneKeyCommissionContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserOneKeyCommissionModel implements BUserOneKeyCommissionContract.BUserOneKeyCommissionModel{

    public static BUserOneKeyCommissionModel newInstance(){
        return new BUserOneKeyCommissionModel();
    }

    @Override
    public Observable<BaseResponse<BUserBiddingCommissionBean>> updateInitPrice(RequestBody body) {
        // Returns the server's BUserBiddingCommissionBean for the update rather than a bare status
        // response.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .updateInitPrice(body)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserOneKeyCommissionBean>>> getOneKeyCommissionList(Map<String, String> map) {
        // The map is handed to getOneKeyCommissionList unchanged, and the list arrives nested as
        // BaseResponse of BaseListResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getOneKeyCommissionList(map)
                .compose(RxSchedulerTransformer.transformer());
    }
}
