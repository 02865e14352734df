/*
 * Loads country, province and city options as lists of BUserAddressMapBean, reads one saved
 * address by id, and creates or updates an address from a RequestBody. All six calls go through
 * AppServiceApi on the BaseHttpKey.ROOT_KEY base URL, and each composes
 * RxSchedulerTransformer.applySchedulers(). getCountry takes no argument, while getProvince takes
 * a countryId and getCity a cityId, each supplied by the caller.
 */
package com.online.module.mvp.model;

import app.net.HttpResource;

import com.online.module.bean.BUserAddressBean;
import com.online.module.bean.BUserAddressMapBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserAddAddressContract;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

import okhttp3.RequestBody;

public class BUserAddAddressModel implements BUserAddAddressContract.BUserAddAddressModel {
    public static BUserAddAddressModel newInstance() {
        return new BUserAddAddressModel();
    }


    @Override
    public Observable addUserAddressMsg(RequestBody body) {
        // Returns a raw Observable, so the payload type is unchecked and subscribers must cast
        // whatever they receive.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).addUserAddressMsg(body).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<List<BUserAddressMapBean>> getCity(String cityId) {
        // The id is forwarded exactly as given; this method adds no default for a null or empty
        // id.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getCity(cityId).compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<List<BUserAddressMapBean>> getCountry() {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getCountry().compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<List<BUserAddressMapBean>> getProvince(String countryId) {
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getProvince(countryId).compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable<BUserAddressBean> getUserAddressMsg(String id) {
        // Fetches one stored address by id as a BUserAddressBean.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getUserAddressMsg(id).compose(RxSchedulerTransformer.applySchedulers());

    }

    @Override
    public Observable updateUserAddressMsg(RequestBody body, String id) {
        // Sends both the new content and the target id; like addUserAddressMsg, the result is a
        // raw Observable.
        return RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).updateUserAddressMsg(body, id).compose(RxSchedulerTransformer.applySchedulers());

    }
}
