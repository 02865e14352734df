/*
 * Contract for sending an invoice application. The presenter takes a BUserInvoicingParamBean, the
 * model posts it as a RequestBody, and the view learns only success or failure plus a text.
 */
package com.online.module.mvp.contract

import com.online.module.bean.params.BUserInvoicingParamBean
import com.lansalix.www.bean.ZyAlreadyGetDataBean
import com.lansalix.ylxcommonlib.base.BaseModel
import com.lansalix.ylxcommonlib.base.BasePresenter
import com.lansalix.ylxcommonlib.modle.BaseResponse

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

class BUserInvoicingContract {
    interface BUserInvoicingView {
        /**
         * The presenter fills failDesr with the server's detail text on success as well as on
         * failure, so it can be non-null when result is true.
         */
        fun showResult(result: Boolean, failDesr: String?)
    }

    abstract class BUserInvoicingPresenter : BasePresenter<BUserInvoicingView, BUserInvoicingModel>() {
        abstract fun userOrderApplyTax(invoicingParamBean: BUserInvoicingParamBean)
    }

    interface BUserInvoicingModel : BaseModel {
        fun userOrderApplyTax(paramBody:RequestBody?): Observable<BaseResponse<ZyAlreadyGetDataBean?>>?
    }
}
