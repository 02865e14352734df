/*
 * Groups the account-center requests: card account, user center data, user level and agreement
 * update. Three of them go through AppServiceApi on the BaseHttpKey.ROOT_KEY base URL, while
 * getCardAccount uses a fixed literal base URL instead of one from HttpResource. Each result is
 * returned with RxSchedulerTransformer.applySchedulers() composed.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.syvazo.bean.CardAccountBean;
import com.online.module.bean.BUserBean;
import com.online.module.bean.UserLevelBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAccountContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserAccountModel implements BUserAccountContract.BUserAccountModel {

    public static BUserAccountModel newInstance() {
        return new BUserAccountModel();
    }

    @Override
    public Observable<BaseResponse<CardAccountBean>> getCardAccount() {
        // The base URL here is a hard-coded string, so it does not follow whatever HttpResource
        // maps to ROOT_KEY. The result type, CardAccountBean, comes from another package.
        return RetrofitClientFactory.create(AppServiceApi.class,"https://cardservice.example/").getCardAccount().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserBean> getUserAccountCenterData() {
        // Returns BUserBean directly rather than wrapped in BaseResponse, so callers get no
        // wrapper to check.
        return RetrofitClientFactory.create(AppServiceApi.class,HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getUserAccountCenterData().compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<UserLevelBean> getUserLevel() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getUserLevel().compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BaseResponse> updateAgreement() {
        // The raw BaseResponse type names no payload type, so subscribers only see the wrapper.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).updateAgreement().compose(RxSchedulerTransformer.applySchedulers());
    }
}
