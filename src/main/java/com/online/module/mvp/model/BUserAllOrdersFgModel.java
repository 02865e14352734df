/*
 * Loads the full order list as a BaseResponse of ZyAlreadyGetDataBean by sending a string map to
 * AppServiceApi on the BaseHttpKey.ROOT_KEY base URL.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAllOrdersFgContract;
import com.lansalix.www.bean.ZyAlreadyGetDataBean;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserAllOrdersFgModel implements BUserAllOrdersFgContract.BUserAllOrdersFgModel {
    public static BUserAllOrdersFgModel newInstance(){
        return new BUserAllOrdersFgModel();
   }

    @Override
    public Observable<BaseResponse<ZyAlreadyGetDataBean>> getAllOrderList(Map<String, String> stringStringMap) {
        // The parameter map goes to the API unchanged, so the filter keys come entirely from the
        // caller. The scheduler transformer is applied before the Observable is returned.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getAllOrderList(stringStringMap).compose(RxSchedulerTransformer.applySchedulers());
    }
}
