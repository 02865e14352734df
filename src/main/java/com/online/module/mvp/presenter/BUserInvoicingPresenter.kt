/*
 * Sends an invoice application. userOrderApplyTax turns the parameter bean into JSON with Gson,
 * wraps it in a RequestBody, sends it through BUserInvoicingModel and reports the server's answer
 * to the view. The subscription is added to mRxManager, which tracks it with the presenter's other
 * requests.
 */
package com.online.module.mvp.presenter

import com.google.gson.Gson
import com.online.module.bean.params.BUserInvoicingParamBean
import com.online.module.mvp.contract.BUserInvoicingContract
import com.online.module.mvp.model.BUserInvoicingModel
import com.lansalix.www.bean.ZyAlreadyGetDataBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse

import app.util2.HttpUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

import okhttp3.RequestBody

class BUserInvoicingPresenter : BUserInvoicingContract.BUserInvoicingPresenter() {
    companion object {
        fun newInstance(): BUserInvoicingPresenter {
            return BUserInvoicingPresenter()
        }
    }

    /**
     * onStart and onRefresh do nothing, so no request starts until userOrderApplyTax is called.
     */
    override fun onStart() {}
    override fun onRefresh() {

    }

    override fun getModel(): BUserInvoicingContract.BUserInvoicingModel {
        return BUserInvoicingModel.newInstance()
    }

    override fun userOrderApplyTax(invoicingParamBean: BUserInvoicingParamBean) {
        // Returns early when the view or model is not attached, so a call before binding or after
        // release sends nothing.
        if (isNullViewOrModel) {
            return
        }
        val body: RequestBody =
            HttpUtils.buildJsonBody(Gson().toJson(invoicingParamBean))
        val observable: Observable<BaseResponse<ZyAlreadyGetDataBean?>>? =
            mIModel.userOrderApplyTax(body)
        // The model's nullable Observable is asserted with !!, so a null return throws here
        // instead of subscribing.
        mRxManager.add(
            observable!!.subscribe(Consumer<BaseResponse<ZyAlreadyGetDataBean?>> { response ->
                if (HttpUtils.isSuccessFlag(response.status)) {
                    // HttpUtils.isSuccessFlag on the status picks the branch, and both branches
                    // pass the server's detail text, so the view gets that text in either case.
                    mIView.showResult(true, response.detail)
                } else {
                    mIView.showResult(false, response.detail)
                }
            },
                object : ErrorConsumer() {
                    // Thrown errors go only to the base ErrorConsumer, so showResult is not called
                    // and the view gets no callback on this path.
                    override fun accept(throwable: Throwable) {
                        super.accept(throwable)
                    }
                })
        )
    }

}
