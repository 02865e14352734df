/*
 * Network model for the mall home recommendation feed and user categories. The feed call reduces
 * the configured search URL to scheme and host, then picks the follow endpoint when type is 1 and
 * the general recommendation endpoint otherwise. Categories use the literal "root" key. Every call
 * composes the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import android.text.TextUtils;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BMallHomeRecommendContract;
import com.lansalix.www.mui.bean.MallHomeSearchResultBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BMallHomeRecommendModel implements BMallHomeRecommendContract.BMallHomeRecommendModel {
    public static BMallHomeRecommendModel newInstance() {
        return new BMallHomeRecommendModel();
    }

    @Override
    public Observable<BaseResponse<MallHomeSearchResultBean>> getMallHomeRecommendData(Map<String, String> params, int type) {
        // keep only the host part of the configured search URL, up to ".com/"
        String retrofitUrl = HttpResource.getBaseUrl("search");
        // Trimming runs only for a URL longer than 8 characters that contains "search" anywhere.
        // Other values reach the factory unchanged.
        if (!TextUtils.isEmpty(retrofitUrl) && retrofitUrl.length() > 8
                && retrofitUrl.contains("search")) {
            // Uses the last ".com/" occurrence, so a path that also contains ".com/" keeps
            // everything before that later match.
            int index = retrofitUrl.lastIndexOf(".com/");
            if (index >= 0) {
                retrofitUrl = retrofitUrl.substring(0, index) + ".com/";
            } else {
                // Another domain ending or an IP address: keep up to the end of the host.
                int hostEnd = retrofitUrl.indexOf('/', retrofitUrl.indexOf("://") + 3);
                retrofitUrl = retrofitUrl.substring(0, hostEnd + 1);
            }
        }
        // Only exactly 1 selects the follow feed. Every other value, including 0 and negatives,
        // gets the general feed.
        if (type == 1) {
            return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                    .getMallHomeRecommendFollowData(params)
                    .compose(RxSchedulerTransformer.applySchedulers());
        }
        return RetrofitClientFactory.create(AppServiceApi.class, retrofitUrl)
                .getMallHomeRecommendData(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories() {
        // Same category call and "root" key as BHomeRecommendModel.getUserCategories.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getUserCategories()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
