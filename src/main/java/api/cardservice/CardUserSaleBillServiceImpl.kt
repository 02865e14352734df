/*
 * Implements CardBillApi by forwarding getCardUserSaleBills, which takes no arguments, to the
 * CardApi method of the same name and composing RxSchedulerTransformer.
 */
package api.cardservice

import app.card.mvp.CardBillApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSaleUserBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardUserSaleBillServiceImpl : CardBillApi {
    companion object {
        fun create(): CardUserSaleBillServiceImpl = CardUserSaleBillServiceImpl()
    }

    /**
     * Each call builds a fresh chain; nothing is cached between calls.
     */
    override fun getCardUserSaleBills(): Observable<BaseResponse<CardSaleUserBean>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://api.example/")
                .getCardUserSaleBills()
                .compose(RxSchedulerTransformer.create())
    }
}
