/*
 * Supports the fund-withdrawal screen: it submits withdrawal requests and reads account, balance
 * and card sale data for BUserDrawMoneyContract's presenter. Requests go to two services:
 * AppServiceApi at the base URL HttpResource gives for ROOT_KEY, and CardApi at a fixed literal
 * base URL. Every method returns the endpoint's Observable composed with
 * RxSchedulerTransformer.applySchedulers(), and the class keeps no state.
 */
package com.online.module.mvp.model;

import com.syvazo.bean.CardSaleUserBean;
import com.online.module.bean.BUserAccountAndBalanceBean;
import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserDrawMoneyContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import cardapi.CardApi;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

/**
 * <p>ClassName:BUserDrawMoneyModel</p>
 * <p>Description: 提取资金</p>
 */
public class BUserDrawMoneyModel implements BUserDrawMoneyContract.BUserDrawMoneyModel {

    public BUserDrawMoneyModel() {
    }

    public static BUserDrawMoneyModel newInstance() {
        return new BUserDrawMoneyModel();
    }

    @Override
    public Observable<BaseResponse> drawMoney(RequestBody parame) {
        // drawMoney posts its RequestBody to the root service, while toWithdrawsAdd posts one to
        // CardApi instead. Both return an untyped BaseResponse.
        Observable<BaseResponse> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).drawMoney(parame);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<CardSaleUserBean>> getCardUserSaleBills() {
        // Card sale bills come from CardApi at the literal base URL, not from the ROOT_KEY host.
        Observable<BaseResponse<CardSaleUserBean>> observable = RetrofitClientFactory.create(CardApi.class, "https://cardservice.example/").getCardUserSaleBills();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserAccountBean> getUserAccountData() {
        // The account body is typed as BUserAccountBean itself with no BaseResponse envelope,
        // unlike getUserAccountAndBalanceData below.
        Observable<BUserAccountBean> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getUserAccountData();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> toWithdrawsAdd(RequestBody map) {
        // The request goes to the card service's literal base URL, so a change to the ROOT_KEY
        // host leaves it unaffected.
        Observable<BaseResponse> observable = RetrofitClientFactory.create(CardApi.class, "https://cardservice.example/").toWithdrawsAdd(map);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserAccountAndBalanceBean>> getUserAccountAndBalanceData() {
        Observable<BaseResponse<BUserAccountAndBalanceBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getUserAccountAndBalanceData();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
