/*
 * Fetches the bidding history for one id from the BaseHttpKey.BIDDING_KEY base URL, forwarding the
 * params map unchanged. It repeats CollectInfoModel.getBiddingHistoryData exactly, so a change to
 * that endpoint's host or arguments must be made in both places.
 */
package com.online.module.mvp.model;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.RecordContract;
import com.lansalix.www.bean.History;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import app.net.HttpResource;

public class RecordModel implements RecordContract.RecordModel {

    public static RecordModel newInstance() {
        return new RecordModel();
    }

    @Override
    public Observable<BaseListResponse<History>> getBiddingHistoryData(String id, Map<String, Integer> params) {
        return RetrofitClientFactory.createService(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BIDDING_KEY.getHttpKey()))
                .getBiddingHistoryData(id, params).compose(RxSchedulerTransformer.applySchedulers());
    }
}
