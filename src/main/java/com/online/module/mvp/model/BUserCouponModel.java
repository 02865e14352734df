/*
 * Fetches the user's coupon history for the coupon contract's presenter. It builds an
 * AppServiceApi proxy against HttpResource.getBaseUrl("root") and returns the Observable composed
 * with RxSchedulerTransformer.applySchedulers().
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserCouponBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserCouponContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserCouponModel implements BUserCouponContract.BUserCouponModel {



    public static BUserCouponModel newInstance() {
        return new BUserCouponModel();
    }

    @Override
    public Observable<BaseResponse<List<BUserCouponBean>>> getUserCouponsHistory(Map<String, String> charaMap) {
        // The filter map goes to the endpoint untouched. The result is a plain List of
        // BUserCouponBean rather than a paged BaseListResponse.
        Observable<BaseResponse<List<BUserCouponBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getUserCouponsHistory(charaMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());

    }
}
