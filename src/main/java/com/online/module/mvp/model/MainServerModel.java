/*
 * Fetches the main services index and the unread-message data, both from the base URL that
 * HttpResource gives for BaseHttpKey.ROOT_KEY. Each call creates its own AppServiceApi client and
 * composes RxSchedulerTransformer.applySchedulers(). The class keeps no state, so the two requests
 * are independent of each other.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BMessageCornerMarkerBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.MainServerContract;
import com.lansalix.www.bean.MainServerBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class MainServerModel implements MainServerContract.MainServerModel {

    public static MainServerModel newInstance() {
        return new MainServerModel();
    }

    @Override
    public Observable<BaseResponse<MainServerBean>> getMainServicesIndex() {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getMainServicesIndex().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BMessageCornerMarkerBean>> getMessageUnRead() {
        // Wrapped in BaseResponse like the index call, so callers unwrap both results the same
        // way.
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getMessageUnRead().compose(RxSchedulerTransformer.applySchedulers());
    }
}
