/*
 * Network model for the search-result page. The result query derives its base URL by cutting the
 * search URL before its first "search/". User level, follow, unfollow and add-to-cart use the root
 * key. Each call composes the shared scheduler transformer and returns the Observable to the
 * presenter.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeSearchResultContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeSearchResultModel implements BHomeSearchResultContract.BHomeSearchResultModel {
    public static BHomeSearchResultModel newInstance() {
        return new BHomeSearchResultModel();
    }

    @Override
    public Observable<BaseResponse<BHomeSearchResultParentBean>> getSearchResultData(Map<String, String> searchBean) {
        String retrofitUrl = HttpResource.getBaseUrl("search");
        // Requires a non-empty URL with "search/" after index 0. Otherwise the configured value is
        // used as is, with no length guard.
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.indexOf("search/") > 0) {
            retrofitUrl = retrofitUrl.substring(0, retrofitUrl.indexOf("search/"));
        }
        // The search map is forwarded unchanged as the request parameters.
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getSearchResultData(searchBean)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * User level is parsed directly as UserLevelBean, without a BaseResponse envelope.
     */
    @Override
    public Observable<UserLevelBean> getUserLevel() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserLevel()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Follow and unfollow each take only the item id and return an untyped envelope, so the caller
     * keeps track of the list position to update.
     */
    @Override
    public Observable<BaseResponse> selfAddAttention(String mallId) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfAddAttention(mallId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfSupportCancelAttention(String mallId) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .selfSupportCancelAttention(mallId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Same cart request as in BHomeNoviceZoneModel, built against the root base URL.
     */
    @Override
    public Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(Map<String, String> params) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .addShoppingToCar(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
