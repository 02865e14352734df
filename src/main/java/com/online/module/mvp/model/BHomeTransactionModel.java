/*
 * Fetches the hot-deal price list from the server found under the literal "root" key. It forwards
 * the caller's map as parameters and composes the shared scheduler transformer.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BHomeTransactionPriceBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BHomeTransactionContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BHomeTransactionModel implements BHomeTransactionContract.BHomeTransactionModel {
    public static BHomeTransactionModel newInstance() {
        return new BHomeTransactionModel();
    }

    @Override
    public Observable<BaseResponse<List<BHomeTransactionPriceBean>>> getHotDealDatas(Map<String, String> map) {
        // The map is passed through unchecked. An empty map sends the request with no extra
        // parameters.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getHotDealDatas(map)
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
