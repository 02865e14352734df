/*
 * Backs the order-confirmation screen with four requests: coupons for the order, a second coupon
 * list, the coupon use detail and the booking payment application. All four resolve the host
 * through BaseHttpKey.ROOT_KEY, create a new AppServiceApi client on each call and compose
 * RxSchedulerTransformer. The class keeps no state, so the presenter decides the call order.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserOrderConfirmContract;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.www.bean.v33.AwaitPayBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserOrderConfirmModel implements BUserOrderConfirmContract.BUserOrderConfirmModel {

    public static BUserOrderConfirmModel newInstance() {
        return new BUserOrderConfirmModel();
    }

    @Override
    public Observable<BaseResponse<List<InvestmentBean>>> getOrderCouponsData(Map<String, String> params) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getOrderCouponsData(params)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<List<InvestmentBean>>> getOtherCouponList(Map<String, String> map) {
        // getOrderCouponsData and getOtherCouponList share the response type List<InvestmentBean>
        // and differ only in the endpoint invoked.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getOtherCouponList(map)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<AwaitPayBean>> getCouponUseDetail(Map<String, String> map) {
        // Yields an AwaitPayBean wrapped in BaseResponse for the given parameter map.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCouponUseDetail(map)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<String>> payGoBookingApply(RequestBody body) {
        // The body is built by the caller and sent unchanged, and the reply carries only a String
        // payload.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .payGoBookingApply(body)
                .compose(RxSchedulerTransformer.transformer());
    }
}
