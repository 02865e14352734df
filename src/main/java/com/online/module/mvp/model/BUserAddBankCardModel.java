/*
 * Submits a bank card, reads the user's auth status, verifies card details from a parameter map,
 * uploads one image, and loads city and province lists. The first four calls go through
 * AppServiceApi on the BaseHttpKey.ROOT_KEY base URL and return BaseResponse wrappers. The two
 * region lists use the "pub" resource with a slash appended, take a token and return bare lists.
 * Every result has RxSchedulerTransformer.applySchedulers() composed.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import app.util2.HttpUtils;

import com.online.module.bean.BUserAuthBankCardRspBean;
import com.online.module.bean.BUserAuthStatusBean;
import com.online.module.bean.BUserCityBean;
import com.online.module.bean.BUserIdentityReportImageBean;
import com.online.module.bean.BUserProvinceBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAddBankCardContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserAddBankCardModel implements BUserAddBankCardContract.BUserAddBankCardModel{
    @Override
    public Observable<BaseResponse<String>> addBankCard(RequestBody body) {
        return RetrofitClientFactory.create(AppServiceApi.class,HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).addBankCard(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserAuthStatusBean>> getBuserAuthStatus() {
        return RetrofitClientFactory.create(AppServiceApi.class,HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getBuserAuthStatus().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserAuthBankCardRspBean>> identityBankCard(Map<String, String> params) {
        // Sends params as a string map, unlike addBankCard, which takes a RequestBody that is
        // already encoded.
        return RetrofitClientFactory.create(AppServiceApi.class,HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).identityBankCard(params).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserIdentityReportImageBean>> reportSingleImageFile(RequestBody body) {
        // The caller must wrap the image as a RequestBody before calling; this method only
        // forwards it.
        return RetrofitClientFactory.create(AppServiceApi.class,HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).reportSingleImageFile(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<List<BUserCityBean>> getCityList(String token) {
        // Uses HttpResource.getResource rather than getBaseUrl. appendSlash makes the base URL end
        // in a slash, which Retrofit requires of base URLs.
        return RetrofitClientFactory.create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("pub"))).getCityList(token).compose(RxSchedulerTransformer.applySchedulers());    }

    @Override
    public Observable<List<BUserProvinceBean>> getProvinces(String token) {
        // The token is passed in on each call; this model stores none.
        return RetrofitClientFactory.create(AppServiceApi.class,HttpUtils.appendSlash(HttpResource.getResource("pub"))).getProvinces(token).compose(RxSchedulerTransformer.applySchedulers());
    }
}
