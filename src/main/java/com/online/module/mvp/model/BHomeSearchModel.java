/*
 * Network model for search suggestions and hot keywords. Both calls turn the configured search URL
 * into a base URL by cutting it at the first "search/", then call AppServiceApi and compose the
 * shared scheduler transformer. The two methods differ only in their guard: the keyword call also
 * requires a length over 8.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeSearchContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeSearchModel implements BHomeSearchContract.BHomeSearchModel {
    public static BHomeSearchModel newInstance() {
        return new BHomeSearchModel();
    }

    /**
     * The query string is passed through as is, and an empty query is not filtered here.
     */
    @Override
    public Observable<BaseResponse<List<String>>> getSearchSuggests(String querystr) {
        // strip the "search/" path from the configured search URL
        String retrofitUrl = HttpResource.getBaseUrl("search");
        // Unlike getMallHotKeyWords, there is no length guard. The cut still needs "search/" after
        // index 0, so a URL that begins with "search/" stays whole.
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.indexOf("search/") > 0) {
            retrofitUrl = retrofitUrl.substring(0, retrofitUrl.indexOf("search/"));
        }
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getSearchSuggests(querystr)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<String>>> getMallHotKeyWords() {
        String retrofitUrl = HttpResource.getBaseUrl("search");
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.length() > 8 &&
                retrofitUrl.indexOf("search/") > 0) {
            retrofitUrl = retrofitUrl.substring(0, retrofitUrl.indexOf("search/"));
        }
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getMallHotKeyWords()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
