/*
 * Lists commission applications and cancels one, through AppServiceApi at the same fixed literal
 * base URL that BUserApplyEntrustmentDetailModel uses. The list arrives as a BaseApplyBean holding
 * a BHomeSearchBaseBean of BUserApplyDetailBean entries.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserApplyDetailBean;
import com.online.module.bean.base.BHomeSearchBaseBean;
import com.online.module.bean.base.BaseApplyBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserApplyEntrustmentContract;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserApplyEntrustmentModel implements BUserApplyEntrustmentContract.BUserApplyEntrustmentModel {

    public static BUserApplyEntrustmentModel newInstance() {
        return new BUserApplyEntrustmentModel();
    }


    @Override
    public Observable<BaseApplyBean> getApplyCommissionCancel(RequestBody requestBody, String token) {
        // This is the same body-and-token request that
        // BUserApplyEntrustmentDetailModel.getApplyCommissionCancel sends, so a change to that
        // endpoint affects both classes.
        return RetrofitClientFactory.create(AppServiceApi.class, "https://bas.example/").getApplyCommissionCancel(requestBody, token).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseApplyBean<BHomeSearchBaseBean<BUserApplyDetailBean>>> getApplyCommissionList(RequestBody requestBody) {
        // Unlike the cancel call, the list request sends only the body and passes no token
        // argument.
        return RetrofitClientFactory.create(AppServiceApi.class, "https://bas.example/").getApplyCommissionList(requestBody).compose(RxSchedulerTransformer.applySchedulers());
    }
}
