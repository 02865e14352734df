/*
 * Serves the recharge order payment: getOrderPayValue sends a parameter map and receives
 * BUserPayFreeBean, and getPayTip fetches the pay tip bean. Both build an AppServiceApi client
 * from HttpUtils.appendSlash over the "root" resource and compose RxSchedulerTransformer. They
 * share no state, so they can be called in either order.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;
import app.util2.HttpUtils;

import com.online.module.bean.BUserPayFreeBean;
import com.online.module.bean.BUserRechargePayTipBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserRechargeOrderPayContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserRechargeOrderPayModel implements BUserRechargeOrderPayContract.BUserRechargeOrderPayModel{

    public static BUserRechargeOrderPayModel newInstance(){
        return new BUserRechargeOrderPayModel();
    }

    @Override
    public Observable<BaseResponse<BUserPayFreeBean>> getOrderPayValue(Map<String, String> map) {
        // The map is forwarded unchanged to getOrderPayValue.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getOrderPayValue(map)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse<BUserRechargePayTipBean>> getPayTip() {
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getPayTip()
                .compose(RxSchedulerTransformer.transformer());
    }
}
