/*
 * Implements CardBuyOrderApi by forwarding to two CardApi endpoints, each through a newly
 * requested client and composed with RxSchedulerTransformer. One method takes an order id and the
 * other takes a query map.
 */
package api.cardservice

import app.card.mvp.CardBuyOrderApi
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardBuyOrderPayBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceE : CardBuyOrderApi {
    /**
     * Calls cancelBuyOrder with the id. A null id is forwarded unchanged, and the payload type is
     * left open for the caller to cast.
     */
    override fun getBuyOrderDetail(orderId: String?): Observable<BaseResponse<*>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
            .cancelBuyOrder(orderId)
            .compose(RxSchedulerTransformer.transformer())
    }

    override fun getBuyOrderPayList(options: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardBuyOrderPayBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/")
            .getUnpaidOrders(options)
            .compose(RxSchedulerTransformer.transformer())
    }

    companion object {

        fun create(): CardRemoteSourceE {
            return CardRemoteSourceE()
        }

    }
    
}
