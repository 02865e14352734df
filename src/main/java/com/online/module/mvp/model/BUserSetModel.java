/*
 * Supplies the network calls for account settings: account data, e-mail status, logout and push
 * logout. Each method builds an AppServiceApi from RetrofitClientFactory for a base URL taken from
 * HttpResource and composes RxSchedulerTransformer.applySchedulers(). Three of the calls use the
 * ROOT_KEY host, while logoutJPush uses the BMS key. Nothing is stored, so logoutLogin and
 * logoutJPush are separate requests that a caller must issue separately if both are needed.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserAccountBean;
import com.online.module.bean.BUserEmailBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserSetContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserSetModel implements BUserSetContract.BUserSetModel {
    @Override
    public Observable<BUserAccountBean> getUserAccountData() {
        // getUserAccountData and getUserEmailStatus return their beans directly rather than
        // wrapped in BaseResponse, so callers read status from the bean itself.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserAccountData()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserEmailBean> getUserEmailStatus(String email) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getUserEmailStatus(email)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> logoutLogin(String token) {
        // The token is used exactly as passed in; this class reads no stored session.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .logoutLogin(token)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse> logoutJPush() {
        // Unlike every other call here, this one resolves its base URL from BaseHttpKey.BMS, so
        // changing the ROOT_KEY host does not redirect it.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.BMS.getHttpKey()))
                .logoutJPush()
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    public static BUserSetModel newInstance() {
        return new BUserSetModel();
    }
}
