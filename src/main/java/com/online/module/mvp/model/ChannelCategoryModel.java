/*
 * Sends subscription data and fetches special data for a category. Both requests go through an
 * AppServiceApi bound to the ROOT_KEY base URL, with the shared scheduler transformer applied. The
 * class has no state, and newInstance only constructs a new object.
 */
package com.online.module.mvp.model;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.ChannelCategoryContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class ChannelCategoryModel implements ChannelCategoryContract.ChannelCategoryModel{
    @Override
    public Observable<BaseResponse> sendSubscribeData(RequestBody requestBody) {
        // The caller builds the RequestBody, and the response is an untyped BaseResponse.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .sendSubscribeData(requestBody)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<Object> getSpecialData(String categoryId) {
        // The result is typed as Observable<Object>, so the caller must cast or parse it;
        // categoryId is passed unchanged.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSpecialData(categoryId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    public static ChannelCategoryModel newInstance() {
        return new ChannelCategoryModel();
    }
}
