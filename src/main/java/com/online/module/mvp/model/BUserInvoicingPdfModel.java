/*
 * Fetches one invoice record by its id for BUserInvoicingPdfContract's presenter.
 */
package com.online.module.mvp.model;

import com.online.module.bean.BUserInvoicingBean;
import com.online.module.mvp.AppServiceApi;
import com.online.module.mvp.contract.BUserInvoicingPdfContract;
import com.lansalix.ylxcommonlib.modle.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import app.net.HttpResource;

import network.RetrofitClientFactory;
import network.RxSchedulerTransformer;

public class BUserInvoicingPdfModel implements BUserInvoicingPdfContract.BUserInvoicingPdfModel {


    public static BUserInvoicingPdfModel newInstance() {
        return new BUserInvoicingPdfModel();
    }

    public BUserInvoicingPdfModel() {

    }


    @Override
    public Observable<BaseResponse<BUserInvoicingBean>> getOrderInvoicingByid(String invoicingId) {
        // The id string is passed through unchanged. The proxy is built at
        // HttpResource.getBaseUrl("root"), and the Observable is composed with
        // RxSchedulerTransformer.applySchedulers().
        Observable<BaseResponse<BUserInvoicingBean>> observable = RetrofitClientFactory.create(AppServiceApi.class, HttpResource.getBaseUrl("root")).getOrderInvoicingByid(invoicingId);
        return observable.compose(RxSchedulerTransformer.applySchedulers());

    }
}
