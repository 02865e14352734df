/*
 * Supplies the network calls for the dispatch-choice flow: dispatch types, a coupon list, account
 * data, a support amount and two request-body submissions. Every method builds an AppServiceApi
 * proxy through RetrofitClientFactory. It returns that proxy's Observable composed with
 * RxSchedulerTransformer.applySchedulers(). Base URLs come from three sources:
 * HttpResource.getBaseUrl with the ROOT_KEY key, the "root" resource passed through
 * HttpUtils.appendSlash, and the "user" resource passed the same way. No fields are held, so the
 * methods are independent of one another.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserDispatchInfoBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserChoseDispatchContract;
import com.lansalix.www.bean.InvestmentBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import app.util2.HttpUtils;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserChoseDispatchModel implements BUserChoseDispatchContract.BUserChoseDispatchModel {

    @Override
    public Observable<BaseResponse<BUserDispatchInfoBean>> getDispatchTypes(Map<String, String> charaMap) {
        Observable<BaseResponse<BUserDispatchInfoBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getDispatchTypes(charaMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<InvestmentBean>>> getOtherCouponList(Map<String, String> hashMap) {
        // Here the base URL is the "root" resource run through HttpUtils.appendSlash rather than
        // getBaseUrl. Keep the two routes apart when editing, since nothing here shows they yield
        // the same string.
        Observable<BaseResponse<List<InvestmentBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("root"))).getOtherCouponList(hashMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserAccountBean> getUserAccountData() {
        // The endpoint's body is typed as BUserAccountBean itself, with no BaseResponse envelope
        // around it, unlike the other methods in this class.
        Observable<BUserAccountBean> observable = RetrofitClientFactory.create(AppServiceApi.class,  HttpUtils.appendSlash(HttpResource.getResource("root"))).getUserAccountData();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<Double>> getSupportMoney(Map<String, String> params) {
        // The map is sent as-is. The amount comes back as a boxed Double inside BaseResponse, and
        // unlike a primitive it can be null.
        Observable<BaseResponse<Double>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getSupportMoney(params);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> keepSF(RequestBody requestBody) {
        // keepSF and onlySendBookingApply both post a prebuilt RequestBody to the "user" resource.
        // The caller owns building and encoding that body.
        Observable<BaseResponse<String>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user"))).keepSF(requestBody);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> onlySendBookingApply(RequestBody requestBody) {
        Observable<BaseResponse<String>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user"))).onlySendBookingApply(requestBody);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
