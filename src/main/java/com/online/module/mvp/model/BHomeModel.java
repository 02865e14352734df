/*
 * Data source for the home screen, with eight calls. Each method picks a service interface and
 * base URL, calls one endpoint and composes the shared scheduler transformer. Most calls resolve
 * the root key through HttpResource. Adverts use the CMS key. Card account and service times go
 * through CardApi at a fixed host. The presenter decides the call order, since none of these
 * methods depends on another.
 */
package com.online.module.mvp.model;

import com.syvazo.bean.CardAccountBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeContract;
import com.lansalix.www.bean.AdvertisementBean;
import com.lansalix.www.bean.MainActivityBean;
import com.lansalix.www.bean.v32.HomeFocus;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import cardapi.CardApi;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * Stateless; every method resolves its base URL on each call, so a change in HttpResource
 * configuration applies to the next request.
 */
public class BHomeModel implements BHomeContract.BHomeModel {
    public static BHomeModel newInstance() {
        return new BHomeModel();
    }

    @Override
    public Observable<BaseResponse<MainActivityBean>> getHomePubIndex() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getHomePubIndex()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * The position string is passed straight through. The reply is a bare List of HomeFocus with
     * no BaseResponse envelope, so it has no status code to check.
     */
    @Override
    public Observable<List<HomeFocus>> getIndexBanner(String position) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getIndexBanner(position)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Only this method uses the CMS key, so adverts may come from a different server than the
     * other home data.
     */
    @Override
    public Observable<BaseResponse<List<AdvertisementBean>>> getAdMobileAdverts() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.CMS_KEY.getHttpKey()))
                .getAdMobileAdverts()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Returns an untyped BaseResponse, so callers can read only the envelope and not a typed
     * payload.
     */
    @Override
    public Observable<BaseResponse> getAbroad() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getAbroad()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Uses the CardApi interface instead of AppServiceApi, with a host literal shared with
     * getServiceTimes.
     */
    @Override
    public Observable<BaseResponse<CardAccountBean>> getCardAccount() {
        return RetrofitClientFactory.create(CardApi.class, "https://cardservice.auction.example/")
                .getCardAccount()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Service time arrives as a String inside the envelope, and callers parse it themselves.
     */
    @Override
    public Observable<BaseResponse<String>> getServiceTimes() {
        return RetrofitClientFactory.create(CardApi.class, "https://cardservice.auction.example/")
                .getServiceTimes()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * The status is an Integer payload whose meaning is left to the presenter.
     */
    @Override
    public Observable<BaseResponse<Integer>> getCmsQimoStatus() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCmsQimoStatus()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Categories come back as a String-to-String map rather than a list, so iteration order
     * depends on the parsed map type.
     */
    @Override
    public Observable<BaseResponse<Map<String, String>>> getCategoryList() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getCategoryList()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
