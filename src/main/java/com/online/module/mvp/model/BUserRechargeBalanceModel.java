/*
 * Fetches the recharge pay tip as a BUserRechargePayTipBean through AppServiceApi.getPayTip,
 * building the client from the slash-terminated "root" resource and composing
 * RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;
import app.util2.HttpUtils;

import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserRechargeBalanceContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserRechargeBalanceModel implements BUserRechargeBalanceContract.BUserRechargeBalanceModel{

    public static BUserRechargeBalanceModel newInstance(){
        return new BUserRechargeBalanceModel();
    }

    @Override
    public Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip() {
        // This is the same request as getPayTip in BUserRechargeOrderPayModel, and both build the
        // URL with HttpUtils.appendSlash.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getPayTip()
                .compose(RxSchedulerTransformer.transformer());
    }
}
