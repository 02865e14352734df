/*
 * Supplies the network calls behind the mall-follow contract: listing followed mall items from a
 * query map, cancelling a follow by id and adding goods to the cart. Each method builds a fresh
 * API client for a base URL, invokes one endpoint and composes RxSchedulerTransformer. The class
 * holds no fields, so calls need no particular order.
 */
package com.online.module.mvp.model;

import app.mall.network.MallApi;
import app.net.HttpResource;

import com.telsabex.bean.GHomeShopCartBean;
import com.online.module.bean.BUserMallFollowBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserMallFollowContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserMallFollowModel implements BUserMallFollowContract.BUserMallFollowModel {

    public static BUserMallFollowModel newInstance() {
        return new BUserMallFollowModel();
    }

    @Override
    public Observable<BaseResponse<BUserMallFollowBean>> getUserMallAttentions(Map<String, String> query) {
        return RetrofitClientFactory
                .create(AppServiceApi.class, HttpResource.getBaseUrl("root"))
                .getUserMallAttentions(query)
                .compose(RxSchedulerTransformer.transformer());
    }

    @Override
    public Observable<BaseResponse> cancelAttentionCollectionn(String id) {
        // Unlike the other two methods, this one uses MallApi with HttpResource.getResource
        // instead of getBaseUrl, so its base URL comes from a different lookup for the same "root"
        // key.
        return RetrofitClientFactory
                .create(MallApi.class, HttpResource.getResource("root"))
                .cancelAttentionCollectionn(id)
                .compose(RxSchedulerTransformer.transformer());
    }


    @Override
    public Observable<BaseResponse<GHomeShopCartBean>> addShoppingToCar(Map<String, String> query) {
        // Resolves the host through BaseHttpKey.ROOT_KEY rather than the literal "root" used by
        // getUserMallAttentions.
        return RetrofitClientFactory
                .create(MallApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey()))
                .addShoppingToCar(query)
                .compose(RxSchedulerTransformer.transformer());
    }
}
