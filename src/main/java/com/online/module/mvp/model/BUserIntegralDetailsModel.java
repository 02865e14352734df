/*
 * Fetches points-detail data for BUserIntegralDetailsContract's presenter: the list of filter
 * types and a page of point records. Both requests use an AppServiceApi proxy at
 * HttpResource.getBaseUrl("root") and return the Observable composed with
 * RxSchedulerTransformer.applySchedulers(). The two calls share no state, so they can be made in
 * either order.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserIntegalDetailedBean;
import com.online.module.bean.BUserIntegralFilterTypeBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserIntegralDetailsContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserIntegralDetailsModel implements BUserIntegralDetailsContract.BUserIntegralDetailsModel{

    public static BUserIntegralDetailsModel newInstance(){
        return new BUserIntegralDetailsModel();
    }

    public BUserIntegralDetailsModel() {
    }


    @Override
    public Observable<BaseResponse<BUserIntegralFilterTypeBean>> getScoreTypes() {
        Observable<BaseResponse<BUserIntegralFilterTypeBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getScoreTypes();
        return  observable.compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserIntegalDetailedBean>>> getUserScoresData(Map<String, String> params) {
        // params goes to the endpoint as-is. The records come wrapped in BaseListResponse inside
        // BaseResponse, unlike the unwrapped filter-type bean.
        Observable<BaseResponse<BaseListResponse<BUserIntegalDetailedBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getUserScoresData(params);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
