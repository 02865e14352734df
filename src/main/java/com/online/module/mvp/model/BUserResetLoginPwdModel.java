/*
 * Submits a login password change as a prepared request body, calling updateOriginalLoginPwd on an
 * AppServiceApi client built for the ROOT_KEY host and composing RxSchedulerTransformer.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserResetLoginPwdContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserResetLoginPwdModel implements BUserResetLoginPwdContract.BUserResetLoginPwdModel{

    public static BUserResetLoginPwdModel newInstance(){
        return new BUserResetLoginPwdModel();
    }

    /**
     * 修改密码的接口
     */
    @Override
    public Observable<BaseResponse> updateOriginalLoginPwd(RequestBody requestBody){
        // The reply is an untyped BaseResponse, and the body is assembled by the caller and sent
        // unchanged.
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .updateOriginalLoginPwd(requestBody)
                .compose(RxSchedulerTransformer.transformer());
    }
}
