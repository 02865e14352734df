/*
 * Implements CardOrderApi with one method, queryCardOrders. It passes its nullable query map to
 * CardApi.searchCards on a new client for the hard-coded card-service base URL and composes the
 * result with RxSchedulerTransformer.transformer(). CardPayApiImpl and CardStatusApiImpl send the
 * same searchCards request.
 */
package api.cardservice

import cardapi.CardApi
import app.card.mvp.CardOrderApi
import network.RetrofitClientFactory
import network.RxSchedulerTransformer
import com.lansalix.ylxcommonlib.modle.BaseResponse
import com.syvazo.bean.CardSearchBaseListBean
import com.syvazo.bean.CardDetailBean
import io.reactivex.rxjava3.core.Observable

class CardRecordApiImpl : CardOrderApi {
    override fun queryCardOrders(query: Map<String?, Any?>?): Observable<BaseResponse<CardSearchBaseListBean<CardDetailBean>>>? {
        return RetrofitClientFactory.create(CardApi::class.java, "https://cardservice.example/").searchCards(query).compose(RxSchedulerTransformer.transformer())
    }
    companion object Factory {
        fun create(): CardRecordApiImpl {
            return CardRecordApiImpl()
        }
    }
}
