/*
 * Loads the points home screen's data for BUserIntegralHomeContract's presenter: the home summary,
 * the products for a given product id and the account-centre data. Each method builds an
 * AppServiceApi proxy at HttpResource.getBaseUrl("root"). Each returns the Observable composed
 * with RxSchedulerTransformer.applySchedulers(), and the model holds no fields.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserBean;
import com.online.module.bean.BUserIntegalDetailBean;
import com.online.module.bean.BUserIntegalParentBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserIntegralHomeContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserIntegralHomeModel implements BUserIntegralHomeContract.BUserIntegralHomeModel{

    public static BUserIntegralHomeModel newInstance(){
        return new BUserIntegralHomeModel();
    }

    public BUserIntegralHomeModel() {
    }


    @Override
    public Observable<BaseResponse<BUserIntegalParentBean>> getUserScoresHome() {
        Observable<BaseResponse<BUserIntegalParentBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getUserScoresHome();
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BaseResponse<List<BUserIntegalDetailBean>>> getScoresProducts(int product_id) {
        // product_id is passed to the endpoint as an int, and the response holds a List of
        // BUserIntegalDetailBean.
        Observable<BaseResponse<List<BUserIntegalDetailBean>>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getScoresProducts(product_id);
        return  observable.compose(RxSchedulerTransformer.applySchedulers());
    }

    @Override
    public Observable<BUserBean> getUserAccountCenterData() {
        // The body is typed as BUserBean directly, without the BaseResponse envelope the other two
        // calls use, so there is no code/data wrapper to unpack here.
        Observable<BUserBean> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getUserAccountCenterData();
        return observable.compose(RxSchedulerTransformer.applySchedulers());
    }
}
