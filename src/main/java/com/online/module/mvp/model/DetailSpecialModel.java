/*
 * Fetches a special's detail and its search-backed data, and follows or unfollows by id. Three
 * calls use the ROOT_KEY base URL, but getSpecialData derives its host from the "search" resource
 * by cutting it at "search/". Each call builds a fresh AppServiceApi client and composes the
 * shared scheduler transformer, and no state is kept.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.SpecialDetailBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.DetailSpecialContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class DetailSpecialModel implements DetailSpecialContract.DetailSpecialModel {

    public static DetailSpecialModel newInstance() {
        return new DetailSpecialModel();
    }

    @Override
    public Observable<SpecialDetailBean> getSpecialById(String data) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getSpecialById(data).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BHomeSearchResultParentBean>> getSpecialData(Map<String, String> map) {
        // The "search" resource is read with a literal key, not a BaseHttpKey constant.
        String host = HttpResource.getBaseUrl("search");
        // strip the "search/" path so the request goes to the host root
        if (!TextUtils.isEmpty(host) && host.indexOf("search/") > 0) {
            host = host.substring(0, host.indexOf("search/"));
        }
        return RetrofitClientFactory.createService(AppServiceApi.class, host)
                .getSpecialData(map).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfAddAttention(String id) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfAddAttention(id).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfSupportCancelAttention(String id) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfSupportCancelAttention(id).compose(RxSchedulerTransformer.applySchedulers());
    }
}
