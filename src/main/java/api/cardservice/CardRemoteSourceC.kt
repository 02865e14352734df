/*
 * Serves CardOrderApi2 with two query methods. Both take an options map and return list responses
 * of CardDetailBean, and each calls a different CardApi endpoint and composes the result with
 * RxSchedulerTransformer. No state is shared between calls.
 */
package api.cardservice

import app.card.mvp.CardOrderApi2
import cardapi.CardApi
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.lansalix.ylxcommonlib.modle.BaseListResponse
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable
import network.RetrofitClientFactory
import network.RxSchedulerTransformer

class CardRemoteSourceC : CardOrderApi2 {

    override fun queryOrders(option: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getWinningBids(option)
            .compose(RxSchedulerTransformer.transformer())
    }

    /**
     * Forwards the map to getNotWinningBids, while queryOrders uses getWinningBids; both methods
     * return the same response type.
     */
    override fun queryOrderDetail(option: Map<String, *>): Observable<BaseResponse<BaseListResponse<CardDetailBean>>> {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").getNotWinningBids(option)
            .compose(RxSchedulerTransformer.transformer())
    }


    companion object {

        fun create(): CardRemoteSourceC {
            return CardRemoteSourceC()
        }

    }
    
}
