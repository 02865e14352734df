/*
 * Network model for the home recommendation feed and the user's categories. The feed call derives
 * its base URL by cutting the configured search URL back to the part before "search/". Categories
 * use the base URL found under the literal key "root". Both calls compose the shared scheduler
 * transformer.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeRecommendContract;
import com.lansalix.www.bean.v32.HomeHotRecmdBaseBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeRecommendModel implements BHomeRecommendContract.BHomeRecommendModel {
    public static BHomeRecommendModel newInstance() {
        return new BHomeRecommendModel();
    }

    @Override
    public Observable<HomeHotRecmdBaseBean> getHomeRecommendData(Map<String, String> params) {
        // strip the "search/" path from the configured search URL
        String retrofitUrl = HttpResource.getBaseUrl("search");
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.length() > 8
                && retrofitUrl.indexOf("search/") > 0) {
            // Cuts at the first "search/", so any path after it is dropped as well.
            retrofitUrl = retrofitUrl.substring(0, retrofitUrl.indexOf("search/"));
        }
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getHomeRecommendData(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories() {
        // Looks up the literal "root" key rather than BaseHttpKey.ROOT_KEY, so both must resolve
        // to the same server for categories to match the other root calls.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getUserCategories()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
