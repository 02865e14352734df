/*
 * Fetches the payment tip for a recharge screen and hands it to the view only when the server
 * reports success.
 */
package app.auction.presenter

import com.online.module.bean.BUserRechargePayTipBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import api.cardservice.CardTipApiImpl
import app.card.mvp.CardPayTipApi
import app.card.mvp.CardPayTipPresenter
import app.card.mvp.UserRechargeTipView
import app.util2.HttpUtils
import io.reactivex.rxjava3.functions.Consumer

class PayTipPresenter : CardPayTipPresenter() {
    override fun getModel(): CardPayTipApi {
        return CardTipApiImpl.create()
    }

    override fun onStart() {}

    override fun onRefresh() {}

    override fun getPayTip() {
        if (isNullViewOrModel()) {
            return
        }
        mRxManager.add(mIModel!!.getPayTip()!!.subscribe(Consumer{ it:BaseResponse<BUserRechargePayTipBean>? ->
            dispatchPayTip( it!!)
        }, PayTipErrorHandler()))
    }

    private fun dispatchPayTip(body: BaseResponse<BUserRechargePayTipBean>) {
        // Success is judged from the status field through isSuccessFlag, not from a code. A failed
        // status is dropped with no view callback or message, so the view only ever receives a
        // successful tip.
        val ok: Boolean= HttpUtils.isSuccessFlag(body.status)
        if (!ok) {
            return
        }
        mIView!!.responsePayTip(body.data)
    }

    /**
     * Adds nothing to ErrorConsumer's handling, so the view never hears about request errors.
     */
    class PayTipErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }

    companion object Factory {
        fun newInstance(): PayTipPresenter {
            return PayTipPresenter()
        }
    }
}
