/*
 * Supplies three requests: a BSearchDetailBean list, the pending payment list, and order
 * cancellation. The list call resolves its base URL through HttpResource.getBaseUrl("search"). The
 * payment and cancel calls build theirs from HttpResource.getResource("user"), passed through
 * HttpUtils.appendSlash. All three compose the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import android.content.Context;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserWaitPayBean;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserWaitPayContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import app.util2.HttpUtils;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserWaitPayModel implements BUserWaitPayContract.BUserWaitPayModel{
    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> map) {
        // Same "search" base URL and getBTradTouristListData endpoint as the matching call in
        // BUserTradeFinishModel.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("search"))
                .getBTradTouristListData(map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<BUserWaitPayBean>> getWaitPayList(Context context) {
        // The base URL here is the "user" resource run through HttpUtils.appendSlash, rather than
        // a getBaseUrl lookup like the search call above.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user")))
                .getWaitPayList()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<String>> cancelOrder(String orderId) {
        // Uses the same "user" base URL as getWaitPayList, so both target one host; orderId is
        // passed unchanged.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpUtils.appendSlash(HttpResource.getResource("user")))
                .cancelOrder(orderId)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
