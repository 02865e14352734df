/*
 * Fetches the mall home index and the user's recommended categories. Each call creates an
 * AppServiceApi client and composes the shared scheduler transformer, and the class holds no
 * state.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BHomeRecommendCategoryBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.MallHomeContract;
import com.lansalix.www.mui.bean.MallHomeBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class MallHomeModel implements MallHomeContract.MallHomeModel {

    public static MallHomeModel newInstance() {
        return new MallHomeModel();
    }

    @Override
    public Observable<BaseResponse<MallHomeBean>> getMallHomeIndex() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getMallHomeIndex().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BHomeRecommendCategoryBean>>> getUserCategories() {
        // This uses the literal "root" key while the index call uses
        // BaseHttpKey.ROOT_KEY.getHttpKey(). Both reach the same host only while that enum key
        // equals "root".
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getUserCategories().compose(RxSchedulerTransformer.applySchedulers());
    }
}
