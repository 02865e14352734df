/*
 * Fetches the detail of one commission application and cancels an application, both through
 * AppServiceApi at a fixed literal base URL rather than one resolved by HttpResource. Each call
 * takes a RequestBody plus a token string and returns a BaseApplyBean wrapper.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserApplyEntrustmentDetailContract;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserApplyEntrustmentDetailModel implements BUserApplyEntrustmentDetailContract.BUserApplyEntrustmentDetailModel {

    public static BUserApplyEntrustmentDetailModel newInstance() {
        return new BUserApplyEntrustmentDetailModel();
    }

    @Override
    public Observable<BaseApplyBean> getApplyCommissionCancel(RequestBody requestBody, String token) {
        // The result is a raw BaseApplyBean with no payload type, so only the wrapper can be
        // checked.
        return RetrofitClientFactory.create(AppServiceApi.class, "https://bas.example/").getApplyCommissionCancel(requestBody, token).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseApplyBean<BUserApplyDetailBean>> getApplyCommissionDetail(RequestBody requestBody, String token) {
        // Uses the same host, body and token pattern as the cancel call; here the wrapper carries
        // a BUserApplyDetailBean.
        return RetrofitClientFactory.create(AppServiceApi.class, "https://bas.example/").getApplyCommissionDetail(requestBody, token).compose(RxSchedulerTransformer.applySchedulers());
    }


}
