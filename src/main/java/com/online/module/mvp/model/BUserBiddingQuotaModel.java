/*
 * Fetches bidding-quota data over HTTP for the presenter behind BUserBiddingQuotaContract. Each
 * method asks RetrofitClientFactory for a service proxy and calls one endpoint. It then passes the
 * returned Observable through RxSchedulerTransformer.applySchedulers(), so all three calls share
 * the same scheduling. The class keeps no state, so the calls may be made in any order.
 */
package com.online.module.mvp.model;

import com.syvazo.bean.CardBiddingQuotaBean;
import com.online.module.bean.BUserAccountBillBean;
import com.online.module.bean.BUserQuotaBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserBiddingQuotaContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import cardapi.CardApi;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * <p>ClassName:BUserBiddingQuotaModel</p>
 * <p>Description: 竞价额度</p>
 */
public class BUserBiddingQuotaModel implements BUserBiddingQuotaContract.BUserBiddingQuotaModel {


    public BUserBiddingQuotaModel() {
    }

    @Override
    public Observable<BaseResponse<BUserQuotaBean>> getBiddingQuota() {
        // The base URL comes from HttpResource using the ROOT_KEY enum's key, the same lookup
        // getBiddingBills uses.
        Observable<BaseResponse<BUserQuotaBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBiddingQuota();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> getBiddingBills(Map<String, String> parameMap) {
        // The paging and filter map goes to the endpoint unchanged, and bills come back wrapped in
        // BaseListResponse inside BaseResponse.
        Observable<BaseResponse<BaseListResponse<BUserAccountBillBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBiddingBills(parameMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<CardBiddingQuotaBean>> getUseableQuotas() {
        // Unlike the other two methods, this one targets CardApi at a fixed literal base URL
        // rather than one read from HttpResource, so changing the app's root host does not move
        // this request.
        Observable<BaseResponse<CardBiddingQuotaBean>> observable = RetrofitClientFactory.create(CardApi.class, "https://cardservice.example/").getUseableQuotas();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
