/*
 * Network model for overseas registration. One call posts the caller's RequestBody to the "root"
 * server and returns a BUserLoginMsgBean. The other fetches server time, parsed directly as
 * AppServiceTimeBean. Both compose the shared scheduler transformer, and neither depends on the
 * other's result.
 */
package com.online.module.mvp.model;

import com.online.module.bean.AppServiceTimeBean;
import com.online.module.bean.BUserLoginMsgBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BOverseasRegisterContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BOverseasRegisterModel implements BOverseasRegisterContract.BOverseasRegisterModel {
    public static BOverseasRegisterModel newInstance() {
        return new BOverseasRegisterModel();
    }

    @Override
    public Observable<BaseResponse<BUserLoginMsgBean>> overseasRegister(RequestBody body) {
        // The body is built by the caller and sent unchanged. The login message comes back inside
        // a BaseResponse envelope.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .overseasRegister(body)
                .compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<AppServiceTimeBean> getServiceTime() {
        // Resolves the root key through BaseHttpKey.ROOT_KEY, while overseasRegister uses the
        // literal "root".
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .getServiceTime()
                .compose(RxSchedulerTransformer.applySchedulers());
    }
}
