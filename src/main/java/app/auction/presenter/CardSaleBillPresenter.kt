/*
 * Loads the user's sale bills: getCardUserSaleBills subscribes to the cardUserSaleBills request of
 * the CardBillApi model from getModel and registers it with mRxManager.
 */
package app.auction.presenter

import api.cardservice.CardUserSaleBillServiceImpl
import app.card.mvp.CardBillApi
import app.util2.HttpUtils
import app.util2.StringUtils2 as NetworkUtils
import app.util2.ToastUtils
import com.syvazo.bean.CardSaleUserBean
import com.lansalix.ylxcommonlib.helper.throwable.ErrorConsumer

class CardSaleBillPresenter : app.card.mvp.CardBillPresenter() {
    companion object {
        fun create(): CardSaleBillPresenter {
            return CardSaleBillPresenter()
        }
    }

    override fun onStart() {

    }

    override fun onRefresh() {

    }

    override fun getModel(): CardBillApi {
        return CardUserSaleBillServiceImpl.create()
    }

    override fun getCardUserSaleBills() {
        // Without an attached view and model nothing is sent. A success code passes data unchanged
        // to responCardUserSaleBillData, and any other code toasts the server message. Request
        // errors get ErrorConsumer's default handling through SaleBillErrorHandler.
        if (isNullViewOrModel) return
        mRxManager.add(
            (mIModel as CardBillApi).cardUserSaleBills.subscribe(
                { response ->
                    if (HttpUtils.isSuccessCode(response.code)) {
                        mIView.responCardUserSaleBillData(response.data)
                    } else {
                        ToastUtils.showToast(NetworkUtils.getStrValue(response.message))
                    }
                },
                SaleBillErrorHandler()
            )
        )
    }

    class SaleBillErrorHandler : ErrorConsumer() {
        override fun accept(throwable: Throwable) {
            super.accept(throwable)
        }
    }
}
