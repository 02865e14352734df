/*
 * Loads three things for a settlement order: the order details, a single settlement detail by id,
 * and a list of auction entries under the order. All three requests use an AppServiceApi from
 * RetrofitClientFactory bound to the ROOT_KEY base URL and pass through
 * RxSchedulerTransformer.applySchedulers(). The class holds no state, so the calls are independent
 * and can be issued in any order.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserSettlementDetailListBean;
import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserSettlementOrderDetailsContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserSettlementOrderDetailsModel implements BUserSettlementOrderDetailsContract.BUserSettlementOrderDetailsModel{

    /**
     * Both orderId and the Integer type go straight to the API unchanged. Because type is a boxed
     * Integer, a null is passed along rather than failing here.
     */
    @Override
    public Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getEntrustedSettlementDetails(String orderId, Integer type) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getEntrustedSettlementDetails(orderId,type)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Looks up one settlement detail by its own id, which is separate from the orderId used by the
     * other two calls.
     */
    @Override
    public Observable<BaseResponse<BUserSettlementDetailListBean>> getSettlementDetailById(String id) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSettlementDetailById(id)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    public static BUserSettlementOrderDetailsModel newInstance() {
        return new BUserSettlementOrderDetailsModel();
    }

    /**
     * The map carries extra request parameters alongside orderId, with keys chosen by the caller.
     * The list arrives as a BaseListResponse nested inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>> getSettlementAuctions(String orderId, Map<String, String> map) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSettlementAuctions(orderId, map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
