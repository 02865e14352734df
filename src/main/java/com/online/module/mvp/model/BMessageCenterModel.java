/*
 * Network model for the message center, with four calls. Overview data and the paged activity list
 * use the "root" key. Marking a message read and fetching unread badge counts use the "bms" key.
 * Each call returns the Observable after composing the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BMessageCenterActivityBean;
import com.online.module.bean.BMessageCenterBean;
import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BMessageCenterContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * Keeps no state; after toMsgReaded succeeds, the caller must refetch getMessageUnRead to refresh
 * badge counts.
 */
public class BMessageCenterModel implements BMessageCenterContract.BMessageCenterModel {
    public static BMessageCenterModel newInstance() {
        return new BMessageCenterModel();
    }

    @Override
    public Observable<BaseResponse<BMessageCenterBean>> getMessageCenterData() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getMessageCenterData()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * The params map is forwarded as query data. The reply nests a BaseListResponse inside
     * BaseResponse, so callers unwrap two levels.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<BMessageCenterActivityBean>>> getMessageCenterActivitys(Map<String, String> params) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getMessageCenterActivitys(params)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    /**
     * Takes one message id and returns an untyped envelope; only success or failure is visible to
     * the caller.
     */
    @Override
    public Observable<BaseResponse> toMsgReaded(String id) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("bms"))
                .toMsgReaded(id)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BMessageCornerMarkerBean>> getMessageUnRead() {
        // Unread counts are served under the same "bms" key as toMsgReaded.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("bms"))
                .getMessageUnRead()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
