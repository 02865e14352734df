/*
 * Reads entrusted-settlement records for one shop for the settlement contract's presenter. The
 * single request builds an AppServiceApi proxy at the ROOT_KEY base URL from HttpResource. It
 * returns the Observable composed with RxSchedulerTransformer.applySchedulers(), and newInstance
 * simply calls the constructor.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserEntrustedSettlementBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserEntrustedSettlementContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserEntrustedSettlementModel implements BUserEntrustedSettlementContract.BUserEntrustedSettlementModel {



    public BUserEntrustedSettlementModel() {
    }

    public static BUserEntrustedSettlementModel newInstance(){
        return new BUserEntrustedSettlementModel();
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> getSettlementList(int shop_id, Map<String, String> charaMap) {
        // shop_id is passed as a separate argument from the charaMap query map. The result is
        // wrapped in BaseListResponse inside BaseResponse.
        Observable<BaseResponse<BaseListResponse<BUserEntrustedSettlementBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getSettlementList(shop_id,charaMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
