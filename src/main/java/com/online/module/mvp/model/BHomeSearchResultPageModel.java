/*
 * Paged search-result query with a single call. It takes the configured search URL, cuts it before
 * the first "search/" when that substring appears after index 0, and queries AppServiceApi with
 * the given map, composing the shared scheduler transformer. The trimming matches
 * BHomeSearchResultModel.getSearchResultData, so the two must be changed together.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.online.module.bean.BHomeSearchResultParentBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeSearchResultPageContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeSearchResultPageModel implements BHomeSearchResultPageContract.BHomeSearchResultPageModel {
    public static BHomeSearchResultPageModel newInstance() {
        return new BHomeSearchResultPageModel();
    }

    @Override
    public Observable<BaseResponse<BHomeSearchResultParentBean>> getSearchResultData(Map<String, String> searchBean) {
        String retrofitUrl = HttpResource.getBaseUrl("search");
        // A null or empty URL, or one without "search/" after index 0, is passed on untrimmed.
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.indexOf("search/") > 0) {
            retrofitUrl = retrofitUrl.substring(0, retrofitUrl.indexOf("search/"));
        }
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getSearchResultData(searchBean)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
