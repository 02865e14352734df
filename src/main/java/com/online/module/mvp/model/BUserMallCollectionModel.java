/*
 * Reads the user's favourites list and a tourist-list search for BUserMallCollectionContract's
 * presenter. Favourites come from AppServiceApi at HttpResource's ROOT_KEY base URL, while the
 * search goes to the "search" base URL. Both return the Observable composed with
 * RxSchedulerTransformer.applySchedulers().
 */
package com.online.module.mvp.model;

import com.online.module.bean.BSearchDetailBean;
import com.online.module.bean.BUserMallCollectionBean;
import com.online.module.bean.base.BaseHttpKey;
import com.online.module.bean.base.BaseResponseSingleBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserMallCollectionContract;
import com.lansalix.ylxcommonlib.modle.BaseListResponse;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

/**
 * <p>ClassName:BUserMallCollectionModel</p>
 * <p>Description: 自营商城的收藏</p>
 */
public class BUserMallCollectionModel implements BUserMallCollectionContract.BUserMallCollectionModel {


    public static BUserMallCollectionModel newInstance() {
        return new BUserMallCollectionModel();
    }

    public BUserMallCollectionModel() {
    }

    @Override
    public Observable<BaseResponse<BaseListResponse<BUserMallCollectionBean>>> getMallCollections(Map<String, String> charaMap) {
        // charaMap is sent unchanged, and results come paged in BaseListResponse inside
        // BaseResponse.
        Observable<BaseResponse<BaseListResponse<BUserMallCollectionBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl(BaseHttpKey.ROOT_KEY.getHttpKey())).getMallCollections(charaMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> getBUserTouristListData(Map<String, String> paraMap) {
        // Matches BUserDispatchModel.getBUserTouristListData: it calls getBTradTouristListData on
        // the "search" base and returns BaseResponseSingleBean. Keep the two in step if that
        // endpoint changes.
        Observable<BaseResponseSingleBean<List<BSearchDetailBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class,  HttpResource.getBaseUrl("search")).getBTradTouristListData(paraMap);
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
