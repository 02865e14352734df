/*
 * Reads and edits the user's compete-follow list for its contract's presenter. One call reads the
 * followed items with query parameters, and one cancels a follow by id. Both build an
 * AppServiceApi proxy from HttpResource.getBaseUrl("root") and return the Observable composed with
 * RxSchedulerTransformer.applySchedulers(). newInstance is only a plain constructor call.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserCompeteFollowBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserCompeteFollowContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserCompeteFollowModel implements BUserCompeteFollowContract.BUserCompeteFollowModel {


    public static BUserCompeteFollowModel newInstance(){
        return new BUserCompeteFollowModel();
    }

    @Override
    public Observable<BaseResponse<BUserCompeteFollowBean>> getUserCompeteAttentions(Map<String, String> maps) {
        Observable<BaseResponse<BUserCompeteFollowBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getUserCompeteAttentions(maps);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> selfSupportCancelAttention(String compete_id) {
        // Returns a raw BaseResponse with no type argument, so only the response envelope is
        // typed. compete_id is passed through unchanged.
        Observable<BaseResponse> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).selfSupportCancelAttention(compete_id);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
