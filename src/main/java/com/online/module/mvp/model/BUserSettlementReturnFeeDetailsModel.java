/*
 * Serves the return-fee view of a settlement by reusing the AppServiceApi endpoints that
 * BUserSettlementOrderDetailsModel also calls. getSettlementAuctions supplies the auction list,
 * and getEntrustedSettlementDetails supplies the order details, here given only an orderId.
 * Requests go to the ROOT_KEY base URL and are composed with the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserSettlementOrderDetailsBean;
import com.online.module.bean.BUserSettlementOrderMsgBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserSettlementReturnFeeDetailsContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserSettlementReturnFeeDetailsModel implements BUserSettlementReturnFeeDetailsContract.BUserSettlementReturnFeeDetailsModel{
    public static BUserSettlementReturnFeeDetailsModel newInstance() {
        return new BUserSettlementReturnFeeDetailsModel();
    }

    /**
     * Delegates to getSettlementAuctions, so the response type and the parameter map match the
     * auction list in the order-details model.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<BUserSettlementOrderMsgBean>>> getSettlementReturnFeeAuctions(String orderId, Map<String, String> map) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSettlementAuctions(orderId, map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Calls the one-argument form of getEntrustedSettlementDetails with no type value, whereas the
     * order-details model calls the two-argument form.
     */
    @Override
    public Observable<BaseResponse<BUserSettlementOrderDetailsBean>> getSettlementReturnFeeDetails(String orderId) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getEntrustedSettlementDetails(orderId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
