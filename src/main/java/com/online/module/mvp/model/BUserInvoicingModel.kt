/*
 * Model for the invoice application. It creates the AppServiceApi client against the "root" base
 * URL, sends the request body it is given, and applies the shared scheduler transformer before
 * returning the Observable to the presenter.
 */
package com.online.module.mvp.model

import com.online.module.mvp.AppServiceApi
import com.online.module.mvp.contract.BUserInvoicingContract
import com.lansalix.www.bean.ZyAlreadyGetDataBean
import com.lansalix.ylxcommonlib.modle.BaseResponse

import app.net.HttpResource

import io.reactivex.rxjava3.core.Observable

import network.RetrofitClientFactory
import network.RxSchedulerTransformer

import okhttp3.RequestBody

class BUserInvoicingModel :
    BUserInvoicingContract.BUserInvoicingModel {
    companion object {
        fun newInstance(): BUserInvoicingModel {
            return BUserInvoicingModel()
        }
    }

    /**
     * paramBody is forwarded unchanged, since the presenter builds the JSON body before calling.
     */
    override fun userOrderApplyTax(paramBody:RequestBody?): Observable<BaseResponse<ZyAlreadyGetDataBean?>>? {
        return RetrofitClientFactory.create(
            AppServiceApi::class.java,
            HttpResource.getBaseUrl("root")
        ).userOrderApplyTax(paramBody)
            .compose(RxSchedulerTransformer.applySchedulers())
    }
}
