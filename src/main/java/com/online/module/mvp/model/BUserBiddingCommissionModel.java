/*
 * Handles the bidding-commission requests: listing commissions, loading filter options,
 * applyPreview and canclePreview, updating the initial price, againReOnLine and its count, and
 * withdrawal. All eight go through AppServiceApi on the BaseHttpKey.ROOT_KEY base URL and return
 * Observables with RxSchedulerTransformer.applySchedulers() composed. The class keeps no state, so
 * the preview and action calls can be made in any order.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserBiddingCommissionBean;
import com.online.module.bean.BUsserBiddingCommissionFilterBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserBiddingCommissionContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserBiddingCommissionModel implements BUserBiddingCommissionContract.BUserBiddingCommissionModel {

    public static BUserBiddingCommissionModel newInstance() {
        return new BUserBiddingCommissionModel();
    }

    @Override
    public Observable<BaseResponse> againReOnLine(RequestBody body) {
        // Returns a raw BaseResponse, so no payload type is checked.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).againReOnLine(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Integer>> againReOnLineCount(String body) {
        // Although it is named body, this argument is a plain String rather than a RequestBody;
        // the reply carries an Integer.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).againReOnLineCount(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserBiddingCommissionBean>> applyPreview(RequestBody body) {
        // applyPreview and canclePreview share the BUserBiddingCommissionBean reply type, and both
        // take a RequestBody built by the caller.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).applyPreview(body).compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BaseResponse<BUserBiddingCommissionBean>> canclePreview(RequestBody body) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).canclePreview(body).compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserBiddingCommissionBean>>> getBiddingCommissionData(Map<String, String> params) {
        // Results are nested as a BaseListResponse inside BaseResponse; params is a string map of
        // query values chosen by the caller.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBiddingCommissionData(params).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BUsserBiddingCommissionFilterBean>>> getConditionFilterData() {
        // Takes no arguments and returns a list of BUsserBiddingCommissionFilterBean options.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getConditionFilterData().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserBiddingCommissionBean>> updateInitPrice(RequestBody bean) {
        // The parameter named bean is a RequestBody, not a bean; the reply reuses
        // BUserBiddingCommissionBean.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).updateInitPrice(bean).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> withdrawal(Long bidQuantity) {
        // bidQuantity is a boxed Long, so a null value is passed to the API call unchanged.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).withdrawal(bidQuantity).compose(RxSchedulerTransformer.applySchedulers());
    }
}
