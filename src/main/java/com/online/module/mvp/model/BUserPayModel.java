/*
 * Groups the payment requests: submitting a payment, checking the payment password, reading
 * balance and account data, listing payment channels for a scenario, fetching the service charge,
 * recharging quota and verifying a payment result by order sid. Every method builds its client
 * from HttpUtils.appendSlash applied to the "root" resource rather than from a BaseHttpKey lookup,
 * then composes RxSchedulerTransformer. No fields are held, so the presenter chooses the order of
 * the calls.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;
import app.util2.HttpUtils;

import com.online.module.bean.BUserAccountBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserPayChannelBean;
import com.online.module.bean.UserPayResultStatusBean;
import com.online.module.bean.UserToPayOrderResultBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserPayContract;
import com.lansalix.www.bean.RechargeFree;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserPayModel implements BUserPayContract.BUserPayModel {

    public static BUserPayModel newInstance(){
        return new BUserPayModel();
    }

    @Override
    public Observable<BaseResponse<UserToPayOrderResultBean>> allDoPay(RequestBody requestBody)
    {
        // appendSlash makes the resolved root end with a slash, so relative endpoint paths join
        // onto it. Every method in this class repeats this step.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .allDoPay(requestBody)
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 校验支付密码
     */
    @Override
    public Observable<BaseResponse<String>> checkPwd(RequestBody checkPwdBean)
    {
        // The password check body is built by the caller, and the reply carries only a String
        // payload.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .checkPwd(checkPwdBean)
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 获取用户账户余额
     */
    @Override
    public Observable<BaseResponse<BUserAccountBalanceBean>> getAccountBalance() {
        // Takes no parameters and returns BUserAccountBalanceBean wrapped in BaseResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getAccountBalance()
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 获取支付方式列表
     * @param scenario 使用场景
     */
    @Override
    public Observable<BaseResponse<List<BUserPayChannelBean>>> getPaymentChanneslType(int scenario) {
        // The scenario int is passed through unchanged, so the channel list returned depends on
        // the value the caller picks.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getPaymentChanneslType(scenario)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<RechargeFree> getServiceChargeData(RequestBody body) {
        // Returns RechargeFree directly, without the BaseResponse wrapper that six of the eight
        // methods here use.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getServiceChargeData(body)
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 获取用户账户信息
     *
     * @return BUserAccountBean
     */
    @Override
    public Observable<BUserAccountBean> getUserAccountData() {
        // Like getServiceChargeData, this returns its bean unwrapped rather than inside
        // BaseResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .getUserAccountData()
                .compose(RxSchedulerTransformer.transformer());

    }

    @Override
    public Observable<BaseResponse<String>> rechargeQuota(RequestBody body) {
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .rechargeQuota(body)
                .compose(RxSchedulerTransformer.transformer());
    }

    /**
     * 校验支付请求结果.
     * @param orderSid 订单SID id
     */
    @Override
    public Observable<BaseResponse<UserPayResultStatusBean>> verifyPaymentResults(String orderSid) {
        // The order sid is forwarded as given, and the result status arrives as
        // UserPayResultStatusBean.
        return RetrofitClientFactory
                .create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("root")))
                .verifyPaymentResults(orderSid)
                .compose(RxSchedulerTransformer.transformer());
    }
}
