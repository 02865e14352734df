/*
 * Submits a payment order, checks a payment's result and requests service-charge data. All three
 * calls use the "user" resource from HttpResource.getResource, run through HttpUtils.appendSlash,
 * as their base URL, build a fresh AppServiceApi client and compose the shared scheduler
 * transformer. The model keeps no state, so any ordering, such as paying before verifying, is left
 * to the caller.
 */
package com.online.module.mvp.model;

import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.UserRechargeQuotaContract;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

import app.net.HttpResource;

import app.util2.HttpUtils;

public class UserRechargeQuotaModel implements UserRechargeQuotaContract.UserRechargeQuotaModel {

    public static UserRechargeQuotaModel newInstance() {
        return new UserRechargeQuotaModel();
    }

    @Override
    public Observable<BaseResponse<UserToPayOrderResultBean>> allDoPay(RequestBody body) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user")))
                .allDoPay(body)
               .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<UserPayResultStatusBean>> verifyPaymentResults(String param) {
        // The param is passed as given, and nothing here retries or polls, so repeated result
        // checks must be issued by the caller.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user")))
                .verifyPaymentResults(param)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<RechargeFree> getServiceChargeData(RequestBody body) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user")))
                .getServiceChargeData(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
